/*
 * Declares setVisibility, so any View subclass can implement it with no extra code.
 */
package app.search.view;

public interface VisibilityControl {
    void setVisibility(int visibility);
}
