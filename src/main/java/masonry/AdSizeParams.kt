package masonry

/** The masonry row calculator (item minimum width, ad resize limit) under the name some callers give it. */
typealias AdSizeParams = MasonryMeasurementsCalculator
