package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.bralerix.ui.weiget.StatusPageView;

import de.hdodenhof.circleimageview.CircleImageView;

import android.viewbinding.base.RootProvider;

/**
 * Holds ten views of a ConstraintLayout-rooted layout. Every field is final and set once in the
 * constructor.
 */
public final class ProfileHeaderBinding implements RootProvider {
    @NonNull public final ConstraintLayout rootLayout;
    /**
     * CircleImageView comes from the hdodenhof library, not from androidx.
     */
    @NonNull public final CircleImageView avatarImage;
    @NonNull public final AppCompatImageView firstIcon;
    @NonNull public final AppCompatImageView secondIcon;
    @NonNull public final ViewPager2 viewPager;
    /**
     * Setting visibility on a ConstraintLayout Group applies it to every view the group
     * references.
     */
    @NonNull public final Group groupContent;
    @NonNull public final StatusPageView statusPage;
    @NonNull public final AppCompatTextView titleText;
    @NonNull public final AppCompatTextView subtitleText;
    @NonNull public final View dividerView;

    /**
     * firstIcon and secondIcon share a type, as do titleText and subtitleText. Arguments passed in
     * swapped order compile without error.
     */
    public ProfileHeaderBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull CircleImageView avatarImage, @NonNull AppCompatImageView firstIcon,
            @NonNull AppCompatImageView secondIcon, @NonNull ViewPager2 viewPager,
            @NonNull Group groupContent, @NonNull StatusPageView statusPage,
            @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
            @NonNull View dividerView) {
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.viewPager = viewPager;
        this.groupContent = groupContent;
        this.statusPage = statusPage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
