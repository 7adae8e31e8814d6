package ui;

/**
 * An ad element whose visibility the ad's commands change: show and hide go through
 * setVisible, a lock keeps the current visibility until it is unlocked, and onChanged hears
 * that a change was applied.
 */
public interface VisibilityChanger {

    void setVisible(boolean visible);

    void lockVisibility(boolean locked);

    void unlockVisibility();

    void onChanged(boolean visible);
}
