/*
 * switch_id picks what this function does. Id 0 expects CustomThemeResources, posts true to
 * themeChanged and returns Unit. Any other id casts the value to Item and returns whether it is a
 * LoadingViewItem.
 */
package app.diy.result

import app.torrazo.TorraZoEvents
import com.bralerix.data.model.Item
import com.bralerix.data.model.LoadingViewItem
import theme.custom.CustomThemeResources

class SwitchFunction1(private val switch_id: Int) : Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        when (this.switch_id) {
          0 ->  {
                val result = value as CustomThemeResources
                TorraZoEvents.themeChanged.postValue(true)
                return Unit
           }
        }
        val item = value as Item
        return item is LoadingViewItem
    }
}
