/*
 * Binds the emoticon_item layout, whose root may be any View type because bind does no cast on it.
 * inflate builds the tree and passes it to bind. bind looks up eleven children in a fixed order
 * and stops at the first one missing, throwing a NullPointerException that names it. When all
 * eleven are found, the constructor receives all of them and stores the root plus eight as fields.
 * The three extra text views take part in the lookup, so the layout must contain them for bind to
 * succeed.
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

import android.viewbinding.base.RootProvider;

public final class EmoticonItemBinding implements RootProvider {
    /**
     * Typed as plain View, so getRoot hands back whatever root the layout declares.
     */
    @NonNull
    public final View root;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatImageView previewImage;

    @NonNull
    public final AppCompatImageView thumbnail;

    @NonNull
    public final AppCompatImageView badgeImage;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final View divider;

    /**
     * Takes all eleven found views; extraTextOne, extraTextTwo and extraTextThree have no matching
     * fields.
     */
    public EmoticonItemBinding(
            @NonNull View rootView,
            @NonNull AppCompatImageView iconViewRef,
            @NonNull AppCompatImageView previewImageRef,
            @NonNull AppCompatImageView thumbnailRef,
            @NonNull AppCompatImageView badgeImageRef,
            @NonNull AppCompatImageView closeImageRef,
            @NonNull AppCompatTextView titleTextRef,
            @NonNull AppCompatTextView extraTextOne,
            @NonNull AppCompatTextView extraTextTwo,
            @NonNull AppCompatTextView extraTextThree,
            @NonNull AppCompatTextView subtitleTextRef,
            @NonNull View dividerRef) {
        this.root = rootView;
        this.iconView = iconViewRef;
        this.previewImage = previewImageRef;
        this.thumbnail = thumbnailRef;
        this.badgeImage = badgeImageRef;
        this.closeImage = closeImageRef;
        this.titleText = titleTextRef;
        this.subtitleText = subtitleTextRef;
        this.divider = dividerRef;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

  @NonNull
  public static EmoticonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmoticonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it is added to afterwards, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.emoticon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmoticonItemBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      // Each lookup sets id first, so when several views are missing the message names the
      // earliest in this order; e.g. with badgeImage and divider both absent, the break happens at
      // badgeImage and divider is never checked.
      id = R.id.iconView;
      // findChildViewById searches the root's descendants and gives null when none has the id; the
      // typed assignment throws ClassCastException if the view found is of another type.
      AppCompatImageView iconViewRef = ViewBindings.findChildViewById(rootView, id);
      if (iconViewRef == null) {
        break missingId;
      }
      id = R.id.previewImage;
      AppCompatImageView previewImageRef = ViewBindings.findChildViewById(rootView, id);
      if (previewImageRef == null) {
        break missingId;
      }
      id = R.id.thumbnail;
      AppCompatImageView thumbnailRef = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailRef == null) {
        break missingId;
      }
      id = R.id.badgeImage;
      AppCompatImageView badgeImageRef = ViewBindings.findChildViewById(rootView, id);
      if (badgeImageRef == null) {
        break missingId;
      }
      id = R.id.closeImage;
      AppCompatImageView closeImageRef = ViewBindings.findChildViewById(rootView, id);
      if (closeImageRef == null) {
        break missingId;
      }
      id = R.id.titleText;
      AppCompatTextView titleTextRef = ViewBindings.findChildViewById(rootView, id);
      if (titleTextRef == null) {
        break missingId;
      }
      // The three extra text lookups can fail bind just like the stored views, even though the
      // binding keeps no field for them.
      id = R.id.extraTextOne;
      AppCompatTextView extraTextOne = ViewBindings.findChildViewById(rootView, id);
      if (extraTextOne == null) {
        break missingId;
      }
      id = R.id.extraTextTwo;
      AppCompatTextView extraTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (extraTextTwo == null) {
        break missingId;
      }
      id = R.id.extraTextThree;
      AppCompatTextView extraTextThree = ViewBindings.findChildViewById(rootView, id);
      if (extraTextThree == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      AppCompatTextView subtitleTextRef = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextRef == null) {
        break missingId;
      }
      // divider is typed as plain View, so any view type with this id passes.
      id = R.id.divider;
      View dividerRef = ViewBindings.findChildViewById(rootView, id);
      if (dividerRef == null) {
        break missingId;
      }
      // No cast on rootView, unlike the other bindings, since the root field is a plain View.
      return new EmoticonItemBinding(rootView, iconViewRef, previewImageRef, thumbnailRef, badgeImageRef, closeImageRef, titleTextRef, extraTextOne, extraTextTwo, extraTextThree, subtitleTextRef, dividerRef);
    }
    // Reached only through a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
