package app.view;

import java.util.ArrayList;

public final class HolderList {

    public final ArrayList holders;

    public HolderList(BindableHolder holder) {
        this.holders = new ArrayList<BindableHolder>();
        holders.add(holder);
    }

}
