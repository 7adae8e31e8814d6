package app.ui.binding;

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

    /**
     * CircleImageView comes from the hdodenhof library, not AppCompat, so it is a different type
     * from badgeIcon.
     */
    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final AppCompatImageView badgeIcon;

    @NonNull
    public final AppCompatTextView nameText;

    public AvatarItemBinding(@NonNull ConstraintLayout root, @NonNull CircleImageView avatarImage,
            @NonNull AppCompatImageView badgeIcon, @NonNull AppCompatTextView nameText) {
        // Assigned once. These final references never change after construction.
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
}
