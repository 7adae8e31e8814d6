package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import android.viewbinding.base.RootProvider;

/**
 * There is no separate container; the title text view itself serves as the root.
 */
public final class TextPairBinding3 implements RootProvider {

    /** Nullable views: false. */
    @NonNull
    public final AppCompatTextView titleText;

    /** Nullable views: false. */
    @NonNull
    public final AppCompatTextView subtitleText;

    public TextPairBinding3(@NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText) {
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Returns titleText, so the subtitle cannot be reached through getRoot.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return titleText;
    }

}
