/*
 * Handles a tap on one extracted paste item. It posts a MessageEvent with code 17 and the item's
 * text on the default EventBus, resets the clipboard history's lastAddTime to 0 and dismisses the
 * paste popup. It then refreshes the board input controller's function strip.
 */
package app.popup;

import android.view.View;

import app.event.MessageEvent;
import app.keyboard.board.KeyboardBoardModule;
import app.keyboard.ui.KeyboardLayoutHelper;
import app.keyboard.util.ClipboardHistory;
import panel.key.ModuleKey;

import org.greenrobot.eventbus.EventBus;

/**
 * Click on paste item
 */
public final class PasteItemClickListener implements View.OnClickListener {
  public final PastePopup.PasteAdapter adapter;
  public final String copiedText;

  public PasteItemClickListener(final PastePopup.PasteAdapter adapter, final String copiedText) {
    this.adapter = adapter;
    this.copiedText = copiedText;
  }

  @Override
  public void onClick(View v) {
    EventBus.getDefault().post(new MessageEvent(17, copiedText));
    ClipboardHistory.getInstance().lastAddTime = 0L;
    PastePopup.dismissPopup();
    KeyboardBoardModule controller =
        (KeyboardBoardModule) KeyboardLayoutHelper.getController(ModuleKey.BOARD_INPUT);
    // The refresh is skipped when no board input controller is returned.
    if (controller != null) {
      controller.functionStrip.refresh();
    }
  }
}
