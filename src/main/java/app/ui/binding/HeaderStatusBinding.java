/*
 * Inflates the header_status layout and binds its ConstraintLayout root, a BgAiProgressHeaderView,
 * a RecyclerView and a StatusPageView as public final fields. Both inflate overloads feed bind,
 * which looks the three children up in that order. It either returns a complete binding or throws
 * a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaberia.diy.theme.ai.view.BgAiProgressHeaderView;
import com.bralerix.ui.weiget.StatusPageView;

public final class HeaderStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final BgAiProgressHeaderView progressHeader;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final StatusPageView statusPage;

  public HeaderStatusBinding(@NonNull ConstraintLayout root,
      @NonNull BgAiProgressHeaderView progressHeader, @NonNull RecyclerView recycler,
      @NonNull StatusPageView statusPage) {
    this.root = root;
    this.progressHeader = progressHeader;
    this.recycler = recycler;
    this.statusPage = statusPage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static HeaderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent shapes the root's layout params while attachToRoot stays false; the addView below
    // performs the attach and throws if parent is null.
    View root = inflater.inflate(R.layout.header_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderStatusBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.progressHeader;
      // findChildViewById looks beneath rootView only; a non-ViewGroup root returns null here and
      // the error names progressHeader.
      BgAiProgressHeaderView progressHeader = ViewBindings.findChildViewById(rootView, id);
      if (progressHeader == null) {
        break missingId;
      }
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }
      id = R.id.statusPage;
      StatusPageView statusPage = ViewBindings.findChildViewById(rootView, id);
      if (statusPage == null) {
        break missingId;
      }
      // Reached once all three lookups succeed; the ConstraintLayout cast throws
      // ClassCastException if the root is of another class.
      return new HeaderStatusBinding((ConstraintLayout) rootView, progressHeader, recycler, statusPage);
    }
    // With recycler absent, id is R.id.recycler at the break, and the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
