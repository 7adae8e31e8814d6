package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.common.widgets.HorizontalRecyclerView;
import com.bralerix.ui.weiget.CenterTextLayout;

/**
 * View Binding实现
 */
public final class CenterTextBinding implements androidx.viewbinding.ViewBinding {
    public final @NonNull
    RelativeLayout root;

    public final @NonNull CenterTextLayout centerTextLayout;

    /**
     * Start and end each have a FrameLayout wrapper plus an image view; hiding the frame also
     * hides the image inside it.
     */
    public final @NonNull FrameLayout imageFrameEnd;

    public final @NonNull FrameLayout imageFrameStart;

    public final @NonNull
    AppCompatImageView imageViewAddRemove;

    public final @NonNull
    AppCompatImageView imageViewEnd;

    public final @NonNull
    AppCompatImageView imageViewNext;

    public final @NonNull
    AppCompatImageView imageViewStart;

    public final @NonNull LinearLayoutCompat layoutCenter;

    /**
     * A nested binding object, not a view; reach its views through its own fields or its
     * getRoot().
     */
    public final @NonNull DownloadProgressBinding2 layoutProgress;

    public final @NonNull
    HorizontalRecyclerView recyclerView;

    public final @NonNull
    AppCompatTextView textView;

    public final @NonNull
    AppCompatTextView textViewAddDescribe;

    /**
     * Thirteen references stored as given; several share AppCompatImageView or FrameLayout types,
     * so argument order is the only guard against mixing them up.
     */
    public CenterTextBinding(final @NonNull RelativeLayout root, final @NonNull CenterTextLayout centerTextLayout, final @NonNull FrameLayout imageFrameEnd, final @NonNull FrameLayout imageFrameStart, final @NonNull AppCompatImageView imageViewAddRemove, final @NonNull AppCompatImageView imageViewEnd, final @NonNull AppCompatImageView imageViewNext, final @NonNull AppCompatImageView imageViewStart, final @NonNull LinearLayoutCompat layoutCenter, final @NonNull DownloadProgressBinding2 layoutProgress, final @NonNull HorizontalRecyclerView recyclerView, final @NonNull AppCompatTextView textView, final @NonNull AppCompatTextView textViewAddDescribe) {
        this.root = root;
        this.centerTextLayout = centerTextLayout;
        this.imageFrameEnd = imageFrameEnd;
        this.imageFrameStart = imageFrameStart;
        this.imageViewAddRemove = imageViewAddRemove;
        this.imageViewEnd = imageViewEnd;
        this.imageViewNext = imageViewNext;
        this.imageViewStart = imageViewStart;
        this.layoutCenter = layoutCenter;
        this.layoutProgress = layoutProgress;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.textViewAddDescribe = textViewAddDescribe;
    }

    @Override
    public final @NonNull
    View getRoot() {
        return root;
    }
}
