package com.bralerix.model.app;

import androidx.annotation.Keep;

import java.util.List;

/** One section of a resource page: its title, key, kind and the items it shows. */
@Keep
public class LayoutItem {

    public String title;
    public String key;
    /** The section kind: 4 for themes, 17 and 18 for the other layouts, -1 when unknown. */
    public int type;
    public List<Item> items;
}
