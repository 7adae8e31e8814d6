/*
 * On each gyroscope reading, builds a small rotation, composes it into a kept orientation
 * quaternion, turns the result into a matrix and angles, and calls the listener. Call init to
 * reset and start listening, and cleanUp to stop. The first event after a reset only records its
 * timestamp. The companion remembers whether a gyroscope exists for the life of the process.
 */
package sensors

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.opengl.Matrix
import com.kk.model.Quaternion
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Integrates gyroscope rates into an orientation quaternion and reports the tilt it gives through
 * orientationListener: roll over pi and pitch over pi/2, swapped in landscape.
 */
class RotationSensor(context: Context) {
    private val resources = context.resources
    private val sensorManager: SensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    /**
     * Held only while the matrix and angles are filled in.
     */
    private val lock = Object()

    /**
     * Holds the default gyroscope if there is one; otherwise it stays empty and init registers
     * nothing.
     */
    private val sensors: ArrayList<Sensor> = ArrayList()
    /**
     * Its length of 16 makes getRotationMatrixFromVector write a 4x4 matrix rather than a 3x3.
     */
    private val rotationMatrix: FloatArray = FloatArray(16)
    /**
     * getOrientation writes azimuth, pitch and roll here, in radians.
     */
    private val orientationAngles = floatArrayOf(0f, 0f, 0f)

    /**
     * The per-event rotation; orientation below accumulates these, and correctedRotation is
     * orientation with w negated.
     */
    private val rotation = Quaternion()
    private val orientation = Quaternion()
    private val correctedRotation = Quaternion()

    /**
     * 0 means no reading yet since reset.
     */
    private var lastTimestamp: Long = 0
    private var angularSpeed = 0.0

    var orientationListener: ((Float, Float) -> Unit)? = null

    init {
        Matrix.setIdentityM(rotationMatrix, 0)
        val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
        sensor?.let {
            sensors.add(it)
        }
    }

    private val listener = object : SensorEventListener {
        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        }

        override fun onSensorChanged(sensorEvent: SensorEvent) {
            sensorEvent.let {
                if (it.sensor.type == Sensor.TYPE_GYROSCOPE) {
                    if (lastTimestamp != 0L) {
                        var x = it.values[0]
                        var y = it.values[1]
                        var z = it.values[2]

                        // Magnitude in rad/s; for example x 0.3, y 0 and z 0.4 give 0.5.
                        angularSpeed = sqrt((x * x + y * y + z * z).toDouble())
                        // Only speeds above 0.1 rad/s get a unit axis; the example gives 0.6, 0
                        // and 0.8, while slower readings keep their raw components.
                        if (angularSpeed > 0.1) {
                            val div = angularSpeed.toFloat()
                            x /= div
                            y /= div
                            z /= div
                        }

                        // Timestamps are in nanoseconds, so readings 20,000,000 ns apart give diff
                        // 0.02 s.
                        val diff = (it.timestamp - lastTimestamp) * 0.000000001f
                        // Half the turned angle, as a quaternion needs: 0.5 rad/s over 0.02 s
                        // gives 0.005.
                        val theta = (angularSpeed * diff) / 2

                        val sinT = sin(theta)
                        val cosT = cos(theta)

                        rotation.x = (sinT * x).toFloat()
                        rotation.y = (sinT * y).toFloat()
                        rotation.z = (sinT * z).toFloat()
                        // w is stored negated here, and the combined result's w is negated again
                        // before conversion.
                        rotation.w = -cosT.toFloat()

                        // Composes this step with the running orientation, with orientation passed
                        // as both operand and target.
                        rotation.multiplyByQuat(orientation, orientation)
                        correctedRotation.set(orientation)
                        correctedRotation.w = -correctedRotation.w

                        synchronized(lock) {
                            SensorManager.getRotationMatrixFromVector(
                                    rotationMatrix,
                                    correctedRotation.vector
                            )
                            SensorManager.getOrientation(rotationMatrix, orientationAngles)
                        }

                        // Pitch spans -pi/2 to pi/2 and roll spans -pi to pi; for example a pitch
                        // of 0.785 in portrait reports 0.5.
                        val pitch = orientationAngles[1]
                        val roll = orientationAngles[2]
                        // 1 is Configuration.ORIENTATION_PORTRAIT: the axes swap roles in landscape.
                        if (resources.configuration.orientation == 1) {
                            orientationListener?.invoke(roll / 3.141596f, pitch / 1.570798f)
                        } else {
                            // In landscape pitch becomes the first value and roll the second, with
                            // the divisors staying by position.
                            orientationListener?.invoke(pitch / 3.141596f, roll / 1.570798f)
                        }
                    }
                    // Stored on every gyroscope event, including the first, so each step is
                    // measured from the previous reading.
                    lastTimestamp = it.timestamp
                }
            }

        }
    }

    companion object {
        /**
         * Null until the first check; after that it answers every call, whatever context is
         * passed.
         */
        private var rotationSensorPresent: Boolean? = null

        fun isRotationSensorAvailable(context: Context): Boolean {
            if (rotationSensorPresent != null) {
                return rotationSensorPresent!!
            }

            val sensorManager = context.getSystemService(Context.SENSOR_SERVICE)
            sensorManager?.let {
                // Scans the full sensor list; if the service is null, that counts as no gyroscope.
                for (sensor in (sensorManager as SensorManager).getSensorList(Sensor.TYPE_ALL)) {
                    if (sensor.type == Sensor.TYPE_GYROSCOPE) {
                        rotationSensorPresent = true
                        return true
                    }
                }
            }
            rotationSensorPresent = false
            return false
        }

    }

    /** Starts listening to the gyroscope, from a fresh orientation. */
    fun init() {
        // reset zeroes lastTimestamp, so the first event only sets the time base.
        reset()
        for (sensor in sensors) {
            // SENSOR_DELAY_GAME asks for the rate meant for games.
            sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_GAME)
        }
    }

    /** Stops listening; safe to call when not listening. */
    fun cleanUp() {
        sensorManager.unregisterListener(listener)
    }

    /**
     * Returns all three quaternions to their reset state and zeroes the timing, so integration
     * restarts from the next event even while registered.
     */
    fun reset() {
        rotation.reset()
        orientation.reset()
        lastTimestamp = 0
        angularSpeed = 0.0
        correctedRotation.reset()
    }
}
