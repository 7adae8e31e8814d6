/*
 * Binds the list_header layout: a ConstraintLayout root holding three icons, a LinearLayoutCompat,
 * a RecyclerView, a StatusPageView and a title. Both inflate methods hand the new root to bind,
 * which finds the seven children in order and calls the constructor, or throws naming the first
 * missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bralerix.ui.weiget.StatusPageView;

import android.viewbinding.base.RootProvider;

public final class ListHeaderBinding implements RootProvider {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final AppCompatImageView iconOne;
    @NonNull public final AppCompatImageView iconTwo;
    @NonNull public final AppCompatImageView iconThree;
    @NonNull public final LinearLayoutCompat contentLayout;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final StatusPageView statusPage;
    @NonNull public final AppCompatTextView titleText;

    /**
     * iconOne, iconTwo and iconThree share a type, so the compiler does not check their order;
     * bind passes them in parameter order.
     */
    public ListHeaderBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView iconOne, @NonNull AppCompatImageView iconTwo,
            @NonNull AppCompatImageView iconThree, @NonNull LinearLayoutCompat contentLayout,
            @NonNull RecyclerView recyclerView, @NonNull StatusPageView statusPage,
            @NonNull AppCompatTextView titleText) {
        this.rootLayout = rootLayout;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.contentLayout = contentLayout;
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
  public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not applied as LayoutParams and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHeaderBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // The block ends in a return, so the lines after it run only when a break signalled a failed
    // lookup.
    missingId: {
      id = R.id.iconOne;
      // The type is inferred from the variable, so a view with this id but another class throws
      // ClassCastException at the assignment, not the missing-view message.
      AppCompatImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }
      id = R.id.iconTwo;
      AppCompatImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }
      id = R.id.iconThree;
      AppCompatImageView iconThree = ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }
      id = R.id.contentLayout;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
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
      // Reached only after all seven lookups succeed; the root must be a ConstraintLayout.
      return new ListHeaderBinding((ConstraintLayout) rootView, iconOne, iconTwo, iconThree, contentLayout, recyclerView, statusPage, titleText);
    }
    // Example: with statusPage missing, titleText is never looked up and the message ends in a
    // name of the form package:id/statusPage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
