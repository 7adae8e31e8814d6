/*
 * Dialog click listener that captures a SelectionDialog, a shared AtomicInteger and three ints at
 * construction, and forwards them to SelectionDialog.onItemSelected on every click. The clicked
 * position that onClick receives is ignored, so the stored index decides which item is reported.
 */
package app.ads;

import ads_mobile_sdk.SelectionDialog;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicInteger;

public final class ClickDispatcher implements DialogInterface.OnClickListener {
    public final SelectionDialog owner;
    /**
     * The same counter instance may be passed to several dispatchers, which is why it is atomic
     * rather than a plain int.
     */
    public final AtomicInteger counter;
    public final int index;
    public final int value;
    public final int limit;

    public ClickDispatcher(SelectionDialog dialog, AtomicInteger atomicInteger, int index, int value, int limit) {
        this.owner = dialog;
        this.counter = atomicInteger;
        this.index = index;
        this.value = value;
        this.limit = limit;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AtomicInteger atomicInteger = this.counter;
        int selectedIndex = this.index;
        int selectedValue = this.value;
        int maxValue = this.limit;
        SelectionDialog.onItemSelected(this.owner, atomicInteger, selectedIndex, selectedValue, maxValue);
    }
}
