package app.prironix

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * Feeds the device's tilt to a scene: while registered, each accelerometer reading is handed to
 * the callback (a two-float function, the scene's impulse) as an on-screen x and y, so the
 * elements move toward the side tilted down.
 */
class SceneListener(private val sensorManager: SensorManager) : CallbackHolder(), SensorEventListener {

    fun register() {
        val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) ?: return
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI)
    }

    fun unregister() {
        sensorManager.unregisterListener(this)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSensorChanged(event: SensorEvent) {
        val impulse = callback as? Function2<Float, Float, Unit> ?: return
        // The sensor's x goes negative as the right edge dips, where the elements should go right,
        // so x is negated; its y reads positive upright, the way the screen's y points (down).
        impulse.invoke(-event.values[0], event.values[1])
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
