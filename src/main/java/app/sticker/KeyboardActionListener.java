/*
 * Declares the callbacks for key codes, text keys, deletes, cursor actions, composing, committed
 * suggestions, typed input events and gesture results, together with a do-nothing implementation
 * and one shared instance of it.
 */
package app.sticker;

import app.input.TypedInputEvent;
import input.gesture.Gesture;

public interface KeyboardActionListener
{
	/**
	 * Every method body is empty, so calls on it have no effect; all methods but onFinish are
	 * final, so a subclass can override only onFinish.
	 */
	class EmptyActionListener implements KeyboardActionListener
	{
		@Override
		public final void onDelete() {
		}

		@Override
		public final void onAutoCorrect(Gesture paramGesture) {
		}

		@Override
		public final void handleSpecialKey(int code, boolean isPress) {
		}

		@Override
		public final void handleKeyCode(int code, Key source, int keyboardMode, boolean isPress) {
		}

		@Override
		public final void handleCursorAction() {
		}

		@Override
		public void onFinish() {
		}

		@Override
		public final void sendKeyCode(int code, int type, int eventTime, boolean isPress) {
		}

		@Override
		public final void sendKeyWithText(int type, int eventTime, String label, int keyboardMode, boolean isPress) {
		}

		@Override
		public final void onFinishComposing() {
		}

		@Override
		public final void onTextCommitted(String suggestion) {
		}

		@Override
		public final void dispatchEvent(TypedInputEvent event) {
		}

		@Override
		public final void onSuggestionsFinished(Gesture gesture) {
		}
	}

	/**
	 * The class has no fields, so this one instance can be shared by every caller without carrying
	 * state between them.
	 */
	static final EmptyActionListener EMPTY_LISTENER = new EmptyActionListener();

	void handleSpecialKey(int code, boolean isPress);

	void handleKeyCode(int code, Key source, int keyboardMode, boolean isPress);

	void onDelete();

	void handleCursorAction();

	void onFinish();

	void sendKeyCode(int code, int type, int eventTime, boolean isPress);

	void sendKeyWithText(int type, int eventTime, String label, int keyboardMode, boolean isPress);

	void onFinishComposing();

	void onTextCommitted(String suggestion);

	void dispatchEvent(TypedInputEvent event);

	void onAutoCorrect(Gesture gesture);

	void onSuggestionsFinished(Gesture gesture);
}
