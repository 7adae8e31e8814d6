package app.theme.item

// 分组标题
public class GroupTitleItem(public val title: String) : ListItem
