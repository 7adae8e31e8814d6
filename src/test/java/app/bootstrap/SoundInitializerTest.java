package app.bootstrap;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.bralerix.sound.SoundServiceIMPL;
import com.zalrara.modulesystem.SystemContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoundInitializerTest {

    @Test
    public void registersTheSoundServiceOnceAndKeepsIt() {
        Context context = ApplicationProvider.getApplicationContext();
        SoundInitializer.initSoundService(context);
        Object first = SystemContext.getInstance().getSystemService("kika_sound");
        assertTrue(first instanceof SoundServiceIMPL);

        // A second start must not register the service again (that would drop the instance).
        SoundInitializer.initSoundService(context);
        assertSame(first, SystemContext.getInstance().getSystemService("kika_sound"));
    }
}
