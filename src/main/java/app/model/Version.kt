/*
 * Holds a three-part version number with an optional text suffix, parsed from strings such as
 * "1.2.3-beta". Ordering packs the three numbers into one BigInteger, computed lazily on the first
 * compare. Equality and hashing ignore the description, so versions that differ only in suffix are
 * equal and compare as zero.
 */
package app.model

import java.math.BigInteger
import java.util.regex.Pattern

class Version(
    val major: Int,
    val minor: Int,
    val patch: Int,
    val description: String
) : Comparable<Version> {
    
    /**
     * Major sits above bit 64, minor in bits 32 to 63, patch in the low 32 bits: 1.2.3 becomes (1
     * shl 64) or (2 shl 32) or 3.
     */
    private val bigInteger by lazy {
        var result = BigInteger.valueOf(major.toLong()).shiftLeft(Int.SIZE_BITS)
        result = result.or(BigInteger.valueOf(minor.toLong()))
        result = result.shiftLeft(Int.SIZE_BITS)
        result.or(BigInteger.valueOf(patch.toLong()))
    }
    
    companion object {
        val ZERO = Version(0, 0, 0, "")
        val ZERO_ONE = Version(0, 1, 0, "")
        val ONE = Version(1, 0, 0, "")
        
        fun parse(version: String?): Version? {
            if (version.isNullOrBlank()) {
                return null
            }
            // Minor and patch groups are required, so "1.2" fails to match and yields null; the
            // part after '-' is optional.
            val versionPattern =
                Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?")
            val matcher = versionPattern.matcher(version)
            if (!matcher.matches()) {
                return null
            }
            val group1String = matcher.group(1)
            // A digit run too large for Int makes toInt throw NumberFormatException instead of
            // returning null.
            val group1Int = group1String?.toInt() ?: return null
            val group2String = matcher.group(2)
            val group2Int = group2String?.toInt() ?: return null
            val group3String = matcher.group(3)
            val group3Int = group3String?.toInt() ?: return null
            val group4String = matcher.group(4) ?: ""
            return Version(group1Int, group2Int, group3Int, group4String)
        }
    }
    
    override fun compareTo(other: Version) = bigInteger.compareTo(other.bigInteger)
    override fun equals(other: Any?): Boolean {
        if (other !is Version) {
            return false
        }
        return major == other.major && minor == other.minor && patch == other.patch
    }
    
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + major
        result = 31 * result + minor
        result = 31 * result + patch
        return result
    }
    
    override fun toString(): String {
        // A blank description adds no suffix, so parse("1.2.3") prints back as "1.2.3".
        val descriptionSuffix = when {
            description.isNotBlank() -> "-$description"
            else -> ""
        }
        return "$major.$minor.$patch$descriptionSuffix"
    }
}
