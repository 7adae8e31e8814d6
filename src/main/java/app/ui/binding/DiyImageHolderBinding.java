/*
 * Binds the item_diy_image_view_holder layout, a FrameLayout that holds two background views, two
 * images and a ProgressBar. Its one inflate method inflates the layout without attaching it, looks
 * up the five children through ViewFinder in a fixed order, and passes them with the root to the
 * constructor. The first child that cannot be found ends the method with a NullPointerException
 * carrying that id's resource name, so no binding is made with a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import android.viewbinding.base.RootProvider;
import android.viewbinding.base.ViewFinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.ikeyboard.theme.thunder.neon.wolf.R;

public final class DiyImageHolderBinding implements RootProvider {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final View loadingBackground;

    @NonNull
    public final View selectedBackground;

    @NonNull
    public final AppCompatImageView contentImage;

    @NonNull
    public final AppCompatImageView selectedImage;

    @NonNull
    public final ProgressBar loadingBar;

    /**
     * The parameter order matches the field order and the order of the lookups in inflate. The two
     * View arguments share a type, as do the two image arguments, so swapping either pair would
     * still compile.
     */
    public DiyImageHolderBinding(@NonNull FrameLayout rootLayout, @NonNull View loadingBackground,
            @NonNull View selectedBackground, @NonNull AppCompatImageView contentImage,
            @NonNull AppCompatImageView selectedImage, @NonNull ProgressBar loadingBar) {
        this.rootLayout = rootLayout;
        this.loadingBackground = loadingBackground;
        this.selectedBackground = selectedBackground;
        this.contentImage = contentImage;
        this.selectedImage = selectedImage;
        this.loadingBar = loadingBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the FrameLayout root; the caller attaches it to a parent, because inflate does
        // not.
        return rootLayout;
    }

    @NonNull
    public static DiyImageHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root) {
        View rootView = inflater.inflate(R.layout.item_diy_image_view_holder, root, false);
        int id;
        // The lookups go bgLoading, bgSelected, ivContent, ivSelected, loadingBar. If ivContent
        // and loadingBar are both missing, the break happens at ivContent, so only that id is
        // reported and the last two are never searched.
        missingId: {
            id = R.id.bgLoading;
            View loadingBackground = ViewFinder.findChildViewById(R.id.bgLoading, rootView);
            if (loadingBackground == null) {
                break missingId;
            }

            id = R.id.bgSelected;
            View selectedBackground = ViewFinder.findChildViewById(R.id.bgSelected, rootView);
            if (selectedBackground == null) {
                break missingId;
            }

            id = R.id.ivContent;
            AppCompatImageView contentImage = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivContent, rootView);
            if (contentImage == null) {
                break missingId;
            }

            id = R.id.ivSelected;
            AppCompatImageView selectedImage = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivSelected, rootView);
            if (selectedImage == null) {
                break missingId;
            }

            id = R.id.loadingBar;
            ProgressBar loadingBar = (ProgressBar) ViewFinder.findChildViewById(R.id.loadingBar, rootView);
            if (loadingBar == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout; otherwise ClassCastException
            // is thrown instead of the NullPointerException below.
            return new DiyImageHolderBinding((FrameLayout) rootView, loadingBackground,
                    selectedBackground, contentImage, selectedImage, loadingBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
