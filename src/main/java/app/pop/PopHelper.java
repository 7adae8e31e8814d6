package app.pop;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.inputmethod.latin.LatinIME;
import com.bralerix.utils.app.PrefUtils;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import app.keyboard.board.KeyboardBoardModule;
import app.keyboard.ui.KeyboardLayoutHelper;
import keyboard.floating.FloatingModeManager;
import keyboard.support.DeviceUtil;
import menu.pop.PanelController;
import panel.key.ModuleKey;
import theme.ThemeManager;

/**
 * The layout board's pop: the keyboard layouts the board can switch to, one row each. A tap puts
 * the keyboard in that layout and goes back to it, as the one-hand bar's cancel does the other way
 * round. The rows stay for the board's next show; hide takes off any other pop over the board.
 */
public final class PopHelper implements PanelController {

    public LinearLayout view;

    public void attach(Context context, ViewGroup container, CharSequence title) {
        container.setContentDescription(title);
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        addRow(context, R.string.layout_standard, false, false);
        addRow(context, R.string.layout_one_hand, true, false);
        // The floating keyboard is not offered in landscape on phones.
        if (!DeviceUtil.isExcluded(context)) {
            addRow(context, R.string.layout_floating, false, true);
        }
        container.addView(view);
    }

    private void addRow(Context context, int text, final boolean oneHand, final boolean floating) {
        TextView row = new TextView(context);
        row.setText(text);
        row.setTextSize(16);
        row.setTextColor(ThemeManager.Holder.INSTANCE.currentTheme.getColor(0, "colorSuggested"));
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(oneHand, floating);
            }
        });
        view.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private static void select(boolean oneHand, boolean floating) {
        DeviceUtil.oneHandEnabled = oneHand;
        PrefUtils.putBoolean("pref_setting_one_hand", oneHand);
        LatinIME.k.viewController.hideAllPanels();
        KeyboardLayoutHelper.dispatchIntent(ModuleKey.BOARD_INPUT, null);
        KeyboardBoardModule boardModule = (KeyboardBoardModule) KeyboardLayoutHelper.getController(ModuleKey.BOARD_INPUT);
        if (boardModule != null) {
            if (oneHand) {
                boardModule.setupOneHandMode();
            } else {
                boardModule.refreshKeyboardView();
            }
        }
        FloatingModeManager.setFloatingMode(floating);
    }

    public void dismissPop(ViewGroup container) {
        hide(container);
    }

    @Override
    public void hide(ViewGroup container) {
        for (int i = container.getChildCount() - 1; i >= 0; i--) {
            if (container.getChildAt(i) != view) {
                container.removeViewAt(i);
            }
        }
    }
}
