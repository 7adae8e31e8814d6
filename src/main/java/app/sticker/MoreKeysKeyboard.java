/*
 * Lays out the popup of extra keys shown for a long-pressed key. MoreKeysKeyboardBuilder works out
 * the key size, the row and column counts, and how many columns fit to the left and right of the
 * parent key, and stores all of it in MoreKeysParams. getKeyX then maps each key index to a column
 * offset from the parent. The MoreKeysKeyboard constructor turns the left column count into the
 * pixel position of the parent column's center. DrawableMoreKey fills the gaps between keys with a
 * half-transparent divider.
 */
package app.sticker;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.inputmethod.keyboard.ui.view.keyboard.KeyboardView;
import com.bralerix.modularization.ZalleRio;
import com.bralerix.utils.app.DimenUtils;

import app.bootstrap.AppContextHolder;
import layout.keys.KeyLayoutState;
import layout.keys.KeyPressParams;
import layout.keys.KeySpec;
import layout.keys.KeyStyle;
import layout.keys.KeyboardBuilder;
import layout.keys.KeyboardWindow;
import keyboard.support.ServiceLocator;
import keyboard.support.ServiceType;
import keyboard.support.DeviceUtil;
import text.LocaleNameHelper;
import text.TextMeasure;

public final class MoreKeysKeyboard extends KeyboardLayout {
   /**
    * Distance from the popup's left edge to the center of the column under the parent key. With 2
    * columns on the left, a stride of 120 and a key width (rowOffset) of 100, it is 2*120 + 50 =
    * 290.
    */
   public final int offset;

   public MoreKeysKeyboard(MoreKeysParams params) {
      super(params);
      int leftWidth = params.leftCount * params.keyStride;
      this.offset = params.rowOffset / 2 + leftWidth;
   }

   public static class MoreKeysParams extends KeyLayoutState {
      public int columnCount;
      public boolean centered = false;
      public int lastRowColumns = 0;
      public int leftCount = 0;
      public int numRows = 0;
      public int rightCount = 0;
      public int lastRowShift = 0;
      public int keyStride = 0;
      public int dividerSize = 0;

      public MoreKeysParams() {
      }

      /**
       * A one-row popup has no separate last row, so row 0 of a single row gives false.
       */
      public final boolean isLastRow(int row) {
         return this.numRows > 1 && row == this.numRows - 1;
      }

      // Column of the key at the given index, relative to the column under the parent key.
      public final int getKeyX(int index) {
         if (this.centered) {
            int columns = this.columnCount;
            int column = index % columns;
            // Full rows span offsets -leftCount to rightCount-1 around the parent, in index order.
            if (!isLastRow(index / columns)) {
               return column - this.leftCount;
            }
            // The last row is centered on the parent. With 3 keys, halfColumns is 1 and leftSlots
            // is 1, which gives offsets -1, 0, 1. If the right side has fewer than halfColumns
            // slots, the row moves left by the shortfall. Otherwise, if the left side lacks room,
            // it moves right.
            int lastColumns = this.lastRowColumns;
            int halfColumns = lastColumns / 2;
            int leftSlots = lastColumns - (halfColumns + 1);
            int x = column - leftSlots;
            int leftLimit = this.leftCount + this.lastRowShift;
            int rightLimit = this.rightCount - 1;
            if (rightLimit >= halfColumns && leftLimit >= leftSlots) {
               return x;
            }
            if (rightLimit < halfColumns) {
               return x - (halfColumns - rightLimit);
            }
            return leftSlots - leftLimit + x;
         }
         // Keys in non-centered rows fan out alternately to the right and then the left of the
         // parent; once one side runs out, only the other side grows. With rightCount 3 and
         // leftCount 2, columns 0 to 4 get offsets 0, 1, -1, 2, -2.
         int columns = this.columnCount;
         int column = index % columns;
         int row = index / columns;
         int leftKeys = this.leftCount;
         // A lastRowShift of -1 leaves the last row one slot fewer on the left.
         if (isLastRow(row)) {
            leftKeys += this.lastRowShift;
         }
         int placed = 0;
         if (column == 0) {
            return 0;
         }
         int x = 0;
         int right = 1;
         int left = 0;
         do {
            if (right < this.rightCount) {
               placed++;
               x = right++;
            }
            if (placed >= column) {
               return x;
            }
            if (left < leftKeys) {
               left++;
               x = -left;
               placed++;
            }
         } while (placed < column);
         return x;
      }
   }

   /**
    * Spacer key as wide as dividerSize and as tall as maxKeyHeight, drawn with the divider image.
    */
   public static final class DrawableMoreKey extends Key.EmptyKey {
      public final Drawable divider;

      public DrawableMoreKey(MoreKeysParams keyboardLayoutParams, Drawable drawable, int x, int y) {
         super(keyboardLayoutParams, x, y, keyboardLayoutParams.dividerSize, keyboardLayoutParams.maxKeyHeight);
         this.divider = drawable;
      }

      @Override
      public final Drawable resolveDrawable(KeyboardWindow keyboardWindow, int index, KeyStyle keyStyle) {
         // Sets alpha 128 of 255 each time the key is resolved, so the divider draws half
         // transparent.
         this.divider.setAlpha(128);
         return this.divider;
      }
   }

   public static final class MoreKeysKeyboardBuilder extends KeyboardBuilder<MoreKeysParams> {
      public final Key keyDef;
      public final Drawable dividerDrawable;

      public MoreKeysKeyboardBuilder(Context context, Key key, KeyboardView keyboardView, KeyPressParams keyPressParams) {
         super(context, new MoreKeysParams());
         KeyboardLayout keyboard = keyboardView.getKeyboard();
         int verticalGap = keyboard.verticalGap;
         Key parentKey = key.parentKey;
         KeyboardSubtype keyboardId = keyboard.keyboardId;
         setup(verticalGap, keyboardId, parentKey);
         KeyLayoutState layoutState = this.params;
         // Half the key gap; it is subtracted once from the popup height at the end of the
         // constructor.
         layoutState.columnBase = keyboard.keyGap / 2;
         this.keyDef = key;
         layoutState.hasShift = key.hasShift;
         KeySpec[] keySpecArr = key.moreKeys;
         boolean settingEnabled = ((DeviceUtil) ServiceLocator.get(ServiceType.SERVICE_SETTING)).isEnabled();
         int flags = key.keyFlags;
         int keyWidth;
         int rowHeight;
         // The popup key copies the pressed key's size only when all of these hold: the setting is
         // on, the bit with value 2 in moreKeyFlags is clear, there is exactly one extra key and
         // the press width is positive. Otherwise the width comes from measuring labels and the
         // height from the keyboard's key height.
         if (settingEnabled && (key.moreKeyFlags & 2) == 0 && keySpecArr.length == 1 && (keyWidth = keyPressParams.width) > 0) {
            rowHeight = keyPressParams.height;
         } else {
            // Starts from the current rowOffset. Labels of two or more code points widen the key
            // to their text width plus horizontal padding. The padding grows by 20% of rowOffset
            // when that high bit of keyFlags is set.
            float padding = context.getResources().getDimension(R.dimen.more_keys_keyboard_key_horizontal_padding)
                  + ((1073741824 & flags) != 0 ? this.params.rowOffset * 0.2f : 0.0f);
            keyWidth = this.params.rowOffset;
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            // Labels are measured in the key's own typeface, unless ZalleRio support is on and has
            // a non-empty style; then the default typeface is used.
            if (!ZalleRio.isSupport() || TextUtils.isEmpty(ZalleRio.getInstance().getZalleRioStyle())) {
               paint.setTypeface(key.getTypeface(keyboardView.getKeyParams()));
            } else {
               paint.setTypeface(Typeface.DEFAULT);
            }
            paint.setTextSize(key.getLabelSize(keyboardView.getKeyParams()));
            KeySpec[] keySpecArr2 = key.moreKeys;
            for (KeySpec keySpec : keySpecArr2) {
               String label = keySpec.label;
               if (label != null && LocaleNameHelper.codePointCount(label) > 1) {
                  keyWidth = Math.max(keyWidth, (int) (TextMeasure.measureTextWidth(label, paint) + padding));
               }
            }
            rowHeight = keyboard.keyHeight;
         }
         int dividerWidth;
         // Dividers are a fifth of the key width, so a 100 px key gets 20 px dividers. Without the
         // flag, no drawable is loaded and the divider width is 0.
         if ((flags & 536870912) != 0) {
            this.dividerDrawable = this.context.getDrawable(R.drawable.more_keys_divider);
            dividerWidth = (int) (keyWidth * 0.2f);
         } else {
            this.dividerDrawable = null;
            dividerWidth = 0;
         }
         MoreKeysParams moreKeysParams = this.params;
         int length = keySpecArr.length;
         // The low 8 bits of keyFlags give the most columns per row.
         int maxColumns = flags & 255;
         int keyCenter = key.width / 2 + key.x;
         int keyboardWidth = keyboardId.width;
         moreKeysParams.centered = (flags & Integer.MIN_VALUE) != 0;
         // Shrink the keys by 1dp when they don't fit into the keyboard width.
         if (keyboardWidth / keyWidth < Math.min(length, maxColumns)) {
            int dpToPx = DimenUtils.dpToPx(AppContextHolder.getInstance().getContext(), 1.0f);
            // Only a single 1dp shrink is tried; if the keyboard still holds too few columns,
            // building throws. Example: width 1080, key 121 px and 9 needed columns give 1080/121
            // = 8. At 1 px per dp, a 120 px key then fits 1080/120 = 9.
            if (keyWidth > dpToPx && keyboardWidth / (keyWidth - dpToPx) < Math.min(length, maxColumns)) {
               throw new IllegalArgumentException("Keyboard is too small to hold more keys: " + keyboardWidth + " " + keyWidth + " " + length + " " + maxColumns);
            }
            keyWidth -= dpToPx;
         }
         moreKeysParams.rowOffset = keyWidth;
         moreKeysParams.maxKeyHeight = rowHeight;
         // Ceiling division: 7 keys with at most 5 columns need 2 rows.
         moreKeysParams.numRows = (length + maxColumns - 1) / maxColumns;
         int columns;
         if (!moreKeysParams.centered) {
            columns = Math.min(length, maxColumns);
            // Drops columns while the empty slots in the last row are at least the row count. For
            // 7 keys and 5 columns, 5 columns leave 3 empty slots, which is not below 2 rows,
            // while 4 columns leave 1, so rows of 4 and 3 are used. At one column no slot is
            // empty, so the loop ends there.
            while (true) {
               int remainder = length % columns;
               if ((remainder == 0 ? 0 : columns - remainder) < moreKeysParams.numRows) {
                  break;
               }
               columns--;
            }
         } else {
            columns = Math.min(length, maxColumns);
         }
         moreKeysParams.columnCount = columns;
         // When the keys divide evenly, the last row is full and counts all columns.
         int lastColumns = length % columns;
         if (lastColumns == 0) {
            lastColumns = columns;
         }
         moreKeysParams.lastRowColumns = lastColumns;
         // The parent column counts on the right, so 4 columns start as 1 left and 3 right. The
         // split is then clamped to the whole key widths that fit between the parent key's center
         // and each keyboard edge.
         int leftKeys = (columns - 1) / 2;
         int rightKeys = columns - leftKeys;
         int maxLeft = keyCenter / keyWidth;
         int maxRight = (keyboardWidth - keyCenter) / keyWidth;
         if (leftKeys > maxLeft) {
            rightKeys = columns - maxLeft;
            leftKeys = maxLeft;
         } else {
            int rightLimit = maxRight + 1;
            if (rightKeys > rightLimit) {
               leftKeys = columns - rightLimit;
               rightKeys = rightLimit;
            }
         }
         // A side filled right up to the keyboard edge gives one column to the other side. With 4
         // columns and maxLeft 1, the split of 1 left and 3 right becomes 0 left and 4 right.
         if (maxLeft == leftKeys && leftKeys > 0) {
            leftKeys--;
            rightKeys++;
         }
         if (maxRight == rightKeys - 1 && rightKeys > 1) {
            leftKeys++;
            rightKeys--;
         }
         moreKeysParams.leftCount = leftKeys;
         moreKeysParams.rightCount = rightKeys;
         // Set to -1 only for a multi-row popup with keys on both sides of the parent. Centered
         // popups also need an even last row that is not full. Others also need a last row of more
         // than one key whose parity differs from the column count.
         moreKeysParams.lastRowShift = (moreKeysParams.centered
               ? moreKeysParams.numRows != 1 && lastColumns % 2 != 1 && lastColumns != columns && leftKeys != 0 && rightKeys != 1
               : moreKeysParams.numRows != 1 && lastColumns != 1 && columns % 2 != lastColumns % 2 && leftKeys != 0 && rightKeys != 1) ? -1 : 0;
         moreKeysParams.dividerSize = dividerWidth;
         // No divider follows the last column. Four 100 px keys with 20 px dividers give a stride
         // of 120 and a width of 4*120 - 20 = 460.
         moreKeysParams.keyboardWidth = moreKeysParams.baseWidth = columns * (moreKeysParams.keyStride = moreKeysParams.rowOffset + dividerWidth) - dividerWidth;
         // Height is the row count times the row height, minus columnBase (half the key gap), plus
         // the top and bottom padding.
         moreKeysParams.keyboardHeight = moreKeysParams.baseHeight = moreKeysParams.numRows * moreKeysParams.maxKeyHeight - moreKeysParams.columnBase + moreKeysParams.topPadding + moreKeysParams.bottomPadding;
      }
   }
}
