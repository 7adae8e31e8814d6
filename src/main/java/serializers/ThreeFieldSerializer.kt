package serializers

import kotlinx.serialization.KSerializer

/**
 * The serializers of a three-field value, in field order; EventFunction's last kind builds the
 * class descriptor from them as the elements "first", "second" and "third".
 */
class ThreeFieldSerializer(
    val first: KSerializer<*>,
    val second: KSerializer<*>,
    val third: KSerializer<*>,
)
