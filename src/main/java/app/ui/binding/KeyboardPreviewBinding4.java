/*
 * Wraps an already inflated keyboard preview: a RatioFrameLayout root and the KeyboardPreviewView
 * under it. There is no inflate method. bind checks seven child ids with
 * ViewFinder.findChildViewById and gives the constructor the root and the preview view, or throws
 * with the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.plugin.keyboard.KeyboardView2;
import com.bralerix.plugin.view.KeyboardPreviewView;
import com.bralerix.widget.RatioFrameLayout;

import android.viewbinding.base.RootProvider;
import android.viewbinding.base.ViewFinder;

public final class KeyboardPreviewBinding4 implements RootProvider {
    @NonNull public final RatioFrameLayout rootLayout;
    @NonNull public final KeyboardPreviewView keyboardPreview;

    /**
     * Takes the two views bind hands over; the constructor does no lookups of its own.
     */
    public KeyboardPreviewBinding4(@NonNull RatioFrameLayout rootLayout,
            @NonNull KeyboardPreviewView keyboardPreview) {
        this.rootLayout = rootLayout;
        this.keyboardPreview = keyboardPreview;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    // Every child view must be present; otherwise the id of the first missing one is reported.
    @NonNull
    public static KeyboardPreviewBinding4 bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.KeyboardContainer;
            // ViewFinder takes the id first and the view second, the reverse of ViewBindings. Its
            // result is cast explicitly, so a view of another class under this id throws
            // ClassCastException.
            KeyboardPreviewView keyboardPreview = (KeyboardPreviewView) ViewFinder.findChildViewById(R.id.KeyboardContainer, view);
            if (keyboardPreview == null) {
                break missingId;
            }

            // The root is cast only after the first lookup, so a missing KeyboardContainer is
            // reported before a root of the wrong type can raise ClassCastException.
            RatioFrameLayout rootLayout = (RatioFrameLayout) view;

            id = R.id.keyPopupTV;
            // From here on each lookup acts as a required-presence check. A null result breaks out
            // with this id, and a view of another class fails its cast.
            TextView keyPopupTV = (TextView) ViewFinder.findChildViewById(R.id.keyPopupTV, view);
            if (keyPopupTV == null) {
                break missingId;
            }

            id = R.id.keyboardBackgroundIV;
            ImageView keyboardBackgroundIV = (ImageView) ViewFinder.findChildViewById(R.id.keyboardBackgroundIV, view);
            if (keyboardBackgroundIV == null) {
                break missingId;
            }

            id = R.id.keyboardView;
            KeyboardView2 keyboardView = (KeyboardView2) ViewFinder.findChildViewById(R.id.keyboardView, view);
            if (keyboardView == null) {
                break missingId;
            }

            id = R.id.moreOptionIV;
            ImageView moreOptionIV = (ImageView) ViewFinder.findChildViewById(R.id.moreOptionIV, view);
            if (moreOptionIV == null) {
                break missingId;
            }

            id = R.id.stickerIV;
            ImageView stickerIV = (ImageView) ViewFinder.findChildViewById(R.id.stickerIV, view);
            if (stickerIV == null) {
                break missingId;
            }

            id = R.id.stripeView;
            FrameLayout stripeView = (FrameLayout) ViewFinder.findChildViewById(R.id.stripeView, view);
            if (stripeView == null) {
                break missingId;
            }

            return new KeyboardPreviewBinding4(rootLayout, keyboardPreview);
        }
        // Example: if stickerIV is missing, stripeView is never checked and the message ends in a
        // name of the form package:id/stickerIV.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
