package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

/**
 * View binding for activity_debug_ad.xml: the ad debug screen, two switches that skip interstitial
 * and rewarded ads.
 */
public final class ActivityDebugAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBoxSkipInterstitialAd;

  @NonNull
  public final AppCompatCheckBox checkBoxSkipReward;

  private ActivityDebugAdBinding(@NonNull LinearLayout rootView, @NonNull AppCompatCheckBox checkBoxSkipInterstitialAd, @NonNull AppCompatCheckBox checkBoxSkipReward) {
    this.rootView = rootView;
    this.checkBoxSkipInterstitialAd = checkBoxSkipInterstitialAd;
    this.checkBoxSkipReward = checkBoxSkipReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_debug_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkBoxSkipInterstitialAd;
      AppCompatCheckBox checkBoxSkipInterstitialAd = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSkipInterstitialAd == null) {
        break missingId;
      }
      id = R.id.checkBoxSkipReward;
      AppCompatCheckBox checkBoxSkipReward = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSkipReward == null) {
        break missingId;
      }
      return new ActivityDebugAdBinding((LinearLayout) rootView, checkBoxSkipInterstitialAd, checkBoxSkipReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
