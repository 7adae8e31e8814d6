package debugbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

/**
 * View binding for layout/debug_firebase_activity.xml, the debug page that overrides remote config values: a key field with a picker of known keys, a value field, and save, reset and upload buttons.
 */
public final class DebugFirebaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final AppCompatEditText etKey;

  @NonNull
  public final AppCompatImageView ivSelectKey;

  @NonNull
  public final AppCompatEditText etValue;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvReStay;

  @NonNull
  public final AppCompatTextView tvUpload;

  public DebugFirebaseBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolBar, @NonNull AppCompatEditText etKey, @NonNull AppCompatImageView ivSelectKey, @NonNull AppCompatEditText etValue, @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView tvReStay, @NonNull AppCompatTextView tvUpload) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.etKey = etKey;
    this.ivSelectKey = ivSelectKey;
    this.etValue = etValue;
    this.tvSave = tvSave;
    this.tvReStay = tvReStay;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugFirebaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugFirebaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.debug_firebase_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugFirebaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      id = R.id.etKey;
      AppCompatEditText etKey = ViewBindings.findChildViewById(rootView, id);
      if (etKey == null) {
        break missingId;
      }
      id = R.id.ivSelectKey;
      AppCompatImageView ivSelectKey = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectKey == null) {
        break missingId;
      }
      id = R.id.etValue;
      AppCompatEditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }
      id = R.id.tvSave;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }
      id = R.id.tvReStay;
      AppCompatTextView tvReStay = ViewBindings.findChildViewById(rootView, id);
      if (tvReStay == null) {
        break missingId;
      }
      id = R.id.tvUpload;
      AppCompatTextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }
      return new DebugFirebaseBinding((LinearLayout) rootView, toolBar, etKey, ivSelectKey, etValue, tvSave, tvReStay, tvUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
