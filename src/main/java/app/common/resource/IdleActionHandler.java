/*
 * Runs the stored action when the thread's message queue goes idle; returning false from queueIdle
 * removes the handler, so the action runs once.
 */
package app.common.resource;

import android.os.MessageQueue;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.u0_2;

public final class IdleActionHandler implements MessageQueue.IdleHandler {
    public final u0_2 action;

    public IdleActionHandler(u0_2 renderAction) {
        this.action = renderAction;
    }

    @Override
    public final boolean queueIdle() {
        this.action.invoke();
        return false;
    }
}
