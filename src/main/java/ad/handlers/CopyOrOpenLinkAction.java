/*
 * Carries out the two BottomSheetDialog dismiss actions for the about-advertiser link read from
 * activity.b_5's ext data. One copies the link to the clipboard and shows a toast; the other
 * starts an ACTION_VIEW activity for it. Both read the context from the weak reference and first
 * return without acting if that activity is gone or finishing.
 */
package ad.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.tp.adx.sdk.ui.InnerActivity;

import java.lang.ref.WeakReference;

public final class CopyOrOpenLinkAction implements BottomSheetDialog.DismissListener {

    public final InnerActivity activity;
    /**
     * Supplies the Context for the clipboard, the toast and startActivity. Because it is a
     * WeakReference, it can be cleared, which is why each action checks it first.
     */
    public final WeakReference activityRef;

    public CopyOrOpenLinkAction(InnerActivity activity, WeakReference activityRef) {
        this.activity = activity;
        this.activityRef = activityRef;
    }

    @Override
    public void copyAboutLink() {
        if (activityRef.get() == null || ((Activity) activityRef.get()).isFinishing()) {
            return;
        }
        Utils.copyToClipboard((Context) this.activityRef.get(), this.activity.b_5.getExt().getAboutAdvertiserLink());
        Toast.makeText((Context) this.activityRef.get(), "Copy to clipboard successful!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void openAboutLink() {
        if (activityRef.get() == null || ((Activity) activityRef.get()).isFinishing()) {
            return;
        }
        Context context = (Context) this.activityRef.get();
        String aboutAdvertiserLink = this.activity.b_5.getExt().getAboutAdvertiserLink();

        try {
            // A null or empty link skips the launch, and any failure while parsing the URI or
            // starting the activity is swallowed.
            if (!TextUtils.isEmpty(aboutAdvertiserLink)) {
                Uri uri = Uri.parse(aboutAdvertiserLink);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setData(uri);
                intent.setFlags(268435456);
                context.startActivity(intent);
            }
        } catch (Throwable ignored) {
        }

    }
}
