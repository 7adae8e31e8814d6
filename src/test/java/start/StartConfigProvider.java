package start;

import android.app.Application;

import javax.annotation.Priority;

import org.robolectric.annotation.Config;
import org.robolectric.pluginapi.config.GlobalConfigProvider;

/**
 * Robolectric's global configuration for the tests and the start command: the manifest's
 * Application once it is in the build (it may still be on build/pending-sources.txt), the plain
 * one until then.
 */
@Priority(1)
public class StartConfigProvider implements GlobalConfigProvider {
    @Override
    public Config get() {
        String app = StartProgram.manifestApplication();
        try {
            Class.forName(app, false, StartConfigProvider.class.getClassLoader());
            return Config.Builder.defaults().build();
        } catch (ClassNotFoundException e) {
            System.out.println("start: " + app + " is not in the build; using android.app.Application");
            return Config.Builder.defaults().setApplication(Application.class).build();
        }
    }
}
