/*
 * Inflates the layout_pellevex_search_bar layout and gives typed access to its background view,
 * back and clear icons and search edit text. It offers only an inflate without a parent and no
 * bind, so this code never attaches the root to a container. Its lookups go through ViewFinder.
 */
package app.ui.binding;

import android.viewbinding.base.ViewFinder;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.widget.SuggestedWordSearchEditText;

public final class PellevexSearchBarBinding implements ViewBinding {

  @NonNull public final ConstraintLayout root;

  /**
   * Held as a plain View found under R.id.bgView, so no type check applies to it.
   */
  @NonNull public final View bgView;

  /**
   * Found under R.id.ivBack and cast to AppCompatImageView, so a different view type there fails
   * with ClassCastException rather than the missing-view error.
   */
  @NonNull public final AppCompatImageView backButton;

  @NonNull public final AppCompatImageView clearButton;

  @NonNull public final SuggestedWordSearchEditText searchEditText;

  public PellevexSearchBarBinding(
      @NonNull ConstraintLayout root,
      @NonNull View bgView,
      @NonNull AppCompatImageView backButton,
      @NonNull AppCompatImageView clearButton,
      @NonNull SuggestedWordSearchEditText searchEditText) {
    this.root = root;
    this.bgView = bgView;
    this.backButton = backButton;
    this.clearButton = clearButton;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /**
   * Inflates layout_pellevex_search_bar with no parent and checks each required id in turn; the first
   * one missing ends the checks and is named in the exception.
   */
  @NonNull
  public static PellevexSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-generated layout params.
    View root = inflater.inflate(R.layout.layout_pellevex_search_bar, null, false);
    int id;
    missingId: {
      // ViewFinder takes the id first and the root second. Here id is set only after a lookup
      // fails, whereas the bind methods set it before each search.
      View bgView = ViewFinder.findChildViewById(R.id.bgView, root);
      if (bgView == null) {
        id = R.id.bgView;
        break missingId;
      }
      AppCompatImageView backButton = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivBack, root);
      if (backButton == null) {
        id = R.id.ivBack;
        break missingId;
      }
      AppCompatImageView clearButton = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivClear, root);
      if (clearButton == null) {
        id = R.id.ivClear;
        break missingId;
      }
      // The search icon must be present but is not kept in the binding.
      AppCompatImageView searchIcon = (AppCompatImageView) ViewFinder.findChildViewById(R.id.ivSearch, root);
      if (searchIcon == null) {
        id = R.id.ivSearch;
        break missingId;
      }
      SuggestedWordSearchEditText searchEditText =
          (SuggestedWordSearchEditText) ViewFinder.findChildViewById(R.id.searchEditText, root);
      if (searchEditText == null) {
        id = R.id.searchEditText;
        break missingId;
      }
      // Reached only after all five lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new PellevexSearchBarBinding((ConstraintLayout) root, bgView, backButton, clearButton, searchEditText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
