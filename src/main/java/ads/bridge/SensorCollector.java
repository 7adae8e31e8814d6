package ads.bridge;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Collects device sensor readings.
 *
 * Receives accelerometer (type 1), gyroscope (type 4), barometric
 * pressure (type 6), and magnetometer (type 2) readings from the
 * {@link android.hardware.SensorManager}.
 */
public final class SensorCollector implements SensorEventListener {

    /** Accelerometer samples. */
    public final CopyOnWriteArrayList accelerometerSamples;
    /** Gyroscope samples. */
    public final CopyOnWriteArrayList gyroscopeSamples;
    /** Latest barometric pressure. */
    public final float[] pressureReading;
    /** Latest magnetic field magnitude. */
    public final float[] magneticMagnitude;

    /**
     * Construct a SensorCollector wired to all four sensor accumulators.
     *
     * @param accelerometerSamples accelerometer sample list
     * @param gyroscopeSamples gyroscope sample list
     * @param pressureReading barometric pressure single-slot storage
     * @param magneticMagnitude magnetometer magnitude single-slot storage
     */
    public SensorCollector(
            CopyOnWriteArrayList accelerometerSamples,
            CopyOnWriteArrayList gyroscopeSamples,
            float[] pressureReading,
            float[] magneticMagnitude
    ) {
        this.accelerometerSamples = accelerometerSamples;
        this.gyroscopeSamples = gyroscopeSamples;
        this.pressureReading = pressureReading;
        this.magneticMagnitude = magneticMagnitude;
    }

    /**
     * Sensor accuracy callback, not required for data collection.
     *
     * @param sensor the sensor whose accuracy changed
     * @param accuracy the new accuracy level
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // No action required for sensor accuracy changes.
    }

    /**
     * Sensor value callback -- stores the reading by sensor type
     * (accelerometer = type 1, gyroscope = type 4, barometer = type 6, magnetometer = type 2).
     *
     * @param event the sensor event containing the sensor reading
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                // Clone the values
                float[] accelValues = event.values.clone();
                // Add the values to CopyOnWriteArrayList
                this.accelerometerSamples.add(accelValues);
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                // Extract the x, y, z values
                float x = event.values[0];
                float y = event.values[1];
                float z = event.values[2];
                // Compute the magnitude of the values
                this.magneticMagnitude[0] = (float) Math.sqrt(x * x + y * y + z * z);
                break;
            case Sensor.TYPE_GYROSCOPE:
                // Clone the values
                float[] gyroValues = event.values.clone();
                // Add the values to CopyOnWriteArrayList
                this.gyroscopeSamples.add(gyroValues);
                break;
            case Sensor.TYPE_PRESSURE:
                // Pick the pressure value
                this.pressureReading[0] = event.values[0];
                break;
        }
    }
}
