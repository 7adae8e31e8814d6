package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bralerix.ai.art.widget.AlleDorHomeLayout;
import com.bralerix.ui.weiget.CenterTextLayout;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import java.lang.NullPointerException;
import java.lang.String;

/** The views of R.layout.main1_activity that Main1Activity uses. */
public final class Main1ActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final FrameLayout flActivate2;

  @NonNull
  public final CenterTextLayout keyboardPreviewIV;

  @NonNull
  public final CenterTextLayout wallpaperIV;

  @NonNull
  public final CenterTextLayout themeIV;

  @NonNull
  public final CenterTextLayout sydaTiaIV;

  @NonNull
  public final AlleDorHomeLayout alleDorEnter;

  private Main1ActivityBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fragmentContent, @NonNull ImageView ivMine, @NonNull FrameLayout flActivate2, @NonNull CenterTextLayout keyboardPreviewIV, @NonNull CenterTextLayout wallpaperIV, @NonNull CenterTextLayout themeIV, @NonNull CenterTextLayout sydaTiaIV, @NonNull AlleDorHomeLayout alleDorEnter) {
    this.rootView = rootView;
    this.fragmentContent = fragmentContent;
    this.ivMine = ivMine;
    this.flActivate2 = flActivate2;
    this.keyboardPreviewIV = keyboardPreviewIV;
    this.wallpaperIV = wallpaperIV;
    this.themeIV = themeIV;
    this.sydaTiaIV = sydaTiaIV;
    this.alleDorEnter = alleDorEnter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Main1ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Main1ActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main1_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Main1ActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragmentContent;
      FrameLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }
      id = R.id.ivMine;
      ImageView ivMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }
      id = R.id.flActivate2;
      FrameLayout flActivate2 = ViewBindings.findChildViewById(rootView, id);
      if (flActivate2 == null) {
        break missingId;
      }
      id = R.id.keyboardPreviewIV;
      CenterTextLayout keyboardPreviewIV = ViewBindings.findChildViewById(rootView, id);
      if (keyboardPreviewIV == null) {
        break missingId;
      }
      id = R.id.wallpaperIV;
      CenterTextLayout wallpaperIV = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperIV == null) {
        break missingId;
      }
      id = R.id.themeIV;
      CenterTextLayout themeIV = ViewBindings.findChildViewById(rootView, id);
      if (themeIV == null) {
        break missingId;
      }
      id = R.id.sydaTiaIV;
      CenterTextLayout sydaTiaIV = ViewBindings.findChildViewById(rootView, id);
      if (sydaTiaIV == null) {
        break missingId;
      }
      id = R.id.alleDorEnter;
      AlleDorHomeLayout alleDorEnter = ViewBindings.findChildViewById(rootView, id);
      if (alleDorEnter == null) {
        break missingId;
      }
      return new Main1ActivityBinding((ConstraintLayout) rootView, fragmentContent, ivMine, flActivate2, keyboardPreviewIV, wallpaperIV, themeIV, sydaTiaIV, alleDorEnter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
