/*
 * Binds the list_header2 layout: a LinearLayout root with a title text, an icon image and a
 * RecyclerView. inflate builds the tree and defers to bind, which resolves titleText, iconImage
 * and recyclerView in that order. bind throws naming the first one absent, and otherwise builds
 * the binding around the cast root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListHeaderBinding2 implements ViewBinding {
   @NonNull
   public final LinearLayout root;
   @NonNull
   public final AppCompatTextView titleText;
   @NonNull
   public final AppCompatImageView iconImage;
   @NonNull
   public final RecyclerView recyclerView;

   /**
    * The three children have distinct types, so a misordered call fails to compile rather than
    * mislabelling fields.
    */
   public ListHeaderBinding2(@NonNull LinearLayout root, @NonNull AppCompatTextView titleText,
                             @NonNull AppCompatImageView iconImage, @NonNull RecyclerView recyclerView) {
      this.root = root;
      this.titleText = titleText;
      this.iconImage = iconImage;
      this.recyclerView = recyclerView;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return root;
   }

  @NonNull
  public static ListHeaderBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHeaderBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated LinearLayout itself, because attaching is left to the addView below.
    View root = inflater.inflate(R.layout.list_header2, parent, false);
    // When this is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHeaderBinding2 bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // If titleText is missing, the other two are never looked up, and the message names titleText
    // alone.
    missingId: {
      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.iconImage;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      return new ListHeaderBinding2((LinearLayout) rootView, titleText, iconImage, recyclerView);
    }
    // For a missing recyclerView, the message ends in :id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
