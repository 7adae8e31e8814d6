package app.torrazo

import androidx.lifecycle.MutableLiveData

/**
 * Process-wide events of the theme maker: [themeChanged] is posted true once a made theme has been
 * saved, so screens showing themes can refresh.
 */
object TorraZoEvents {
    val themeChanged = MutableLiveData<Boolean>()
}
