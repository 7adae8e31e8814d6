/*
 * Inflates the loading_item layout into a binding that holds only its FrameLayout root; there is
 * no bind method, so this binding is made only through inflate.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.viewbinding.base.RootProvider;

public final class LoadingItemBinding implements RootProvider {
    @NonNull
    public final FrameLayout frameRoot;

    public LoadingItemBinding(@NonNull FrameLayout frameLayout) {
        this.frameRoot = frameLayout;
    }

    @NonNull
    public static LoadingItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        // viewGroup may be null and is used only for layout params; the root is not attached to it
        // here, so the caller must add it.
        View inflate = layoutInflater.inflate(R.layout.loading_item, viewGroup, false);
        if (inflate != null) {
            return new LoadingItemBinding((FrameLayout) inflate);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.frameRoot;
    }
}
