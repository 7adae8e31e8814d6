package app.theme.listener

import app.callback.ValueCallback2
import com.bralerix.data.model.Item
import com.bralerix.newtheme.widget.FunNewThemeHotListView

/**
 * Item clicks of a keyboard new-theme list: the item opens through [FunNewThemeHotListView.openItem].
 */
class HotListItemClickListener(private val hotListView: FunNewThemeHotListView) : ValueCallback2<Item> {
    override fun accept(value: Item) {
        FunNewThemeHotListView.openItem(hotListView, value)
    }
}
