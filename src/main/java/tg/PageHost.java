package tg;

/**
 * A screen that hosts the app's start pages: it names its home page and opens the main screen or
 * a push screen for the pages it hosts.
 */
public interface PageHost {
    String getHomePageName();

    void openMainActivity();

    void startPushActivity(String data);
}
