package giphy

import com.bralerix.utils.app.PrefUtils
import com.giphy.sdk.core.models.enums.RatingType
import com.giphy.sdk.ui.drawables.ImageFormat
import com.giphy.sdk.ui.pagination.GPHContent
import com.giphy.sdk.ui.views.GiphyGridView

/**
 * What the GIF search asks Giphy with: the grid's look, the content rating, and the user's gender
 * and birthday as chosen on the gender and birthday screens (stored under "giphy_user_gender" and
 * "giphy_user_birthday").
 */
object BirthdayValidator {

    /** Grid settings of the GIF search results. */
    class GridConfig {
        var formal: ImageFormat = ImageFormat.WEBP
        var direction: Int = GiphyGridView.VERTICAL
        var spanCount: Int = 2
        var cellPadding: Int = 0
        var fixedSizeCells: Boolean = false
        var showCheckeredBackground: Boolean = false
        var rating: RatingType = RatingType.g
    }

    val config = GridConfig()

    /** Gives content (the trending list) the rating the search uses. */
    fun applyConfig(content: GPHContent) {
        content.rating = config.rating
    }

    /** The gender the user chose, or null when none was chosen. */
    fun userGender(): String? =
        PrefUtils.getString("giphy_user_gender", "").takeIf { !it.isNullOrEmpty() }

    /** A birthday goes to Giphy only when it is a real date written as yyyy-MM-dd. */
    fun isValidBirthday(value: String?): Boolean = validation.BirthdayValidator.isValid(value)
}
