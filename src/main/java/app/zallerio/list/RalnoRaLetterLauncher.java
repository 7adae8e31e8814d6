/*
 * Opens the letter screen for a tapped preview item. On click it takes the holder's listener and
 * treats the listener's context as the dialog activity. If the item and the view model's resource
 * are present and hideKeyboard returns false, it builds an intent from the resource, the
 * activity's source and the item's text, with both trailing flags true. It starts that intent and
 * then passes it to the view model. A null listener or item makes the click do nothing.
 */
package app.zallerio.list;

import android.content.Intent;
import android.view.View;

import com.bralerix.zallerio.RalnoRaDialogActivity;
import com.bralerix.zallerio.ZalleRioLetterActivity;
import com.bralerix.zallerio.model.ZalleRioResouce;
import com.bralerix.utils.app.InputMethodUtils;

import app.zenvitra.DeepLinkServiceSupplier;
import zallerio.ui3.ZalleRioPreviewZalleRio;
import navigation.ActivityLauncher;

public final class RalnoRaLetterLauncher implements View.OnClickListener {
    public final ZalleRioItemViewHolder detailHolder;
    public final ZalleRioPreviewZalleRio item;

    public RalnoRaLetterLauncher(ZalleRioItemViewHolder zalleRioItemViewHolder, ZalleRioPreviewZalleRio previewItem2) {
        this.detailHolder = zalleRioItemViewHolder;
        this.item = previewItem2;
    }

    @Override
    public final void onClick(View view) {
        DeepLinkServiceSupplier deepLinkServiceSupplier = this.detailHolder.listener;
        if (deepLinkServiceSupplier != null) {
            ZalleRioPreviewZalleRio previewItem2 = this.item;
            RalnoRaDialogActivity.Companion companion = RalnoRaDialogActivity.Companion;
            // The listener's context must be a RalnoRaDialogActivity, or this cast throws
            // ClassCastException.
            RalnoRaDialogActivity ralnoRaDialogActivity = (RalnoRaDialogActivity) deepLinkServiceSupplier.context;
            if (previewItem2 != null) {
                ZalleRioResouce value = ralnoRaDialogActivity.getViewModel().resource;
                // A true result from hideKeyboard cancels the launch, so the tap goes no further.
                if (value != null && !InputMethodUtils.hideKeyboard(ralnoRaDialogActivity)) {
                    ZalleRioLetterActivity.Companion companion2 = ZalleRioLetterActivity.Companion;
                    String source = ralnoRaDialogActivity.source;
                    // getClass() acts only as a null check on the companion.
                    companion2.getClass();
                    boolean shouldVibrate = true;
                    boolean shouldSelect = true;
                    Intent intent = ZalleRioLetterActivity.Companion.createIntent(ralnoRaDialogActivity, value, source, previewItem2.getText(), shouldVibrate, shouldSelect);

                    ActivityLauncher.start(ralnoRaDialogActivity, intent);
                    // The view model receives the same intent that was just started, so it sees
                    // exactly what was launched.
                    ralnoRaDialogActivity.getViewModel().onLetterClick(intent);
                }
            }
        }
    }
}
