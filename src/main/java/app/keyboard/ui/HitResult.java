package app.keyboard.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.bralerix.inputmethod.keyboard.ui.model.EntryModel;
import com.bralerix.utils.app.DimenUtils;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import java.util.ArrayList;

import app.keyboard.entry.BaseEntry;
import app.keyboard.entry.ClipboardEntry;
import app.keyboard.entry.HideEntry;
import app.keyboard.entry.LayoutEntry;
import app.keyboard.entry.RedDotEntry;
import app.theme.adapter.BoardEntryHandler;
import app.view.ViewHolderRegistry;
import lanberen.ZalleRioEntryHandler;
import theme.ThemeManager;
import toolbar.ToolbarGifEntry;

/**
 * Factory of the function strip's entries: the entry list, each entry's view (its theme image,
 * else a plain placeholder, with the red dot of the menu entry) and the holder that binds the
 * entry's kind, named by its theme image, onto that view.
 */
public final class HitResult {
    public static final String ENTRY_MENU = "sym_suggestion_menu";
    public static final String ENTRY_THEME = "sym_suggestion_theme";
    public static final String ENTRY_COOL_FONT = "sym_suggestion_cool_font";
    public static final String ENTRY_GIF = "sym_suggestion_gif";
    public static final String ENTRY_CLIPBOARD = "sym_suggestion_clipboard";
    public static final String ENTRY_LAYOUT = "sym_suggestion_layout";
    public static final String ENTRY_HIDE = "sym_suggestion_menu_hide";

    /** The menu entry's red dot, shown and hidden by event 53. */
    public static View indicatorView;

    private static ArrayList<EntryModel> entries;

    private HitResult() {
    }

    /** The strip's entries: the menu on the left (0), the boards (theme, GIF, clipboard, layout, font) and hide on the right (1). */
    public static ArrayList<EntryModel> loadEntries() {
        if (entries == null) {
            ArrayList<EntryModel> list = new ArrayList<>();
            list.add(new EntryModel(ENTRY_MENU, 0));
            list.add(new EntryModel(ENTRY_THEME, 1));
            list.add(new EntryModel(ENTRY_GIF, 1));
            list.add(new EntryModel(ENTRY_CLIPBOARD, 1));
            list.add(new EntryModel(ENTRY_LAYOUT, 1));
            list.add(new EntryModel(ENTRY_COOL_FONT, 1));
            list.add(new EntryModel(ENTRY_HIDE, 1));
            entries = list;
        }
        return entries;
    }

    public static RelativeLayout createEntryView(EntryModel model, Context context) {
        RelativeLayout root = new RelativeLayout(context);
        int size = context.getResources().getDimensionPixelSize(R.dimen.suggestions_strip_height);
        root.setLayoutParams(new RelativeLayout.LayoutParams(size, size));
        AppCompatImageView icon = new AppCompatImageView(context);
        icon.setId(ENTRY_CLIPBOARD.equals(model.getThemeImageName()) ? R.id.entryIV : R.id.entry_image_button);
        Drawable drawable = ThemeManager.Holder.INSTANCE.getDrawable(model.getThemeImageName());
        icon.setImageDrawable(drawable != null ? drawable : context.getDrawable(placeholder(model.getThemeImageName())));
        int iconSize = DimenUtils.dp2px(context, 24.0f);
        RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(iconSize, iconSize);
        iconParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        root.addView(icon, iconParams);
        if (ENTRY_MENU.equals(model.getThemeImageName())) {
            View dot = new View(context);
            dot.setId(R.id.entry_red_dot);
            dot.setBackgroundResource(R.drawable.kb_entry_red_dot);
            int dotSize = DimenUtils.dp2px(context, 6.0f);
            RelativeLayout.LayoutParams dotParams = new RelativeLayout.LayoutParams(dotSize, dotSize);
            dotParams.addRule(RelativeLayout.ALIGN_TOP, icon.getId());
            dotParams.addRule(RelativeLayout.ALIGN_END, icon.getId());
            root.addView(dot, dotParams);
            indicatorView = dot;
        }
        return root;
    }

    /** Binds the entry's holder on view (the entry's root) and hands it the model. */
    public static ViewHolderRegistry createEntryHolder(View view, EntryModel model) {
        ViewHolderRegistry registry = new ViewHolderRegistry(view);
        registry.bindHolder(0, createEntry(model.getThemeImageName()));
        registry.dispatchData(model);
        return registry;
    }

    private static BaseEntry createEntry(String name) {
        switch (name) {
            case ENTRY_MENU:
                return new RedDotEntry();
            case ENTRY_THEME:
                return new BoardEntryHandler();
            case ENTRY_COOL_FONT:
                return new ZalleRioEntryHandler();
            case ENTRY_GIF:
                return new ToolbarGifEntry();
            case ENTRY_CLIPBOARD:
                return new ClipboardEntry();
            case ENTRY_LAYOUT:
                return new LayoutEntry();
            default:
                return new HideEntry();
        }
    }

    private static int placeholder(String name) {
        switch (name) {
            case ENTRY_MENU:
                return R.drawable.kb_entry_menu;
            case ENTRY_THEME:
                return R.drawable.kb_entry_theme;
            case ENTRY_COOL_FONT:
                return R.drawable.menu_icon_cool_font;
            case ENTRY_GIF:
                return R.drawable.kb_entry_gif;
            case ENTRY_CLIPBOARD:
                return R.drawable.menu_icon_clipboard;
            case ENTRY_LAYOUT:
                return R.drawable.menu_icon_layout;
            default:
                return R.drawable.kb_entry_hide;
        }
    }
}
