/*
 * Bridges an input method's content commit to the edit text. It takes the committed content info,
 * asks for a read grant when the flags call for one, and wraps the content URI, description and
 * link URI into a payload. It then hands that payload to StickerItemView.commitContent together
 * with the edit text.
 */
package ixvenix;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.appcompat.widget.AppCompatEditText;

import content.ContentPayload;
import content.StickerItemView;

public final class ContentCommitListener implements InputConnectionHelper.CommitContentListener {

    public final AppCompatEditText editText;

    public ContentCommitListener(AppCompatEditText editText) {
        this.editText = editText;
    }

    @Override
    public final boolean onCommitContent(ContentInfo contentInfo, int flags, Bundle opts) {
        // Permission is requested only on API 25 and up with bit 0x01 set; if the request throws,
        // the commit is refused by returning false before any payload is built.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 0x01) != 0) {
            try {
                contentInfo.impl.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable obj = (Parcelable) contentInfo.impl.getInfo();
            // The caller's bundle is copied rather than changed, and a null bundle is replaced by
            // a new one before the content info is added under the androidx extra key.
            if (opts == null) opts = new Bundle();
            else opts = new Bundle(opts);
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", obj);
        }
        ContentPayload.Builder builder;
        ClipData clip = new ClipData(contentInfo.impl.getDescription(),
                new ClipData.Item(contentInfo.impl.getContentUri()));
        ContentPayload payload;
        if (Build.VERSION.SDK_INT >= 31) {
            // Both builder paths end with the same clip and source 2; only the API 31 path takes
            // them through a constructor.
            builder = new ContentPayload.BuilderApi31(clip, 2);
        } else {
            builder = new ContentPayload.BuilderCompat();
            ((ContentPayload.BuilderCompat) builder).clip = clip;
            ((ContentPayload.BuilderCompat) builder).source = 2;
        }
        builder.setLinkUri(contentInfo.impl.getLinkUri());
        builder.setExtras(opts);
        payload = builder.build();
        // Reports success only when commitContent returns null.
        return StickerItemView.commitContent(editText, payload) == null;
    }
}
