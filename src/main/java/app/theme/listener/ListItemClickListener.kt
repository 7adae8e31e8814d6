package app.theme.listener

import app.callback.ValueCallback2
import com.bralerix.data.model.Item
import com.bralerix.newtheme.widget.FunNewThemeListView

/**
 * Item clicks of a keyboard new-theme list: the item opens through [FunNewThemeListView.openItem].
 */
class ListItemClickListener(private val listView: FunNewThemeListView) : ValueCallback2<Item> {
    override fun accept(value: Item) {
        FunNewThemeListView.openItem(listView, value)
    }
}
