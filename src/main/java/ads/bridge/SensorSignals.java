package ads.bridge;

import android.content.Context;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.Settings;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class SensorSignals implements NamedAdSource {

    public final Context context;

    public SensorSignals(final Context context) {
        this.context = context;
    }

    @Override
    public String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public ClientInfo getAd() {
        final ArrayList<Integer> warnings = new ArrayList<>();
        final SensorManager sm = (SensorManager) context.getSystemService(
                StringFog.decrypt("", ""));
        if (sm == null) {
            warnings.add(60);
            return new ClientInfo(null, StringFog.decrypt("", ""), warnings, false);
        }

        final android.hardware.Sensor accelSensor = sm.getDefaultSensor(
                android.hardware.Sensor.TYPE_ACCELEROMETER);
        final android.hardware.Sensor gyroSensor = sm.getDefaultSensor(
                android.hardware.Sensor.TYPE_GYROSCOPE);
        final android.hardware.Sensor pressureSensor = sm.getDefaultSensor(
                android.hardware.Sensor.TYPE_PRESSURE);
        final android.hardware.Sensor magneticSensor = sm.getDefaultSensor(
                android.hardware.Sensor.TYPE_MAGNETIC_FIELD);

        if (gyroSensor == null) warnings.add(61);
        if (pressureSensor == null) warnings.add(62);

        final CopyOnWriteArrayList<float[]> accelHits = new CopyOnWriteArrayList<>();
        final CopyOnWriteArrayList<float[]> gyroHits = new CopyOnWriteArrayList<>();
        final float[] latestPressure = {Float.NaN};
        final float[] latestMagnetic = {Float.NaN};

        final CountDownLatch latch = new CountDownLatch(1);
        final HandlerThread handlerThread = new HandlerThread(StringFog.decrypt("", ""));
        handlerThread.start();
        final Handler sensorHandler = new Handler(handlerThread.getLooper());

        final SensorSampleCollector collector =
                new SensorSampleCollector(accelHits, gyroHits, latestPressure, latestMagnetic);

        try {
            if (accelSensor != null) {
                sm.registerListener(collector, accelSensor, SensorManager.SENSOR_DELAY_FASTEST, sensorHandler);
            }
            if (gyroSensor != null) {
                sm.registerListener(collector, gyroSensor, SensorManager.SENSOR_DELAY_FASTEST, sensorHandler);
            }
            if (pressureSensor != null) {
                sm.registerListener(collector, pressureSensor, SensorManager.SENSOR_DELAY_FASTEST, sensorHandler);
            }
            if (magneticSensor != null) {
                sm.registerListener(collector, magneticSensor, SensorManager.SENSOR_DELAY_FASTEST, sensorHandler);
            }
            // Sample for 500 ms, waiting at most 600 ms for the latch.
            sensorHandler.postDelayed(new LatchReleaseTask(latch), 500L);
            latch.await(600L, TimeUnit.MILLISECONDS);
        } catch (final InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            sm.unregisterListener(collector);
            handlerThread.quitSafely();
        }

        final double accelVariance = meanVariance(accelHits);

        float stationaryRatio = 0f;
        if (!accelHits.isEmpty()) {
            int stationary = 0;
            for (final float[] sample : accelHits) {
                final float sum = Math.abs(sample[0]) + Math.abs(sample[1]) + Math.abs(sample[2]);
                if (sum < 0.05f) stationary++;
            }
            stationaryRatio = (float) stationary / accelHits.size();
        }
        if (accelHits.isEmpty() && accelSensor != null) warnings.add(60);
        if (stationaryRatio > 0.90f) warnings.add(63);

        final double gyroVariance = meanVariance(gyroHits);

        Float normalizedBrightness = null;
        try {
            // -1 is returned when the setting is missing.
            final int raw = Settings.System.getInt(
                    context.getContentResolver(),
                    StringFog.decrypt("", ""), -1);
            if (raw >= 0) normalizedBrightness = raw / 255f;
        } catch (final Exception ignored) {
        }

        if (normalizedBrightness != null && normalizedBrightness == 0f) warnings.add(64);

        final boolean hasGpio = pressureSensor != null;

        final Float magneticValue = Float.isNaN(latestMagnetic[0]) ? null : latestMagnetic[0];
        String report;
        try {
            final JSONObject json = new JSONObject();
            json.put(StringFog.decrypt("", ""), accelVariance);
            json.put(StringFog.decrypt("", ""), gyroVariance);
            json.put(StringFog.decrypt("", ""), stationaryRatio);
            if (normalizedBrightness != null)
                json.put(StringFog.decrypt("", ""), (double) normalizedBrightness);
            json.put(StringFog.decrypt("", ""), hasGpio);
            if (magneticValue != null)
                json.put(StringFog.decrypt("", ""), (double) magneticValue);
            report = json.toString();
        } catch (Exception e) {
            report = StringFog.decrypt("", "");
        }

        return new ClientInfo(report, null, warnings, warnings.isEmpty());
    }

    public static double meanVariance(final CopyOnWriteArrayList<float[]> hits) {
        if (hits.size() < 2) return 0.0;
        double sumVar = 0;
        for (int axis = 0; axis <= 2; axis++) {
            double mean = 0;
            for (final float[] hit : hits) mean += hit[axis];
            mean /= hits.size();
            double var = 0;
            for (final float[] hit : hits) {
                final double diff = hit[axis] - mean;
                var += diff * diff;
            }
            var /= hits.size();
            sumVar += var;
        }
        return sumVar / 3.0;
    }
}
