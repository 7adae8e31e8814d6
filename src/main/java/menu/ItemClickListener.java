/*
 * Action a menu entry hands out to run when it is clicked.
 */
package menu;

public interface ItemClickListener {
    void onClick();
}
