/*
 * Provides static helpers for the suggestion strip. They compute the strip height, squeeze or
 * ellipsize candidate text to a width, choose the divider image and background for built-in
 * themes, and colour candidate text. Text colour is taken from three static colour fields, which
 * start transparent.
 */
package app.keyboard.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.bootstrap.AppContextHolder;
import engine.LockHolder;
import text.TextMeasure;
import theme.ThemeManager;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.utils.app.DimenUtils;
import text.suggest.SuggestionCandidates;

/**
 * Helpers for sizing and styling the suggestion strip views.
 */
public class SuggestionViews {
    static {
        new StyleSpan(Typeface.BOLD);
        new UnderlineSpan();
    }

    /**
     * Returns the suggestion strip height, including the search view height when it is shown.
     */
    public static int getStripHeight(Context context) {
        // A null context yields a height of 0.
        if (context == null) {
            return 0;
        }
        int orginal = context.getResources().getDimensionPixelSize(R.dimen.suggestions_strip_height);
        int h = context.getResources().getDimensionPixelSize(R.dimen.strip_search_view_height);
        // The search row height is added only while the shared lock state reports the search view
        // as visible.
        if (LockHolder.getInstance().state.searchVisible) {
            return orginal + h;
        }
        return orginal;
    }

    /**
     * Shrinks the text horizontally to fit the given width, down to 60%;
     * text that still does not fit is ellipsized in the middle.
     */
    public static void fitCompoundText(TextView textView, BitmapDrawable badge, int max) {
        // The text is read before the compound drawable is changed, and only its emptiness is
        // checked.
        CharSequence origin = textView.getText();
        if (badge != null) {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, badge);
            // Negative padding equal to the badge's height draws the badge over the text instead
            // of adding height below it.
            textView.setCompoundDrawablePadding(-badge.getIntrinsicHeight());
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        textView.setEnabled(!TextUtils.isEmpty(origin));
        CharSequence text = textView.getText();
        TextPaint paint = textView.getPaint();
        // The text scale is reset to 1.0 before measuring, so a squeeze left over from an earlier
        // call does not distort the width.
        textView.getPaint().setTextScaleX(1.0f);
        int currentWidth = (int) Math.ceil(TextMeasure.measureTextWidth(textView.getText(), textView.getPaint()));
        // Example: with max 120, a width of 150 gives a scale of 0.8, which is used directly. A
        // width of 300 gives 0.4, which is below the 0.6 floor, so the text is ellipsized to 120 /
        // 0.6 = 200 px and later drawn at 0.6, which fits 120 px.
        float scaleX = currentWidth > max ? (float) max / (float) currentWidth : 1.0f;
        if (scaleX < 0.6f) {
            float expectWidth = max / 0.6f;
            CharSequence ell = TextUtils.ellipsize(text, paint, expectWidth, TextUtils.TruncateAt.MIDDLE);
            float ellWidth = TextMeasure.measureTextWidth(ell, paint);
            // When the ellipsized text still measures at least the target, the target is reduced
            // by the overshoot plus 2 px. For example, a 210 px result is retried at 2 × 200 − 210
            // − 2 = 188.
            if (expectWidth <= ellWidth) {
                ell = TextUtils.ellipsize(text, paint, 2.0f * expectWidth - ellWidth - 2.0f, TextUtils.TruncateAt.MIDDLE);
            }
            textView.setText(ell);
        }
        scaleX = Math.max(scaleX, 0.6f);
        textView.setTextScaleX(scaleX);
    }

    /**
     * Non-built-in themes get no divider. A built-in theme whose name has no case below leaves the
     * current divider image unchanged.
     */
    public static void applyDividerImage(ImageView divider) {
        String mThemeName = ThemeManager.Holder.INSTANCE.currentTheme.getName();
        if (!ThemeManager.isBuiltInTheme(mThemeName)) {
            divider.setImageDrawable(null);
            return;
        }
        switch (mThemeName) {
            case "Default":
                divider.setImageResource(R.drawable.default_suggestion_devide);
                break;
            case "Wind":
                divider.setImageResource(R.drawable.wind_suggestion_devide);
                break;
            case "TestPos":
                divider.setImageResource(R.drawable.testpos_uggestion_devide);
                break;
            case "Galaxy":
                divider.setImageResource(R.drawable.galaxy_suggestion_devide);
                break;
        }
    }

    /**
     * The rules are checked in order. In normal keyboard mode, a candidate the user selected gets
     * the accent colour, and a valid typed word that will not be auto-corrected gets the normal
     * colour. Otherwise a valid theme dims the text. Every other case falls back to the normal
     * colour.
     */
    public static void applyTextColor(TextView view, SuggestionCandidates candidates, boolean isThemeValid, boolean isKeyboardNormal, float characterCount) {
        view.setBackgroundResource(R.drawable.btn_suggest_background);


        int color = normalColor;
        if (isKeyboardNormal && candidates.isUserSelect) {
            color = accentColor;
        }else if (isKeyboardNormal && candidates.typedWordValid && !candidates.willAutoCorrect) {
            color = normalColor;
        }else if (isThemeValid) {
            color = dimColor;
        }
        view.setTextColor(color);


    }

    /**
     * Non-built-in themes use the theme's "topBarReplaceTexting" drawable, or a transparent
     * background when there is none. Among built-in themes, Default takes its colour from a
     * resource, Wind takes one fixed ARGB value, and all other names take another.
     */
    public static void applyBackground(RelativeLayout layout) {
        ThemeManager mThemeManager = ThemeManager.Holder.INSTANCE;
        Drawable bgImage = mThemeManager.getDrawable("topBarReplaceTexting");
        String mThemeName = mThemeManager.currentTheme.getName();
        if (!ThemeManager.isBuiltInTheme(mThemeName)) {
            if (bgImage != null) {
                layout.setBackground(bgImage);
            } else {
                layout.setBackgroundColor(0);
            }
            return;
        }

        if (mThemeName != null) {
            if (mThemeName.equals("Default")) {
                layout.setBackgroundColor(AppContextHolder.getInstance().getContext().getResources().getColor(R.color.default_theme_suggest_bg));
                return;
            }
        }
        if ("Wind".equals(mThemeName)) {
            layout.setBackgroundColor(167772160);
        }else {
            layout.setBackgroundColor(520093696);
        }
    }

    public static LinearLayout.LayoutParams createDividerParams(Context context) {
        // Dividers are 0.5dp wide and span the full height, with the same dimension resource used
        // for the top and bottom margins.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DimenUtils.dpToPx(context, 0.5f), LinearLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(0, context.getResources().getDimensionPixelOffset(R.dimen.suggestion_divider_margin), 0, context.getResources().getDimensionPixelOffset(R.dimen.suggestion_divider_margin));
        return params;
    }

    /**
     * These colours are read by applyTextColor at each call. They stay transparent until they are
     * assigned.
     */
    public static int accentColor = Color.TRANSPARENT;
    public static int normalColor = Color.TRANSPARENT;
    public static int dimColor = Color.TRANSPARENT;



}
