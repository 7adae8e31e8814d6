/*
 * Inflates the activity_recommend_content layout and keeps its ConstraintLayout root, back icon
 * and title text as final fields. Inflating and checking happen in one method with no separate
 * bind, so the layout is always inflated here without a parent, and a missing child throws
 * NullPointerException naming the first id not found.
 */
package app.ui.binding;

import android.viewbinding.base.ViewFinder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.ui.weiget.FakeStatusBarView;

import android.viewbinding.base.RootProvider;

public final class RecommendContentBinding implements RootProvider {

    /** Nullable views: false. */
    @NonNull
    public final ConstraintLayout root;

    /** Nullable views: false. */
    @NonNull
    public final AppCompatImageView backIcon;

    /** Nullable views: false. */
    @NonNull
    public final AppCompatTextView titleText;

    public RecommendContentBinding(@NonNull ConstraintLayout root,
            @NonNull AppCompatImageView backIcon,
            @NonNull AppCompatTextView titleText) {
        this.root = root;
        this.backIcon = backIcon;
        this.titleText = titleText;
    }

    /**
     * Inflate then bind.
     */
    @NonNull
    public static RecommendContentBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent is given, so the root has no parent layout params and is not attached.
        View view = inflater.inflate(R.layout.activity_recommend_content,
                /* root= */ null, /* attachToRoot= */ false);
        // missingId moves forward before each lookup, in the order fakeStatusBarView, flContent,
        // ivBack, tvTitle; with flContent absent, for example, the message names R.id.flContent.
        // All four must be found before a binding is built.
        int missingId = R.id.fakeStatusBarView;
        final FakeStatusBarView fakeStatusBarView = (FakeStatusBarView) ViewFinder.findChildViewById(R.id.fakeStatusBarView, view);
        if (fakeStatusBarView != null) {
            missingId = R.id.flContent;
            final FrameLayout flContent = (FrameLayout) ViewFinder.findChildViewById(R.id.flContent, view);
            if (flContent != null) {
                missingId = R.id.ivBack;
                final AppCompatImageView ivBack = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivBack, view);
                if (ivBack != null) {
                    missingId = R.id.tvTitle;
                    final AppCompatTextView tvTitle = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvTitle, view);
                    if (tvTitle != null) {
                        // ivBack becomes backIcon and tvTitle becomes titleText; a root that is
                        // not a ConstraintLayout throws ClassCastException.
                        return new RecommendContentBinding((ConstraintLayout) view, ivBack, tvTitle);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
