package app.ui.binding;

import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.ui.weiget.StatusPageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.viewbinding.base.RootProvider;
import androidx.viewbinding.ViewBindings;
import com.bralerix.ai.art.widget.AlleDorDetailLayout;
import com.ikeyboard.theme.thunder.neon.wolf.R;

/** View binding for res/layout/activity_alle_dor_detail.xml. */
public final class AlleDorDetailBinding implements RootProvider {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AlleDorDetailLayout alleDorLayout;

  @NonNull
  public final LinearLayout groupContent;

  @NonNull
  public final TextView tvFeatureDesc;

  @NonNull
  public final RecyclerView rvStyle;

  @NonNull
  public final TextView tvUpload;
  @NonNull
  public final StatusPageView progressLoading;
  @NonNull
  public final AdContainerView adContainer;
  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final View guideAnchor;
  @NonNull
  public final FrameLayout flCover;
  @NonNull
  public final TextView guideContent;



  private AlleDorDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack, @NonNull AlleDorDetailLayout alleDorLayout, @NonNull LinearLayout groupContent, @NonNull TextView tvFeatureDesc, @NonNull RecyclerView rvStyle, @NonNull TextView tvUpload, @NonNull StatusPageView progressLoading, @NonNull AdContainerView adContainer, @NonNull LinearLayout contentLayout, @NonNull View guideAnchor, @NonNull FrameLayout flCover, @NonNull TextView guideContent) {
    this.adContainer = adContainer;
    this.contentLayout = contentLayout;
    this.guideAnchor = guideAnchor;
    this.flCover = flCover;
    this.guideContent = guideContent;
    this.progressLoading = progressLoading;
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.alleDorLayout = alleDorLayout;
    this.groupContent = groupContent;
    this.tvFeatureDesc = tvFeatureDesc;
    this.rvStyle = rvStyle;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlleDorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlleDorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_alle_dor_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlleDorDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.alleDorLayout;
      AlleDorDetailLayout alleDorLayout = ViewBindings.findChildViewById(rootView, id);
      if (alleDorLayout == null) {
        break missingId;
      }
      id = R.id.groupContent;
      LinearLayout groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }
      id = R.id.tvFeatureDesc;
      TextView tvFeatureDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureDesc == null) {
        break missingId;
      }
      id = R.id.rvStyle;
      RecyclerView rvStyle = ViewBindings.findChildViewById(rootView, id);
      if (rvStyle == null) {
        break missingId;
      }
      id = R.id.tvUpload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }
      id = R.id.progressLoading;
      StatusPageView progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.guideAnchor;
      View guideAnchor = ViewBindings.findChildViewById(rootView, id);
      if (guideAnchor == null) {
        break missingId;
      }
      id = R.id.flCover;
      FrameLayout flCover = ViewBindings.findChildViewById(rootView, id);
      if (flCover == null) {
        break missingId;
      }
      id = R.id.guideContent;
      TextView guideContent = ViewBindings.findChildViewById(rootView, id);
      if (guideContent == null) {
        break missingId;
      }
      return new AlleDorDetailBinding((FrameLayout) rootView, ivBack, alleDorLayout, groupContent, tvFeatureDesc, rvStyle, tvUpload, progressLoading, adContainer, contentLayout, guideAnchor, flCover, guideContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
