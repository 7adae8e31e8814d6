package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.common.widgets.HorizontalRecyclerView;
import com.bralerix.ui.weiget.CenterTextLayout;
import com.bralerix.ui.weiget.StatusPageView;

/**
 * Seven fixed references for one layout. getRoot returns the ConstraintLayout.
 */
public final class GroupHorizontalBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final CenterTextLayout centerText;

    /**
     * A ConstraintLayout Group draws nothing itself. Changing its visibility applies to the views
     * it references.
     */
    @NonNull
    public final Group groupView;

    /**
     * A nested binding object rather than a view. Its widgets are reached through its own fields.
     */
    @NonNull
    public final ProgressDownloadBinding infoPanel;

    @NonNull
    public final HorizontalRecyclerView horizontalList;

    @NonNull
    public final StatusPageView statusPage;

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    public GroupHorizontalBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatButton actionButton, @NonNull CenterTextLayout centerText, @NonNull Group groupView, @NonNull ProgressDownloadBinding infoPanel, @NonNull HorizontalRecyclerView horizontalList, @NonNull StatusPageView statusPage) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.centerText = centerText;
        this.groupView = groupView;
        this.infoPanel = infoPanel;
        this.horizontalList = horizontalList;
        this.statusPage = statusPage;
    }
}
