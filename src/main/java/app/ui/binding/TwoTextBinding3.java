package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public final class TwoTextBinding3 implements ViewBinding {

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * The root is the title view itself. subtitleText is held alongside it and is not reached
     * through getRoot().
     */
    @Override
    @NonNull
    public final View getRoot() {
        return titleText;
    }

    public TwoTextBinding3(@NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText) {
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
