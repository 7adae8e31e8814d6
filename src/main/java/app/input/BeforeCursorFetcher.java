package app.input;

import kotlin.jvm.functions.Function0;

import refs.MediaPeriodImpl;
import refs.Sticker2RecentViewLayout;

/**
 * Reads up to length chars before the cursor into resultHolder.value, then releases the caller
 * waiting on latch.
 */
public final class BeforeCursorFetcher implements Function0 {
    @Override
    public final Object invoke() {
        TextInputState owner = this.owner;
        int length = this.length;
        Sticker2RecentViewLayout resultHolder = this.resultHolder;
        MediaPeriodImpl latchHolder = latch;
        owner.connection = owner.currentConnection();
        if (owner.connection != null) {
            resultHolder.value = (CharSequence) owner.connection.getTextBeforeCursor(length, 0);
        }
        // Counted down even with no connection, so the waiter stops waiting and sees the holder's
        // preset value.
        synchronized (latchHolder) {
            try {
                latchHolder.value.countDown();
            } catch (Exception e) {

            }
        }
        return null;
    }

    public BeforeCursorFetcher(TextInputState owner, int length, Sticker2RecentViewLayout resultHolder, MediaPeriodImpl latch) {
        this.owner = owner;
        this.length = length;
        this.resultHolder = resultHolder;
        this.latch = latch;
    }

    public final TextInputState owner;

    public final int length;

    public final Sticker2RecentViewLayout resultHolder;

    public final MediaPeriodImpl latch;
}
