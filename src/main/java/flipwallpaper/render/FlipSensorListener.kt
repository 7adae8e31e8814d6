package flipwallpaper.render

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * Turns the device's tilt into the flip wallpaper's shift: gravity along x and y, each scaled to
 * -1..1 and smoothed. Registered while the wallpaper is shown; [sensorManager] is null on a
 * device without a sensor service.
 */
class FlipSensorListener(context: Context) : SensorEventListener {
    val sensorManager: SensorManager? = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager

    @Volatile
    var tiltX = 0f
    @Volatile
    var tiltY = 0f

    fun register() {
        val manager = sensorManager ?: return
        val sensor = manager.getDefaultSensor(Sensor.TYPE_GRAVITY)
            ?: manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            ?: return
        manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME)
    }

    override fun onSensorChanged(event: SensorEvent) {
        val x = (-event.values[0] / SensorManager.GRAVITY_EARTH).coerceIn(-1f, 1f)
        val y = (event.values[1] / SensorManager.GRAVITY_EARTH).coerceIn(-1f, 1f)
        // Low-pass filter, so the walls glide instead of jittering with every reading.
        tiltX += (x - tiltX) * SMOOTHING
        tiltY += (y - tiltY) * SMOOTHING
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    companion object {
        private const val SMOOTHING = 0.15f
    }
}
