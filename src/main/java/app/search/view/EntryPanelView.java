/*
 * Lays out a panel of entry views from a list of EntryModel objects. An entry at position 2
 * supplies the icon image, an entry at position 0 goes into the left container, and any other
 * entry goes into the right container, whose models are also kept in recentEntries. refreshEntries
 * rebuilds the panel: it recycles every holder in entryViews, then clears and refills the
 * containers and the holder list. Event-bus messages drive it: type 54 loads a new list and
 * refreshes when the list object changed, and type 23 refreshes in place. Detaching unregisters
 * the view and recycles its holders.
 */
package app.search.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bralerix.inputmethod.keyboard.ui.model.EntryModel;
import com.bralerix.utils.app.DimenUtils;

import app.event.MessageEvent;
import app.keyboard.board.BoardMenuModule;
import app.keyboard.ui.HitResult;
import app.keyboard.ui.KeyboardLayoutHelper;
import app.view.ViewHolderRegistry;
import panel.key.ModuleKey;
import theme.ThemeManager;
import engine.LockHolder;
import popup.PopupHolder;
import popup.PopupView;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class EntryPanelView extends RelativeLayout implements VisibilityControl {
    /**
     * Source list for refreshEntries; when it is null the containers are only emptied.
     */
    public ArrayList<EntryModel> entries;
    public ImageView icon;
    public LinearLayout leftContainer;
    /**
     * Models placed in the right container during the last refresh, in insertion order.
     */
    public ArrayList<EntryModel> recentEntries;
    public LinearLayout rightContainer;
    /**
     * One holder per view added by refreshEntries, including the icon; each refresh and each
     * detach recycles them.
     */
    public ArrayList<ViewHolderRegistry> entryViews;

    /**
     * Recycling comes before removeAllViews, so holders release their views before those views
     * leave the containers.
     */
    public final void refreshEntries() {
        for (ViewHolderRegistry holder : this.entryViews) {
            holder.recycleAll();
        }
        this.entryViews.clear();
        if (this.entries != null) {
            // 0 is VISIBLE; the icon and both containers are shown first, and an entry at position
            // 2 may hide the icon again below.
            this.icon.setVisibility(0);
            this.rightContainer.setVisibility(0);
            this.leftContainer.setVisibility(0);
            this.leftContainer.removeAllViews();
            this.rightContainer.removeAllViews();
            this.recentEntries.clear();
            synchronized (LockHolder.getInstance().lock) {
                KeyboardLayoutHelper.isLanguagePrefix(Locale.KOREAN.getLanguage());
            }
            Iterator<EntryModel> it = this.entries.iterator();
            while (it.hasNext()) {
                EntryModel next = it.next();
                // A later position-2 entry overwrites the image and adds a second holder for the
                // same icon view; a missing themed drawable hides the icon (8 is GONE).
                if (next.entryPos() == 2) {
                    Drawable drawable = ThemeManager.Holder.INSTANCE.getDrawable(next.getThemeImageName());
                    if (drawable != null) {
                        this.icon.setVisibility(0);
                        this.icon.setImageDrawable(drawable);
                        this.entryViews.add(HitResult.createEntryHolder(this.icon, next));
                    } else {
                        this.icon.setVisibility(8);
                    }
                } else {
                    RelativeLayout e2 = HitResult.createEntryView(next, getContext());
                    int childCount = this.leftContainer.getChildCount();
                    int childCount2 = this.rightContainer.getChildCount();
                    // At most 8 views go into the two containers together, and at most 6 into each
                    // one. Example: with 6 on the left and 1 on the right, a position-0 entry is
                    // dropped because the left is full, and a right entry is added, making 8;
                    // every later entry is dropped.
                    if (childCount + childCount2 < 8) {
                        if (next.entryPos() == 0) {
                            if (childCount < 6) {
                                this.leftContainer.addView(e2);
                                this.entryViews.add(HitResult.createEntryHolder(e2, next));
                            }
                        } else if (childCount2 < 6) {
                            this.rightContainer.addView(e2);
                            this.entryViews.add(HitResult.createEntryHolder(e2, next));
                            this.recentEntries.add(next);
                        }
                    }
                }
            }
        } else {
            // With no entries the containers and recentEntries are emptied, but the icon and the
            // visibility settings are left as they were.
            this.leftContainer.removeAllViews();
            this.rightContainer.removeAllViews();
            this.recentEntries.clear();
        }
    }

    public final LinearLayout getContainerRight() {
        return this.rightContainer;
    }

    /**
     * Returns the last measured width of the first right child, or 0 when the container is null or
     * empty.
     */
    public final synchronized int getEntryContainerChildWidth() {
        int i;
        i = 0;
        if (this.rightContainer != null && this.rightContainer.getChildCount() > 0) {
            i = this.rightContainer.getChildAt(0).getMeasuredWidth();
        }
        return i;
    }

    /**
     * Returns the measured width of the whole right container, but only when it has at least one
     * child; otherwise it returns 0.
     */
    public final synchronized int getEntryEightContainerWidth() {
        int i;
        i = 0;
        if (this.rightContainer != null && this.rightContainer.getChildCount() > 0) {
            i = this.rightContainer.getMeasuredWidth();
        }
        return i;
    }

    /**
     * The result is the width of the first left child, plus the left container's left margin, plus
     * half of that width minus 30dp. Example: a 120px child, a 10px margin and 30dp = 90px give
     * 120 + 10 + 15 = 145. The left container must have a child and RelativeLayout params, or this
     * throws.
     */
    public final int getSearchIconLeftPadding() {
        return this.leftContainer.getChildAt(0).getMeasuredWidth() + ((RelativeLayout.LayoutParams)this.leftContainer.getLayoutParams()).leftMargin + ((this.leftContainer.getChildAt(0).getMeasuredWidth() - DimenUtils.dp2px(getContext(), 30.0f)) / 2);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
        // The holders are recycled, but the list keeps them.
        Iterator<ViewHolderRegistry> it = this.entryViews.iterator();
        while (it.hasNext()) {
            it.next().recycleAll();
        }
    }

    /**
     * Events arrive on the main thread, so this method may change views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent me) {
        PopupHolder popupHolder;
        int i = me.type;
        // Types 21 and 23 skip the switch: 21 does nothing, and 23 rebuilds from the current list.
        // Types without a case fall through with no effect.
        if (i != 21 && i != 23) {
            Object obj = me.payload;
            switch (i) {
                // Type 53 with a Boolean payload shows the shared indicator (0) or hides it (8),
                // if the indicator exists; any other payload does nothing.
                case 53:
                    if (obj instanceof Boolean) {
                        boolean booleanValue = ((Boolean) obj).booleanValue();
                        if (HitResult.indicatorView != null) {
                            if (booleanValue) {
                                HitResult.indicatorView.setVisibility(0);
                                return;
                            } else {
                                HitResult.indicatorView.setVisibility(8);
                                return;
                            }
                        }
                        return;
                    }
                    break;
                case 54:
                    // Only a different list object triggers a rebuild; when the loader returns the
                    // same instance, refreshEntries is skipped.
                    ArrayList<EntryModel> list = HitResult.loadEntries();
                    if (!EventBus.getDefault().isRegistered(this)) {
                        EventBus.getDefault().register(this);
                    }
                    if (this.entries != list) {
                        this.entries = list;
                        refreshEntries();
                        return;
                    }
                    return;
                // A false payload dispatches the three module keys. With either Boolean value, the
                // board-menu popup's content is then rebuilt from its factory if its view is still
                // alive.
                case 55:
                    if (obj instanceof Boolean) {
                        if (!((Boolean) obj).booleanValue()) {
                            KeyboardLayoutHelper.dispatchToPanel(ModuleKey.EXTRA_AI_LOVE_EDIT);
                            KeyboardLayoutHelper.dispatchToPanel(ModuleKey.BACK_AI_LOVE);
                            KeyboardLayoutHelper.dispatchToPanel(ModuleKey.EXTRA_AI_LOVE_BAR);
                        }
                        BoardMenuModule boardMenuModule = (BoardMenuModule) KeyboardLayoutHelper.getController(ModuleKey.BOARD_MENU);
                        if (boardMenuModule != null && (popupHolder = boardMenuModule.popupHolder) != null) {
                            Reference<PopupView> reference = popupHolder.viewRef;
                            // The referent can be cleared, so both the reference and its target
                            // are checked before use.
                            if (reference != null && reference.get() != null) {
                                PopupView popupView = popupHolder.viewRef.get();
                                popupView.setContent(popupHolder.contentFactory.create(popupView.getContext()));
                            }
                        }
                        return;
                    }
                    break;
            }
        } else if (i == 23) {
            refreshEntries();
        }
    }

    public EntryPanelView(Context context) {
        super(context);
    }

    /**
     * Returns true for every touch, so no touch reaching this view falls through to its parent.
     */
    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
