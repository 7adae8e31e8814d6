package zallerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.test.core.app.ApplicationProvider;

import com.bralerix.zallerio.ZalleRio;
import com.bralerix.zallerio.model.ZalleRioResouce;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Applying a cool font: the keyboard is told to refresh, typed letters take the font, and it is kept. */
@RunWith(RobolectricTestRunner.class)
public class ZalleRioManagerTest {

    @Test
    public void appliedFontRestylesLettersAndIsKept() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(Looper.getMainLooper()).idle();
        AtomicInteger refreshes = new AtomicInteger();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                refreshes.incrementAndGet();
            }
        }, new IntentFilter("action_refresh_keyboard"));

        // the upside-down font "HƎ˥˥O": 'a' is written as '∀'
        ZalleRioResouce font = ZalleRioManager.getInstance().builtInFonts[2];
        assertTrue(ZalleRioManager.applyZalleRio(app, font));
        assertFalse(ZalleRioManager.applyZalleRio(app, font));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, refreshes.get());

        assertEquals(font.getPreview(), ZalleRio.getInstance().getZalleRioStyle());
        assertEquals("\u2200", ZalleRio.getInstance().getZalleRioCode('a', false));
        assertEquals("1", ZalleRio.getInstance().getZalleRioCode('1', false));

        // a new start reads the applied font back from storage
        ZalleRioManager.instance = null;
        assertEquals(font.getPreview(), ZalleRioManager.getInstance().getAppliedFont().getPreview());
    }
}
