/*
 * Abstract source of an Android Handler, built on CancelHelper's static cancel helper.
 */
package app.threading;

import android.os.Handler;

public abstract class HandlerProvider extends CancelHelper {
    public abstract Handler getHandler();
}
