/*
 * Holds the active auto-change wallpaper setting in memory, tracks which wallpaper in its list is
 * current, and schedules the exact alarm that broadcasts the update action to SelleDorReceiver.
 * userSetting is filled by AttachCoroutine or appendUserSetting and read by nextIndex and
 * startAlarm, which do nothing while it or the parts they need are null. startAlarm decides
 * whether a change is due from the time saved under pref_auto_wall_current_time, then cancels and
 * replaces the single alarm and saves the new time as the next baseline. Registered callbacks are
 * told of changes through notifyListeners.
 */
package selledor

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.bootstrap.AppContextHolder
import android.util.Log
import com.bralerix.selledor.data.SelleDorIntervalTimeItem
import com.bralerix.selledor.data.SelleDorSetting
import com.bralerix.selledor.data.SelleDorSpecificTimeItem
import com.bralerix.selledor.data.SelleDorUserSetting
import com.bralerix.selledor.receiver.SelleDorReceiver
import com.bralerix.utils.app.PrefUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object AutoChangeSettings {
    private const val TAG: String = "AutoChangeSettings"

    /**
     * Null until loaded or appended; while null, nextIndex and startAlarm return without effect.
     */
    var userSetting: SelleDorUserSetting? = null

    /**
     * Volatile because it is written from coroutines and read elsewhere; nextIndex advances it and
     * applying a new wallpaper set resets it.
     */
    @Volatile
    var currentIndex: Int = 0

    /**
     * Rebuilt on each scheduling pass with the same request code, receiver and action, so it
     * identifies the same pending broadcast each time and cancel on it removes the alarm set
     * before.
     */
    private var alarmIntent: PendingIntent? = null
    /**
     * Not synchronized; notifyListeners calls the callbacks in insertion order on the caller's
     * thread.
     */
    val listeners: ArrayList<Callback> = ArrayList<Callback>()

    // Seconds from lastTime until the next occurrence of the item's HH:mm time
    fun getSpecificDelay(item: SelleDorSpecificTimeItem, lastTime: Long): Int {
        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
        // Only the hour and minute of the parsed time are used below; a name that cannot be parsed
        // makes parse throw ParseException.
        val itemDate = sdf.parse(item.name)

        val itemCalendar = Calendar.getInstance()
        itemCalendar.time = itemDate
        val itemTimeValue =
            itemCalendar.get(Calendar.HOUR_OF_DAY) * 60 * 60 + itemCalendar.get(Calendar.MINUTE) * 60

        val lastTimeCalendar = Calendar.getInstance()
        lastTimeCalendar.timeInMillis = lastTime
        val totalSecond =
            lastTimeCalendar.get(Calendar.HOUR_OF_DAY) * 60 * 60 + lastTimeCalendar.get(Calendar.MINUTE) * 60 + lastTimeCalendar.get(
                Calendar.SECOND
            )
        // A target equal to or earlier than the current time of day rolls over to the next day, so
        // the result is always between 1 and 86400. Example: target 08:30 is 30600 s; at 07:00:00
        // (25200 s) the delay is 5400; at 09:00:00 (32400 s) it is 86400 - 32400 + 30600 = 84600;
        // at exactly 08:30:00 it is a full 86400.
        val delayTime = if (totalSecond < itemTimeValue) {
            itemTimeValue - totalSecond
        } else {
            24 * 60 * 60 - totalSecond + itemTimeValue
        }
        return delayTime
    }

    fun nextIndex() {
        val userSetting = this.userSetting ?: return
        val wallContent = userSetting.wallContent ?: return
        val childItems = wallContent.list ?: return
        // Wraps to 0 past the last item, e.g. with 3 items index 2 advances to 3 and resets to 0;
        // with an empty list it stays 0, and an index that has become negative is also reset.
        currentIndex++
        if (currentIndex < 0 || currentIndex >= childItems.size) {
            currentIndex = 0
        }
    }

    /**
     * The work runs later in a new MainScope coroutine on the main thread, so the call returns
     * before any alarm is set. With reset true the due check is skipped and the alarm is
     * rescheduled; with reset false it is rescheduled only when the stored time is 0 or a change
     * is already due.
     */
    fun startAlarm(reset: Boolean) {
        MainScope().launch {
            val context = AppContextHolder.instance.getContext() ?: return@launch
            val userSetting = userSetting ?: return@launch
            val selleDorSetting = userSetting.setting ?: return@launch
            // With neither an interval nor a specific time chosen, returns without cancelling or
            // setting any alarm.
            if (selleDorSetting.intervalName == SelleDorSetting.DEFAULT_TIME_NAME && selleDorSetting.specificName == SelleDorSetting.DEFAULT_TIME_NAME) {
                Log.d(
                    TAG,
                    "startAlarm() intervalName = DEFAULT_TIME_NAME, specificName = DEFAULT_TIME_NAME"
                )
                return@launch
            }
            var isChange = reset
            if (!isChange) {
                // Time the last alarm was scheduled, saved by the scheduling branches below; it is
                // the baseline for both due checks.
                val lastTime = PrefUtils.getLong("pref_auto_wall_current_time")
                //间隔时间
                if (selleDorSetting.intervalName != SelleDorSetting.DEFAULT_TIME_NAME) {
                    var intervalTimeItem: SelleDorIntervalTimeItem? = null
                    // Matched by name; an unknown name leaves the item null, and this check sets
                    // nothing.
                    for (item in SelleDorSetting.intervalTimeItems) {
                        if (item.name == selleDorSetting.intervalName) {
                            intervalTimeItem = item
                            break
                        }
                    }
                    intervalTimeItem?.let {
                        val currentTime = System.currentTimeMillis()
                        // Example: a 3600 s interval is due once an hour or more has passed since
                        // lastTime.
                        if (currentTime - lastTime >= it.time * 1000) {
                            isChange = true
                        }
                    }
                }
                //固定时间
                if (selleDorSetting.specificName != SelleDorSetting.DEFAULT_TIME_NAME) {
                    var specificTimeItem: SelleDorSpecificTimeItem? = null
                    for (item in SelleDorSetting.specificTimeItems) {
                        if (item.name == selleDorSetting.specificName) {
                            specificTimeItem = item
                            break
                        }
                    }
                    specificTimeItem?.let {
                        val delay =
                            getSpecificDelay(it, lastTime)
                        val currentTime = System.currentTimeMillis()
                        if (currentTime - lastTime >= delay * 1000L) {
                            isChange = true
                        }
                    }
                }
                // A stored time of 0 still falls through to scheduling even when no change is due.
                if (lastTime != 0L && !isChange) {
                    Log.d(TAG, "startAlarm() isChange false")
                    return@launch
                }
            }

            val intent = Intent(context, SelleDorReceiver::class.java)
            intent.setAction("com.bralerix.selledor.action.update")
            alarmIntent = PendingIntent.getBroadcast(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val alarmManager =
                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
            if (alarmManager == null) {
                return@launch
            }
            // Cancels the alarm from an earlier pass before setting the new one, so at most one
            // update broadcast stays pending.
            alarmManager.cancel(alarmIntent!!)
            // When both an interval and a specific time are chosen, only the interval is
            // scheduled, although both took part in the due check above.
            if (selleDorSetting.intervalName != SelleDorSetting.DEFAULT_TIME_NAME) {
                //间隔时间
                var intervalTimeItem: SelleDorIntervalTimeItem? = null
                for (item in SelleDorSetting.intervalTimeItems) {
                    if (item.name == selleDorSetting.intervalName) {
                        intervalTimeItem = item
                        break
                    }
                }
                intervalTimeItem?.let {
                    val currentTime = System.currentTimeMillis()
                    var triggerAtMillis = currentTime + it.time * 1000
                    // Saved before setting the alarm, so the next due check measures from now even
                    // if scheduling throws.
                    PrefUtils.putLong("pref_auto_wall_current_time", currentTime)
                    try {
                        // RTC_WAKEUP wakes the device at wall-clock triggerAtMillis, even in idle;
                        // an exception such as a SecurityException when exact alarms are not
                        // permitted is logged and leaves no alarm set.
                        alarmManager.setExactAndAllowWhileIdle(
                            AlarmManager.RTC_WAKEUP,
                            triggerAtMillis,
                            alarmIntent!!
                        )
                    } catch (throwable: Exception) {
                        throwable.printStackTrace()
                        Log.e(
                            TAG,
                            "startAlarm() intervalName error " + throwable.message
                        )
                    }

                    Log.d(TAG, "startAlarm() intervalName = " + it.name + ", intervalTime=" + it.time)
                }
            } else if (selleDorSetting.specificName != SelleDorSetting.DEFAULT_TIME_NAME) {
                //固定时间
                var specificTimeItem: SelleDorSpecificTimeItem? = null
                for (item in SelleDorSetting.specificTimeItems) {
                    if (item.name == selleDorSetting.specificName) {
                        specificTimeItem = item
                        break
                    }
                }
                specificTimeItem?.let {
                    val currentTime = System.currentTimeMillis()
                    PrefUtils.putLong("pref_auto_wall_current_time", currentTime)
                    try {
                        val delay =
                            getSpecificDelay(it, currentTime)
                        if (delay > 0) {
                            alarmManager.setExactAndAllowWhileIdle(
                                AlarmManager.RTC_WAKEUP,
                                currentTime + (delay * 1000),
                                alarmIntent!!
                            )
                        }
                    } catch (throwable: Exception) {
                        throwable.printStackTrace()
                    }
                    Log.d(TAG, "startAlarm() specificName = " + it.name)
                }
            }
        }
    }

    /** Switches to a new wallpaper set and timing; the caller resets currentIndex. */
    fun appendUserSetting(setting: SelleDorUserSetting) {
        userSetting = setting
    }

    /** Writes the setting to the file that WallpaperDataCoroutine reads. */
    suspend fun saveUserSetting(setting: SelleDorUserSetting) {
        SaveAutoWallpaperCoroutine(setting).run()
    }

    fun notifyListeners() {
        for (callback in listeners) {
            callback.onChange()
        }
    }

    interface Callback {
        fun onChange()
    }
}
