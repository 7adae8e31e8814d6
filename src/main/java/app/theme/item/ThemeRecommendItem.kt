package app.theme.item

import com.bralerix.data.model.Item
import com.zalrara.kikaguide.moduleBussiness.theme.model.Theme

// 推荐主题
public data class ThemeRecommendItem(val theme: Theme) : ListItem, Item
