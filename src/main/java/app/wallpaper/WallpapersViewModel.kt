/*
 * Holds a list of ints in LiveData; ids and idsLiveData refer to the same object.
 */
package app.wallpaper

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class WallpapersViewModel(
    application: Application
) : AndroidViewModel(application) {

    val idsLiveData = MutableLiveData<List<Int>>()

    val ids: MutableLiveData<List<Int>> = idsLiveData

}
