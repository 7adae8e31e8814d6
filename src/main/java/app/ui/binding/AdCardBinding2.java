/*
 * Holds typed references to the views of the ad_card2 layout, whose root is a ConstraintLayout.
 * inflate builds the view tree from the layout and hands its root to bind, which looks up nine
 * child views by id and passes them, with the root, to the constructor. Callers that already have
 * the inflated root can call bind directly. The fields are final, so one binding stays tied to the
 * tree it was built from, and getRoot returns that tree's root.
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

import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.ui.weiget.CenterTextLayout;

import android.viewbinding.base.RootProvider;

public final class AdCardBinding2 implements RootProvider {
    @NonNull
    public final AdContainerView adContainer;
    @NonNull
    public final CenterTextLayout centerText;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final AppCompatImageView imageFirst;
    @NonNull
    public final AppCompatImageView imageSecond;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView textFirst;
    @NonNull
    public final AppCompatTextView textFourth;
    @NonNull
    public final AppCompatTextView textSecond;
    @NonNull
    public final AppCompatTextView textThird;

    /**
     * Arguments are positional and several share a type (two image views, four text views), so
     * swapping two of them in a call still compiles but binds the wrong view; bind passes them in
     * the order the fields expect.
     */
    public AdCardBinding2(@NonNull ConstraintLayout constraintLayout2, @NonNull AdContainerView adContainerView, @NonNull FrameLayout frameLayout, @NonNull AppCompatImageView imageFirst2, @NonNull AppCompatImageView imageSecond2, @NonNull AppCompatTextView textFirst2, @NonNull AppCompatTextView textSecond2, @NonNull AppCompatTextView textThird2, @NonNull AppCompatTextView textFourth2, @NonNull CenterTextLayout centerTextLayout) {
        this.rootLayout = constraintLayout2;
        this.adContainer = adContainerView;
        this.frameContainer = frameLayout;
        this.imageFirst = imageFirst2;
        this.imageSecond = imageSecond2;
        this.textFirst = textFirst2;
        this.textSecond = textSecond2;
        this.textThird = textThird2;
        this.textFourth = textFourth2;
        this.centerText = centerTextLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

  @NonNull
  public static AdCardBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no parent to build the root's layout params from, so the
    // root's layout_ attributes are not applied and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdCardBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflated root, not the parent, is what
    // bind receives; the parent only supplies layout params, and the addView below does the
    // attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ad_card2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdCardBinding2 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      // The first lookup that returns null breaks out with id still naming it; for example, if
      // adContainer is present but frameContainer is not, the message carries the resource name of
      // frameContainer and the later lookups are not tried.
      id = R.id.adContainer;
      AdContainerView adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }
      id = R.id.frameContainer;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }
      id = R.id.imageFirst;
      AppCompatImageView imageFirst2 = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst2 == null) {
        break missingId;
      }
      id = R.id.imageSecond;
      AppCompatImageView imageSecond2 = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond2 == null) {
        break missingId;
      }
      id = R.id.textFirst;
      AppCompatTextView textFirst2 = ViewBindings.findChildViewById(rootView, id);
      if (textFirst2 == null) {
        break missingId;
      }
      id = R.id.textSecond;
      AppCompatTextView textSecond2 = ViewBindings.findChildViewById(rootView, id);
      if (textSecond2 == null) {
        break missingId;
      }
      id = R.id.textThird;
      AppCompatTextView textThird2 = ViewBindings.findChildViewById(rootView, id);
      if (textThird2 == null) {
        break missingId;
      }
      id = R.id.textFourth;
      AppCompatTextView textFourth2 = ViewBindings.findChildViewById(rootView, id);
      if (textFourth2 == null) {
        break missingId;
      }
      id = R.id.centerText;
      CenterTextLayout centerTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerTextLayout == null) {
        break missingId;
      }
      // Reached only when all nine lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout, and any other root type throws ClassCastException here instead of the
      // missing-view exception.
      return new AdCardBinding2((ConstraintLayout) rootView, adContainerView, frameLayout, imageFirst2, imageSecond2, textFirst2, textSecond2, textThird2, textFourth2, centerTextLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
