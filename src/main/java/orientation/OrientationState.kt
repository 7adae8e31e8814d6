package orientation

/**
 * The device orientation a parallax renderer works from: the three angles and how many sensor
 * updates have gone into them since the last reset.
 */
class OrientationState {
    var angleX: Float = 0f
    var angleY: Float = 0f
    var angleZ: Float = 0f
    var updateCount: Int = 0
}
