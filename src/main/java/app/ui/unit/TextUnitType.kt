/*
 * Holds a unit tag that is already shifted into bit 32 and up, so pack can OR it straight into a
 * TextUnit.
 */
package app.ui.unit

@kotlin.jvm.JvmInline
value class TextUnitType internal constructor(internal val packedValue: Long) {
    companion object {
        val Unspecified = TextUnitType(0)
        val Sp = TextUnitType(1L shl 32)
        val Em = TextUnitType(2L shl 32)
    }

    override fun toString(): String {
        // Any packed value other than the three companion tags prints "Invalid".
        return when (packedValue) {
            Unspecified.packedValue -> {
                "Unspecified"
            }
            Sp.packedValue -> {
                "Sp"
            }
            Em.packedValue -> {
                "Em"
            }
            else -> {
                "Invalid"
            }
        }
    }
}
