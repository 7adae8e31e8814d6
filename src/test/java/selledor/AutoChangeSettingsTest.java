package selledor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.bralerix.data.model.wallpaper.State;
import com.bralerix.selledor.data.SelleDorChildItem;
import com.bralerix.selledor.data.SelleDorContent;
import com.bralerix.selledor.data.SelleDorSetting;
import com.bralerix.selledor.data.SelleDorSpecificTimeItem;
import com.bralerix.selledor.data.SelleDorUserSetting;
import com.bralerix.selledor.receiver.SelleDorReceiver;
import com.bralerix.utils.app.PrefUtils;
import com.zalrara.kikaguide.moduleBussiness.Lock;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

/** Auto wallpapers: the chosen interval schedules the rotation alarm, each alarm moves to the next wallpaper and wraps. */
@RunWith(RobolectricTestRunner.class)
public class AutoChangeSettingsTest {

    private final AtomicInteger changes = new AtomicInteger();
    private final AutoChangeSettings.Callback listener = changes::incrementAndGet;

    @After
    public void tearDown() {
        AutoChangeSettings.INSTANCE.getListeners().remove(listener);
        AutoChangeSettings.INSTANCE.setUserSetting(null);
        AutoChangeSettings.INSTANCE.setCurrentIndex(0);
    }

    private static ShadowAlarmManager.ScheduledAlarm nextAlarm(Context app) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
    }

    @Test
    public void intervalAlarmRotatesThroughTheSet() {
        Context app = ApplicationProvider.getApplicationContext();
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        SelleDorContent set = new SelleDorContent("wolves", "Wolves", "", Arrays.asList(
                new SelleDorChildItem("file:///a.png", Lock.DEFAULT, new State(0)),
                new SelleDorChildItem("file:///b.png", Lock.DEFAULT, new State(0))));
        AutoChangeSettings.INSTANCE.appendUserSetting(
                new SelleDorUserSetting(set, new SelleDorSetting("30 min", "Off", false, false)));
        AutoChangeSettings.INSTANCE.getListeners().add(listener);

        long now = System.currentTimeMillis();
        AutoChangeSettings.INSTANCE.startAlarm(true);
        ShadowAlarmManager.ScheduledAlarm alarm = nextAlarm(app);
        assertNotNull(alarm);
        assertTrue(Math.abs(alarm.triggerAtTime - now - 30 * 60 * 1000L) < 60_000L);
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(SelleDorReceiver.class.getName(), fired.getComponent().getClassName());

        new SelleDorReceiver().onReceive(app, fired);
        assertEquals(1, AutoChangeSettings.INSTANCE.getCurrentIndex());
        assertEquals(1, changes.get());
        assertNotNull(nextAlarm(app));
        new SelleDorReceiver().onReceive(app, fired);
        assertEquals(0, AutoChangeSettings.INSTANCE.getCurrentIndex());
        assertEquals(2, changes.get());
    }

    @Test
    public void timeOfDayAlarmIsRenewedOnlyOnceItsTimeHasPassed() {
        Context app = ApplicationProvider.getApplicationContext();
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        long lastTime = System.currentTimeMillis() - 5 * 60 * 1000L;
        SelleDorSpecificTimeItem item = SelleDorSetting.Companion.getSpecificTimeItems().get(1);
        for (SelleDorSpecificTimeItem each : SelleDorSetting.Companion.getSpecificTimeItems()) {
            if (!each.getName().equals(SelleDorSetting.DEFAULT_TIME_NAME)
                    && AutoChangeSettings.INSTANCE.getSpecificDelay(each, lastTime) > 3600) item = each;
        }
        AutoChangeSettings.INSTANCE.appendUserSetting(
                new SelleDorUserSetting(null, new SelleDorSetting("Off", item.getName(), false, false)));

        // scheduled five minutes ago for a time still hours ahead: the pending alarm stands
        PrefUtils.putLong("pref_auto_wall_current_time", lastTime);
        AutoChangeSettings.INSTANCE.startAlarm(false);
        assertNull(nextAlarm(app));

        // scheduled a day and more ago: the time has passed, so the alarm is set again
        PrefUtils.putLong("pref_auto_wall_current_time", lastTime - 25 * 60 * 60 * 1000L);
        AutoChangeSettings.INSTANCE.startAlarm(false);
        assertNotNull(nextAlarm(app));
    }

    @Test
    public void bothTimesOffScheduleNothing() {
        Context app = ApplicationProvider.getApplicationContext();
        AutoChangeSettings.INSTANCE.appendUserSetting(new SelleDorUserSetting(null, new SelleDorSetting()));
        AutoChangeSettings.INSTANCE.startAlarm(true);
        assertNull(nextAlarm(app));
    }
}
