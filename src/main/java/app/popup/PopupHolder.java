package app.popup;

import android.content.Context;
import android.widget.RelativeLayout;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import app.menu.MenuItemProvider;

/**
 * The menu board's popup: the item provider the board hands in, the provider the shown popup was
 * built from, and a weak reference to that popup.
 */
public final class PopupHolder {
    public MenuItemProvider itemProvider;
    public MenuItemProvider menuProvider;
    public Reference<PopupView> viewRef;

    /** Builds the popup with the items of itemProvider and keeps it as the shown one. */
    public PopupView createPopupView(Context context, RelativeLayout parent) {
        menuProvider = itemProvider;
        PopupView popupView = new PopupView(context);
        popupView.setItems(menuProvider.getItems(context));
        viewRef = new WeakReference<>(popupView);
        return popupView;
    }
}
