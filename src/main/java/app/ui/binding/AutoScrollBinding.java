/*
 * Wraps the auto_scroll layout, whose ConstraintLayout root holds an overlay view, an
 * AutoScrollRecyclerView, a plain RecyclerView, an icon, a FrameLayout, a Group, a divider and a
 * title. inflate produces the tree and hands it to bind. bind resolves all eight children by id
 * before building the binding, or throws a NullPointerException naming the first one missing.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.bralerix.ui.weiget.AutoScrollRecyclerView;

/**
 * This class has information about a layout.
 */
public final class AutoScrollBinding implements android.viewbinding.base.RootProvider {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * overlay and divider are typed only as View, so any view class in the layout with those ids
     * satisfies the lookup.
     */
    @NonNull
    public final View overlay;

    @NonNull
    public final AutoScrollRecyclerView autoScrollList;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final FrameLayout frame;

    /**
     * group is a ConstraintLayout Group, which refers to other views by id rather than containing
     * them as children.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView titleText;

    public AutoScrollBinding(@NonNull ConstraintLayout rootView, @NonNull View overlay,
            @NonNull AutoScrollRecyclerView autoScrollList, @NonNull AppCompatImageView icon,
            @NonNull FrameLayout frame, @NonNull Group group, @NonNull View divider,
            @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.overlay = overlay;
        this.autoScrollList = autoScrollList;
        this.icon = icon;
        this.frame = frame;
        this.group = group;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static AutoScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the call returns the layout root itself. The parent, when present, only
    // supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.auto_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoScrollBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }
      id = R.id.autoScrollList;
      AutoScrollRecyclerView autoScrollList = ViewBindings.findChildViewById(rootView, id);
      if (autoScrollList == null) {
        break missingId;
      }
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }
      id = R.id.group;
      // A Group is found the same way as ordinary views, and a missing Group fails the bind just
      // like a missing child.
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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
      // The cast comes last, so a root that is not a ConstraintLayout raises ClassCastException
      // only when every child id was present.
      return new AutoScrollBinding((ConstraintLayout) rootView, overlay, autoScrollList, icon, frame, group, divider, recyclerView, titleText);
    }
    // With overlay present and autoScrollList absent, id holds autoScrollList's id here, and the
    // exception message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
