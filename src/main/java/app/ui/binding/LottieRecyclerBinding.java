/*
 * Binds the item_ai_chat_receiver layout, a FrameLayout root holding two nested FrameLayouts, a
 * Lottie animation view, a RecyclerView and a text view. Both inflate overloads end in bind. bind
 * finds the five children by ID in field order and returns the binding only when every one is
 * present. The first missing ID stops binding and is thrown in a NullPointerException by resource
 * name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieRecyclerBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootLayout;

    /**
     * frameFirst, frameSecond and rootLayout are all FrameLayout, so the constructor matches them
     * to fields only by position.
     */
    @NonNull
    public final FrameLayout frameFirst;

    @NonNull
    public final FrameLayout frameSecond;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView titleText;

    @Override
    @NonNull
    public final View getRoot() {
        // Returns rootLayout, the view inflate attaches when asked.
        return rootLayout;
    }

    public LottieRecyclerBinding(@NonNull FrameLayout rootLayout, @NonNull FrameLayout frameFirst, @NonNull FrameLayout frameSecond, @NonNull LottieAnimationView animationView, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView titleText) {
        this.rootLayout = rootLayout;
        this.frameFirst = frameFirst;
        this.frameSecond = frameSecond;
        this.animationView = animationView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

  @NonNull
  public static LottieRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no generated layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is passed to bind.
    View root = inflater.inflate(R.layout.item_ai_chat_receiver, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieRecyclerBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.frameFirst;
      FrameLayout frameFirst = ViewBindings.findChildViewById(rootView, id);
      if (frameFirst == null) {
        break missingId;
      }
      id = R.id.frameSecond;
      FrameLayout frameSecond = ViewBindings.findChildViewById(rootView, id);
      if (frameSecond == null) {
        break missingId;
      }
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new LottieRecyclerBinding((FrameLayout) rootView, frameFirst, frameSecond, animationView, recyclerView, titleText);
    }
    // If both frames and animationView are found but recyclerView is missing, id is
    // R.id.recyclerView here, and titleText is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
