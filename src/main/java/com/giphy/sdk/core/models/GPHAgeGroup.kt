package com.giphy.sdk.core.models

/**
 * Demographic data: the high level ranges for someone's age.
 */
enum class GPHAgeGroup {
    /** 18-24 years old */
    age18_24,
    /** 25-34 years old */
    age25_34,
    /** 35-44 years old */
    age35_44,
    /** 45-54 years old */
    age45_54,
    /** 55-64 years old */
    age55_64,
    /** 65+ years old */
    age65_plus;

    /** Raw string value (e.g. "18_24"). */
    val rawString: String
        get() = when (this) {
            // Raw values drop the "age" prefix, so renaming a case leaves them unchanged.
            age18_24 -> "18_24"
            age25_34 -> "25_34"
            age35_44 -> "35_44"
            age45_54 -> "45_54"
            age55_64 -> "55_64"
            age65_plus -> "65_plus"
        }
}
