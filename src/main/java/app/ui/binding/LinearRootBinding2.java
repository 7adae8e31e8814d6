package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import android.viewbinding.base.RootProvider;

/**
 * Binding whose layout is a bare LinearLayoutCompat root with no bound children.
 */
public final class LinearRootBinding2 implements RootProvider {
    @NonNull
    public final LinearLayoutCompat linearRoot;

    public LinearRootBinding2(@NonNull LinearLayoutCompat linearLayoutCompat) {
        this.linearRoot = linearLayoutCompat;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.linearRoot;
    }
}
