package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.kk.valtara.ext.view.AdContainerView;

/**
 * View binding for fragment_selle_dor_settings.xml: the auto wallpaper settings dialog, its
 * interval and time-of-day choices, the phone-unlock and double-tap switches, the start button and
 * the ad slot.
 */
public final class FragmentSelleDorSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llIntervalTimeChoice;

  @NonNull
  public final AppCompatTextView tvIntervalTime;

  @NonNull
  public final LinearLayoutCompat llSpecificTimeChoice;

  @NonNull
  public final AppCompatTextView tvSpecificTime;

  @NonNull
  public final AppCompatImageView ivPhoneUnlock;

  @NonNull
  public final AppCompatImageView ivDoubleTab;

  @NonNull
  public final AppCompatTextView tvStart;

  @NonNull
  public final AdContainerView adContainer;

  private FragmentSelleDorSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat llIntervalTimeChoice, @NonNull AppCompatTextView tvIntervalTime, @NonNull LinearLayoutCompat llSpecificTimeChoice, @NonNull AppCompatTextView tvSpecificTime, @NonNull AppCompatImageView ivPhoneUnlock, @NonNull AppCompatImageView ivDoubleTab, @NonNull AppCompatTextView tvStart, @NonNull AdContainerView adContainer) {
    this.rootView = rootView;
    this.llIntervalTimeChoice = llIntervalTimeChoice;
    this.tvIntervalTime = tvIntervalTime;
    this.llSpecificTimeChoice = llSpecificTimeChoice;
    this.tvSpecificTime = tvSpecificTime;
    this.ivPhoneUnlock = ivPhoneUnlock;
    this.ivDoubleTab = ivDoubleTab;
    this.tvStart = tvStart;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelleDorSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelleDorSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_selle_dor_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelleDorSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llIntervalTimeChoice;
      LinearLayoutCompat llIntervalTimeChoice = ViewBindings.findChildViewById(rootView, id);
      if (llIntervalTimeChoice == null) {
        break missingId;
      }
      id = R.id.tvIntervalTime;
      AppCompatTextView tvIntervalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalTime == null) {
        break missingId;
      }
      id = R.id.llSpecificTimeChoice;
      LinearLayoutCompat llSpecificTimeChoice = ViewBindings.findChildViewById(rootView, id);
      if (llSpecificTimeChoice == null) {
        break missingId;
      }
      id = R.id.tvSpecificTime;
      AppCompatTextView tvSpecificTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecificTime == null) {
        break missingId;
      }
      id = R.id.ivPhoneUnlock;
      AppCompatImageView ivPhoneUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneUnlock == null) {
        break missingId;
      }
      id = R.id.ivDoubleTab;
      AppCompatImageView ivDoubleTab = ViewBindings.findChildViewById(rootView, id);
      if (ivDoubleTab == null) {
        break missingId;
      }
      id = R.id.tvStart;
      AppCompatTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      return new FragmentSelleDorSettingsBinding((ConstraintLayout) rootView, llIntervalTimeChoice, tvIntervalTime, llSpecificTimeChoice, tvSpecificTime, ivPhoneUnlock, ivDoubleTab, tvStart, adContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
