package com.bralerix.ui.banner;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import banner.BannerAnimationListener;
import kotlin.jvm.internal.Ref;
import pagechange.PageChangeListener;
import ui.indicator.PageIndicator;

/**
 * A horizontal carousel of pages from an adapter, with an optional page indicator. With auto-play
 * on it turns to the next page every loop time (setLoopTime, {@link #AUTO_PLAY_INTERVAL_MS} ms unless
 * set); from the last page it goes
 * back to the first when looping, else auto-play stops there.
 */
public class BannerView extends FrameLayout {

    public static final long AUTO_PLAY_INTERVAL_MS = 3000L;
    private static final long SCROLL_DURATION_MS = 500L;

    @NonNull
    public final ViewPager2 viewPager;

    /** The page turn of auto-play while it runs. */
    @Nullable
    public ValueAnimator scrollAnimator;

    /** Registered on {@link #viewPager}; forwards to the listener of setPageChangeListener. */
    @NonNull
    public final ViewPager2.OnPageChangeCallback pageChangeCallback;

    @Nullable
    private PageChangeListener pageChangeListener;

    @Nullable
    private PageIndicator indicator;

    private boolean loop = true;

    private boolean autoPlaying;

    private long loopTime = AUTO_PLAY_INTERVAL_MS;

    /** Whether auto-play turns a page by a fake drag (a user-like swipe) rather than a plain page change. */
    private boolean fakeLoop = true;

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (!autoPlaying) {
                return;
            }
            nextPage();
            postDelayed(this, loopTime);
        }
    };

    public BannerView(@NonNull Context context) {
        this(context, null);
    }

    public BannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrolled(positionOffset);
                }
                if (indicator != null) {
                    indicator.onPageScrolled(positionOffset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageSelected(position);
                }
                if (indicator != null) {
                    indicator.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageChangeListener != null) {
                    pageChangeListener.onPageScrollStateChanged(state);
                }
                if (indicator != null) {
                    indicator.onPageScrollStateChanged(state);
                }
            }
        };
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
    }

    public void setAdapter(@Nullable RecyclerView.Adapter<?> adapter) {
        setAdapter(adapter, true);
    }

    /** loop: whether auto-play goes on from the last page to the first. */
    public void setAdapter(@Nullable RecyclerView.Adapter<?> adapter, boolean loop) {
        this.loop = loop;
        viewPager.setAdapter(adapter);
        updateIndicator();
    }

    /**
     * The indicator follows the pages from now on; with attachToBanner its view is added over the
     * pages, else it stays where the layout put it.
     */
    public void setIndicator(@Nullable PageIndicator indicator, boolean attachToBanner) {
        this.indicator = indicator;
        if (indicator != null && attachToBanner) {
            addView(indicator.getIndicatorView());
        }
        updateIndicator();
    }

    private void updateIndicator() {
        if (indicator != null) {
            RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
            // Page count first, then the current page, as the indicators read them.
            indicator.updateIndicator(adapter == null ? 0 : adapter.getItemCount(), viewPager.getCurrentItem());
        }
    }

    /** Whether the user may swipe between pages. */
    public boolean getCanScroll() {
        return viewPager.isUserInputEnabled();
    }

    public void setCanScroll(boolean canScroll) {
        viewPager.setUserInputEnabled(canScroll);
    }

    @Nullable
    public RecyclerView.Adapter<?> getAdapter() {
        return viewPager.getAdapter();
    }

    public void setPageChangeListener(@Nullable PageChangeListener listener) {
        pageChangeListener = listener;
    }

    public void showPage(int position, boolean smoothScroll) {
        viewPager.setCurrentItem(position, smoothScroll);
    }

    /**
     * Shows the neighbouring pages beside the current one: startSpace and endSpace px of them stay
     * visible, pages are pageMargin px apart, and pages off the centre shrink to sideScale.
     */
    public void setPageMargin(int startSpace, float sideScale, int endSpace, int pageMargin) {
        View child = viewPager.getChildAt(0);
        if (child instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) child;
            recyclerView.setPadding(startSpace + pageMargin, recyclerView.getPaddingTop(),
                    endSpace + pageMargin, recyclerView.getPaddingBottom());
            recyclerView.setClipToPadding(false);
        }
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new MarginPageTransformer(pageMargin));
        if (sideScale != 1f) {
            transformer.addTransformer((page, position) -> {
                float distance = Math.min(1f, Math.abs(position));
                float scale = 1f - (1f - sideScale) * distance;
                page.setScaleX(scale);
                page.setScaleY(scale);
            });
        }
        viewPager.setPageTransformer(transformer);
    }

    /** Sets the transformer applied to the pages as they scroll. */
    public void setPageTransformer(@Nullable ViewPager2.PageTransformer transformer) {
        viewPager.setPageTransformer(transformer);
    }

    /** Leaves startSpace and endSpace px of the neighbouring pages visible beside the current one. */
    public void setItemSpacing(int startSpace, int endSpace) {
        View child = viewPager.getChildAt(0);
        if (child instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) child;
            recyclerView.setPadding(startSpace, recyclerView.getPaddingTop(), endSpace, recyclerView.getPaddingBottom());
            recyclerView.setClipToPadding(false);
        }
    }

    /** Whether auto-play has pages to turn: an adapter with more than one page (see nextPage). */
    public boolean getCanStart() {
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        return adapter != null && adapter.getItemCount() > 1;
    }

    public void startAutoPlay() {
        removeCallbacks(autoPlayTask);
        autoPlaying = true;
        postDelayed(autoPlayTask, loopTime);
    }

    /** The auto-play interval in ms (the banner config's interval). */
    public boolean isFakeLoop() {
        return fakeLoop;
    }

    public void setFakeLoop(boolean fakeLoop) {
        this.fakeLoop = fakeLoop;
    }

    public void setLoopTime(long loopTime) {
        this.loopTime = loopTime;
    }

    /** Auto-play runs while the owner is resumed and pauses with it. */
    public void attachLifecycle(@NonNull LifecycleOwner owner) {
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(@NonNull LifecycleOwner source) {
                startAutoPlay();
            }

            @Override
            public void onPause(@NonNull LifecycleOwner source) {
                stopAutoPlay();
            }

            @Override
            public void onCreate(@NonNull LifecycleOwner source) {
            }

            @Override
            public void onStart(@NonNull LifecycleOwner source) {
            }

            @Override
            public void onStop(@NonNull LifecycleOwner source) {
            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner source) {
            }
        });
    }

    public void stopAutoPlay() {
        autoPlaying = false;
        removeCallbacks(autoPlayTask);
        if (scrollAnimator != null && scrollAnimator.isRunning()) {
            scrollAnimator.cancel();
        }
    }

    private void nextPage() {
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count <= 1) {
            return;
        }
        int next = viewPager.getCurrentItem() + 1;
        if (next >= count && !loop) {
            stopAutoPlay();
            return;
        }
        if (!fakeLoop || next >= count || viewPager.getWidth() == 0 || viewPager.isFakeDragging()) {
            viewPager.setCurrentItem(next % count, next < count);
            return;
        }
        // One page width dragged over SCROLL_DURATION_MS, as a user's swipe would.
        Ref.IntRef previous = new Ref.IntRef();
        ValueAnimator animator = ValueAnimator.ofInt(0, viewPager.getWidth());
        animator.setDuration(SCROLL_DURATION_MS);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new BannerAnimationListener(previous, this));
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(android.animation.Animator animation) {
                viewPager.beginFakeDrag();
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (viewPager.isFakeDragging()) {
                    viewPager.endFakeDrag();
                }
            }
        });
        scrollAnimator = animator;
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }
}
