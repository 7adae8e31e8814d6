package themes;

/**
 * A type-7 entry of the local theme list: an icon theme. Its card shows the app icon instead of a
 * preview of its own.
 */
public interface IconThemeItem {
}
