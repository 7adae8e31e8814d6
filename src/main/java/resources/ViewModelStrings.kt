package resources

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel

/** The string [id] from the view model's application resources. */
fun AndroidViewModel.getString(@StringRes id: Int): String = getApplication<Application>().getString(id)
