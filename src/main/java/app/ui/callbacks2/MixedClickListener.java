/*
 * A single View.OnClickListener reused by several screens, where kind picks one of six actions on
 * the target, such as requesting permissions, finishing an activity, toggling a picker or opening
 * the AI chat list. Each kind casts the target to its own type, so the owner given to the
 * constructor must match kind or the click throws ClassCastException. Any kind above 4, and any
 * negative kind, reaches the default branch.
 */
package app.ui.callbacks2;

import android.content.Intent;
import android.view.View;

import ai.chat.track.AiAssistTrackers;
import track.AnalyticsLogKt;
import navigation.ActivityLauncher;

import com.giphy.sdk.ui.views.GPHMediaPreview;
import com.bralerix.ai.art.activity.AlleDorResultActivity;
import com.bralerix.ai.chat.activity.AiChatListActivity;
import com.bralerix.data.model.ApplySucceedItem;
import com.bralerix.plugin.track.TrackSpec;
import com.bralerix.ui.britenix.detail.BritenixDetailActivity;
import com.bralerix.ui.main.MainActivity;

// Click listener shared by several screens; kind selects the action for the target.
public final class MixedClickListener implements View.OnClickListener {

    public final int    kind;
    public final Object target;

    public MixedClickListener(Object owner, int kind) {
        this.kind = kind;
        this.target = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                AlleDorResultActivity.Companion companion = AlleDorResultActivity.Companion;
                ((AlleDorResultActivity) this.target).requestPermissionsIfNeeded();
                return;
            }
            case 1: {
                // The static helper receives both the target and the clicked view.
                GPHMediaPreview.f((GPHMediaPreview) this.target, v);
                return;
            }
            case 2: {
                com.google.android.material.datepicker.s datePicker = (com.google.android.material.datepicker.s) this.target;
                datePicker.A.setEnabled(datePicker.w().z());
                datePicker.y.toggle();
                // n is flipped after y is toggled and before B and A() are called: a value of 1
                // becomes 0, and any other value becomes 1.
                datePicker.n = datePicker.n == 1 ? 0 : 1;
                datePicker.B(datePicker.y);
                datePicker.A();
                return;
            }
            case 3: {
                BritenixDetailActivity.Companion companion = BritenixDetailActivity.Companion;
                ((BritenixDetailActivity) this.target).finish();
                return;
            }
            // Runs the callback stored on the item, so the item rather than this listener decides
            // what the click does.
            case 4: {
                ((ApplySucceedItem) this.target).getOnClick().invoke();
                return;
            }
            default: {
                MainActivity mainActivity = (MainActivity) this.target;
                MainActivity.Companion intentBuilder = MainActivity.Companion;
                String currentPageName = mainActivity.getCurrentPageName();
                Intent intent = new Intent(mainActivity, AiChatListActivity.class);
                // The raw page name is sent as the key_source extra and may be null there; only
                // the tracking copy below is replaced with an empty string.
                intent.putExtra("key_source", currentPageName);
                ActivityLauncher.start(mainActivity, intent);
                String config = AiAssistTrackers.configValue;
                TrackSpec trackSpec = new TrackSpec();
                // A null page name becomes "" before setPageName, so the enter event always
                // carries a page name, even when it is empty.
                if (currentPageName == null) {
                    currentPageName = "";
                }
                trackSpec.setPageName(currentPageName);
                // The config extra is read from the static AiAssistTrackers.configValue at click
                // time.
                trackSpec.putExtra("config", AiAssistTrackers.configValue);
                AnalyticsLogKt.logEvent("ai_chat", "enter", trackSpec);
                return;
            }
        }
    }
}
