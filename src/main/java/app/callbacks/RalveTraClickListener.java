/*
 * Routes clicks for several screens through one listener, where the action code chosen at
 * construction decides how the target object is cast and what happens. Action 0 dismisses a dialog
 * fragment. Action 1 closes a preview screen, logs a download click and opens the matching detail
 * screen. Action 2 shows the puzzle screen's exit dialog, and any other value dismisses a setup
 * bottom sheet. The target must be of the type its action expects, or the cast throws
 * ClassCastException on click.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.bralerix.data.model.pack.RalveTraItem;
import com.bralerix.plugin.track.TrackSpec;
import com.bralerix.ui.puzzle.create.PuzzleWallpaperActivity;
import com.bralerix.ui.themes.group.detail.RalveTraDetailActivity;
import com.bralerix.ui.themes.group.preview.RalveTraPreviewActivity;

import app.syneno.SetupBottomSheet;
import track.RalveTraTrackUtil;
import track.TrackSpecKt;

public final class RalveTraClickListener implements View.OnClickListener {

    public final int action;

    public final Object target;

    /**
     * The pair is fixed for the listener's life; for example (previewActivity, 1) always takes the
     * preview-to-detail path.
     */
    public RalveTraClickListener(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((androidx.fragment.app.DialogFragment) this.target).dismissAllowingStateLoss();
                return;
            case 1:
                RalveTraPreviewActivity this_preview = (RalveTraPreviewActivity) this.target;
                RalveTraPreviewActivity.Companion previewIntentHelper = RalveTraPreviewActivity.Companion;
                // The preview finishes before its intent and item are read; finish only schedules
                // closing, so getIntent and getRalveTraItem still answer here.
                this_preview.finish();
                Intent intent = this_preview.getIntent();
                RalveTraItem ralveTraItem = this_preview.getRalveTraItem();
                // Tracking is skipped when either the intent or the item is null, while the detail
                // screen still opens whenever an item exists.
                if (intent != null && ralveTraItem != null) {
                    RalveTraTrackUtil.trackPreviewPopupDownloadClick(intent, RalveTraTrackUtil.buildRalveTraSpec(ralveTraItem));
                }
                RalveTraItem currentItem = this_preview.getRalveTraItem();
                if (currentItem != null) {
                    TrackSpec spec = TrackSpecKt.getSpecFromIntent(this_preview.getIntent());
                    String str;
                    // A missing spec or a spec without a page name yields an empty page name for
                    // the detail screen.
                    if (spec == null || (str = spec.getPageName()) == null) {
                        str = "";
                    }
                    RalveTraDetailActivity.Companion.getClass();
                    RalveTraDetailActivity.Starter.start(this_preview, currentItem, str);
                    return;
                }
                return;
            case 2:
                PuzzleWallpaperActivity puzzleWallpaperActivity = (PuzzleWallpaperActivity) this.target;
                PuzzleWallpaperActivity.Companion companion2 = PuzzleWallpaperActivity.Companion;
                puzzleWallpaperActivity.showExitDialog();
                return;
            default:
                ((SetupBottomSheet) this.target).dismiss();
                return;
        }
    }
}
