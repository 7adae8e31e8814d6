package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Two ConstraintLayouts are held: root is the outermost view and contentLayout is a separate one.
 * Code that needs the whole panel must use root or getRoot, not contentLayout.
 */
public final class DetailPanelBinding implements ViewBinding {

   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final FrameLayout headerContainer;

   @NonNull
   public final AppCompatImageView backImage;

   /**
    * topDivider and bottomDivider are typed as plain View, so any View subclass may be passed for
    * either one.
    */
   @NonNull
   public final View topDivider;

   @NonNull
   public final View bottomDivider;

   @NonNull
   public final AppCompatTextView headerTitle;

   @NonNull
   public final ConstraintLayout contentLayout;

   @NonNull
   public final RelativeLayout footerLayout;

   @NonNull
   public final LinearLayout buttonRow;

   /**
    * leftContainer and rightContainer share the FrameLayout type with headerContainer, so only
    * argument position tells the three apart.
    */
   @NonNull
   public final FrameLayout leftContainer;

   @NonNull
   public final FrameLayout rightContainer;

   @NonNull
   public final AppCompatTextView summaryText;

   // Only the views kept as fields are stored; the other views are accepted but not held.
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
      // The parameter list is long and positional, with long runs of the same type. An argument
      // placed one slot off still compiles and silently binds the wrong view to a field.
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
   }

   @Override
   @NonNull
   public final View getRoot() {
      return root;
   }
}
