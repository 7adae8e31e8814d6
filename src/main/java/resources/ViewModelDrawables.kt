package resources

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel

/** The drawable [id] from the view model's application resources; null when it cannot be loaded. */
fun AndroidViewModel.drawable(@DrawableRes id: Int): Drawable? =
    ContextCompat.getDrawable(getApplication(), id)
