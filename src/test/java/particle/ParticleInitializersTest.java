package particle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.FrameLayout;

import app.keyboard.ui.ParticleEffects;
import com.bralerix.effect.Particle;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The keyboard's spin effect launches its particles as its initializers set them: upward within its speed range, at a random whole rotation, at the effect's scale. */
@RunWith(RobolectricTestRunner.class)
public class ParticleInitializersTest {

    @Test
    public void spinEffectParticlesFollowTheirInitializers() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        float density = activity.getResources().getDisplayMetrics().density;

        ParticleEffects.playSpinEffect(container, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), 50, 80, null);

        List<?> launched = ReflectionHelpers.getField(container.getChildAt(0), "particles");
        assertEquals(3, launched.size());
        for (Object live : launched) {
            Particle p = ReflectionHelpers.getField(live, "particle");
            // speed 0.3 to 0.35 dp/ms at 240 to 300 degrees: upward, at most 30 degrees off vertical
            double speed = Math.hypot(p.offsetX, p.offsetY);
            assertTrue(speed >= 0.3f * density - 1e-4 && speed <= 0.35f * density + 1e-4);
            assertTrue(p.offsetY < 0 && Math.abs(p.offsetX) <= speed * 0.5 + 1e-4);
            // the rotation initializer runs after the polar one and sets a whole angle in [0, 360)
            assertTrue(p.rotation >= 0 && p.rotation < 360 && p.rotation == Math.round(p.rotation));
            assertEquals(ParticleEffects.getScale(), p.scale, 0f);
        }
    }
}
