package com.bralerix.inputmethod.keyboard;

import android.view.View;

/** A panel of keys shown over the keyboard, such as the more-keys panel of a long-pressed key. */
public interface KeyboardContainer {

    /** The one that places panels over the keyboard and takes them away again. */
    interface KeyboardContainerListener {
        void showMoreKeysPanel(KeyboardContainer panel);

        void dismissMoreKeysPanel(KeyboardContainer panel);

        /** Lets go of the pointers that a panel took over. */
        void releasePointers();
    }

    /** The view added to the preview layer. */
    View getContainerView();

    boolean isShowingInParent();

    void dismiss();
}
