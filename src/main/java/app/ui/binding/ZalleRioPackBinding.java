/*
 * Gives typed access to the zalle_rio_pack layout, a ConstraintLayout root with two buttons, a
 * CenterTextLayout, a CardView, a RalveTraZalleRioLayout and an included footer. bind resolves
 * those children in order, turns the footer include into a DownloadItemBinding as its last step,
 * and returns the binding. The first missing view stops the lookups and is named in a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralerix.ui.themes.group.zallerio.RalveTraZalleRioLayout;
import com.bralerix.ui.weiget.CenterTextLayout;

public final class ZalleRioPackBinding implements ViewBinding {

  @NonNull public final ConstraintLayout root;

  @NonNull public final AppCompatButton firstButton;

  @NonNull public final AppCompatButton secondButton;

  @NonNull public final CenterTextLayout centerText;

  @NonNull public final CardView card;

  @NonNull public final RalveTraZalleRioLayout zalleRioLayout;

  /**
   * Binding of the included layout under R.id.footer, built by DownloadItemBinding.bind rather
   * than held as a view.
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

  @NonNull
  public static ZalleRioPackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root is left for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZalleRioPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. The addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zalle_rio_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZalleRioPackBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // Each null lookup breaks here with id on the view just sought. For example, if card is
    // missing, both buttons and centerText were found, zalleRioLayout and footer are never
    // searched, and R.id.card is named.
    missingId: {
      id = R.id.firstButton;
      AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }
      id = R.id.secondButton;
      AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }
      id = R.id.centerText;
      CenterTextLayout centerText = ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }
      id = R.id.zalleRioLayout;
      RalveTraZalleRioLayout zalleRioLayout = ViewBindings.findChildViewById(rootView, id);
      if (zalleRioLayout == null) {
        break missingId;
      }
      id = R.id.footer;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }
      // Called only after the footer include root was found, so the nested bind receives a
      // non-null view. Children missing inside the include are left to DownloadItemBinding.bind.
      DownloadItemBinding footer = DownloadItemBinding.bind(footerView);
      return new ZalleRioPackBinding((ConstraintLayout) rootView, firstButton, secondButton, centerText, card, zalleRioLayout, footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
