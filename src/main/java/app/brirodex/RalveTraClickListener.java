/*
 * Shared click handler that, depending on the action code given at construction, either moves from
 * the preview activity to the detail screen or dismisses a setup dialog. For action 0 it closes
 * the preview and records a download-click tracking event when both the intent and the item exist.
 * It then starts the detail activity with the page name taken from the intent's track spec.
 */
package app.brirodex;

import android.content.Intent;
import android.view.View;

import com.bralerix.data.model.pack.RalveTraItem;
import com.bralerix.plugin.track.TrackSpec;
import com.bralerix.ui.themes.group.detail.RalveTraDetailActivity;
import com.bralerix.ui.themes.group.preview.RalveTraPreviewActivity1;

import app.syneno.BottomSetUpDialog;
import track.RalveTraTrackUtil;
import track.TrackSpecKt;

/**
 * Click handler whose target depends on action: 0 casts t to RalveTraPreviewActivity1, any other
 * value casts it to BottomSetUpDialog. A mismatched pair throws ClassCastException on click.
 */
public final class RalveTraClickListener implements View.OnClickListener {

    public final Object t;
    public final int action;

    public RalveTraClickListener(Object t, int action) {
        this.t = t;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:

                int i = RalveTraPreviewActivity1.DEFAULT_VALUE;

                {
                    final RalveTraPreviewActivity1 that = (RalveTraPreviewActivity1) t;
                    // finish() only schedules the close, so the intent and ralveTra are still
                    // readable below.
                    that.finish();
                    Intent intent = that.getIntent();
                    RalveTraItem itemRalveTra = that.ralveTra;
                    if (null != intent && null != itemRalveTra) {
                        RalveTraTrackUtil.trackPreviewPopupDownloadClick(intent, RalveTraTrackUtil.buildRalveTraSpec(itemRalveTra));
                    }
                    if (null != itemRalveTra) {
                        TrackSpec fromIntent = TrackSpecKt.getSpecFromIntent(that.getIntent());
                        // The page name falls back to an empty string when the intent has no track
                        // spec or the spec has no page name, so start() never receives null.
                        String pageName = "";
                        if (null != fromIntent) {
                            pageName = fromIntent.getPageName();
                            if (null == pageName) {
                                pageName = "";
                            }
                        }
                        // start() is given the preview activity as its context even though
                        // finish() was already called on it.
                        RalveTraDetailActivity.Companion.start(that, itemRalveTra, pageName);
                    }
                }
                break;
            default:
                // Any action other than 0 only dismisses the dialog and sends no tracking.
                final BottomSetUpDialog that1 = (BottomSetUpDialog) t;
                that1.dismiss();
                break;
        }
    }
}
