/*
 * Binds the recycler_status layout: a ConstraintLayout root with a RecyclerView, a StatusPageView
 * and a title. bind looks up the three children in order and builds the binding, or throws naming
 * the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bralerix.ui.weiget.StatusPageView;

import android.viewbinding.base.RootProvider;

public final class RecyclerStatusBinding implements RootProvider {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final StatusPageView statusPage;
    @NonNull public final AppCompatTextView titleText;

    public RecyclerStatusBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull RecyclerView recyclerView, @NonNull StatusPageView statusPage,
            @NonNull AppCompatTextView titleText) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.statusPage = statusPage;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

  @NonNull
  public static RecyclerStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.recycler_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerStatusBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // The block ends in a return, so the lines after it run only when a lookup failed and broke
    // out.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.statusPage;
      StatusPageView statusPage = ViewBindings.findChildViewById(rootView, id);
      if (statusPage == null) {
        break missingId;
      }
      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // Runs only after all three lookups succeed; the cast needs a ConstraintLayout root.
      return new RecyclerStatusBinding((ConstraintLayout) rootView, recyclerView, statusPage, titleText);
    }
    // Example: with recyclerView missing, statusPage and titleText are never checked and the
    // message ends in a name of the form package:id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
