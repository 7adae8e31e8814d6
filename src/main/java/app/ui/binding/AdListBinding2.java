package app.ui.binding;

import android.view.View;

import android.viewbinding.base.RootProvider;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.ui.weiget.StatusPageView;

/**
 * AdListBinding2 - Binding for a list with an ad container
 */
public final class AdListBinding2 implements RootProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AdContainerView adContainer;

    /**
     * The Group's visibility applies to the member views named in its layout, not to itself.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatImageView rightIcon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StatusPageView statusPage;

    /**
     * Six view parameters follow the root. The two AppCompatImageView arguments share a type, so
     * the compiler does not check their order.
     */
    public AdListBinding2(@NonNull ConstraintLayout root, @NonNull AdContainerView adContainer,
            @NonNull Group group, @NonNull AppCompatImageView leftIcon,
            @NonNull AppCompatImageView rightIcon, @NonNull RecyclerView recyclerView,
            @NonNull StatusPageView statusPage) {
        // Stored without checks. Non-null is a contract of the caller.
        this.root = root;
        this.adContainer = adContainer;
        this.group = group;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.recyclerView = recyclerView;
        this.statusPage = statusPage;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
