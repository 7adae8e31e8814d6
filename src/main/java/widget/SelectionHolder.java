/*
 * Read and write access to a single selected index.
 */
package widget;

/**
 * 类:{@link SelectionHolder}用于设置或者是获得选中的索引
 */
public interface SelectionHolder {
    int getSelectedIndex();

    void setSelectedIndex(int i);
}
