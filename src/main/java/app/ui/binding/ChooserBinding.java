package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import android.viewbinding.base.RootProvider;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.bralerix.ui.weiget.CenterTextLayout;

/**
 * ChooserBinding - Binding for a layout with an included header
 */
public final class ChooserBinding implements RootProvider {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final CenterTextLayout centerText;

    /**
     * A nested binding, not a view, for an included layout. Its own getRoot returns that
     * sub-tree's top view, not this root.
     */
    @NonNull
    public final DownloadProgressBinding includedHeader;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    public ChooserBinding(@NonNull RelativeLayout root, @NonNull CenterTextLayout centerText,
            @NonNull DownloadProgressBinding includedHeader, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText) {
        // References are kept as passed. Nothing here checks that they belong to root.
        this.root = root;
        this.centerText = centerText;
        this.includedHeader = includedHeader;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
