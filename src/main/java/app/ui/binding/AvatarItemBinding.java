/*
 * Binds the avatar_item layout. inflate creates the view tree and hands its root to bind, which
 * fetches the round avatar image, the badge icon and the name text by id. The result holds all
 * three views plus the root. If any of them is absent, bind throws instead and names the id that
 * was not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;

import android.viewbinding.base.RootProvider;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * AvatarItemBinding - Binding for an item with a round image
 */
public final class AvatarItemBinding implements RootProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final AppCompatImageView badgeIcon;

    @NonNull
    public final AppCompatTextView nameText;

    public AvatarItemBinding(@NonNull ConstraintLayout root, @NonNull CircleImageView avatarImage,
            @NonNull AppCompatImageView badgeIcon, @NonNull AppCompatTextView nameText) {
        this.root = root;
        this.avatarImage = avatarImage;
        this.badgeIcon = badgeIcon;
        this.nameText = nameText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

  @NonNull
  public static AvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent; the root is returned unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the ConstraintLayout root that bind expects.
    View root = inflater.inflate(R.layout.avatar_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarItemBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // Lookup order is avatarImage, badgeIcon, nameText, and the first null ends the search, so if
    // badgeIcon is absent nameText is never checked.
    missingId: {
      id = R.id.avatarImage;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }
      id = R.id.badgeIcon;
      AppCompatImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }
      id = R.id.nameText;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AvatarItemBinding((ConstraintLayout) rootView, avatarImage, badgeIcon, nameText);
    }
    // Produces a name such as "<package>:id/badgeIcon" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
