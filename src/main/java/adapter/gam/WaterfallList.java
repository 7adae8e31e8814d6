/*
 * An ArrayList of waterfall items with no added behaviour.
 */
package adapter.gam;

import waterfall.WaterfallItem;

import java.util.ArrayList;

public final class WaterfallList extends ArrayList<WaterfallItem> {
}
