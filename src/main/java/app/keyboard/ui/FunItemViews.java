/*
 * Builds the views of the emoji/fun panel: content cards bound to a holder chosen by fun type,
 * category tab items chosen by presentation type, and bottom-bar icon buttons. Every builder wraps
 * a fresh container in a ViewHolderRegistry, puts one holder in slot 0, sets that holder's
 * selection or tint flags, then dispatches the model to it. Theme colours come from ThemeManager's
 * current theme. Colours that are looked up once are kept in static fields shared by all calls, so
 * a value cached under one theme is reused afterwards.
 */
package app.keyboard.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import app.config.ColorCompat;
import app.fun.AlphaFunHolder;
import app.fun.DeleteFunHolder;
import app.fun.EmojiFunHolder;
import theme.ThemeManager;
import app.view.ViewHolderRegistry;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.inputmethod.keyboard.ui.model.fun.FunCategoryModel;
import com.bralerix.inputmethod.keyboard.ui.model.fun.RalleDex;
import com.bralerix.utils.app.DimenUtils;
import emoji.EmojiIconBinder;
import emoji.ImageIconBinder;
import emoji.TextTagBinder;
import emoji.UrlImageFunHolder;
import giphy.CategoryTabView;
import zenretix.PellevexCategoryTabPresenter;

public class FunItemViews {
    /**
     * Fallback icon colour from the theme's "emojiFunctionalColor". It is loaded the first time
     * getBottomIconColor needs it; while it is 0 it counts as not loaded and is read again.
     */
    public static int functionalColorCache = 0;
    /**
     * Pressed and selected background colour for the resource-icon buttons made by
     * createFunButton. It is loaded from resources on first use, and 0 means not yet loaded.
     */
    public static int pressedColorCache = 0;
    public static int colorCache = 0;
    /** The bottom row's background colour, read once by the emoji board; 0 until then. */
    public static int KEYBOARD_FUN_BOTTOM_BG_COLOR = 0;

    /**
     * Picks the holder from the model's fun type. Delete and alpha get their own holders, and the
     * content types share one EmojiFunHolder that is given the type. A type that matches no case,
     * such as FUN_TYPE_QUOTE, binds and dispatches nothing, so the card stays empty.
     */
    public static void bindRalleDex(@NonNull CardView container, RalleDex ralleDex) {
        ViewHolderRegistry holderRegistry = new ViewHolderRegistry(container);
        switch (ralleDex.getFunType()) {
            case FUN_TYPE_DELETE:
                holderRegistry.bindHolder(0, new DeleteFunHolder());
                holderRegistry.dispatchData(ralleDex);
                break;
            case FUN_TYPE_ALPHA:
                holderRegistry.bindHolder(0, new AlphaFunHolder());
                holderRegistry.dispatchData(ralleDex);
                break;
            case FUN_TYPE_EMOJI:
            case FUN_TYPE_STICKER:
            case FUN_TYPE_EMOTICON:
            case FUN_TYPE_BRITENIX:
            case FUN_TYPE_TEXT_ART:
            case FUN_TYPE_PELLEVEX_STICKER:
            case FUN_TYPE_PELLEVEX_GIF:
            case FUN_TYPE_PELLEVEX_CLIPS:
            case FUN_TYPE_GIPHY_GIF:
                holderRegistry.bindHolder(0, new EmojiFunHolder(ralleDex.getFunType()));
                holderRegistry.dispatchData(ralleDex);
                break;
        }
    }

    public static FrameLayout createCategoryItem(Context context, FunCategoryModel model, boolean isSelected) {
        if (model == null) {
            return null;
        }
        // Tinting is forced for the "recent" and "0" category keys; otherwise the model decides.
        // Only the image-icon and emoji-icon branches use this flag.
        final boolean isNeedColored = "recent".equals(model.getKey())
                || "0".equals(model.getKey())
                || model.getNeedColored();
        // Every category item is 40dp tall and wraps its content width.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                DimenUtils.dpToPx(context, 40.0f));
        FrameLayout container;
        ViewHolderRegistry viewHolderRegistry;
        // A null model and any presentation type not listed here both return null, so callers must
        // check the result. The selection state reaches the holder as showUnderline for text tags
        // and as selected for every other holder.
        switch (model.getPresentType()) {
            case TEXT:
            case TEXT_OLD_EMOTICON:
            case TEXT_BRITENIX_ONLINE:
                container = new FrameLayout(context);
                container.setLayoutParams(params);
                TextTagBinder textTagBinder = new TextTagBinder();
                viewHolderRegistry = new ViewHolderRegistry(container);
                textTagBinder.showUnderline = isSelected;
                viewHolderRegistry.bindHolder(0, textTagBinder);
                viewHolderRegistry.dispatchData(model);
                return container;
            case TEXT_WITH_RED_DOT:
                container = new FrameLayout(context);
                container.setLayoutParams(params);
                // Same as the plain text branch, except that the binder is built with the
                // constructor flag set to true.
                TextTagBinder textTagHolder = new TextTagBinder(true);
                viewHolderRegistry = new ViewHolderRegistry(container);
                textTagHolder.showUnderline = isSelected;
                viewHolderRegistry.bindHolder(0, textTagHolder);
                viewHolderRegistry.dispatchData(model);
                return container;
            case URL_IMAGE:
                container = new FrameLayout(context);
                container.setLayoutParams(params);
                UrlImageFunHolder urlImageTagHolder = new UrlImageFunHolder();
                urlImageTagHolder.selected = isSelected;
                viewHolderRegistry = new ViewHolderRegistry(container);
                viewHolderRegistry.bindHolder(0, urlImageTagHolder);
                viewHolderRegistry.dispatchData(model);
                return container;
            case RES_IMAGE:
            case BRITENIX_RECENT:
            case TEXTART_RECENT:
            case QUOTE_RECENT:
                container = new FrameLayout(context);
                container.setLayoutParams(params);
                ImageIconBinder imageIconHolder = new ImageIconBinder();
                imageIconHolder.selected = isSelected;
                imageIconHolder.tinted = isNeedColored;
                viewHolderRegistry = new ViewHolderRegistry(container);
                viewHolderRegistry.bindHolder(0, imageIconHolder);
                viewHolderRegistry.dispatchData(model);
                return container;
            case EMOJI_IMAGE:
                container = new FrameLayout(context);
                container.setLayoutParams(params);
                EmojiIconBinder emojiIconHolder = new EmojiIconBinder();
                emojiIconHolder.selected = isSelected;
                emojiIconHolder.tinted = isNeedColored;
                viewHolderRegistry = new ViewHolderRegistry(container);
                viewHolderRegistry.bindHolder(0, emojiIconHolder);
                viewHolderRegistry.dispatchData(model);
                return container;
            case PELLEVEX_STYLE:
                container = new FrameLayout(context);
                container.setLayoutParams(params);
                PellevexCategoryTabPresenter pellevexCategoryTabPresenter = new PellevexCategoryTabPresenter();
                pellevexCategoryTabPresenter.selected = isSelected;
                viewHolderRegistry = new ViewHolderRegistry(container);
                viewHolderRegistry.bindHolder(0, pellevexCategoryTabPresenter);
                viewHolderRegistry.dispatchData(model);
                return container;
            case GIPHY_STYLE:
                container = new FrameLayout(context);
                container.setLayoutParams(params);
                CategoryTabView categoryTabView = new CategoryTabView();
                categoryTabView.selected = isSelected;
                viewHolderRegistry = new ViewHolderRegistry(container);
                viewHolderRegistry.bindHolder(0, categoryTabView);
                viewHolderRegistry.dispatchData(model);
                return container;
            default:
                return null;
        }
    }

    /**
     * Uses the theme's "emojiBottomIconNormalColor" when it is non-zero. A 0 result counts as
     * absent and falls back to "emojiFunctionalColor", read with default 0xFFFFFF and cached in
     * functionalColorCache.
     */
    public static int getBottomIconColor() {
        ThemeManager themeManager = ThemeManager.Holder.INSTANCE;
        int color = themeManager.currentTheme.getColor(0, "emojiBottomIconNormalColor");
        if (color == 0) {
            if (functionalColorCache == 0) {
                functionalColorCache = themeManager.currentTheme.getColor(0xFFFFFF, "emojiFunctionalColor");
            }
            return functionalColorCache;
        }
        return color;
    }

    /**
     * Makes a bottom-bar button. The CardView has fixed width, full parent height, 3dp margins, a
     * 20dp corner radius, a transparent fill and no elevation, and it holds an ImageButton that
     * fills it. When the model has a red-dot type, a dot is overlaid as well.
     */
    public static CardView createFunButton(final RalleDex model, final Context context) {
        CardView cardView = new CardView(context, null);

        // The value named height is used as the card's width: 48dp.
        int height = DimenUtils.dpToPx(context, 48.0f);
        int margin = DimenUtils.dpToPx(context, 3.0f);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(height, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(margin, margin, margin, margin);
        layoutParams.gravity = Gravity.CENTER;
        cardView.setLayoutParams(layoutParams);
        cardView.setCardBackgroundColor(Color.TRANSPARENT);
        cardView.setRadius(DimenUtils.dpToPx(context, 20.0f));
        cardView.setPreventCornerOverlap(true);
        cardView.setElevation(0);

        ImageButton imageButton = new ImageButton(context);
        FrameLayout.LayoutParams btnLayoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        btnLayoutParams.gravity = Gravity.CENTER;
        imageButton.setLayoutParams(btnLayoutParams);

        // These types show their icon unscaled at the center. The other types keep ImageButton's
        // default scale type.
        switch (model.getFunType()) {
            case FUN_TYPE_EMOJI:
            case FUN_TYPE_BRITENIX:
            case FUN_TYPE_TEXT_ART:
            case FUN_TYPE_ALPHA:
            case FUN_TYPE_QUOTE:
                imageButton.setScaleType(ImageView.ScaleType.CENTER);
                break;
            default:
                break;
        }
        // This default background remains for theme-attribute icons. The resource-icon branch
        // below replaces it with a state-list background.
        imageButton.setBackgroundResource(R.drawable.keyboard_btn_default_background);
        // The fixed ids let other code find the icon and the red dot inside the card.
        imageButton.setId(R.id.fun_bottom_image);
        // A theme attribute takes priority over resource ids. Its drawable is tinted by MULTIPLY
        // with the bottom icon colour, except for the delete key, which keeps the drawable's own
        // colours.
        if (!TextUtils.isEmpty(model.getIconThemeAttr())) {
            if (!RalleDex.FunType.FUN_TYPE_DELETE.equals(model.getFunType())) {
                imageButton.setColorFilter(getBottomIconColor(), PorterDuff.Mode.MULTIPLY);
            }
            Drawable drawable = ThemeManager.Holder.INSTANCE.getDrawable(model.getIconThemeAttr());
            imageButton.setImageDrawable(drawable);
        } else {
            // Without a theme attribute, the light icon shows while the button is selected or
            // pressed and the dark icon otherwise.
            int darkIconId = model.getDarkIconResId();
            int lightIconId = model.getLightIconResId();

            Drawable darkIcon = ColorCompat.getDrawable(context, darkIconId);
            Drawable lightIcon = ColorCompat.getDrawable(context, lightIconId);
            StateListDrawable imageDrawable = new StateListDrawable();
            imageDrawable.addState(new int[]{android.R.attr.state_selected}, lightIcon);
            imageDrawable.addState(new int[]{android.R.attr.state_pressed}, lightIcon);
            // The empty state set matches every state, and StateListDrawable uses the first entry
            // that matches. So this entry must come after the selected and pressed entries, or it
            // would hide them.
            imageDrawable.addState(new int[]{}, darkIcon);
            imageButton.setImageDrawable(imageDrawable);
            StateListDrawable backgroundDrawable = new StateListDrawable();
            // The pressed colour is read from resources only on the first call.
            if (pressedColorCache == 0) {
                @ColorInt int color = ColorCompat.getColor(context, R.color.keyboard_fun_bottom_content_pressed_color);
                pressedColorCache = color;
            }
            ColorDrawable pressDrawable = new ColorDrawable(pressedColorCache);
            ColorDrawable normalDrawable = new ColorDrawable(ColorCompat.getColor(context, R.color.transparent));
            // Selected and pressed share one ColorDrawable; the normal state is transparent.
            backgroundDrawable.addState(new int[] {android.R.attr.state_selected}, pressDrawable);
            backgroundDrawable.addState(new int[] {android.R.attr.state_pressed}, pressDrawable);
            backgroundDrawable.addState(new int[] {}, normalDrawable);
            imageButton.setBackground(backgroundDrawable);
        }
        cardView.addView(imageButton);
        // With CENTER_HORIZONTAL gravity, a FrameLayout child is shifted by leftMargin minus
        // rightMargin. The dot therefore sits 14dp (24 - 10) right of center and 6dp below the
        // top, over the icon.
        if (model.getRedDotsType() != null) {
            ImageView redDotImageView = new ImageView(context);
            FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams1.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            layoutParams1.leftMargin = DimenUtils.dpToPx(context, 24.0f);
            layoutParams1.rightMargin = DimenUtils.dpToPx(context, 10.0f);
            layoutParams1.topMargin = DimenUtils.dpToPx(context, 6.0f);
            redDotImageView.setLayoutParams(layoutParams1);
            redDotImageView.setImageResource(R.drawable.red_dot);
            redDotImageView.setId(R.id.fun_bottom_red_dot);
            cardView.addView(redDotImageView);
        }
        return cardView;
    }
}
