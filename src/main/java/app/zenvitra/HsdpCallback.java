/*
 * Abstract class declaring nine hooks on top of HsdpCallbackBase; only onProgress takes an
 * argument, an int, and a concrete subclass must implement all nine.
 */
package app.zenvitra;

import protocol.HsdpCallbackBase;

public abstract class HsdpCallback extends HsdpCallbackBase {

    public abstract void onStart();

    public abstract void onComplete();

    public abstract void onProgress(int reason);

    public abstract void onPause();

    public abstract void onCancel();

    public abstract void onResume();

    public abstract void onInstall();

    public abstract void onVerify();

    public abstract void onTerminated();
}
