package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

/**
 * View binding for activity_debug_api.xml: the API debug screen, its toolbar, the API and AI
 * environment choices and the re-stay button.
 */
public final class ActivityDebugApiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioTest;

  @NonNull
  public final RadioButton radioOnline;

  @NonNull
  public final RadioGroup radioAiGroup;

  @NonNull
  public final RadioButton radioAiTest;

  @NonNull
  public final RadioButton radioAiOnline;

  @NonNull
  public final AppCompatTextView tvReStay;

  private ActivityDebugApiBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolBar, @NonNull RadioGroup radioGroup, @NonNull RadioButton radioTest, @NonNull RadioButton radioOnline, @NonNull RadioGroup radioAiGroup, @NonNull RadioButton radioAiTest, @NonNull RadioButton radioAiOnline, @NonNull AppCompatTextView tvReStay) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.radioGroup = radioGroup;
    this.radioTest = radioTest;
    this.radioOnline = radioOnline;
    this.radioAiGroup = radioAiGroup;
    this.radioAiTest = radioAiTest;
    this.radioAiOnline = radioAiOnline;
    this.tvReStay = tvReStay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugApiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugApiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_debug_api, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugApiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }
      id = R.id.radioTest;
      RadioButton radioTest = ViewBindings.findChildViewById(rootView, id);
      if (radioTest == null) {
        break missingId;
      }
      id = R.id.radioOnline;
      RadioButton radioOnline = ViewBindings.findChildViewById(rootView, id);
      if (radioOnline == null) {
        break missingId;
      }
      id = R.id.radioAiGroup;
      RadioGroup radioAiGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioAiGroup == null) {
        break missingId;
      }
      id = R.id.radioAiTest;
      RadioButton radioAiTest = ViewBindings.findChildViewById(rootView, id);
      if (radioAiTest == null) {
        break missingId;
      }
      id = R.id.radioAiOnline;
      RadioButton radioAiOnline = ViewBindings.findChildViewById(rootView, id);
      if (radioAiOnline == null) {
        break missingId;
      }
      id = R.id.tvReStay;
      AppCompatTextView tvReStay = ViewBindings.findChildViewById(rootView, id);
      if (tvReStay == null) {
        break missingId;
      }
      return new ActivityDebugApiBinding((LinearLayout) rootView, toolBar, radioGroup, radioTest, radioOnline, radioAiGroup, radioAiTest, radioAiOnline, tvReStay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
