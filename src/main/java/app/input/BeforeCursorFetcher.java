/*
 * Runs as a Function0 task posted by TextInputState.fetchTextBeforeCursor. It reads text before
 * the cursor through the owner's current connection and hands it back through the shared Ref
 * holders. The caller fills resultHolder with an empty string beforehand, so with no connection
 * the caller sees an empty result.
 */
package app.input;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Ref;

/**
 * Reads up to length chars before the cursor into resultHolder.element, then releases the caller
 * waiting on latch.
 */
public final class BeforeCursorFetcher implements Function0 {
    @Override
    public final Object invoke() {
        TextInputState owner = this.owner;
        int length = this.length;
        Ref.ObjectRef<CharSequence> resultHolder = this.resultHolder;
        Ref.ObjectRef<CountDownLatch> latchHolder = latch;
        // Refreshing owner.connection here also updates the connection the owner uses on later
        // calls.
        owner.connection = owner.currentConnection();
        if (owner.connection != null) {
            resultHolder.element = owner.connection.getTextBeforeCursor(length, 0);
        }
        // The countdown happens even when nothing was read, so the waiting thread is released at
        // once instead of after its 50 ms timeout.
        synchronized (latchHolder) {
            try {
                latchHolder.element.countDown();
            } catch (Exception e) {

            }
        }
        return null;
    }

    public BeforeCursorFetcher(TextInputState owner, int length, Ref.ObjectRef<CharSequence> resultHolder, Ref.ObjectRef<CountDownLatch> latch) {
        this.owner = owner;
        this.length = length;
        this.resultHolder = resultHolder;
        this.latch = latch;
    }

    public final TextInputState owner;

    public final int length;

    public final Ref.ObjectRef<CharSequence> resultHolder;

    public final Ref.ObjectRef<CountDownLatch> latch;
}
