/*
 * Receives an AdController's outcome: onReady when it is ready, or onError with a
 * rendering-library error.
 */
package actions;

public interface ElementListener {

    public abstract void onError(AdController adController, io.bidmachine.rendering.model.Error error1);

    public abstract void onReady(AdController adController);
}
