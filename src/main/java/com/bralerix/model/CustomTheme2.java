package com.bralerix.model;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.bralerix.data.model.font.FontInfo;
import com.google.gson.Gson;
import com.quaberia.diy.theme.res.button.model.ButtonInfo;
import com.quaberia.diy.theme.res.effect.ButtonEffectItem;
import com.zalrara.kikaguide.moduleBussiness.sound.model.Sound;

import java.io.File;

import ads.bridge.AppContextStore;

/**
 * A theme the user made: background (colour or image), key button style and border, text colours,
 * font, key press effect and sound. Saved as JSON (Gson) in the list the ThemeManager keeps.
 */
@Keep
public class CustomTheme2 implements Comparable<CustomTheme2> {
    public static final String DIR = "custom_theme";
    public static final int BORDER_ROUND = 0;

    /** 1 = the layout with dividers (layout 2), 3 = user theme as set by ThemeManager. */
    public int type;
    /** Format version of the saved theme (4 = current). */
    public int version = 4;
    public long timeStamp;
    public boolean isSaved;

    public int backgroundColor = Color.BLACK;
    public int backgroundColorBrightness;
    public float blur;
    public float brightness;
    public String backgroundImagePath;
    public String originalImagePath;
    public String previewImagePath;
    public String downloadUrl;

    public int textColor = Color.WHITE;
    public int textAlpha = 255;
    public int hintLabelColor = 0x99FFFFFF;
    public int gestureLineColor = Color.WHITE;
    public int dividerColor = 0x33FFFFFF;
    public int popupBackgroundColor = 0xFF444444;
    public int keyBorderOpacity = 51;
    public float fontSize = 1f;

    public FontInfo font;
    private Sound sound;
    private ButtonEffectItem buttonEffect;
    private int keyBorderStyle = BORDER_ROUND;
    /** Key of the button style ({@link ButtonInfo#KEY_FLAT}, normal, or a downloaded style folder). */
    private String buttonKey = ButtonInfo.KEY_FLAT;
    private String buttonDir;

    public static CustomTheme2 createDefaultTheme() {
        CustomTheme2 theme = new CustomTheme2();
        theme.timeStamp = System.currentTimeMillis();
        return theme;
    }

    @Override
    public int compareTo(CustomTheme2 other) {
        // newest first
        return Long.compare(other.timeStamp, timeStamp);
    }

    public ButtonInfo getButtonInfo() {
        if (buttonDir != null) {
            try {
                return new ButtonInfo(new File(buttonDir));
            } catch (java.io.FileNotFoundException e) {
                return ButtonInfo.getFlat();
            }
        }
        return ButtonInfo.getFlat();
    }

    public int getKeyBorderStyle() {
        return keyBorderStyle;
    }

    public void setKeyBorderStyle(int style, ButtonInfo info) {
        keyBorderStyle = style;
        if (info == null) {
            info = ButtonInfo.getFlat();
        }
        buttonKey = info.getKey();
        buttonDir = info.getDir() == null ? null : info.getDir().getAbsolutePath();
    }

    /** Flat keys: colours come from the theme itself rather than from key art. */
    public boolean isFlatResource() {
        return getButtonInfo().isFlat();
    }

    public boolean hasDefaultButtonStyle() {
        return getButtonInfo().isOldStyle();
    }

    public void setDefaultButtonStyle() {
        setKeyBorderStyle(keyBorderStyle, ButtonInfo.getFlat());
    }

    public boolean hasDefaultFontStyle() {
        return font == null || font.hasDefaultFont();
    }

    public void setDefaultFontStyle() {
        font = null;
    }

    public boolean hasDefaultButtonEffectStyle() {
        return buttonEffect == null || buttonEffect.isDefault();
    }

    public void setDefaultButtonEffectStyle() {
        buttonEffect = null;
    }

    public void setDefaultSoundStyle() {
        sound = null;
    }

    public Sound getSound() {
        return sound;
    }

    public void setSound(Sound sound) {
        this.sound = sound;
    }

    public ButtonEffectItem getButtonEffect() {
        return buttonEffect;
    }

    public void setButtonEffect(ButtonEffectItem buttonEffect) {
        this.buttonEffect = buttonEffect;
    }

    public int getDividerColor() {
        return dividerColor;
    }

    // ---- files --------------------------------------------------------------------------------

    private File themeDir(Context context) {
        File dir = new File(new File(context.getFilesDir(), DIR), String.valueOf(timeStamp));
        dir.mkdirs();
        return dir;
    }

    public File getPreviewFile(Context context) {
        return new File(themeDir(context), "preview.png");
    }

    public File getBackgroundFile(Context context) {
        return new File(themeDir(context), "background.png");
    }

    public File getOriginalBackgroundFile(Context context) {
        return new File(themeDir(context), "original.png");
    }

    public Uri getOriginalBackgroundUri() {
        if (TextUtils.isEmpty(originalImagePath)) {
            return null;
        }
        return originalImagePath.contains("://")
                ? Uri.parse(originalImagePath) : Uri.fromFile(new File(originalImagePath));
    }

    // ---- drawables ----------------------------------------------------------------------------

    public ColorStateList createTextColorDrawable() {
        int color = withAlpha(textAlpha, textColor);
        return new ColorStateList(new int[][]{{android.R.attr.state_pressed}, {}},
                new int[]{withAlpha(textAlpha / 2, textColor), color});
    }

    private static int withAlpha(int alpha, int color) {
        return (Math.max(0, Math.min(255, alpha)) << 24) | (color & 0xFFFFFF);
    }

    private GradientDrawable shape(Context context, int color) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        float density = context.getResources().getDisplayMetrics().density;
        d.setCornerRadius(keyBorderStyle == BORDER_ROUND ? 6 * density : 0);
        return d;
    }

    private StateListDrawable keyStates(Context context, int normal) {
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed},
                shape(context, withAlpha(Math.min(255, keyBorderOpacity * 2 + 32), textColor)));
        states.addState(new int[]{}, shape(context, normal));
        return states;
    }

    public StateListDrawable createKeyBackground(Context context) {
        return keyStates(context, withAlpha(keyBorderOpacity, dividerColor));
    }

    public StateListDrawable createFunctionKeyBackground(Context context) {
        return keyStates(context, withAlpha(Math.min(255, keyBorderOpacity + 32), dividerColor));
    }

    public StateListDrawable createSpaceKeyBackground(Context context) {
        return createKeyBackground(context);
    }

    public Drawable createPopupDrawable(Context context) {
        return shape(context, popupBackgroundColor);
    }

    public Drawable createMoreKeyboardContainerBg(Context context) {
        return shape(context, popupBackgroundColor);
    }

    public Drawable createMoreKeyBackground(Context context) {
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, shape(context, withAlpha(96, textColor)));
        states.addState(new int[]{}, new ColorDrawable(Color.TRANSPARENT));
        return states;
    }

    public Drawable createKeyboardBackground(Context context) {
        if (!TextUtils.isEmpty(backgroundImagePath) && new File(backgroundImagePath).exists()) {
            Drawable d = Drawable.createFromPath(backgroundImagePath);
            if (d != null) {
                return d;
            }
        }
        return new ColorDrawable(backgroundColor);
    }

    /** A key icon tinted with the theme's text colour. */
    public Drawable getCustomColorIconBitmap(int iconId) {
        Context context = AppContextStore.context;
        if (context == null || iconId == 0) {
            return null;
        }
        Drawable icon;
        try {
            icon = context.getResources().getDrawable(iconId, null);
        } catch (android.content.res.Resources.NotFoundException e) {
            return null;
        }
        if (icon == null) {
            return null;
        }
        icon = icon.mutate();
        icon.setTint(withAlpha(textAlpha, textColor));
        return icon;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }
}
