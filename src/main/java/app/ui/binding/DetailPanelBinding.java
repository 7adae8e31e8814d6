/*
 * Binds the item_keyboard_view_layout2 layout: a ConstraintLayout root with a header frame, back
 * image, two dividers, header texts, icon images and frames, an inner content layout, a footer
 * with a button row and two side frames, and many label and value texts. bind resolves every child
 * by id in a fixed order and throws naming the first one absent; inflate builds the tree and
 * defers to bind. The constructor stores most views under a second, numbered set of field names.
 * As a result, several fields point at the same view, and many looked-up views are reachable only
 * through the numbered names.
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
import androidx.viewbinding.ViewBinding;

public final class DetailPanelBinding implements ViewBinding {

   /**
    * The layout root itself, cast from bind's rootView; getRoot returns it.
    */
   @NonNull
   public final ConstraintLayout root;

   /**
    * Same object as addition: both are assigned from the one headerContainer argument.
    */
   @NonNull
   public final FrameLayout headerContainer;

   /**
    * backImage has no numbered alias and is not among the icon fields.
    */
   @NonNull
   public final AppCompatImageView backImage;

   /**
    * topDivider and bottomDivider are also exposed as divider1 and divider2, so each divider view
    * has two fields.
    */
   @NonNull
   public final View topDivider;

   @NonNull
   public final View bottomDivider;

   /**
    * Shares its view with function3, so setting text through either name changes the same widget.
    */
   @NonNull
   public final AppCompatTextView headerTitle;

   /**
    * A nested ConstraintLayout distinct from root. Both are ConstraintLayout, so they are told
    * apart only by source: root comes from the cast and this one from the contentLayout lookup.
    */
   @NonNull
   public final ConstraintLayout contentLayout;

   /**
    * footerLayout, leftContainer and rightContainer have no numbered alias.
    */
   @NonNull
   public final RelativeLayout footerLayout;

   /**
    * Also reachable as layoutFunction; both fields hold the buttonRow view.
    */
   @NonNull
   public final LinearLayout buttonRow;

   /**
    * leftContainer and rightContainer are FrameLayout, as are many frameTarget views, so only
    * their ids keep them apart.
    */
   @NonNull
   public final FrameLayout leftContainer;

   @NonNull
   public final FrameLayout rightContainer;

   /**
    * summaryText is stored twice: here and as tv27.
    */
   @NonNull
   public final AppCompatTextView summaryText;

   /*
    * The keyboard preview's own views, named as KeyboardViewLayout2 reads them. The constructor
    * takes them in the id order of the original layout (divider1/2, function3-6, icon1-8,
    * iconContainer4-8, keyTagContainer1/10/2-9, layoutFunction, tag1/10/2-9, tv1/10-19,
    * tv2/20-27, tv3-9), so each argument is stored under that name as well.
    */
   @NonNull
   public final AppCompatTextView function3;

   /**
    * function4 to function6 hold headerSubtitle, headerIndicator and headerLabel, in that order.
    * Those three views have no field of their own.
    */
   @NonNull
   public final AppCompatTextView function4;

   @NonNull
   public final AppCompatTextView function5;

   @NonNull
   public final AppCompatTextView function6;

   @NonNull
   public final View divider1;

   @NonNull
   public final View divider2;

   /**
    * icon1, icon4, icon5, icon6 and icon8 take iconImage1 to iconImage5 in order, so icon6, for
    * example, is iconImage4. There are no icon2, icon3 or icon7 fields.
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
    * iconContainer4, 5, 6 and 8 are frameTarget1 to frameTarget4 in order, so iconContainer8 is
    * frameTarget4.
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
    * keyTagContainer1 and keyTagContainer10 take frameTarget5 and frameTarget6. keyTagContainer2
    * to 9 then take frameTarget7 to 14, so keyTagContainerN for N from 2 to 9 is frameTarget(N+5);
    * keyTagContainer4, for example, is frameTarget9.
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
    * Same ordering as the key tag containers: tag1 is labelText1 and tag10 is labelText2. tagN for
    * N from 2 to 9 is labelText(N+1), so tag5 holds labelText6.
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
    * tv1 is labelText11, and tv10 to tv19 are labelText12 to labelText21, so tv(10+k) is
    * labelText(12+k). tv15 therefore holds labelText17.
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

   /**
    * tv2 is labelText22, and tv20 to tv26 are labelText23 to labelText29. tv27 breaks the pattern
    * and holds summaryText.
    */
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
    * tv3 to tv9 hold valueText1 to valueText7, so tvN is valueText(N-2); tv5, for example, is
    * valueText3.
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

   @NonNull
   public final LinearLayout layoutFunction;

   /**
    * The first frame of the layout (the same view as headerContainer).
    */
   @NonNull
   public final FrameLayout addition;


   /**
    * Parameters follow bind's lookup order, not the field order, and a caller must pass views in
    * exactly this sequence. Dozens of parameters share the AppCompatTextView or FrameLayout type,
    * so a shift by one still compiles while moving every later view to the wrong field.
    */
   public DetailPanelBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout headerContainer,
                             @NonNull AppCompatImageView backImage, @NonNull View topDivider,
                             @NonNull View bottomDivider, @NonNull AppCompatTextView headerTitle,
                             @NonNull AppCompatTextView headerSubtitle, @NonNull AppCompatTextView headerIndicator,
                             @NonNull AppCompatTextView headerLabel, @NonNull AppCompatImageView iconImage1,
                             @NonNull AppCompatImageView iconImage2, @NonNull AppCompatImageView iconImage3,
                             @NonNull AppCompatImageView iconImage4, @NonNull AppCompatImageView iconImage5,
                             @NonNull FrameLayout frameTarget1, @NonNull FrameLayout frameTarget2,
                             @NonNull FrameLayout frameTarget3, @NonNull FrameLayout frameTarget4,
                             @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout frameTarget5,
                             @NonNull FrameLayout frameTarget6, @NonNull FrameLayout frameTarget7,
                             @NonNull FrameLayout frameTarget8, @NonNull FrameLayout frameTarget9,
                             @NonNull FrameLayout frameTarget10, @NonNull FrameLayout frameTarget11,
                             @NonNull FrameLayout frameTarget12, @NonNull FrameLayout frameTarget13,
                             @NonNull FrameLayout frameTarget14, @NonNull RelativeLayout footerLayout,
                             @NonNull LinearLayout buttonRow, @NonNull FrameLayout leftContainer,
                             @NonNull FrameLayout rightContainer, @NonNull AppCompatTextView labelText1,
                             @NonNull AppCompatTextView labelText2, @NonNull AppCompatTextView labelText3,
                             @NonNull AppCompatTextView labelText4, @NonNull AppCompatTextView labelText5,
                             @NonNull AppCompatTextView labelText6, @NonNull AppCompatTextView labelText7,
                             @NonNull AppCompatTextView labelText8, @NonNull AppCompatTextView labelText9,
                             @NonNull AppCompatTextView labelText10, @NonNull AppCompatTextView labelText11,
                             @NonNull AppCompatTextView labelText12, @NonNull AppCompatTextView labelText13,
                             @NonNull AppCompatTextView labelText14, @NonNull AppCompatTextView labelText15,
                             @NonNull AppCompatTextView labelText16, @NonNull AppCompatTextView labelText17,
                             @NonNull AppCompatTextView labelText18, @NonNull AppCompatTextView labelText19,
                             @NonNull AppCompatTextView labelText20, @NonNull AppCompatTextView labelText21,
                             @NonNull AppCompatTextView labelText22, @NonNull AppCompatTextView labelText23,
                             @NonNull AppCompatTextView labelText24, @NonNull AppCompatTextView labelText25,
                             @NonNull AppCompatTextView labelText26, @NonNull AppCompatTextView labelText27,
                             @NonNull AppCompatTextView labelText28, @NonNull AppCompatTextView labelText29,
                             @NonNull AppCompatTextView summaryText, @NonNull AppCompatTextView valueText1,
                             @NonNull AppCompatTextView valueText2, @NonNull AppCompatTextView valueText3,
                             @NonNull AppCompatTextView valueText4, @NonNull AppCompatTextView valueText5,
                             @NonNull AppCompatTextView valueText6, @NonNull AppCompatTextView valueText7) {
      // The plain fields come first, and each keeps its own argument.
      this.root = root;
      this.headerContainer = headerContainer;
      this.backImage = backImage;
      this.topDivider = topDivider;
      this.bottomDivider = bottomDivider;
      this.headerTitle = headerTitle;
      this.contentLayout = contentLayout;
      this.footerLayout = footerLayout;
      this.buttonRow = buttonRow;
      this.leftContainer = leftContainer;
      this.rightContainer = rightContainer;
      this.summaryText = summaryText;
      // The numbered fields are filled from the same arguments, some of them reused. headerTitle,
      // topDivider, bottomDivider, summaryText, buttonRow and headerContainer each end up in two
      // fields.
      this.function3 = headerTitle;
      // headerSubtitle, the seventh argument, is stored only as function4, so no field named
      // headerSubtitle exists; code must use function4 to reach it.
      this.function4 = headerSubtitle;
      this.function5 = headerIndicator;
      this.function6 = headerLabel;
      this.divider1 = topDivider;
      this.divider2 = bottomDivider;
      this.icon1 = iconImage1;
      this.icon4 = iconImage2;
      this.icon5 = iconImage3;
      this.icon6 = iconImage4;
      this.icon8 = iconImage5;
      this.iconContainer4 = frameTarget1;
      this.iconContainer5 = frameTarget2;
      this.iconContainer6 = frameTarget3;
      this.iconContainer8 = frameTarget4;
      this.keyTagContainer1 = frameTarget5;
      this.keyTagContainer10 = frameTarget6;
      this.keyTagContainer2 = frameTarget7;
      this.keyTagContainer3 = frameTarget8;
      this.keyTagContainer4 = frameTarget9;
      this.keyTagContainer5 = frameTarget10;
      this.keyTagContainer6 = frameTarget11;
      this.keyTagContainer7 = frameTarget12;
      this.keyTagContainer8 = frameTarget13;
      this.keyTagContainer9 = frameTarget14;
      // Labels are handed out in the text sort order of the field names: tag1, tag10, tag2 to
      // tag9, then tv1, tv10 to tv19, tv2, tv20 to tv26. The numeric suffix of a field therefore
      // does not predict which labelText it holds.
      this.tag1 = labelText1;
      this.tag10 = labelText2;
      this.tag2 = labelText3;
      this.tag3 = labelText4;
      this.tag4 = labelText5;
      this.tag5 = labelText6;
      this.tag6 = labelText7;
      this.tag7 = labelText8;
      this.tag8 = labelText9;
      this.tag9 = labelText10;
      // The tv fields continue where the tag fields stopped, from labelText11 onward, again in
      // text sort order, so tv10 follows tv1.
      this.tv1 = labelText11;
      this.tv10 = labelText12;
      this.tv11 = labelText13;
      this.tv12 = labelText14;
      this.tv13 = labelText15;
      this.tv14 = labelText16;
      this.tv15 = labelText17;
      this.tv16 = labelText18;
      this.tv17 = labelText19;
      this.tv18 = labelText20;
      this.tv19 = labelText21;
      this.tv2 = labelText22;
      this.tv20 = labelText23;
      this.tv21 = labelText24;
      this.tv22 = labelText25;
      this.tv23 = labelText26;
      this.tv24 = labelText27;
      this.tv25 = labelText28;
      this.tv26 = labelText29;
      // tv27 is the only tv field fed by a view not named labelText or valueText.
      this.tv27 = summaryText;
      // The value texts fill the single-digit tv names left after the tv2x group: tv3 through tv9.
      this.tv3 = valueText1;
      this.tv4 = valueText2;
      this.tv5 = valueText3;
      this.tv6 = valueText4;
      this.tv7 = valueText5;
      this.tv8 = valueText6;
      this.tv9 = valueText7;
      this.layoutFunction = buttonRow;
      this.addition = headerContainer;
   }

   /**
    * Returns root, not headerContainer or contentLayout, so attaching getRoot adds the whole
    * panel.
    */
   @Override
   @NonNull
   public final View getRoot() {
      return root;
   }

  @NonNull
  public static DetailPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate hands back the layout root. A given parent only shapes
    // its LayoutParams, and addView below attaches on request.
    View root = inflater.inflate(R.layout.item_keyboard_view_layout2, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailPanelBinding bind(@NonNull View rootView) {
    // The id of each lookup in turn, so a missing view is named in the exception.
    int id;
    // Lookups run from headerContainer through valueText7 and stop at the first miss, so a layout
    // lacking both backImage and valueText7 reports only backImage.
    missingId: {
      id = R.id.headerContainer;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }
      id = R.id.backImage;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }
      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }
      id = R.id.headerTitle;
      AppCompatTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }
      // headerSubtitle, headerIndicator and headerLabel are required here, even though the binding
      // exposes them only as function4 to function6.
      id = R.id.headerSubtitle;
      AppCompatTextView headerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitle == null) {
        break missingId;
      }
      id = R.id.headerIndicator;
      AppCompatTextView headerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (headerIndicator == null) {
        break missingId;
      }
      id = R.id.headerLabel;
      AppCompatTextView headerLabel = ViewBindings.findChildViewById(rootView, id);
      if (headerLabel == null) {
        break missingId;
      }
      id = R.id.iconImage1;
      AppCompatImageView iconImage1 = ViewBindings.findChildViewById(rootView, id);
      if (iconImage1 == null) {
        break missingId;
      }
      id = R.id.iconImage2;
      AppCompatImageView iconImage2 = ViewBindings.findChildViewById(rootView, id);
      if (iconImage2 == null) {
        break missingId;
      }
      id = R.id.iconImage3;
      AppCompatImageView iconImage3 = ViewBindings.findChildViewById(rootView, id);
      if (iconImage3 == null) {
        break missingId;
      }
      id = R.id.iconImage4;
      AppCompatImageView iconImage4 = ViewBindings.findChildViewById(rootView, id);
      if (iconImage4 == null) {
        break missingId;
      }
      id = R.id.iconImage5;
      AppCompatImageView iconImage5 = ViewBindings.findChildViewById(rootView, id);
      if (iconImage5 == null) {
        break missingId;
      }
      // frameTarget1 to frameTarget4 become iconContainer4, 5, 6 and 8; frameTarget5 onward become
      // key tag containers.
      id = R.id.frameTarget1;
      FrameLayout frameTarget1 = ViewBindings.findChildViewById(rootView, id);
      if (frameTarget1 == null) {
        break missingId;
      }
      id = R.id.frameTarget2;
      FrameLayout frameTarget2 = ViewBindings.findChildViewById(rootView, id);
      if (frameTarget2 == null) {
        break missingId;
      }
      id = R.id.frameTarget3;
      FrameLayout frameTarget3 = ViewBindings.findChildViewById(rootView, id);
      if (frameTarget3 == null) {
        break missingId;
      }
      id = R.id.frameTarget4;
      FrameLayout frameTarget4 = ViewBindings.findChildViewById(rootView, id);
      if (frameTarget4 == null) {
        break missingId;
      }
      // contentLayout is looked up between frameTarget4 and frameTarget5, matching its place in
      // the constructor's parameter list.
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.frameTarget5;
      FrameLayout frameTarget5 = ViewBindings.findChildViewById(rootView, id);
      if (frameTarget5 == null) {
        break missingId;
      }
      id = R.id.frameTarget6;
      FrameLayout frameTarget6 = ViewBindings.findChildViewById(rootView, id);
      if (frameTarget6 == null) {
        break missingId;
      }
      id = R.id.frameTarget7;
      FrameLayout frameTarget7 = ViewBindings.findChildViewById(rootView, id);
      if (frameTarget7 == null) {
        break missingId;
      }
      id = R.id.frameTarget8;
      FrameLayout frameTarget8 = ViewBindings.findChildViewById(rootView, id);
      if (frameTarget8 == null) {
        break missingId;
      }
      id = R.id.frameTarget9;
      FrameLayout frameTarget9 = ViewBindings.findChildViewById(rootView, id);
      if (frameTarget9 == null) {
        break missingId;
      }
      id = R.id.frameTarget10;
      FrameLayout frameTarget10 = ViewBindings.findChildViewById(rootView, id);
      if (frameTarget10 == null) {
        break missingId;
      }
      id = R.id.frameTarget11;
      FrameLayout frameTarget11 = ViewBindings.findChildViewById(rootView, id);
      if (frameTarget11 == null) {
        break missingId;
      }
      id = R.id.frameTarget12;
      FrameLayout frameTarget12 = ViewBindings.findChildViewById(rootView, id);
      if (frameTarget12 == null) {
        break missingId;
      }
      id = R.id.frameTarget13;
      FrameLayout frameTarget13 = ViewBindings.findChildViewById(rootView, id);
      if (frameTarget13 == null) {
        break missingId;
      }
      id = R.id.frameTarget14;
      FrameLayout frameTarget14 = ViewBindings.findChildViewById(rootView, id);
      if (frameTarget14 == null) {
        break missingId;
      }
      // findChildViewById is generic, so the typed assignment casts the result. A view with one of
      // these ids but a different class than RelativeLayout, LinearLayout or FrameLayout makes the
      // assignment throw ClassCastException.
      id = R.id.footerLayout;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      id = R.id.buttonRow;
      LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }
      id = R.id.leftContainer;
      FrameLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }
      id = R.id.rightContainer;
      FrameLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }
      // labelText1 through labelText10 become the tag fields, and labelText11 through labelText29
      // become tv fields.
      id = R.id.labelText1;
      AppCompatTextView labelText1 = ViewBindings.findChildViewById(rootView, id);
      if (labelText1 == null) {
        break missingId;
      }
      id = R.id.labelText2;
      AppCompatTextView labelText2 = ViewBindings.findChildViewById(rootView, id);
      if (labelText2 == null) {
        break missingId;
      }
      id = R.id.labelText3;
      AppCompatTextView labelText3 = ViewBindings.findChildViewById(rootView, id);
      if (labelText3 == null) {
        break missingId;
      }
      id = R.id.labelText4;
      AppCompatTextView labelText4 = ViewBindings.findChildViewById(rootView, id);
      if (labelText4 == null) {
        break missingId;
      }
      id = R.id.labelText5;
      AppCompatTextView labelText5 = ViewBindings.findChildViewById(rootView, id);
      if (labelText5 == null) {
        break missingId;
      }
      id = R.id.labelText6;
      AppCompatTextView labelText6 = ViewBindings.findChildViewById(rootView, id);
      if (labelText6 == null) {
        break missingId;
      }
      id = R.id.labelText7;
      AppCompatTextView labelText7 = ViewBindings.findChildViewById(rootView, id);
      if (labelText7 == null) {
        break missingId;
      }
      id = R.id.labelText8;
      AppCompatTextView labelText8 = ViewBindings.findChildViewById(rootView, id);
      if (labelText8 == null) {
        break missingId;
      }
      id = R.id.labelText9;
      AppCompatTextView labelText9 = ViewBindings.findChildViewById(rootView, id);
      if (labelText9 == null) {
        break missingId;
      }
      id = R.id.labelText10;
      AppCompatTextView labelText10 = ViewBindings.findChildViewById(rootView, id);
      if (labelText10 == null) {
        break missingId;
      }
      id = R.id.labelText11;
      AppCompatTextView labelText11 = ViewBindings.findChildViewById(rootView, id);
      if (labelText11 == null) {
        break missingId;
      }
      id = R.id.labelText12;
      AppCompatTextView labelText12 = ViewBindings.findChildViewById(rootView, id);
      if (labelText12 == null) {
        break missingId;
      }
      id = R.id.labelText13;
      AppCompatTextView labelText13 = ViewBindings.findChildViewById(rootView, id);
      if (labelText13 == null) {
        break missingId;
      }
      id = R.id.labelText14;
      AppCompatTextView labelText14 = ViewBindings.findChildViewById(rootView, id);
      if (labelText14 == null) {
        break missingId;
      }
      id = R.id.labelText15;
      AppCompatTextView labelText15 = ViewBindings.findChildViewById(rootView, id);
      if (labelText15 == null) {
        break missingId;
      }
      id = R.id.labelText16;
      AppCompatTextView labelText16 = ViewBindings.findChildViewById(rootView, id);
      if (labelText16 == null) {
        break missingId;
      }
      id = R.id.labelText17;
      AppCompatTextView labelText17 = ViewBindings.findChildViewById(rootView, id);
      if (labelText17 == null) {
        break missingId;
      }
      id = R.id.labelText18;
      AppCompatTextView labelText18 = ViewBindings.findChildViewById(rootView, id);
      if (labelText18 == null) {
        break missingId;
      }
      id = R.id.labelText19;
      AppCompatTextView labelText19 = ViewBindings.findChildViewById(rootView, id);
      if (labelText19 == null) {
        break missingId;
      }
      id = R.id.labelText20;
      AppCompatTextView labelText20 = ViewBindings.findChildViewById(rootView, id);
      if (labelText20 == null) {
        break missingId;
      }
      id = R.id.labelText21;
      AppCompatTextView labelText21 = ViewBindings.findChildViewById(rootView, id);
      if (labelText21 == null) {
        break missingId;
      }
      id = R.id.labelText22;
      AppCompatTextView labelText22 = ViewBindings.findChildViewById(rootView, id);
      if (labelText22 == null) {
        break missingId;
      }
      id = R.id.labelText23;
      AppCompatTextView labelText23 = ViewBindings.findChildViewById(rootView, id);
      if (labelText23 == null) {
        break missingId;
      }
      id = R.id.labelText24;
      AppCompatTextView labelText24 = ViewBindings.findChildViewById(rootView, id);
      if (labelText24 == null) {
        break missingId;
      }
      id = R.id.labelText25;
      AppCompatTextView labelText25 = ViewBindings.findChildViewById(rootView, id);
      if (labelText25 == null) {
        break missingId;
      }
      id = R.id.labelText26;
      AppCompatTextView labelText26 = ViewBindings.findChildViewById(rootView, id);
      if (labelText26 == null) {
        break missingId;
      }
      id = R.id.labelText27;
      AppCompatTextView labelText27 = ViewBindings.findChildViewById(rootView, id);
      if (labelText27 == null) {
        break missingId;
      }
      id = R.id.labelText28;
      AppCompatTextView labelText28 = ViewBindings.findChildViewById(rootView, id);
      if (labelText28 == null) {
        break missingId;
      }
      id = R.id.labelText29;
      AppCompatTextView labelText29 = ViewBindings.findChildViewById(rootView, id);
      if (labelText29 == null) {
        break missingId;
      }
      // summaryText is checked after the last label and before the value texts, mirroring its
      // position in the constructor.
      id = R.id.summaryText;
      AppCompatTextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }
      id = R.id.valueText1;
      AppCompatTextView valueText1 = ViewBindings.findChildViewById(rootView, id);
      if (valueText1 == null) {
        break missingId;
      }
      id = R.id.valueText2;
      AppCompatTextView valueText2 = ViewBindings.findChildViewById(rootView, id);
      if (valueText2 == null) {
        break missingId;
      }
      id = R.id.valueText3;
      AppCompatTextView valueText3 = ViewBindings.findChildViewById(rootView, id);
      if (valueText3 == null) {
        break missingId;
      }
      id = R.id.valueText4;
      AppCompatTextView valueText4 = ViewBindings.findChildViewById(rootView, id);
      if (valueText4 == null) {
        break missingId;
      }
      id = R.id.valueText5;
      AppCompatTextView valueText5 = ViewBindings.findChildViewById(rootView, id);
      if (valueText5 == null) {
        break missingId;
      }
      id = R.id.valueText6;
      AppCompatTextView valueText6 = ViewBindings.findChildViewById(rootView, id);
      if (valueText6 == null) {
        break missingId;
      }
      id = R.id.valueText7;
      AppCompatTextView valueText7 = ViewBindings.findChildViewById(rootView, id);
      if (valueText7 == null) {
        break missingId;
      }
      // Reached only when all lookups succeeded. Argument order here must mirror the constructor's
      // parameter list exactly, and the root must be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new DetailPanelBinding((ConstraintLayout) rootView, headerContainer, backImage, topDivider, bottomDivider, headerTitle, headerSubtitle, headerIndicator, headerLabel, iconImage1, iconImage2, iconImage3, iconImage4, iconImage5, frameTarget1, frameTarget2, frameTarget3, frameTarget4, contentLayout, frameTarget5, frameTarget6, frameTarget7, frameTarget8, frameTarget9, frameTarget10, frameTarget11, frameTarget12, frameTarget13, frameTarget14, footerLayout, buttonRow, leftContainer, rightContainer, labelText1, labelText2, labelText3, labelText4, labelText5, labelText6, labelText7, labelText8, labelText9, labelText10, labelText11, labelText12, labelText13, labelText14, labelText15, labelText16, labelText17, labelText18, labelText19, labelText20, labelText21, labelText22, labelText23, labelText24, labelText25, labelText26, labelText27, labelText28, labelText29, summaryText, valueText1, valueText2, valueText3, valueText4, valueText5, valueText6, valueText7);
    }
    // The name includes the entry. A missing labelText17, for example, gives a message ending in
    // :id/labelText17, which is the id to look for in the layout rather than the tv15 field it
    // would have filled.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
