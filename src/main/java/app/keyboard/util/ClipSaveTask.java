/*
 * Background job that writes a snapshot of a ClipboardHistory to storage and then tells the
 * clipboard UI the new entry count. It copies the history, saves the copy under the name
 * sClipDataFile with the given flag, and, when the owner has a UI callback whose holder has a
 * view, posts the count update to that view.
 */
package app.keyboard.util;

import android.content.Context;
import android.view.View;

import java.util.LinkedList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import app.bootstrap.AppContextHolder;
import callback.CallbackHolder;
import clipboard.ClipboardHolder;
import com.bralerix.utils.app.FileUtils;

public final class ClipSaveTask implements Function0<Object> {
    public final ClipboardHistory owner;
    public final boolean enabled;

    public ClipSaveTask(final ClipboardHistory owner, final boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        ClipboardHistory owner = this.owner;

        List realHistory;
        // a copy taken under the owner's lock, as addClip changes the list under it meanwhile
        synchronized (owner) {
            realHistory = owner.history != null ? new LinkedList(owner.history) : null;
        }
        // A history that was never created is saved as an empty list, so both the stored list and
        // the count shown become zero.
        if (realHistory == null) {
            realHistory = new LinkedList();
        }

        Context context = AppContextHolder.getInstance().getContext();
        FileUtils.saveList(context, "sClipDataFile", realHistory, enabled);

        CallbackHolder holder = owner.uiCallback;
        if (holder != null) {
            ClipboardHolder holder2 = (ClipboardHolder) holder.target;
            int finalSize = realHistory.size();
            View view = holder2.view;
            if (view != null) {
                // View.post runs the update on the UI thread, as this task runs off it; the count
                // comes from the local copy, not the live list.
                view.post((Runnable) (() -> {
                    holder2.updateItemCount(finalSize);
                }));
            }
        }
        return null;
    }
}
