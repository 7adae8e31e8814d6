package app.fun;

import com.bralerix.inputmethod.keyboard.ui.view.keyboard.KeyboardView;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import app.keyboard.ui.KeyboardLayoutHelper;
import app.sticker.KeyboardActionListener;
import app.view.BindableHolder;

/** The emoji board's delete button: a tap goes to the keyboard's key handling as the delete key (-5). */
public class DeleteFunHolder extends BindableHolder {

    @Override
    public void onData(Object data) {
        finder.rootView.findViewById(R.id.fun_bottom_image).setOnClickListener(view -> {
            KeyboardView keyboardView = KeyboardLayoutHelper.getKeyboardView();
            if (keyboardView != null) {
                KeyboardActionListener listener = keyboardView.getActionListener();
                listener.handleKeyCode(-5, null, 0, false);
                listener.sendKeyCode(-5, -1, -1, false);
                listener.handleSpecialKey(-5, false);
            }
        });
    }

    @Override
    public void onRecycle() {
    }
}
