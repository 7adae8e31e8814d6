package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding rooted at a FrameLayout. frameFirst and frameSecond are separate containers, and
 * rootLayout is the one to attach.
 */
public final class LottieRecyclerBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final FrameLayout frameFirst;

    @NonNull
    public final FrameLayout frameSecond;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView titleText;

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * The first three parameters are all FrameLayout, so their order must match the fields. A swap
     * compiles silently.
     */
    public LottieRecyclerBinding(@NonNull FrameLayout rootLayout, @NonNull FrameLayout frameFirst, @NonNull FrameLayout frameSecond, @NonNull LottieAnimationView animationView, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView titleText) {
        this.rootLayout = rootLayout;
        this.frameFirst = frameFirst;
        this.frameSecond = frameSecond;
        this.animationView = animationView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
