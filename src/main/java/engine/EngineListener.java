/*
 * Listener contract for engine events: user word additions, locale setting and updates, and
 * destruction.
 */
package engine;

import java.util.Locale;

public interface EngineListener
{

    public abstract void addUserWord(String s, String s1);

    public abstract void onDestroy();

    public abstract void onLocaleUpdated(Locale locale);

    public abstract void setLocale(Locale locale);
}
