/*
 * Binds the large_panel layout, a ConstraintLayout root with sixty-nine required descendants found
 * by id. inflate creates the tree and calls bind, which looks the ids up in a fixed order, stops
 * at the first one missing and throws with its resource name, and otherwise passes the sixty-nine
 * views plus the root to a seventy-argument constructor. The constructor fills two sets of fields:
 * descriptive ones such as titleText and barFrame, and numbered ones such as function3, tag1 and
 * tv27. Nine views are stored in both sets, so a change made through either field shows on the
 * same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import android.viewbinding.base.RootProvider;

/**
 * Seventy-nine public final fields refer to seventy distinct views, the root included, because
 * nine views are held twice.
 */
public final class LargePanelBinding implements RootProvider {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The same FrameLayout as popupContent; both come from the actionFrame2 argument, found by
     * R.id.actionFrame.
     */
    @NonNull
    public final FrameLayout actionFrame;
    /**
     * Found by R.id.badgeFrame and held only here; no numbered field refers to this frame.
     */
    @NonNull
    public final FrameLayout badgeFrame;
    /**
     * The same FrameLayout as iconContainer4, from R.id.barFrame.
     */
    @NonNull
    public final FrameLayout barFrame;
    /**
     * The same LinearLayout as layoutFunction; these two fields are the only LinearLayout
     * references in the binding.
     */
    @NonNull
    public final LinearLayout bodyLayout;
    /**
     * Found by R.id.contentFrame, the first id bind checks, so a layout that lacks it fails before
     * any other lookup runs. No numbered field shares it.
     */
    @NonNull
    public final FrameLayout contentFrame;
    /**
     * The same view as divider2; it is typed as plain View, so any view type with
     * R.id.dividerBottom satisfies bind.
     */
    @NonNull
    public final View dividerBottom;
    /**
     * The same view as divider1, found by R.id.dividerTop.
     */
    @NonNull
    public final View dividerTop;
    /**
     * The same FrameLayout as iconContainer6, from R.id.footerFrame.
     */
    @NonNull
    public final FrameLayout footerFrame;
    /**
     * The only RelativeLayout in the binding, found by R.id.headerLayout, with no numbered alias.
     */
    @NonNull
    public final RelativeLayout headerLayout;
    /**
     * Found by R.id.iconImage and separate from the icon fields, which come from the
     * appCompatImageView ids.
     */
    @NonNull
    public final AppCompatImageView iconImage;
    /**
     * A ConstraintLayout below the root, found by R.id.innerLayout; it is a different view from
     * rootLayout because the lookups never return the root itself.
     */
    @NonNull
    public final ConstraintLayout innerLayout;
    /**
     * The same FrameLayout as iconContainer5, from R.id.listFrame.
     */
    @NonNull
    public final FrameLayout listFrame;
    /**
     * The same view as tv27; bind finds it by R.id.subtitleText between the appCompatTextView32
     * and appCompatTextView33 lookups.
     */
    @NonNull
    public final AppCompatTextView subtitleText;
    /**
     * The same view as function3, found by R.id.titleText.
     */
    @NonNull
    public final AppCompatTextView titleText;

    /*
     * The keyboard preview's own views, named as KeyboardViewLayout reads them. The constructor
     * takes them in the id order of the original layout (divider1/2, function3-6, icon1-8,
     * iconContainer4-8, keyTagContainer1/10/2-9, layoutFunction, popupContent, tag1/10/2-9,
     * tv1/10-19, tv2/20-27, tv3-9), so each argument is stored under that name as well.
     */
    @NonNull
    public final AppCompatTextView function3;
    /**
     * function4 to function6 hold the views found by R.id.appCompatTextView, appCompatTextView2
     * and appCompatTextView3 in that order, while function3 is the titleText view.
     */
    @NonNull
    public final AppCompatTextView function4;
    @NonNull
    public final AppCompatTextView function5;
    @NonNull
    public final AppCompatTextView function6;
    /**
     * No divider1 or divider2 id is looked up; both fields reuse the views found by
     * R.id.dividerTop and R.id.dividerBottom.
     */
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    /**
     * icon1, icon4, icon5, icon6 and icon8 take R.id.appCompatImageView through
     * appCompatImageView5 in that order; there are no icon2, icon3 or icon7 fields.
     */
    @NonNull
    public final AppCompatImageView icon1;
    @NonNull
    public final AppCompatImageView icon4;
    @NonNull
    public final AppCompatImageView icon5;
    @NonNull
    public final AppCompatImageView icon6;
    @NonNull
    public final AppCompatImageView icon8;
    /**
     * iconContainer4 to iconContainer6 are the barFrame, listFrame and footerFrame views, and
     * iconContainer8 is the view found by R.id.frameLayout3; there is no iconContainer7.
     */
    @NonNull
    public final FrameLayout iconContainer4;
    @NonNull
    public final FrameLayout iconContainer5;
    @NonNull
    public final FrameLayout iconContainer6;
    @NonNull
    public final FrameLayout iconContainer8;
    /**
     * The ten key tag containers come from R.id.frameLayout4 through frameLayout13, filled in the
     * order 1, 10, 2, 3 up to 9; for example frameLayout5 becomes keyTagContainer10 and
     * frameLayout6 becomes keyTagContainer2.
     */
    @NonNull
    public final FrameLayout keyTagContainer1;
    @NonNull
    public final FrameLayout keyTagContainer10;
    @NonNull
    public final FrameLayout keyTagContainer2;
    @NonNull
    public final FrameLayout keyTagContainer3;
    @NonNull
    public final FrameLayout keyTagContainer4;
    @NonNull
    public final FrameLayout keyTagContainer5;
    @NonNull
    public final FrameLayout keyTagContainer6;
    @NonNull
    public final FrameLayout keyTagContainer7;
    @NonNull
    public final FrameLayout keyTagContainer8;
    @NonNull
    public final FrameLayout keyTagContainer9;
    /**
     * The tags follow the same 1, 10, 2 to 9 order over R.id.appCompatTextView4 to
     * appCompatTextView13, so appCompatTextView5 is tag10 and appCompatTextView13 is tag9.
     */
    @NonNull
    public final AppCompatTextView tag1;
    @NonNull
    public final AppCompatTextView tag10;
    @NonNull
    public final AppCompatTextView tag2;
    @NonNull
    public final AppCompatTextView tag3;
    @NonNull
    public final AppCompatTextView tag4;
    @NonNull
    public final AppCompatTextView tag5;
    @NonNull
    public final AppCompatTextView tag6;
    @NonNull
    public final AppCompatTextView tag7;
    @NonNull
    public final AppCompatTextView tag8;
    @NonNull
    public final AppCompatTextView tag9;
    /**
     * tv1 to tv27 are filled in the text order of their names from appCompatTextView14 onward: 14
     * is tv1, 15 to 24 are tv10 to tv19, 25 is tv2, 26 to 32 are tv20 to tv26, subtitleText is
     * tv27, and 33 to 39 are tv3 to tv9.
     */
    @NonNull
    public final AppCompatTextView tv1;
    @NonNull
    public final AppCompatTextView tv10;
    @NonNull
    public final AppCompatTextView tv11;
    @NonNull
    public final AppCompatTextView tv12;
    @NonNull
    public final AppCompatTextView tv13;
    @NonNull
    public final AppCompatTextView tv14;
    @NonNull
    public final AppCompatTextView tv15;
    @NonNull
    public final AppCompatTextView tv16;
    @NonNull
    public final AppCompatTextView tv17;
    @NonNull
    public final AppCompatTextView tv18;
    @NonNull
    public final AppCompatTextView tv19;
    @NonNull
    public final AppCompatTextView tv2;
    @NonNull
    public final AppCompatTextView tv20;
    @NonNull
    public final AppCompatTextView tv21;
    @NonNull
    public final AppCompatTextView tv22;
    @NonNull
    public final AppCompatTextView tv23;
    @NonNull
    public final AppCompatTextView tv24;
    @NonNull
    public final AppCompatTextView tv25;
    @NonNull
    public final AppCompatTextView tv26;
    @NonNull
    public final AppCompatTextView tv27;
    /**
     * For example, tv3 is the view found by R.id.appCompatTextView33, while the view found by
     * R.id.appCompatTextView3 is function6.
     */
    @NonNull
    public final AppCompatTextView tv3;
    @NonNull
    public final AppCompatTextView tv4;
    @NonNull
    public final AppCompatTextView tv5;
    @NonNull
    public final AppCompatTextView tv6;
    @NonNull
    public final AppCompatTextView tv7;
    @NonNull
    public final AppCompatTextView tv8;
    @NonNull
    public final AppCompatTextView tv9;
    /**
     * The same FrameLayout as actionFrame.
     */
    @NonNull
    public final FrameLayout popupContent;
    @NonNull
    public final LinearLayout layoutFunction;

    /**
     * Seventy positional arguments, mostly AppCompatTextView and FrameLayout, so two arguments of
     * one type in swapped places still compile and bind the wrong views. bind passes them in
     * exactly its lookup order, so a new view has to be added at the same position in both the
     * lookups and this list.
     */
    public LargePanelBinding(@NonNull ConstraintLayout constraintLayout2, @NonNull FrameLayout frameLayout2, @NonNull AppCompatImageView iconImage2, @NonNull View dividerTop2, @NonNull View dividerBottom2, @NonNull AppCompatTextView titleText2, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatImageView appCompatImageView3, @NonNull AppCompatImageView appCompatImageView4, @NonNull AppCompatImageView appCompatImageView5, @NonNull FrameLayout barFrame2, @NonNull FrameLayout listFrame2, @NonNull FrameLayout footerFrame2, @NonNull FrameLayout frameLayout3, @NonNull ConstraintLayout innerLayout2, @NonNull FrameLayout frameLayout4, @NonNull FrameLayout frameLayout5, @NonNull FrameLayout frameLayout6, @NonNull FrameLayout frameLayout7, @NonNull FrameLayout frameLayout8, @NonNull FrameLayout frameLayout9, @NonNull FrameLayout frameLayout10, @NonNull FrameLayout frameLayout11, @NonNull FrameLayout frameLayout12, @NonNull FrameLayout frameLayout13, @NonNull RelativeLayout headerLayout2, @NonNull LinearLayout bodyLayout2, @NonNull FrameLayout actionFrame2, @NonNull FrameLayout badgeFrame2, @NonNull AppCompatTextView appCompatTextView4, @NonNull AppCompatTextView appCompatTextView5, @NonNull AppCompatTextView appCompatTextView6, @NonNull AppCompatTextView appCompatTextView7, @NonNull AppCompatTextView appCompatTextView8, @NonNull AppCompatTextView appCompatTextView9, @NonNull AppCompatTextView appCompatTextView10, @NonNull AppCompatTextView appCompatTextView11, @NonNull AppCompatTextView appCompatTextView12, @NonNull AppCompatTextView appCompatTextView13, @NonNull AppCompatTextView appCompatTextView14, @NonNull AppCompatTextView appCompatTextView15, @NonNull AppCompatTextView appCompatTextView16, @NonNull AppCompatTextView appCompatTextView17, @NonNull AppCompatTextView appCompatTextView18, @NonNull AppCompatTextView appCompatTextView19, @NonNull AppCompatTextView appCompatTextView20, @NonNull AppCompatTextView appCompatTextView21, @NonNull AppCompatTextView appCompatTextView22, @NonNull AppCompatTextView appCompatTextView23, @NonNull AppCompatTextView appCompatTextView24, @NonNull AppCompatTextView appCompatTextView25, @NonNull AppCompatTextView appCompatTextView26, @NonNull AppCompatTextView appCompatTextView27, @NonNull AppCompatTextView appCompatTextView28, @NonNull AppCompatTextView appCompatTextView29, @NonNull AppCompatTextView appCompatTextView30, @NonNull AppCompatTextView appCompatTextView31, @NonNull AppCompatTextView appCompatTextView32, @NonNull AppCompatTextView subtitleText2, @NonNull AppCompatTextView appCompatTextView33, @NonNull AppCompatTextView appCompatTextView34, @NonNull AppCompatTextView appCompatTextView35, @NonNull AppCompatTextView appCompatTextView36, @NonNull AppCompatTextView appCompatTextView37, @NonNull AppCompatTextView appCompatTextView38, @NonNull AppCompatTextView appCompatTextView39) {
        // The first fifteen assignments fill the descriptive fields, one argument each.
        this.rootLayout = constraintLayout2;
        this.contentFrame = frameLayout2;
        this.iconImage = iconImage2;
        this.dividerTop = dividerTop2;
        this.dividerBottom = dividerBottom2;
        this.titleText = titleText2;
        this.barFrame = barFrame2;
        this.listFrame = listFrame2;
        this.footerFrame = footerFrame2;
        this.innerLayout = innerLayout2;
        this.headerLayout = headerLayout2;
        this.bodyLayout = bodyLayout2;
        this.actionFrame = actionFrame2;
        this.badgeFrame = badgeFrame2;
        this.subtitleText = subtitleText2;
        // From here the numbered fields are filled; titleText2, dividerTop2, dividerBottom2,
        // barFrame2, listFrame2, footerFrame2, bodyLayout2, actionFrame2 and subtitleText2 are
        // stored a second time among them.
        this.function3 = titleText2;
        this.function4 = appCompatTextView;
        this.function5 = appCompatTextView2;
        this.function6 = appCompatTextView3;
        this.divider1 = dividerTop2;
        this.divider2 = dividerBottom2;
        // The image arguments are taken in order and land on icon1, icon4, icon5, icon6 and icon8,
        // skipping numbers that have no field.
        this.icon1 = appCompatImageView;
        this.icon4 = appCompatImageView2;
        this.icon5 = appCompatImageView3;
        this.icon6 = appCompatImageView4;
        this.icon8 = appCompatImageView5;
        this.iconContainer4 = barFrame2;
        this.iconContainer5 = listFrame2;
        this.iconContainer6 = footerFrame2;
        // frameLayout3 is held only as iconContainer8; it has no descriptive field.
        this.iconContainer8 = frameLayout3;
        // Renaming or renumbering one of these fields without moving its argument rebinds it to a
        // different view, since position in this list is the only link between an id and a field.
        this.keyTagContainer1 = frameLayout4;
        this.keyTagContainer10 = frameLayout5;
        this.keyTagContainer2 = frameLayout6;
        this.keyTagContainer3 = frameLayout7;
        this.keyTagContainer4 = frameLayout8;
        this.keyTagContainer5 = frameLayout9;
        this.keyTagContainer6 = frameLayout10;
        this.keyTagContainer7 = frameLayout11;
        this.keyTagContainer8 = frameLayout12;
        this.keyTagContainer9 = frameLayout13;
        this.tag1 = appCompatTextView4;
        this.tag10 = appCompatTextView5;
        this.tag2 = appCompatTextView6;
        this.tag3 = appCompatTextView7;
        this.tag4 = appCompatTextView8;
        this.tag5 = appCompatTextView9;
        this.tag6 = appCompatTextView10;
        this.tag7 = appCompatTextView11;
        this.tag8 = appCompatTextView12;
        this.tag9 = appCompatTextView13;
        // appCompatTextView14 opens the tv run; from here the argument and field suffixes differ,
        // as with tv10 taking appCompatTextView15.
        this.tv1 = appCompatTextView14;
        this.tv10 = appCompatTextView15;
        this.tv11 = appCompatTextView16;
        this.tv12 = appCompatTextView17;
        this.tv13 = appCompatTextView18;
        this.tv14 = appCompatTextView19;
        this.tv15 = appCompatTextView20;
        this.tv16 = appCompatTextView21;
        this.tv17 = appCompatTextView22;
        this.tv18 = appCompatTextView23;
        this.tv19 = appCompatTextView24;
        this.tv2 = appCompatTextView25;
        this.tv20 = appCompatTextView26;
        this.tv21 = appCompatTextView27;
        this.tv22 = appCompatTextView28;
        this.tv23 = appCompatTextView29;
        this.tv24 = appCompatTextView30;
        this.tv25 = appCompatTextView31;
        this.tv26 = appCompatTextView32;
        // tv27 is the subtitleText view, breaking the run of appCompatTextView arguments.
        this.tv27 = subtitleText2;
        this.tv3 = appCompatTextView33;
        this.tv4 = appCompatTextView34;
        this.tv5 = appCompatTextView35;
        this.tv6 = appCompatTextView36;
        this.tv7 = appCompatTextView37;
        this.tv8 = appCompatTextView38;
        this.tv9 = appCompatTextView39;
        // The last two fields reuse actionFrame2 and bodyLayout2, so they add no new views.
        this.popupContent = actionFrame2;
        this.layoutFunction = bodyLayout2;
    }

    /**
     * Returns the view bind was given, cast to ConstraintLayout, not the inner ConstraintLayout
     * held in innerLayout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

  @NonNull
  public static LargePanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LargePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies the root's layout params; the addView below attaches
    // the root when attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.large_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LargePanelBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    missingId: {
      // Sixty-nine lookups follow in a fixed order, and the first that returns null leaves the
      // block; a layout missing several ids therefore reports only the earliest, for example
      // contentFrame before iconImage.
      id = R.id.contentFrame;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }
      id = R.id.iconImage;
      AppCompatImageView iconImage2 = ViewBindings.findChildViewById(rootView, id);
      if (iconImage2 == null) {
        break missingId;
      }
      // Divider lookups are typed as View, so they fail only when the id is absent, not when the
      // view has an unexpected type.
      id = R.id.dividerTop;
      View dividerTop2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop2 == null) {
        break missingId;
      }
      id = R.id.dividerBottom;
      View dividerBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom2 == null) {
        break missingId;
      }
      id = R.id.titleText;
      AppCompatTextView titleText2 = ViewBindings.findChildViewById(rootView, id);
      if (titleText2 == null) {
        break missingId;
      }
      // R.id.appCompatTextView to appCompatTextView3 feed function4 to function6 through the
      // constructor; no field carries these id names.
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }
      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }
      id = R.id.appCompatTextView3;
      AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView3 == null) {
        break missingId;
      }
      // Each typed lookup casts its result at the assignment, so a view with this id that is not
      // an AppCompatImageView throws ClassCastException here rather than reaching the missing-view
      // exception.
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }
      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }
      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }
      id = R.id.appCompatImageView4;
      AppCompatImageView appCompatImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView4 == null) {
        break missingId;
      }
      id = R.id.appCompatImageView5;
      AppCompatImageView appCompatImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView5 == null) {
        break missingId;
      }
      // barFrame, listFrame and footerFrame are looked up in the same order as iconContainer4 to
      // iconContainer6, with frameLayout3 after them as iconContainer8.
      id = R.id.barFrame;
      FrameLayout barFrame2 = ViewBindings.findChildViewById(rootView, id);
      if (barFrame2 == null) {
        break missingId;
      }
      id = R.id.listFrame;
      FrameLayout listFrame2 = ViewBindings.findChildViewById(rootView, id);
      if (listFrame2 == null) {
        break missingId;
      }
      id = R.id.footerFrame;
      FrameLayout footerFrame2 = ViewBindings.findChildViewById(rootView, id);
      if (footerFrame2 == null) {
        break missingId;
      }
      id = R.id.frameLayout3;
      FrameLayout frameLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout3 == null) {
        break missingId;
      }
      // innerLayout is searched among the root's descendants, so even if the root carried this id
      // the root would not be returned.
      id = R.id.innerLayout;
      ConstraintLayout innerLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout2 == null) {
        break missingId;
      }
      // frameLayout4 to frameLayout13 become keyTagContainer1, 10 and 2 to 9; a missing one among
      // them is reported by its frameLayout id name, not by the field name.
      id = R.id.frameLayout4;
      FrameLayout frameLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout4 == null) {
        break missingId;
      }
      id = R.id.frameLayout5;
      FrameLayout frameLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout5 == null) {
        break missingId;
      }
      id = R.id.frameLayout6;
      FrameLayout frameLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout6 == null) {
        break missingId;
      }
      id = R.id.frameLayout7;
      FrameLayout frameLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout7 == null) {
        break missingId;
      }
      id = R.id.frameLayout8;
      FrameLayout frameLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout8 == null) {
        break missingId;
      }
      id = R.id.frameLayout9;
      FrameLayout frameLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout9 == null) {
        break missingId;
      }
      id = R.id.frameLayout10;
      FrameLayout frameLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout10 == null) {
        break missingId;
      }
      id = R.id.frameLayout11;
      FrameLayout frameLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout11 == null) {
        break missingId;
      }
      id = R.id.frameLayout12;
      FrameLayout frameLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout12 == null) {
        break missingId;
      }
      id = R.id.frameLayout13;
      FrameLayout frameLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout13 == null) {
        break missingId;
      }
      // headerLayout, bodyLayout, actionFrame and badgeFrame are checked between the frame run and
      // the text run, matching their place in the constructor's argument list.
      id = R.id.headerLayout;
      RelativeLayout headerLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout2 == null) {
        break missingId;
      }
      id = R.id.bodyLayout;
      LinearLayout bodyLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout2 == null) {
        break missingId;
      }
      // actionFrame is also popupContent and badgeFrame has no numbered alias; both are
      // FrameLayout, so swapping their two positions in the constructor call would still compile.
      id = R.id.actionFrame;
      FrameLayout actionFrame2 = ViewBindings.findChildViewById(rootView, id);
      if (actionFrame2 == null) {
        break missingId;
      }
      id = R.id.badgeFrame;
      FrameLayout badgeFrame2 = ViewBindings.findChildViewById(rootView, id);
      if (badgeFrame2 == null) {
        break missingId;
      }
      // appCompatTextView4 to appCompatTextView13 go to the tag fields and appCompatTextView14 to
      // appCompatTextView39 to the tv fields, with subtitleText looked up after
      // appCompatTextView32.
      id = R.id.appCompatTextView4;
      AppCompatTextView appCompatTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView4 == null) {
        break missingId;
      }
      id = R.id.appCompatTextView5;
      AppCompatTextView appCompatTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView5 == null) {
        break missingId;
      }
      id = R.id.appCompatTextView6;
      AppCompatTextView appCompatTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView6 == null) {
        break missingId;
      }
      id = R.id.appCompatTextView7;
      AppCompatTextView appCompatTextView7 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView7 == null) {
        break missingId;
      }
      id = R.id.appCompatTextView8;
      AppCompatTextView appCompatTextView8 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView8 == null) {
        break missingId;
      }
      id = R.id.appCompatTextView9;
      AppCompatTextView appCompatTextView9 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView9 == null) {
        break missingId;
      }
      id = R.id.appCompatTextView10;
      AppCompatTextView appCompatTextView10 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView10 == null) {
        break missingId;
      }
      id = R.id.appCompatTextView11;
      AppCompatTextView appCompatTextView11 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView11 == null) {
        break missingId;
      }
      id = R.id.appCompatTextView12;
      AppCompatTextView appCompatTextView12 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView12 == null) {
        break missingId;
      }
      id = R.id.appCompatTextView13;
      AppCompatTextView appCompatTextView13 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView13 == null) {
        break missingId;
      }
      // A missing view here is reported as appCompatTextView14 although the binding exposes it as
      // tv1, so the message has to be mapped back through the constructor's order.
      id = R.id.appCompatTextView14;
      AppCompatTextView appCompatTextView14 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView14 == null) {
        break missingId;
      }
      id = R.id.appCompatTextView15;
      AppCompatTextView appCompatTextView15 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView15 == null) {
        break missingId;
      }
      id = R.id.appCompatTextView16;
      AppCompatTextView appCompatTextView16 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView16 == null) {
        break missingId;
      }
      id = R.id.appCompatTextView17;
      AppCompatTextView appCompatTextView17 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView17 == null) {
        break missingId;
      }
      id = R.id.appCompatTextView18;
      AppCompatTextView appCompatTextView18 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView18 == null) {
        break missingId;
      }
      id = R.id.appCompatTextView19;
      AppCompatTextView appCompatTextView19 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView19 == null) {
        break missingId;
      }
      id = R.id.appCompatTextView20;
      AppCompatTextView appCompatTextView20 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView20 == null) {
        break missingId;
      }
      id = R.id.appCompatTextView21;
      AppCompatTextView appCompatTextView21 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView21 == null) {
        break missingId;
      }
      id = R.id.appCompatTextView22;
      AppCompatTextView appCompatTextView22 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView22 == null) {
        break missingId;
      }
      id = R.id.appCompatTextView23;
      AppCompatTextView appCompatTextView23 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView23 == null) {
        break missingId;
      }
      id = R.id.appCompatTextView24;
      AppCompatTextView appCompatTextView24 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView24 == null) {
        break missingId;
      }
      // appCompatTextView25 becomes tv2, not tv25; tv25 is the view found by
      // R.id.appCompatTextView31.
      id = R.id.appCompatTextView25;
      AppCompatTextView appCompatTextView25 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView25 == null) {
        break missingId;
      }
      id = R.id.appCompatTextView26;
      AppCompatTextView appCompatTextView26 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView26 == null) {
        break missingId;
      }
      id = R.id.appCompatTextView27;
      AppCompatTextView appCompatTextView27 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView27 == null) {
        break missingId;
      }
      id = R.id.appCompatTextView28;
      AppCompatTextView appCompatTextView28 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView28 == null) {
        break missingId;
      }
      id = R.id.appCompatTextView29;
      AppCompatTextView appCompatTextView29 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView29 == null) {
        break missingId;
      }
      id = R.id.appCompatTextView30;
      AppCompatTextView appCompatTextView30 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView30 == null) {
        break missingId;
      }
      id = R.id.appCompatTextView31;
      AppCompatTextView appCompatTextView31 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView31 == null) {
        break missingId;
      }
      id = R.id.appCompatTextView32;
      AppCompatTextView appCompatTextView32 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView32 == null) {
        break missingId;
      }
      // Looked up in the middle of the tv run, which is what places subtitleText in tv27.
      id = R.id.subtitleText;
      AppCompatTextView subtitleText2 = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText2 == null) {
        break missingId;
      }
      // appCompatTextView33 to appCompatTextView39 close the tv run as tv3 to tv9.
      id = R.id.appCompatTextView33;
      AppCompatTextView appCompatTextView33 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView33 == null) {
        break missingId;
      }
      id = R.id.appCompatTextView34;
      AppCompatTextView appCompatTextView34 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView34 == null) {
        break missingId;
      }
      id = R.id.appCompatTextView35;
      AppCompatTextView appCompatTextView35 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView35 == null) {
        break missingId;
      }
      id = R.id.appCompatTextView36;
      AppCompatTextView appCompatTextView36 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView36 == null) {
        break missingId;
      }
      id = R.id.appCompatTextView37;
      AppCompatTextView appCompatTextView37 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView37 == null) {
        break missingId;
      }
      id = R.id.appCompatTextView38;
      AppCompatTextView appCompatTextView38 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView38 == null) {
        break missingId;
      }
      // The last lookup; when it passes, all sixty-nine views have been found.
      id = R.id.appCompatTextView39;
      AppCompatTextView appCompatTextView39 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView39 == null) {
        break missingId;
      }
      // Every argument is non-null here, since each lookup above left the block on null. The cast
      // requires the layout root to be a ConstraintLayout and throws ClassCastException otherwise.
      return new LargePanelBinding((ConstraintLayout) rootView, frameLayout2, iconImage2, dividerTop2, dividerBottom2, titleText2, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, barFrame2, listFrame2, footerFrame2, frameLayout3, innerLayout2, frameLayout4, frameLayout5, frameLayout6, frameLayout7, frameLayout8, frameLayout9, frameLayout10, frameLayout11, frameLayout12, frameLayout13, headerLayout2, bodyLayout2, actionFrame2, badgeFrame2, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7, appCompatTextView8, appCompatTextView9, appCompatTextView10, appCompatTextView11, appCompatTextView12, appCompatTextView13, appCompatTextView14, appCompatTextView15, appCompatTextView16, appCompatTextView17, appCompatTextView18, appCompatTextView19, appCompatTextView20, appCompatTextView21, appCompatTextView22, appCompatTextView23, appCompatTextView24, appCompatTextView25, appCompatTextView26, appCompatTextView27, appCompatTextView28, appCompatTextView29, appCompatTextView30, appCompatTextView31, appCompatTextView32, subtitleText2, appCompatTextView33, appCompatTextView34, appCompatTextView35, appCompatTextView36, appCompatTextView37, appCompatTextView38, appCompatTextView39);
    }
    // Reached only through a break; id still holds the failed lookup's id, and getResourceName
    // turns it into a full name such as package:id/titleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
