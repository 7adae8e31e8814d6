package transform

import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * The backdrop of the pack preview popup: the preview image itself, blurred (radius 25 on a
 * quarter-size copy), behind the sharp preview.
 */
class ImageTransform : BlurTransformation(25, 4)
