package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import android.viewbinding.base.RootProvider;
import com.ikeyboard.theme.thunder.neon.wolf.R;

/**
 * Binding for one page of the auto-wallpaper detail banner: the preview card, its unlock badge and
 * its loading overlay. The CardView root is what getRoot returns.
 */
public final class AutoWallDetailItemBinding implements RootProvider {
    @NonNull
    public final CardView cardRoot;
    @NonNull
    public final ImageView previewIV;
    @NonNull
    public final ConstraintLayout clUnlock;
    @NonNull
    public final ProgressTextBinding progressLoading;

    public AutoWallDetailItemBinding(@NonNull CardView cardRoot, @NonNull ImageView previewIV,
            @NonNull ConstraintLayout clUnlock, @NonNull ProgressTextBinding progressLoading) {
        this.cardRoot = cardRoot;
        this.previewIV = previewIV;
        this.clUnlock = clUnlock;
        this.progressLoading = progressLoading;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.cardRoot;
    }

  @NonNull
  public static AutoWallDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoWallDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_auto_wall_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoWallDetailItemBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.previewIV;
      ImageView previewIV = ViewBindings.findChildViewById(rootView, id);
      if (previewIV == null) {
        break missingId;
      }
      id = R.id.clUnlock;
      ConstraintLayout clUnlock = ViewBindings.findChildViewById(rootView, id);
      if (clUnlock == null) {
        break missingId;
      }
      id = R.id.progressLoading;
      View progressLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingView == null) {
        break missingId;
      }
      ProgressTextBinding progressLoading = ProgressTextBinding.bind(progressLoadingView);
      return new AutoWallDetailItemBinding((CardView) rootView, previewIV, clUnlock, progressLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
