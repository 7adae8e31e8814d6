/*
 * Opens the letter screen for a tapped letter preview. On click it takes the holder's listener and
 * casts the listener's context to the dialog activity. If the item and the view model's resource
 * are present and hideKeyboard returns false, it builds an intent from the resource, the
 * activity's source and the item's text, starts it, and then hands it to the view model. A null
 * listener or item makes the click do nothing.
 */
package app.zallerio.list;

import android.content.Intent;
import android.view.View;

import com.bralerix.zallerio.RalnoRaDialogActivity;
import com.bralerix.zallerio.ZalleRioLetterActivity;
import com.bralerix.zallerio.model.ZalleRioResouce;
import com.bralerix.utils.app.InputMethodUtils;

import app.zenvitra.DeepLinkServiceSupplier;
import zallerio.ui3.ZalleRioPreviewLetter;
import navigation.ActivityLauncher;

public final class ZalleRioLetterFlagLauncher implements View.OnClickListener {
    public final ZalleRioPreviewViewHolder detailHolder;
    public final ZalleRioPreviewLetter item;

    public ZalleRioLetterFlagLauncher(ZalleRioPreviewViewHolder zalleRioPreviewViewHolder, ZalleRioPreviewLetter textItem) {
        this.detailHolder = zalleRioPreviewViewHolder;
        this.item = textItem;
    }

    @Override
    public final void onClick(View view) {
        DeepLinkServiceSupplier deepLinkServiceSupplier = this.detailHolder.listener;
        if (deepLinkServiceSupplier != null) {
            ZalleRioPreviewLetter textItem = this.item;
            deepLinkServiceSupplier.getClass();
            RalnoRaDialogActivity.Companion companion = RalnoRaDialogActivity.Companion;
            // The listener's context must be a RalnoRaDialogActivity, or this cast throws
            // ClassCastException.
            RalnoRaDialogActivity ralnoRaDialogActivity = (RalnoRaDialogActivity) deepLinkServiceSupplier.context;
            if (textItem != null) {
                ZalleRioResouce value = ralnoRaDialogActivity.getViewModel().resource;
                // A true result from hideKeyboard or a missing resource stops the launch, so no
                // intent is built.
                if (value != null && !InputMethodUtils.hideKeyboard(ralnoRaDialogActivity)) {
                    // This passes no explicit flags, unlike the detail launcher: both stay at
                    // their defaults (false).
                    Intent intent = ZalleRioLetterActivity.Companion.createIntent(ralnoRaDialogActivity, value, ralnoRaDialogActivity.source, textItem.getText(), false, false);
                    ActivityLauncher.start(ralnoRaDialogActivity, intent);
                    // The view model receives the same intent that was started.
                    ralnoRaDialogActivity.getViewModel().onLetterClick(intent);
                }
            }
        }
    }
}
