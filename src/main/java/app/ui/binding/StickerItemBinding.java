/*
 * Inflates the item_top_sticker layout and resolves eight descendants, storing them with the
 * LinearLayout root in public final fields: a RatioFrameLayout, an image view, five
 * RatioImageViews and a count TextView. The single inflate method does lookup and construction in
 * one step, and no separate bind method is declared. A missing descendant stops construction with
 * a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.widget.RatioFrameLayout;
import com.bralerix.widget.RatioImageView;

/**
 * {@link LinearLayout} containing {@code item_top_sticker}.
 *
 * @see StickerItemBinding#inflate
 */
public final class StickerItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * {@link RatioFrameLayout}. Corresponds to {@code flContainer}.
   */
  @NonNull
  public final RatioFrameLayout frameContainer;

  /**
   * {@link AppCompatImageView}. Corresponds to {@code ivPreview}.
   */
  @NonNull
  public final AppCompatImageView preview;

  /**
   * {@link RatioImageView}. Corresponds to {@code ivPreview1}.
   */
  @NonNull
  public final RatioImageView preview1;

  /**
   * {@link RatioImageView}. Corresponds to {@code ivPreview2}.
   */
  @NonNull
  public final RatioImageView preview2;

  /**
   * {@link RatioImageView}. Corresponds to {@code ivPreview3}.
   */
  @NonNull
  public final RatioImageView preview3;

  /**
   * {@link RatioImageView}. Corresponds to {@code ivPreview4}.
   */
  @NonNull
  public final RatioImageView preview4;

  /**
   * {@link RatioImageView}. Corresponds to {@code ivPreview5}.
   */
  @NonNull
  public final RatioImageView preview5;

  /**
   * {@link TextView}. Corresponds to {@code tvCount}.
   */
  @NonNull
  public final TextView countText;

  /**
   * Stores the nine views unchecked; the lookup in inflate is what keeps them non-null.
   */
  public StickerItemBinding(@NonNull LinearLayout root,
      @NonNull RatioFrameLayout frameContainer, @NonNull AppCompatImageView preview,
      @NonNull RatioImageView preview1, @NonNull RatioImageView preview2,
      @NonNull RatioImageView preview3, @NonNull RatioImageView preview4,
      @NonNull RatioImageView preview5, @NonNull TextView countText) {
    this.root = root;
    this.frameContainer = frameContainer;
    this.preview = preview;
    this.preview1 = preview1;
    this.preview2 = preview2;
    this.preview3 = preview3;
    this.preview4 = preview4;
    this.preview5 = preview5;
    this.countText = countText;
  }

  /**
   * Inflates {@code item_top_sticker} without attaching it to the parent.
   *
   * @param parent Optional view to be the parent of the inflated views.
   */
  @NonNull
  public static StickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so the root is never attached here; parent only lets the inflater
    // build layout params for it, and a null parent is accepted.
    View root = inflater.inflate(R.layout.item_top_sticker, parent, false);
    int id;
    missingId: {
      // findChildViewById searches below root; a root that is not a ViewGroup fails at this first
      // lookup, naming flContainer.
      id = R.id.flContainer;
      // The explicit cast throws ClassCastException, before any null check, when the view with
      // this id is not a RatioFrameLayout.
      RatioFrameLayout frameContainer = (RatioFrameLayout) ViewBindings.findChildViewById(root, id);
      if (frameContainer == null) {
        break missingId;
      }
      id = R.id.ivPreview;
      AppCompatImageView preview = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
      if (preview == null) {
        break missingId;
      }
      id = R.id.ivPreview1;
      // The five RatioImageViews are resolved in numeric order. With ivPreview3 absent, preview1
      // and preview2 succeed and the break leaves id at R.id.ivPreview3.
      RatioImageView preview1 = (RatioImageView) ViewBindings.findChildViewById(root, id);
      if (preview1 == null) {
        break missingId;
      }
      id = R.id.ivPreview2;
      RatioImageView preview2 = (RatioImageView) ViewBindings.findChildViewById(root, id);
      if (preview2 == null) {
        break missingId;
      }
      id = R.id.ivPreview3;
      RatioImageView preview3 = (RatioImageView) ViewBindings.findChildViewById(root, id);
      if (preview3 == null) {
        break missingId;
      }
      id = R.id.ivPreview4;
      RatioImageView preview4 = (RatioImageView) ViewBindings.findChildViewById(root, id);
      if (preview4 == null) {
        break missingId;
      }
      id = R.id.ivPreview5;
      RatioImageView preview5 = (RatioImageView) ViewBindings.findChildViewById(root, id);
      if (preview5 == null) {
        break missingId;
      }
      id = R.id.tvCount;
      TextView countText = (TextView) ViewBindings.findChildViewById(root, id);
      if (countText == null) {
        break missingId;
      }

      // The LinearLayout cast is last, so a missing descendant is reported even when the root
      // class is wrong.
      return new StickerItemBinding((LinearLayout) root, frameContainer, preview, preview1, preview2,
        preview3, preview4, preview5, countText);
    }
    // getResourceName expands the id that broke out into its full package:type/entry name for the
    // message.
    String resourceName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the LinearLayout root stored at construction, the same view inflate produced.
    return root;
  }
}
