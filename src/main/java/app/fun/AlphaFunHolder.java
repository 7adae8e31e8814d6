package app.fun;

import app.keyboard.ui.KeyboardLayoutHelper;
import app.view.BindableHolder;
import panel.key.ModuleKey;

import com.ikeyboard.theme.thunder.neon.wolf.R;

/** The emoji board's back button: a tap closes the board, and the letters show again. */
public class AlphaFunHolder extends BindableHolder {

    @Override
    public void onData(Object data) {
        finder.rootView.findViewById(R.id.fun_bottom_image).setOnClickListener(
                view -> KeyboardLayoutHelper.dispatchToPanel(ModuleKey.BOARD_EMOJI));
    }

    @Override
    public void onRecycle() {
    }
}
