/*
 * Mutable holder that pairs an Android Context with a text label.
 */
package app.adcontext;

import android.content.Context;

public final class AdContextInfo {

    public Context context;
    public String label;
}
