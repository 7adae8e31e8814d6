package app.keyboard.ui;

import com.bralerix.inputmethod.keyboard.ui.model.fun.RalleDex;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The tabs of the emoji board's bottom row: the panels the keyboard has (emoji, stickers, GIFs),
 * and the panel a jump type names (the remote config's KeyboardGifV2 TYPE_* values).
 */
public final class FunDataSource {

    /** Built once, so the board sees the same list on each refresh and keeps its tab. */
    private static List<RalleDex> funList;

    private FunDataSource() {
    }

    /** The board's panels, in tab order. */
    public static synchronized List<RalleDex> getFunList() {
        if (funList != null) {
            return funList;
        }
        List<RalleDex> list = new ArrayList<>();
        list.add(new RalleDex.RalleDexBuilder(RalleDex.FunType.FUN_TYPE_EMOJI)
                .setIconDarkResId(R.drawable.h_emoji_people_light_normal)
                .setIconLightResId(R.drawable.h_emoji_people_raw_pressed)
                .build());
        list.add(new RalleDex.RalleDexBuilder(RalleDex.FunType.FUN_TYPE_STICKER)
                .setIconDarkResId(R.drawable.ic_theme_tab_sticker_normal)
                .setIconLightResId(R.drawable.ic_theme_tab_sticker_selected)
                .build());
        list.add(new RalleDex.RalleDexBuilder(RalleDex.FunType.FUN_TYPE_GIPHY_GIF)
                .setIconDarkResId(R.drawable.btn_gif_emoji_inner)
                .setIconLightResId(R.drawable.btn_gif_emoji_inner)
                .build());
        funList = list;
        return list;
    }

    /** The entries of list that are panel tabs (not the back and delete buttons). */
    public static List<RalleDex> buildTabs(List<RalleDex> list) {
        List<RalleDex> tabs = new ArrayList<>();
        for (RalleDex model : list) {
            RalleDex.FunType type = model.getFunType();
            if (type != RalleDex.FunType.FUN_TYPE_ALPHA && type != RalleDex.FunType.FUN_TYPE_DELETE) {
                tabs.add(model);
            }
        }
        return tabs;
    }

    /** The panel of a jump type: 1 pellevex GIFs, 2 emoji, 3 stickers, 4 text art, 5 britenix, 6 GIPHY; else emoji. */
    public static RalleDex.FunType funTypeOf(int jumpType) {
        switch (jumpType) {
            case 1:
                return RalleDex.FunType.FUN_TYPE_PELLEVEX_GIF;
            case 3:
                return RalleDex.FunType.FUN_TYPE_STICKER;
            case 4:
                return RalleDex.FunType.FUN_TYPE_TEXT_ART;
            case 5:
                return RalleDex.FunType.FUN_TYPE_BRITENIX;
            case 6:
                return RalleDex.FunType.FUN_TYPE_GIPHY_GIF;
            default:
                return RalleDex.FunType.FUN_TYPE_EMOJI;
        }
    }
}
