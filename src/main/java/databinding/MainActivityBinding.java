package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bralerix.ai.art.widget.AlleDorHomeLayout;
import com.bralerix.ai.chat.widget.AiChatHomeLayout;
import com.bralerix.ui.push.InAppPushLayout;
import com.bralerix.ui.weiget.CenterTextLayout;
import com.ikeyboard.theme.thunder.neon.wolf.R;

/** View binding for layout main_activity.xml, as the Android build generates it. */
public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final FrameLayout flActivate2;

  @NonNull
  public final LinearLayout tabBar;

  @NonNull
  public final CenterTextLayout keyboardPreviewIV;

  @NonNull
  public final CenterTextLayout wallpaperIV;

  @NonNull
  public final CenterTextLayout themeIV;

  @NonNull
  public final CenterTextLayout myAppIV;

  @NonNull
  public final AiChatHomeLayout aiChatEnter;

  @NonNull
  public final AlleDorHomeLayout alleDorEnter;

  @NonNull
  public final InAppPushLayout inAppPushLayout;

  private MainActivityBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fragmentContent, @NonNull FrameLayout flActivate2, @NonNull LinearLayout tabBar, @NonNull CenterTextLayout keyboardPreviewIV, @NonNull CenterTextLayout wallpaperIV, @NonNull CenterTextLayout themeIV, @NonNull CenterTextLayout myAppIV, @NonNull AiChatHomeLayout aiChatEnter, @NonNull AlleDorHomeLayout alleDorEnter, @NonNull InAppPushLayout inAppPushLayout) {
    this.rootView = rootView;
    this.fragmentContent = fragmentContent;
    this.flActivate2 = flActivate2;
    this.tabBar = tabBar;
    this.keyboardPreviewIV = keyboardPreviewIV;
    this.wallpaperIV = wallpaperIV;
    this.themeIV = themeIV;
    this.myAppIV = myAppIV;
    this.aiChatEnter = aiChatEnter;
    this.alleDorEnter = alleDorEnter;
    this.inAppPushLayout = inAppPushLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragmentContent;
      FrameLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }
      id = R.id.flActivate2;
      FrameLayout flActivate2 = ViewBindings.findChildViewById(rootView, id);
      if (flActivate2 == null) {
        break missingId;
      }
      id = R.id.tabBar;
      LinearLayout tabBar = ViewBindings.findChildViewById(rootView, id);
      if (tabBar == null) {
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
      id = R.id.myAppIV;
      CenterTextLayout myAppIV = ViewBindings.findChildViewById(rootView, id);
      if (myAppIV == null) {
        break missingId;
      }
      id = R.id.aiChatEnter;
      AiChatHomeLayout aiChatEnter = ViewBindings.findChildViewById(rootView, id);
      if (aiChatEnter == null) {
        break missingId;
      }
      id = R.id.alleDorEnter;
      AlleDorHomeLayout alleDorEnter = ViewBindings.findChildViewById(rootView, id);
      if (alleDorEnter == null) {
        break missingId;
      }
      id = R.id.inAppPushLayout;
      InAppPushLayout inAppPushLayout = ViewBindings.findChildViewById(rootView, id);
      if (inAppPushLayout == null) {
        break missingId;
      }
      return new MainActivityBinding((ConstraintLayout) rootView, fragmentContent, flActivate2, tabBar, keyboardPreviewIV, wallpaperIV, themeIV, myAppIV, aiChatEnter, alleDorEnter, inAppPushLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
