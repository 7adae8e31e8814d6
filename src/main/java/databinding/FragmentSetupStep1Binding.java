package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.base.RootProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.kk.valtara.ext.view.AdContainerView;

/**
 * View binding for layout/fragment_setup_step1.xml (the keyboard setup steps dialog,
 * SetupStep1Fragment): its root and the views with ids that the callers use.
 */
public final class FragmentSetupStep1Binding implements RootProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdContainerView adContainer;

  @NonNull
  public final LinearLayout llStep1;

  @NonNull
  public final LinearLayout llStep2;

  @NonNull
  public final AppCompatTextView step1;

  @NonNull
  public final AppCompatTextView step2;

  @NonNull
  public final AppCompatImageView ivStep1Finish;

  @NonNull
  public final AppCompatImageView ivStep2Finish;

  @NonNull
  public final TextView tvThemeName;

  @NonNull
  public final View blocking;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView ivCenter;

  public FragmentSetupStep1Binding(@NonNull ConstraintLayout rootView, @NonNull AdContainerView adContainer, @NonNull LinearLayout llStep1, @NonNull LinearLayout llStep2, @NonNull AppCompatTextView step1, @NonNull AppCompatTextView step2, @NonNull AppCompatImageView ivStep1Finish, @NonNull AppCompatImageView ivStep2Finish, @NonNull TextView tvThemeName, @NonNull View blocking, @NonNull ProgressBar progressBar, @NonNull ImageView ivCenter) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.llStep1 = llStep1;
    this.llStep2 = llStep2;
    this.step1 = step1;
    this.step2 = step2;
    this.ivStep1Finish = ivStep1Finish;
    this.ivStep2Finish = ivStep2Finish;
    this.tvThemeName = tvThemeName;
    this.blocking = blocking;
    this.progressBar = progressBar;
    this.ivCenter = ivCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setup_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupStep1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.llStep1;
      LinearLayout llStep1 = ViewBindings.findChildViewById(rootView, id);
      if (llStep1 == null) {
        break missingId;
      }
      id = R.id.llStep2;
      LinearLayout llStep2 = ViewBindings.findChildViewById(rootView, id);
      if (llStep2 == null) {
        break missingId;
      }
      id = R.id.step1;
      AppCompatTextView step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }
      id = R.id.step2;
      AppCompatTextView step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }
      id = R.id.ivStep1Finish;
      AppCompatImageView ivStep1Finish = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1Finish == null) {
        break missingId;
      }
      id = R.id.ivStep2Finish;
      AppCompatImageView ivStep2Finish = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2Finish == null) {
        break missingId;
      }
      id = R.id.tvThemeName;
      TextView tvThemeName = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeName == null) {
        break missingId;
      }
      id = R.id.blocking;
      View blocking = ViewBindings.findChildViewById(rootView, id);
      if (blocking == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.ivCenter;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }
      return new FragmentSetupStep1Binding((ConstraintLayout) rootView, adContainer, llStep1, llStep2, step1, step2, ivStep1Finish, ivStep2Finish, tvThemeName, blocking, progressBar, ivCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
