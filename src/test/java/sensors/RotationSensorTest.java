package sensors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RotationSensorTest {

    @Test
    public void gyroscopeTurnAboutXTiltsVerticallyUntilCleanedUp() {
        Context context = ApplicationProvider.getApplicationContext();
        ShadowSensorManager sensors = shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE));
        Sensor gyroscope = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE);
        sensors.addSensor(gyroscope);

        RotationSensor rotationSensor = new RotationSensor(context);
        List<float[]> tilts = new ArrayList<>();
        rotationSensor.setOrientationListener((x, y) -> {
            tilts.add(new float[]{x, y});
            return Unit.INSTANCE;
        });
        rotationSensor.init();
        assertEquals(1, sensors.getListeners().size());

        // the first event only starts the clock
        sensors.sendSensorEventToListeners(event(gyroscope, 1_000_000_000L, 0f));
        assertEquals(0, tilts.size());

        // 2 rad/s about the x axis for 20 ms: a pitch of 0.04 rad and no roll
        sensors.sendSensorEventToListeners(event(gyroscope, 1_020_000_000L, 2f));
        assertEquals(1, tilts.size());
        float tiltX = tilts.get(0)[0];
        float tiltY = tilts.get(0)[1];
        assertEquals(0f, tiltX, 0.001f);
        assertEquals(0.04f / 1.570798f, Math.abs(tiltY), 0.002f);

        rotationSensor.cleanUp();
        assertTrue(sensors.getListeners().isEmpty());
    }

    private static android.hardware.SensorEvent event(Sensor sensor, long timestamp, float xRate) {
        return SensorEventBuilder.newBuilder()
                .setSensor(sensor)
                .setTimestamp(timestamp)
                .setValues(new float[]{xRate, 0f, 0f})
                .build();
    }
}
