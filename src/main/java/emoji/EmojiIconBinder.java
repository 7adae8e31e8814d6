/*
 * Binds an emoji category tab by adding an ImageView. Its bitmap comes from one of two parallel
 * drawable tables: the selected flag picks the table, and the category's resource data gives the
 * index. The tinted flag adds a multiply colour filter using the bottom icon colour. Both flags
 * are public fields read at bind time, so they must be set before onData reaches bindCategory.
 */
package emoji;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.widget.ImageView;

import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.inputmethod.keyboard.ui.model.fun.FunCategoryModel;
import com.bralerix.utils.app.BitmapUtils;

import app.keyboard.ui.FunItemViews;

public class EmojiIconBinder extends FunCategoryBinder {
    public boolean tinted = false;
    public boolean selected = false;

    /**
     * Pressed-state drawables, 20 entries. They must keep the same length and order as
     * normalIcons, because one index selects from either table; indices 9 to 16 repeat the
     * drawables at 1 to 8.
     */
    public static final int[] pressedIcons;
    public static final int[] normalIcons;

    static {
        pressedIcons = new int[]{R.drawable.h_emoji_recent_raw_pressed, R.drawable.h_emoji_people_raw_pressed, R.drawable.h_emoji_nature_raw_pressed, R.drawable.h_emoji_cake_raw_pressed, R.drawable.h_emoji_basketball_raw_pressed, R.drawable.h_emoji_places_raw_pressed, R.drawable.h_emoji_objects_raw_pressed, R.drawable.h_emoji_symbols_raw_pressed, R.drawable.h_emoji_flag_raw_pressed, R.drawable.h_emoji_people_raw_pressed, R.drawable.h_emoji_nature_raw_pressed, R.drawable.h_emoji_cake_raw_pressed, R.drawable.h_emoji_basketball_raw_pressed, R.drawable.h_emoji_places_raw_pressed, R.drawable.h_emoji_objects_raw_pressed, R.drawable.h_emoji_symbols_raw_pressed, R.drawable.h_emoji_flag_raw_pressed, R.drawable.h_emoji_emoticon_raw_pressed, R.drawable.h_emoji_font_raw_pressed, R.drawable.h_emoji_kika_custom_emoji_raw_pressed};
        normalIcons = new int[]{R.drawable.h_emoji_recent_light_normal, R.drawable.h_emoji_people_light_normal, R.drawable.h_emoji_nature_light_normal, R.drawable.h_emoji_cake_light_normal, R.drawable.h_emoji_basketball_light_normal, R.drawable.h_emoji_places_light_normal, R.drawable.h_emoji_objects_light_normal, R.drawable.h_emoji_symbols_light_normal, R.drawable.h_emoji_flag_light_normal, R.drawable.h_emoji_people_light_normal, R.drawable.h_emoji_nature_light_normal, R.drawable.h_emoji_cake_light_normal, R.drawable.h_emoji_basketball_light_normal, R.drawable.h_emoji_places_light_normal, R.drawable.h_emoji_objects_light_normal, R.drawable.h_emoji_symbols_light_normal, R.drawable.h_emoji_flag_light_normal, R.drawable.h_emoji_emoticon_light_normal, R.drawable.h_emoji_font_light_normal, R.drawable.h_emoji_kika_custom_emoji_light_normal};
    }

    @Override
    public final void bindCategory(FunCategoryModel funCategoryModel) {
        Context heldContext = this.finder.getContext();
        // Resource data must be an Integer from 0 to 19. A null throws NullPointerException on
        // unboxing, and a larger value throws ArrayIndexOutOfBoundsException. For example, index 9
        // selects the people icon, the same as index 1.
        int indexValue = (Integer) funCategoryModel.getResData();
        ImageView imageView = new ImageView(heldContext);
        if (tinted) {
            imageView.setColorFilter(FunItemViews.getBottomIconColor(), PorterDuff.Mode.MULTIPLY);
        }
        Bitmap bitmap;
        if (selected) {
            bitmap = BitmapUtils.decodeResource(heldContext.getResources(), pressedIcons[indexValue]);
        } else {
            bitmap = BitmapUtils.decodeResource(heldContext.getResources(), normalIcons[indexValue]);
        }
        // When decoding yields null the ImageView is still added, just without an image, so the
        // tab keeps its slot.
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
        this.finder.addView(imageView);
    }

    /**
     * Recycling leaves tinted and selected unchanged, so a reused binder keeps its earlier flags.
     */
    @Override
    public final void onRecycle() {
    }
}
