/*
 * Wraps the keyboard view to switch the keyboard subtype from input callbacks and to offer an
 * options dialog. onData registers this object with InputController.DEFAULT and the default
 * EventBus, and onRecycle unregisters both and closes a visible dialog, so binds and recycles must
 * alternate. The text and key callbacks pick a subtype, pass it to
 * KeyboardLayoutHelper.onSubtypeChanged and post events 1 and 7. Event 7 comes back to
 * onMessageEvent and closes the dialog. onFinishInput builds the dialog once, attaches it to the
 * keyboard's window, and shows the same dialog again later.
 */
package keyboard.input;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.Window;
import android.view.WindowManager;

import app.event.MessageEvent;
import app.input.InputController;
import app.input.InputEventListener;
import app.keyboard.ui.KeyboardLayoutHelper;
import app.view.BindableHolder;

import com.android.inputmethod.latin.LatinIME;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.inputmethod.keyboard.ui.view.keyboard.KeyboardView;
import com.bralerix.subtype.Subtype;
import com.bralerix.subtype.SubtypeContainer;
import com.bralerix.ui.LanguageChooserActivity;
import com.bralerix.ui.SettingsActivity;
import com.bralerix.utils.app.ErrorLogger;
import com.bralerix.utils.app.PrefUtils;

import keyboard.support.FallbackSubtype;

import layout.keys.ImeStatus;

import text.suggest.SuggestionCandidates;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubtypeSwitcherPanel extends BindableHolder
        implements InputEventListener {

    /**
     * Null until onFinishInput first builds it, then kept and shown again, so its items and window
     * token are fixed at first creation.
     */
    public AlertDialog dialog;

    /**
     * Set in onData from itemView. onFinishInput shows nothing unless this view has a window
     * token.
     */
    public KeyboardView keyboardView;

    /**
     * Item 0 opens LanguageChooserActivity and item 1 opens SettingsActivity. The dialog is
     * dismissed before the screen starts.
     */
    public final DialogInterface.OnClickListener itemClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            Intent intent = new Intent();
            if (which == 0) {
                intent.setClass(itemView.getContext(), LanguageChooserActivity.class);
            } else if (which == 1) {
                intent.setClass(itemView.getContext(), SettingsActivity.class);
            }
            // The new screen starts in its own task, and if that activity is already running, the
            // activities above it are cleared.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            itemView.getContext().startActivity(intent);
        }
    };

    @Override
    public final void onData(Object data) {
        // itemView must be a KeyboardView, or this cast throws ClassCastException.
        keyboardView = (KeyboardView) itemView;
        InputController.DEFAULT.registerListener(this);
        // EventBus throws when the same subscriber registers twice, so each onData needs a
        // matching onRecycle before the next bind.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onRecycle() {
        InputController.DEFAULT.unregisterListener(this);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final boolean shouldBlockText(String text) {
        itemView.getContext();
        // The text picks a subtype by prefix. It is applied only if it is in the active list, and
        // the method reports the text as blocked in both cases.
        Subtype subtype = SubtypeContainer.getInstance().findSubtypeByPrefix(text);
        if (SubtypeContainer.getInstance().activeSubtypes.contains(subtype)) {
            KeyboardLayoutHelper.onSubtypeChanged(subtype);
            // Event 7 also reaches this object's onMessageEvent, which closes the options dialog
            // if it is showing.
            EventBus.getDefault().post(new MessageEvent(1, null));
            EventBus.getDefault().post(new MessageEvent(7, null));
        }
        return true;
    }

    @Override
    public final void onTextCommitted(String newText) {

    }

    @Override
    public final void onSuggestionPicked(SuggestionCandidates suggestionCandidates, boolean picked) {

    }

    /**
     * Runs on the main thread. Only type 7 has an effect, closing a showing dialog, and every
     * other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.type) {
            case 7:
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onFinishInput() {
        // A dialog cannot be attached to the keyboard window without its token, so nothing is
        // shown while the view is detached.
        if (keyboardView != null && keyboardView.getWindowToken() != null) {
            if (dialog != null) {
                dialog.show();
            } else {
                String title = itemView.getContext().getString(R.string.english_ime_input_options);
                String lang = itemView.getContext().getString(R.string.language_selection_title);
                Context context = itemView.getContext();
                Context settingsContext = itemView.getContext();
                // The second item's text is the settings activity's own label. When that label is
                // 0 or the activity is not found, the application's label is used.
                ComponentName settingsComponent = new ComponentName(settingsContext, SettingsActivity.class);
                // label resource of the settings activity, 0 when it can't be resolved
                int labelRes;
                try {
                    ActivityInfo activityInfo = settingsContext.getPackageManager().getActivityInfo(settingsComponent, 0);
                    if (activityInfo != null) {
                        labelRes = activityInfo.labelRes;
                    } else {
                        labelRes = 0;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    labelRes = 0;
                }
                CharSequence[] items = new CharSequence[]{
                        lang,
                        labelRes != 0 ? context.getString(labelRes)
                                : settingsContext.getApplicationInfo().loadLabel(settingsContext.getPackageManager())
                };
                final AlertDialog.Builder builder = new AlertDialog.Builder(LatinIME.k)
                        .setItems(items, itemClickListener)
                        .setTitle(title);

                dialog = builder.create();
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                final Window window = dialog.getWindow();
                final WindowManager.LayoutParams lp = window.getAttributes();
                // Using the keyboard view's token with TYPE_APPLICATION_ATTACHED_DIALOG places the
                // dialog as a child of the input method's window. FLAG_ALT_FOCUSABLE_IM stops the
                // focusable dialog from becoming an input-method target.
                lp.token = keyboardView.getWindowToken();
                lp.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
                window.setAttributes(lp);
                window.addFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

                dialog.show();
            }
        }
    }

    @Override
    public final void onSelectionChanged(int start, int end) {
        // InputLogic passes the caps mode at the cursor and the selection's recapitalize mode.
        ImeStatus helper = KeyboardLayoutHelper.getBoardInputHelper();
        if (helper != null) {
            helper.pendingMode = end;
            helper.applyLayout(start, end);
        }
    }

    /**
     * A positive keyCode steps forward through the active subtypes, and zero or a negative code
     * steps back, wrapping at both ends. For example, with 3 active subtypes, index 2 moves
     * forward to 0, and index 0 moves back to 2.
     */
    @Override
    public final boolean onKeyHandled(int keyCode) {
        itemView.getContext();
        Subtype subtype = FallbackSubtype.DEFAULT_SUBTYPE;
        if (keyCode > 0) {
            SubtypeContainer container = SubtypeContainer.getInstance();
            ArrayList activeSubtypes = container.activeSubtypes;
            Subtype next;
            if (activeSubtypes != null) {
                // currentIndex is changed in place on the shared container before the lookup, so
                // the new position lasts beyond this call.
                if (++container.currentIndex >= activeSubtypes.size()) {
                    container.currentIndex = 0;
                }
                next = container.getSubtypeByIndex(container.currentIndex);
            } else {
                // A null active list is logged and handled like a lookup that found nothing.
                ErrorLogger.log(new Exception("SubtypeContainer.getNextSubtype has problem! mActiveSubtypeDatas is null!"));
                next = null;
            }
            if (next != null) {
                // A subtype that was found is saved as the current index with the shadow flag
                // cleared.
                PrefUtils.putInt("PREF_SUBTYPE_CURRENT", container.currentIndex);
                PrefUtils.putBoolean("PREF_SUBTYPE_SHADOW", false);
                subtype = next;
            } else {
                // When no subtype is found, the fallback DEFAULT_SUBTYPE is selected in the
                // container and is the one applied below.
                container.selectSubtype(subtype, true);
            }
        } else {
            SubtypeContainer container = SubtypeContainer.getInstance();
            ArrayList activeSubtypes = container.activeSubtypes;
            Subtype previous;
            if (activeSubtypes != null) {
                if (--container.currentIndex < 0) {
                    container.currentIndex = activeSubtypes.size() - 1;
                }
                previous = container.getSubtypeByIndex(container.currentIndex);
            } else {
                ErrorLogger.log(new Exception("SubtypeContainer.getLastSubtype has problem! mActiveSubtypeDatas is null!"));
                previous = null;
            }
            if (previous != null) {
                PrefUtils.putInt("PREF_SUBTYPE_CURRENT", container.currentIndex);
                PrefUtils.putBoolean("PREF_SUBTYPE_SHADOW", false);
                subtype = previous;
            } else {
                container.selectSubtype(subtype, true);
            }
        }
        // Whichever subtype was chosen, the layout is switched and events 1 and 7 are posted. The
        // key is reported as handled in every case.
        KeyboardLayoutHelper.onSubtypeChanged(subtype);
        EventBus.getDefault().post(new MessageEvent(1, null));
        EventBus.getDefault().post(new MessageEvent(7, null));
        return true;
    }
}
