/*
 * Binds the item_discover_home_child_style4 layout through a single inflate method that both
 * inflates and resolves the views, with no separate bind step. It searches four ids through
 * ViewFinder in a fixed order. Once all four are found, it builds the binding from the
 * ConstraintLayout root, two images and the name text. The first id that yields null is reported
 * in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.viewbinding.base.RootProvider;
import android.viewbinding.base.ViewFinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.widget.RatioCardView;

public final class DiscoverChildStyle4Binding implements RootProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView backgroundImage;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatImageView tagImage;

    /**
     * Takes tagImage before nameText, unlike the field order; the two have different types, so a
     * swapped call fails to compile.
     */
    public DiscoverChildStyle4Binding(@NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView backgroundImage, @NonNull AppCompatImageView tagImage,
            @NonNull AppCompatTextView nameText) {
        this.rootLayout = rootLayout;
        this.backgroundImage = backgroundImage;
        this.nameText = nameText;
        this.tagImage = tagImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DiscoverChildStyle4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root) {
        View rootView = inflater.inflate(R.layout.item_discover_home_child_style4, root, false);
        int id;
        missingId: {
            // id is set before each search, so a break leaves the failing id for the message. The
            // ratioCardView id must also be present in the layout, or inflation ends in the throw.
            id = R.id.ivBg;
            AppCompatImageView backgroundImage = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivBg, rootView);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.ivTag;
            AppCompatImageView tagImage = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivTag, rootView);
            if (tagImage == null) {
                break missingId;
            }

            id = R.id.ratioCardView;
            RatioCardView ratioCardView = (RatioCardView) ViewFinder.findChildViewById(R.id.ratioCardView, rootView);
            if (ratioCardView == null) {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView nameText = (AppCompatTextView) ViewFinder.findChildViewById(R.id.tvName, rootView);
            if (nameText == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout.
            return new DiscoverChildStyle4Binding((ConstraintLayout) rootView, backgroundImage,
                    tagImage, nameText);
        }
        // getResourceName turns the failing id into its full package:id/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
