package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * View Binding实现
 */
public final class AiProgressHeaderBinding implements androidx.viewbinding.ViewBinding {
    public final @NonNull
    FrameLayout root;

    public final @NonNull com.quaberia.diy.theme.ai.view.BgAiProgressHeaderView progressHeaderView;

    /**
     * Both references are stored as given; nothing checks that progressHeaderView lies inside
     * root.
     */
    public AiProgressHeaderBinding(final @NonNull FrameLayout root, final @NonNull com.quaberia.diy.theme.ai.view.BgAiProgressHeaderView progressHeaderView) {
        this.root = root;
        this.progressHeaderView = progressHeaderView;
    }

    @Override
    public final @NonNull
    View getRoot() {
        return root;
    }
}
