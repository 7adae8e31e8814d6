package tryout.keyboard

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.ikeyboard.theme.thunder.neon.wolf.R

/**
 * The header colour of the theme detail page, taken from the theme's background: the mean of its
 * vivid pixels (saturation and brightness both at least 0.35), darkened a little so white text
 * stays readable. With no vivid pixels the mean of all pixels is used, and with no bitmap the
 * page's status bar colour.
 */
class VibrantColorForDetailTask(private val context: Context, private val bitmap: Bitmap?) {

    fun compute(): Int {
        val source = bitmap ?: return ContextCompat.getColor(context, R.color.status_bar)
        val small = Bitmap.createScaledBitmap(source, SAMPLE_SIZE, SAMPLE_SIZE, false)
        val pixels = IntArray(SAMPLE_SIZE * SAMPLE_SIZE)
        small.getPixels(pixels, 0, SAMPLE_SIZE, 0, 0, SAMPLE_SIZE, SAMPLE_SIZE)
        if (small !== source) small.recycle()

        val hsv = FloatArray(3)
        var vr = 0L; var vg = 0L; var vb = 0L; var vivid = 0
        var ar = 0L; var ag = 0L; var ab = 0L
        for (p in pixels) {
            val r = Color.red(p); val g = Color.green(p); val b = Color.blue(p)
            ar += r; ag += g; ab += b
            Color.RGBToHSV(r, g, b, hsv)
            if (hsv[1] >= 0.35f && hsv[2] >= 0.35f) {
                vr += r; vg += g; vb += b; vivid++
            }
        }
        val mean = if (vivid > 0) {
            Color.rgb((vr / vivid).toInt(), (vg / vivid).toInt(), (vb / vivid).toInt())
        } else {
            val n = pixels.size
            Color.rgb((ar / n).toInt(), (ag / n).toInt(), (ab / n).toInt())
        }
        Color.colorToHSV(mean, hsv)
        hsv[2] = hsv[2] * 0.8f
        return Color.HSVToColor(hsv)
    }

    private companion object {
        const val SAMPLE_SIZE = 24
    }
}
