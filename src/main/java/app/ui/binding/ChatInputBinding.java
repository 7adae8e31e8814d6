/*
 * Wraps the chat_input layout: a ConstraintLayout root with an ad container, a NoZalleRioEditText
 * input, a FrameLayout, left and right icons, a RecyclerView, a HorizontalRecyclerView and two
 * divider views. The static inflate overloads produce the view tree and pass it to bind, which
 * resolves the nine children in a fixed order; the constructor then only stores them. Any missing
 * child aborts with a NullPointerException naming that child's resource, so a partly bound object
 * is never returned.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.common.widgets.HorizontalRecyclerView;
import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.ai.chat.widget.NoZalleRioEditText;

/**
 * This class has information about a layout.
 */
public final class ChatInputBinding implements android.viewbinding.base.RootProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AdContainerView adContainer;

    /**
     * etInput is typed as NoZalleRioEditText, so the view with that id in the layout must be of
     * that class or a subclass for the assignment in bind to hold.
     */
    @NonNull
    public final NoZalleRioEditText etInput;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatImageView rightIcon;

    /**
     * recyclerView and horizontalList are separate lists, each found under its own id;
     * horizontalList is of the HorizontalRecyclerView type.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final HorizontalRecyclerView horizontalList;

    /**
     * topDivider and bottomDivider are plain Views, so any view class carrying those ids passes
     * the lookup.
     */
    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    /**
     * Stores each view as given, without any lookup or null check, so every argument must already
     * be resolved from the same inflated tree (bind does that lookup).
     */
    public ChatInputBinding(@NonNull ConstraintLayout rootView, @NonNull AdContainerView adContainer,
            @NonNull NoZalleRioEditText etInput, @NonNull FrameLayout frame,
            @NonNull AppCompatImageView leftIcon, @NonNull AppCompatImageView rightIcon,
            @NonNull RecyclerView recyclerView, @NonNull HorizontalRecyclerView horizontalList,
            @NonNull View topDivider, @NonNull View bottomDivider) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.etInput = etInput;
        this.frame = frame;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.recyclerView = recyclerView;
        this.horizontalList = horizontalList;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static ChatInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the ConstraintLayout root rather than the parent. The parent
    // is only used for layout params and is joined by addView when asked, which then needs it
    // non-null.
    View root = inflater.inflate(R.layout.chat_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInputBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.etInput;
      // The generic lookup result is cast to NoZalleRioEditText on assignment, so a view of
      // another class under etInput throws ClassCastException here instead of returning null.
      NoZalleRioEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }
      id = R.id.leftIcon;
      AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }
      id = R.id.rightIcon;
      AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.horizontalList;
      HorizontalRecyclerView horizontalList = ViewBindings.findChildViewById(rootView, id);
      if (horizontalList == null) {
        break missingId;
      }
      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }
      // Reached only when all nine lookups succeed, and the ConstraintLayout cast is the last step
      // that can fail.
      return new ChatInputBinding((ConstraintLayout) rootView, adContainer, etInput, frame, leftIcon, rightIcon, recyclerView, horizontalList, topDivider, bottomDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
