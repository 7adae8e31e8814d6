/*
 * Wraps an already inflated view that contains an action icon and a seek bar; there is no inflate
 * here, only bind.
 */
package app.ui.binding;

import android.viewbinding.base.ViewFinder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.ikeyboard.theme.thunder.neon.wolf.R;

/**
 * This class has information about a layout.
 */
public final class SeekActionBinding implements android.viewbinding.base.RootProvider {
    /**
     * Typed as plain View and stored without a cast, so the root may be of any view class.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final AppCompatImageView actionIcon;

    @NonNull
    public final AppCompatSeekBar seekBar;

    public SeekActionBinding(@NonNull View rootView, @NonNull AppCompatImageView actionIcon,
            @NonNull AppCompatSeekBar seekBar) {
        this.rootView = rootView;
        this.actionIcon = actionIcon;
        this.seekBar = seekBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SeekActionBinding bind(@NonNull View rootView) {
        // Fails with the resource name of the first required child that is missing.
        int id;
        missingId: {
            // The icon is found under the ivAction id while the field is named actionIcon.
            id = R.id.ivAction;
            // The explicit cast means a view of another class under ivAction throws
            // ClassCastException rather than failing the null check.
            AppCompatImageView actionIcon = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (actionIcon == null) {
                break missingId;
            }

            id = R.id.seekBar;
            AppCompatSeekBar seekBar = (AppCompatSeekBar) ViewFinder.findChildViewById(id, rootView);
            if (seekBar == null) {
                break missingId;
            }

            // rootView is passed through unchanged, so the binding's root is exactly the view
            // given to bind.
            return new SeekActionBinding(rootView, actionIcon, seekBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
