/*
 * Bundles a private SharedPreferences file named "odt_storage" with a new LocalStore, both created
 * once per Storage.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

import store.LocalStore;

public final class Storage {

    public final LocalStore store;
    public final SharedPreferences preferences;

    public Storage(Context context) {
        this.preferences = context.getSharedPreferences("odt_storage", Context.MODE_PRIVATE);
        this.store = new LocalStore();
    }
}
