package ads.bridge;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Gathers what {@link SensorSignals} samples: each accelerometer and gyroscope reading (a copy of
 * its x, y, z), and the latest pressure and the latest magnetic field strength (the length of the
 * field vector).
 */
public final class SensorSampleCollector implements SensorEventListener {
    public final CopyOnWriteArrayList<float[]> accelHits;
    public final CopyOnWriteArrayList<float[]> gyroHits;
    public final float[] latestPressure;
    public final float[] latestMagnetic;

    public SensorSampleCollector(CopyOnWriteArrayList<float[]> accelHits, CopyOnWriteArrayList<float[]> gyroHits,
                                 float[] latestPressure, float[] latestMagnetic) {
        this.accelHits = accelHits;
        this.gyroHits = gyroHits;
        this.latestPressure = latestPressure;
        this.latestMagnetic = latestMagnetic;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event == null || event.sensor == null || event.values == null || event.values.length == 0) {
            return;
        }
        float[] v = event.values;
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                if (v.length >= 3) accelHits.add(new float[]{v[0], v[1], v[2]});
                break;
            case Sensor.TYPE_GYROSCOPE:
                if (v.length >= 3) gyroHits.add(new float[]{v[0], v[1], v[2]});
                break;
            case Sensor.TYPE_PRESSURE:
                latestPressure[0] = v[0];
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                if (v.length >= 3) latestMagnetic[0] = (float) Math.sqrt(v[0] * v[0] + v[1] * v[1] + v[2] * v[2]);
                break;
            default:
                break;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
