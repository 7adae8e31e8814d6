package app.performance;

import static org.junit.Assert.assertEquals;

import components.ComponentHost;
import crashreport.CrashReporter;

import org.junit.Test;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class CrashlyticsLoggerTest {

    @Test
    public void setCustomKeyReachesTheCrashReporter() throws Exception {
        CrashlyticsLogger.INSTANCE.setCustomKey("Activity", "MainActivity");
        CrashReporter reporter = ComponentHost.getInstance().get(CrashReporter.class);
        // The key is set on the reporter's worker: wait for the jobs queued before this one.
        Future<?> done = reporter.getCore().getWorkers().getCommon().submit(() -> { });
        done.get(5, TimeUnit.SECONDS);
        assertEquals("MainActivity", reporter.getCore().getCustomKeys().get("Activity"));
    }
}
