/*
 * Binds the profile_header layout: a ConstraintLayout root with a circular avatar, two icons, a
 * ViewPager2, a constraint Group, a StatusPageView, a title, a subtitle and a divider. bind looks
 * up the nine children in order and calls the constructor, or throws naming the first missing id.
 * Both inflate methods finish there.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.bralerix.ui.weiget.StatusPageView;

import de.hdodenhof.circleimageview.CircleImageView;

import android.viewbinding.base.RootProvider;

public final class ProfileHeaderBinding implements RootProvider {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final CircleImageView avatarImage;
    @NonNull public final AppCompatImageView firstIcon;
    @NonNull public final AppCompatImageView secondIcon;
    @NonNull public final ViewPager2 viewPager;
    @NonNull public final Group groupContent;
    @NonNull public final StatusPageView statusPage;
    @NonNull public final AppCompatTextView titleText;
    @NonNull public final AppCompatTextView subtitleText;
    @NonNull public final View dividerView;

    /**
     * firstIcon and secondIcon share a type, as do titleText and subtitleText, so swapped
     * arguments compile; bind passes them in parameter order.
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

  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and its layout attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the returned view; parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.profile_header, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHeaderBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // Only a break reaches the lines after this block, because its last statement returns.
    missingId: {
      id = R.id.avatarImage;
      // The type is inferred from the variable, so a view of another class with this id throws
      // ClassCastException here.
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }
      id = R.id.firstIcon;
      AppCompatImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }
      id = R.id.secondIcon;
      AppCompatImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      id = R.id.groupContent;
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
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
      id = R.id.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }
      // Runs only after all nine lookups succeed; rootView must be a ConstraintLayout.
      return new ProfileHeaderBinding((ConstraintLayout) rootView, avatarImage, firstIcon, secondIcon, viewPager, groupContent, statusPage, titleText, subtitleText, dividerView);
    }
    // Example: if viewPager is missing, the message ends in a name of the form
    // package:id/viewPager, and the five later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
