/*
 * Inflates popup_auto_wall_time without a parent and binds its CardView root together with the
 * RecyclerView found under R.id.rvTime. If that view is absent, a NullPointerException names it.
 */
package app.ui.binding;

import android.viewbinding.base.ViewFinder;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ikeyboard.theme.thunder.neon.wolf.R;

public final class PopupSelleDorTimeBinding implements ViewBinding {

  @NonNull public final CardView card;

  /**
   * Found under R.id.rvTime; the field name differs from the id.
   */
  @NonNull public final RecyclerView recyclerView;

  public PopupSelleDorTimeBinding(@NonNull CardView card, @NonNull RecyclerView recyclerView) {
    this.card = card;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return card;
  }

  @NonNull
  public static PopupSelleDorTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout name differs from the class name. The root is inflated detached, with no parent
    // layout params.
    View root = inflater.inflate(R.layout.popup_auto_wall_time, null, false);
    int id;
    missingId: {
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.rvTime, root);
      if (recyclerView == null) {
        id = R.id.rvTime;
        break missingId;
      }
      // Only reached once rvTime was found; the root cast needs a CardView.
      return new PopupSelleDorTimeBinding((CardView) root, recyclerView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
