package orientation

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * Reads the device orientation for the parallax preview. The owner registers this listener for
 * each of [sensors] while it runs and unregisters it on pause; [orientation] holds the latest
 * azimuth, pitch and roll in radians.
 */
class OrientationProvider(val sensorManager: SensorManager) : SensorEventListener {

    /** The rotation vector when the device has one, otherwise accelerometer and magnetometer. */
    val sensors: List<Sensor> = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)?.let { listOf(it) }
        ?: listOfNotNull(
            sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        )

    var listening = false

    val orientation = FloatArray(3)

    private val rotationMatrix = FloatArray(9)
    private var gravity: FloatArray? = null
    private var geomagnetic: FloatArray? = null

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            Sensor.TYPE_ROTATION_VECTOR -> SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values)
            Sensor.TYPE_ACCELEROMETER -> gravity = event.values.clone()
            Sensor.TYPE_MAGNETIC_FIELD -> geomagnetic = event.values.clone()
            else -> return
        }
        if (event.sensor.type != Sensor.TYPE_ROTATION_VECTOR) {
            // Without a rotation vector both readings are needed before a matrix can be built.
            val g = gravity ?: return
            val m = geomagnetic ?: return
            if (!SensorManager.getRotationMatrix(rotationMatrix, null, g, m)) return
        }
        SensorManager.getOrientation(rotationMatrix, orientation)
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    /** Drops the readings so that a later start does not mix old values with new ones. */
    fun pause() {
        gravity = null
        geomagnetic = null
        orientation.fill(0f)
    }

    companion object {
        /** Whether the device has the sensors the provider reads. */
        fun isSupported(context: Context): Boolean {
            val manager = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager ?: return false
            return manager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) != null ||
                (manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null &&
                    manager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null)
        }
    }
}
