package app.popup;

import android.view.View;

/**
 * Dismiss the popup window on click any place
 */
public final class DismissClickListener implements View.OnClickListener {

  public final PastePopup owner;

  public DismissClickListener(PastePopup owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    // dismissPopup is static, so this does not depend on owner's state.
    owner.dismissPopup();
  }
}
