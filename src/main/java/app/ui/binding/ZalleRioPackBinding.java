package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralerix.ui.themes.group.zallerio.RalveTraZalleRioLayout;
import com.bralerix.ui.weiget.CenterTextLayout;

/**
 * Holds two buttons, a card, a font pack layout and a text layout under a ConstraintLayout root,
 * plus a nested binding for the footer.
 */
public final class ZalleRioPackBinding implements ViewBinding {

  @NonNull public final ConstraintLayout root;

  @NonNull public final AppCompatButton firstButton;

  @NonNull public final AppCompatButton secondButton;

  @NonNull public final CenterTextLayout centerText;

  @NonNull public final CardView card;

  @NonNull public final RalveTraZalleRioLayout zalleRioLayout;

  /**
   * A nested binding; its views are reached through it, and its getRoot is the included layout's
   * root.
   */
  @NonNull public final DownloadItemBinding footer;

  public ZalleRioPackBinding(
      @NonNull ConstraintLayout root,
      @NonNull AppCompatButton firstButton,
      @NonNull AppCompatButton secondButton,
      @NonNull CenterTextLayout centerText,
      @NonNull CardView card,
      @NonNull RalveTraZalleRioLayout zalleRioLayout,
      @NonNull DownloadItemBinding footer) {
    this.root = root;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.centerText = centerText;
    this.card = card;
    this.zalleRioLayout = zalleRioLayout;
    this.footer = footer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
