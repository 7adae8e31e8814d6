/*
 * A click listener that holds its target as a KeyEvent.Callback, an interface both activities and
 * views implement, so one class can drive a result activity, a media type view or a detail
 * activity depending on kind. The target must be the type that kind expects, or the cast in
 * onClick fails.
 */
package app.ui.callbacks2;

import android.view.KeyEvent;
import android.view.View;

import com.giphy.sdk.ui.views.GPHMediaTypeView;
import com.bralerix.ai.art.activity.AlleDorResultActivity;
import com.bralerix.ui.britenix.detail.BritenixDetailActivity;

// Click listener for views and activities; kind selects the action for the target.
public final class MultiTypeClickListener implements View.OnClickListener {

    public final int                   kind;
    /**
     * Declaring this as KeyEvent.Callback lets the field hold both Activity and View targets
     * without widening to Object.
     */
    public final KeyEvent.Callback     target;

    public MultiTypeClickListener(KeyEvent.Callback owner, int kind) {
        this.kind = kind;
        this.target = owner;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 needs an AlleDorResultActivity and kind 1 a GPHMediaTypeView; any other value is
        // treated as a BritenixDetailActivity.
        switch (this.kind) {
            case 0: {
                AlleDorResultActivity.Companion companion = AlleDorResultActivity.Companion;
                ((AlleDorResultActivity) this.target).requestPermissionsIfNeeded();
                break;
            }
            case 1: {
                GPHMediaTypeView.b((GPHMediaTypeView) this.target, v);
                break;
            }
            default: {
                BritenixDetailActivity.Companion companion2 = BritenixDetailActivity.Companion;
                BritenixDetailActivity britenixDetailActivity = (BritenixDetailActivity) this.target;
                // The unlock_click event is tracked before the unlock sheet is shown with argument
                // 1.
                britenixDetailActivity.getViewModel().trackEvent("unlock_click");
                britenixDetailActivity.showUnlockSheet(1);
                return;
            }
        }
    }
}
