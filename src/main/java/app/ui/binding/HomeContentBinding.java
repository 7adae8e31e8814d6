/*
 * Binds the home_content layout: a FrameLayout root holding an art layout, a chat layout, a plain
 * container, an in-app push layout, four CenterTextLayout views and an overlay view. inflate
 * builds the layout and hands it to bind, which finds all nine children by id in field order and
 * either returns the binding or throws NullPointerException naming the first missing id. The four
 * CenterTextLayout fields share a type, so only their ids keep them apart.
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

import android.viewbinding.base.RootProvider;

import com.bralerix.ai.art.widget.AlleDorHomeLayout;
import com.bralerix.ai.chat.widget.AiChatHomeLayout;
import com.bralerix.ui.push.InAppPushLayout;
import com.bralerix.ui.weiget.CenterTextLayout;

public final class HomeContentBinding implements RootProvider {

    /** Nullable views: false. */
    @NonNull
    public final FrameLayout root;

    /** Nullable views: false. */
    @NonNull
    public final AlleDorHomeLayout artLayout;

    /** Nullable views: false. */
    @NonNull
    public final AiChatHomeLayout chatLayout;

    /** Nullable views: false. */
    @NonNull
    public final FrameLayout container;

    /** Nullable views: false. */
    @NonNull
    public final InAppPushLayout pushLayout;

    /** Nullable views: false. */
    @NonNull
    public final CenterTextLayout centerText;

    /** Nullable views: false. */
    @NonNull
    public final View overlay;

    /** Nullable views: false. */
    @NonNull
    public final CenterTextLayout centerTextTop;

    /** Nullable views: false. */
    @NonNull
    public final CenterTextLayout centerTextMiddle;

    /** Nullable views: false. */
    @NonNull
    public final CenterTextLayout centerTextBottom;

    /**
     * Takes ten views with no checks; centerText, centerTextTop, centerTextMiddle and
     * centerTextBottom are all CenterTextLayout, so passing them in the wrong order compiles and
     * mixes them up without any error.
     */
    public HomeContentBinding(@NonNull FrameLayout root,
            @NonNull AlleDorHomeLayout artLayout,
            @NonNull AiChatHomeLayout chatLayout,
            @NonNull FrameLayout container,
            @NonNull InAppPushLayout pushLayout,
            @NonNull CenterTextLayout centerText,
            @NonNull View overlay,
            @NonNull CenterTextLayout centerTextTop,
            @NonNull CenterTextLayout centerTextMiddle,
            @NonNull CenterTextLayout centerTextBottom) {
        this.root = root;
        this.artLayout = artLayout;
        this.chatLayout = chatLayout;
        this.container = container;
        this.pushLayout = pushLayout;
        this.centerText = centerText;
        this.overlay = overlay;
        this.centerTextTop = centerTextTop;
        this.centerTextMiddle = centerTextMiddle;
        this.centerTextBottom = centerTextBottom;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

  @NonNull
  public static HomeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; addView below attaches, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeContentBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // Each break leaves id at the view that failed: if artLayout is found but chatLayout is not,
    // the exception names R.id.chatLayout and the remaining seven lookups never run. A child of
    // another type than its local throws ClassCastException at the assignment.
    missingId: {
      id = R.id.artLayout;
      AlleDorHomeLayout artLayout = ViewBindings.findChildViewById(rootView, id);
      if (artLayout == null) {
        break missingId;
      }
      id = R.id.chatLayout;
      AiChatHomeLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.pushLayout;
      InAppPushLayout pushLayout = ViewBindings.findChildViewById(rootView, id);
      if (pushLayout == null) {
        break missingId;
      }
      id = R.id.centerText;
      CenterTextLayout centerText = ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }
      id = R.id.overlay;
      // overlay is held as a plain View, so any view type with this id is accepted.
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }
      id = R.id.centerTextTop;
      CenterTextLayout centerTextTop = ViewBindings.findChildViewById(rootView, id);
      if (centerTextTop == null) {
        break missingId;
      }
      id = R.id.centerTextMiddle;
      CenterTextLayout centerTextMiddle = ViewBindings.findChildViewById(rootView, id);
      if (centerTextMiddle == null) {
        break missingId;
      }
      id = R.id.centerTextBottom;
      CenterTextLayout centerTextBottom = ViewBindings.findChildViewById(rootView, id);
      if (centerTextBottom == null) {
        break missingId;
      }
      // The argument order here must match the constructor's parameter order, since the compiler
      // cannot tell the four CenterTextLayout values apart; a root that is not a FrameLayout
      // throws ClassCastException.
      return new HomeContentBinding((FrameLayout) rootView, artLayout, chatLayout, container, pushLayout, centerText, overlay, centerTextTop, centerTextMiddle, centerTextBottom);
    }
    // getResourceName turns the numeric id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
