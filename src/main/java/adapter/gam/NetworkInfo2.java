/*
 * Abstract base that holds a network name, set once at construction.
 */
package adapter.gam;

import androidx.annotation.NonNull;

public abstract class NetworkInfo2 {
    @NonNull
    public final String name;

    public NetworkInfo2(@NonNull String name) {
        this.name = name;
    }
}
