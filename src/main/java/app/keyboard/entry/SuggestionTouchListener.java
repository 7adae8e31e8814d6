/*
 * Makes a suggestion text view behave like a key. On ACTION_DOWN (0) it shows a key preview and
 * posts key feedback. On ACTION_UP (1) it schedules the preview's dismissal and posts the text as
 * a suggestion click. All touches are consumed.
 */
package app.keyboard.entry;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.event.MessageEvent;
import app.keyboard.ui.KeyboardLayoutHelper;

import com.bralerix.inputmethod.keyboard.ui.view.keyboard.KeyboardView;

import org.greenrobot.eventbus.EventBus;

public final class SuggestionTouchListener implements View.OnTouchListener {
	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		final KeyboardView keyboardView = KeyboardLayoutHelper.getKeyboardView();
		if (motionEvent.getAction() == 0) {
			if (keyboardView != null) {
				// A single character gets a preview 1.2 times the view height with text size 0.
				// For example, a 50 px view gives a 60 px preview. Longer text uses the view's own
				// height and its real text size.
				int height = (int)(view.getHeight() * 1.2);
				int textSize = 0;
				final AppCompatTextView appCompatTextView = (AppCompatTextView)view;
				if (appCompatTextView.getText().length() > 1) {
					textSize = (int)appCompatTextView.getTextSize();
					height = view.getHeight();
				}
				keyboardView.keyPreviewPresenter.showKeyPreview(null, appCompatTextView.getText().toString(), (int)view.getX(), (int)view.getY(), view.getWidth(), height, textSize);
			}
			// The key handler reads event 18's payload as a KeyPayload: code 0 gives the plain key
			// feedback.
			EventBus.getDefault().post((Object)new MessageEvent(18, (Object)new MessageEvent.KeyPayload(0, 0, 0, false)));
			return true;
		} 
		if (motionEvent.getAction() == 1) {
			if (keyboardView != null) {
				// Queues message 0 on the preview handler 70 ms after the finger lifts.
				keyboardView.keyPreviewPresenter.handler.sendMessageDelayed(keyboardView.keyPreviewPresenter.handler.obtainMessage(0), 70L);
			}
			// A Handler on the current looper defers the click event until this touch callback has
			// returned.
			new Handler().post((Runnable)new SuggestionClickRunnable(((AppCompatTextView)view).getText().toString()));
			return true;
		} 
		// Other actions, such as move or cancel, are also consumed so the touch does not reach
		// other listeners.
		return true;
	}
}
