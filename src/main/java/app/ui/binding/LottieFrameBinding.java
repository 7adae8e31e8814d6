/*
 * Binds the lottie_frame layout: a FrameLayout root with a LottieAnimationView child. inflate
 * builds the tree and hands it to bind. bind finds the animation view by id and wraps it with the
 * root, or throws a NullPointerException naming the missing id. The binding sets nothing on the
 * animation view; callers set it up through the animationView field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

import android.viewbinding.base.RootProvider;

public final class LottieFrameBinding implements RootProvider {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final LottieAnimationView animationView;

    public LottieFrameBinding(
            @NonNull FrameLayout rootView,
            @NonNull LottieAnimationView animationViewRef) {
        this.root = rootView;
        this.animationView = animationViewRef;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

  @NonNull
  public static LottieFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; the add is done separately, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.lottie_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieFrameBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.animationView;
      // The typed assignment throws ClassCastException if the view with this id is not a
      // LottieAnimationView.
      LottieAnimationView animationViewRef = ViewBindings.findChildViewById(rootView, id);
      if (animationViewRef == null) {
        break missingId;
      }
      return new LottieFrameBinding((FrameLayout) rootView, animationViewRef);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
