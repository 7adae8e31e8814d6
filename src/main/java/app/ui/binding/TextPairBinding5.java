package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import android.viewbinding.base.RootProvider;

/**
 * Has no container: the title text view is itself the root returned by getRoot.
 */
public final class TextPairBinding5 implements RootProvider {
    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    public TextPairBinding5(
            @NonNull AppCompatTextView titleTextRef,
            @NonNull AppCompatTextView subtitleTextRef) {
        this.titleText = titleTextRef;
        this.subtitleText = subtitleTextRef;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return titleText;
    }
}
