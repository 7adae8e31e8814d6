/*
 * Base keyboard panel that shows, from one inflated layout, a grid list, a progress wheel or an
 * error view. Subclasses supply the adapter, the layout manager and the data loading. The
 * constructor creates the adapter and sets the layout manager, but the adapter is attached only by
 * initRecyclerView or showContent. showContent starts a load when the adapter is empty.
 * showEmptyState, showErrorState, showProgress and onErrorRetry switch which child is visible, and
 * releaseAdapter detaches the adapter.
 */
package app.sticker;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.inputmethod.keyboard.views.ErrorView;
import com.bralerix.widget.ProgressWheel;

import scroll.ScrollCallback;

public abstract class SearchBaseView extends FrameLayout implements ScrollCallback, ErrorView.RetryListener {
    public RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    public int color = -1;
    public final ErrorView errorView;
    public final View maskView;
    public final ProgressWheel progressBar;
    public final RecyclerView recyclerView;

    public static final class ScrollListener extends RecyclerView.OnScrollListener {

    }

    public interface Clearable {
        void clear();
    }

    public SearchBaseView(Context context) {
        super(context);
        // The layout is inflated with attachToRoot false and then added by hand, so its root
        // becomes a child of this frame.
        View view = LayoutInflater.from(context).inflate(R.layout.keyboard_search_base_view, this, false);
        addView(view);
        this.progressBar = (ProgressWheel) view.findViewById(R.id.progress_bar);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        this.errorView = (ErrorView) view.findViewById(R.id.error);
        this.maskView = view.findViewById(R.id.fl_mask);
        // createAdapter and createLayoutManager run inside this constructor, before any subclass
        // field initializers, so overrides must not rely on subclass fields.
        this.adapter = createAdapter(context);
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.addOnScrollListener(new ScrollListener());
    }

    /**
     * Attaches the constructor's adapter and adds grid spacing sized from a dimension resource in
     * pixels; the constructor does neither.
     */
    public final void initRecyclerView() {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = this.adapter;
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(
                getResources().getDimensionPixelSize(R.dimen.key_hint_letter_padding)));
    }

    public View.OnClickListener getRecentEmptyClickListener() {
        return null;
    }

    public abstract GridLayoutManager createLayoutManager();

    public abstract void loadData();

    /**
     * Empties the adapter if it implements Clearable, then detaches it. The field keeps the
     * instance, so showContent can attach it again.
     */
    public void releaseAdapter() {
        Object obj = this.adapter;
        if (obj instanceof Clearable) {
            ((Clearable) obj).clear();
        }
        this.recyclerView.setAdapter(null);
    }

    public RecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    public RecyclerView.Adapter<RecyclerView.ViewHolder> getAdapter() {
        return this.adapter;
    }

    public final void hideProgressBar() {
        View view = this.progressBar;
        if (view != null) {
            view.setVisibility(8);
        }
    }

    /**
     * Hides the wheel and the list, then shows the error view in its empty-content form;
     * visibility 8 is GONE and 0 is VISIBLE.
     */
    public final void showEmptyState() {
        hideProgressBar();
        getRecyclerView().setVisibility(8);
        ErrorView errorView = this.errorView;
        errorView.showEmptyContent(R.drawable.img_keyboard_no_used, R.string.error_empty_content, null);
        errorView.setVisibility(0);
    }

    /**
     * Same switch as showEmptyState, but in error form with this view as the retry listener, so a
     * retry comes back to onErrorRetry.
     */
    public final void showErrorState() {
        hideProgressBar();
        getRecyclerView().setVisibility(8);
        ErrorView errorView = this.errorView;
        errorView.showError(this);
        errorView.setVisibility(0);
    }

    /**
     * Shows the wheel and hides the error view, but leaves the list's visibility unchanged.
     */
    public final void showProgress() {
        View view = this.progressBar;
        if (view != null) {
            view.setVisibility(0);
        }
        View view2 = this.errorView;
        if (view2 != null) {
            view2.setVisibility(8);
        }
    }

    public void showContent() {
        // Does nothing while the error view is VISIBLE, so an empty or error state stays until a
        // retry or hideAll hides it.
        if (this.errorView.getVisibility() != 0) {
            RecyclerView recyclerView = this.recyclerView;
            // Re-attaches an adapter when the list has none, for example after releaseAdapter,
            // creating a new one only if the field is null.
            if (recyclerView != null && recyclerView.getAdapter() == null) {
                if (this.adapter == null) {
                    this.adapter = createAdapter(getContext());
                }
                this.recyclerView.setAdapter(this.adapter);
            }
            // An empty adapter triggers a load with the wheel showing; the list is made visible in
            // either case.
            if (this.adapter.getItemCount() == 0) {
                showProgress();
                loadData();
            }
            View view = this.recyclerView;
            if (view != null) {
                view.setVisibility(0);
            }
        }
    }

    public void hideAll() {
        View view = this.recyclerView;
        if (view != null) {
            view.setVisibility(8);
        }
        View view2 = this.progressBar;
        if (view2 != null) {
            view2.setVisibility(8);
        }
        View view3 = this.errorView;
        if (view3 != null) {
            view3.setVisibility(8);
        }
    }

    public abstract RecyclerView.Adapter<RecyclerView.ViewHolder> createAdapter(Context context);

    public abstract String getKAELayout();

    @Override
    public final void onErrorRetry(ErrorView errorView) {
        // Only a retry from this panel's own error view acts: it hides that view, shows the wheel
        // and calls loadData again.
        if (errorView.equals(this.errorView)) {
            View view = this.errorView;
            if (view != null) {
                view.setVisibility(8);
            }
            showProgress();
            loadData();
        }
    }

    public abstract void reload();

    /**
     * Stores the color and tints both the error view and the wheel's indeterminate drawable;
     * SRC_ATOP colors only the pixels the drawable already draws.
     */
    public void setColor(int color) {
        this.color = color;
        ErrorView errorView = this.errorView;
        if (errorView != null) {
            errorView.setColor(color);
        }
        ProgressWheel progressWheel = this.progressBar;
        if (progressWheel != null) {
            progressWheel.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * Does nothing by default.
     */
    public void setKeyboardActionListener(KeyboardActionListener listener) {
    }

    public void setOnScrollListener(ScrollCallback callback) {
    }

    public void setScrollToLast(boolean scrollToLast) {
    }

}
