/*
 * Inflates popup_ai_chat_actions without a parent and returns a binding of its CardView root and
 * the RecyclerView under R.id.rvAction. If that view is missing, it throws a NullPointerException
 * naming rvAction.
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

public final class PopupAiChatActionsBinding implements ViewBinding {

  @NonNull public final CardView root;

  @NonNull public final RecyclerView rvAction;

  public PopupAiChatActionsBinding(@NonNull CardView root, @NonNull RecyclerView rvAction) {
    this.root = root;
    this.rvAction = rvAction;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static PopupAiChatActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and gets no layout params from a container.
    View root = inflater.inflate(R.layout.popup_ai_chat_actions, null, false);
    int id;
    missingId: {
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.rvAction, root);
      if (recyclerView == null) {
        id = R.id.rvAction;
        break missingId;
      }
      // The cast requires the layout's root to be a CardView; otherwise it throws
      // ClassCastException.
      return new PopupAiChatActionsBinding((CardView) root, recyclerView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
