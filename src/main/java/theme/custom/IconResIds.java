/*
 * A fixed table of 25 integer ids, looked up by index. Slots 11 and 23 hold the same id, so those
 * two indexes give the same icon.
 */
package theme.custom;

public class IconResIds {
    // drawable resource ids of the icons; the first slot has no icon
    public static final int[] ICON_RES_IDS = {
            -1,
            2131233311,
            2131233259,
            2131233296,
            2131233323,
            2131233281,
            2131233289,
            2131233330,
            2131233274,
            2131233267,
            2131233322,
            2131233308,
            2131233337,
            2131233265,
            2131233270,
            2131233351,
            2131233344,
            2131233317,
            2131232377,
            2131232374,
            2131232375,
            2131232376,
            2131232252,
            2131233308,
            2131232341
    };
}
