package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.common.widgets.HorizontalRecyclerView;
import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.ai.chat.widget.NoZalleRioEditText;

/**
 * This class has information about a layout.
 */
public final class ChatInputBinding implements android.viewbinding.base.RootProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AdContainerView adContainer;

    @NonNull
    public final NoZalleRioEditText input;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatImageView rightIcon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final HorizontalRecyclerView horizontalList;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    /**
     * Stores each view as given, without any lookup or null check, so every argument must already
     * be resolved from the same inflated tree. This class has no inflate or bind factory of its
     * own.
     */
    public ChatInputBinding(@NonNull ConstraintLayout rootView, @NonNull AdContainerView adContainer,
            @NonNull NoZalleRioEditText input, @NonNull FrameLayout frame,
            @NonNull AppCompatImageView leftIcon, @NonNull AppCompatImageView rightIcon,
            @NonNull RecyclerView recyclerView, @NonNull HorizontalRecyclerView horizontalList,
            @NonNull View topDivider, @NonNull View bottomDivider) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.input = input;
        this.frame = frame;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.recyclerView = recyclerView;
        this.horizontalList = horizontalList;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Returns the same ConstraintLayout passed to the constructor on every call, never a new view.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
