package com.bralerix.inputmethod.keyboard.ui.view.fun;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.bralerix.inputmethod.keyboard.ui.model.fun.RalleDex;
import com.bralerix.inputmethod.keyboard.ui.view.fun.content.FunEmojiPageView;
import com.bralerix.inputmethod.keyboard.ui.view.fun.content.FunGifPageView;
import com.bralerix.inputmethod.keyboard.ui.view.fun.content.FunStickerPageView;

import java.util.ArrayList;
import java.util.HashMap;

import app.view.ViewHolderRegistry;

/**
 * The content area of the emoji board: it shows the page of the selected fun type (emoji,
 * stickers, GIFs), one page at a time. Pages built once are kept in {@link #cache} while another
 * type shows, so switching back keeps their state.
 */
public class FunContainerView extends FrameLayout {

    /** Told when the shown fun type changes. */
    public interface FunTypeChangedListener {
        void onFunTypeChanged(RalleDex.FunType preFunType, RalleDex.FunType newFunType);
    }

    /** One page of the container. */
    public abstract static class FunPage extends FrameLayout {
        public FunPage(Context context) {
            super(context);
        }

        /** The page leaves the screen. */
        public void onPause() {
        }

        /** The page shows again; extras are the board's pending extras, or null. */
        public void onRestore(Bundle extras) {
        }
    }

    /** The type the board opens on. */
    public static RalleDex.FunType defaultType = RalleDex.FunType.FUN_TYPE_EMOJI;

    public RalleDex.FunType currentType = defaultType;
    /** The page on screen, by its type. */
    public final HashMap<RalleDex.FunType, FunPage> pages = new HashMap<>();
    /** The pages built so far, by type, shown or not. */
    public final HashMap<RalleDex.FunType, FunPage> cache = new HashMap<>();
    /** The holder registries of the pages' parts, recycled when the board goes. */
    public final ArrayList<ViewHolderRegistry> registries = new ArrayList<>();

    private FunTypeChangedListener listener;
    private Intent intent;

    public FunContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnFunTypeChangedListener(FunTypeChangedListener listener) {
        this.listener = listener;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    /** Puts the page of type on screen in place of the one shown, building it the first time. */
    public void showPage(RalleDex.FunType type, Intent intent) {
        FunPage shown = pages.get(currentType);
        if (shown != null && currentType != type) {
            shown.onPause();
        }
        pages.clear();
        removeAllViews();
        FunPage page = cache.get(type);
        if (page == null) {
            page = createPage(type);
            if (page == null) {
                return;
            }
            cache.put(type, page);
        } else {
            page.onRestore(intent != null ? intent.getExtras() : null);
        }
        addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pages.put(type, page);
    }

    /** Shows the page of type and tells the listener when the type changes. */
    public void selectType(RalleDex.FunType type) {
        RalleDex.FunType previous = currentType;
        showPage(type, intent);
        currentType = type;
        if (previous != type && listener != null) {
            listener.onFunTypeChanged(previous, type);
        }
    }

    /** Builds the current type's page again when the board dropped its pages. */
    public void restore(Context context) {
        if (pages.get(currentType) == null) {
            showPage(currentType, intent);
        }
    }

    private FunPage createPage(RalleDex.FunType type) {
        switch (type) {
            case FUN_TYPE_EMOJI:
                return new FunEmojiPageView(getContext());
            case FUN_TYPE_STICKER:
                return new FunStickerPageView(getContext());
            case FUN_TYPE_GIPHY_GIF:
                return new FunGifPageView(getContext());
            default:
                return null;
        }
    }
}
