/*
 * Holds the views of the status_list_page layout under a FrameLayout root: an ad container, a
 * card, a content ConstraintLayout, an image, a list, a text view and a StatusPageView. inflate
 * passes the new tree to bind. bind looks up the seven children by id in that order and either
 * builds the holder or throws a NullPointerException naming the first missing id. The fields are
 * final, so the holder stays tied to the tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.kk.valtara.ext.view.AdContainerView;
import com.bralerix.ui.weiget.StatusPageView;

public final class StatusListPageBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;
    @NonNull
    public final AdContainerView adContainer;
    @NonNull
    public final CardView cardView;
    /**
     * contentLayout is a ConstraintLayout found by id inside the FrameLayout root, and it is a
     * separate view from root.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView textView;
    /**
     * statusPage is the last lookup, so a missing statusPage is reported only when every other
     * child is present.
     */
    @NonNull
    public final StatusPageView statusPage;

    public StatusListPageBinding(@NonNull FrameLayout root,
                                 @NonNull AdContainerView adContainer,
                                 @NonNull CardView cardView,
                                 @NonNull ConstraintLayout contentLayout,
                                 @NonNull AppCompatImageView imageView,
                                 @NonNull RecyclerView recyclerView,
                                 @NonNull AppCompatTextView textView,
                                 @NonNull StatusPageView statusPage) {
        this.root = root;
        this.adContainer = adContainer;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.statusPage = statusPage;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

  @NonNull
  public static StatusListPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, leaving the page detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. The attach step below throws if it is
    // requested with a null parent.
    View root = inflater.inflate(R.layout.status_list_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusListPageBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // For example, if imageView and textView are both absent, the break happens at imageView, so
    // recyclerView, textView and statusPage are never looked up and the message names imageView.
    missingId: {
      id = R.id.adContainer;
      AdContainerView adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }
      id = R.id.statusPage;
      StatusPageView statusPage = ViewBindings.findChildViewById(rootView, id);
      if (statusPage == null) {
        break missingId;
      }
      // All seven children were found. The root must be a FrameLayout for this cast to succeed.
      return new StatusListPageBinding((FrameLayout) rootView, adContainer, cardView, contentLayout, imageView, recyclerView, textView, statusPage);
    }
    // The failed id's entry name, such as id/statusPage, becomes the tail of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
