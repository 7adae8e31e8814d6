/*
 * Measures elapsed milliseconds with SystemClock.elapsedRealtime. recordEvent queues event start
 * times, and consumeElapsed pairs each result with the oldest queued start. markUnitStart and
 * takeUnitElapsed do the same for each ad unit name. Both queues drop entries older than one hour
 * and cap their size. No locking is used.
 */
package ad.telemetry

import android.os.SystemClock
import com.kk.valtara.config.AdUnit
import com.kk.valtara.report.AdUnitTime

class AdTimeTracker {
    private val windowMs = 3_600_000L
    private val unitStartTimes = linkedMapOf<String, Long>()
    private val eventTimes = ArrayList<Long>()
    private val unitTimes = ArrayList<AdUnitTime>()
    private var lastEventTime: Long = 0L

    fun recordEvent() {
        val now = SystemClock.elapsedRealtime()
        lastEventTime = now
        val ev = eventTimes.firstOrNull()
        // Only the head is checked, so each call removes at most one expired entry. For example, a
        // head recorded 3,700,000 ms ago is removed, but later stale entries stay until later
        // calls.
        if (ev != null && now - ev > windowMs) {
            eventTimes.removeAt(0)
        }
        if (eventTimes.size >= MAX_EVENT_TIMES) {
            eventTimes.removeAt(0)
        }
        eventTimes.add(now)
    }

    fun markUnitStart(adUnit: AdUnit) {
        val now = SystemClock.elapsedRealtime()
        unitStartTimes[adUnit.value] = now
        val unit = unitTimes.firstOrNull()
        if (unit != null && now - unit.startTime > windowMs) {
            unitTimes.removeAt(0)
        }
        if (unitTimes.size >= MAX_UNIT_TIMES) {
            unitTimes.removeAt(0)
        }
        unitTimes.add(AdUnitTime(adUnit.value, now))
    }

    fun consumeElapsed(errorCode: Int?): Long {
        val now = SystemClock.elapsedRealtime()
        // Falls back to lastEventTime when the queue is empty; the head is dequeued unless
        // errorCode is 220, the code AdUnitTimeoutBundle writes.
        val lastTime = eventTimes.firstOrNull() ?: lastEventTime
        val elapsed = now - lastTime
        // 220（超时）时保留起点，不出队
        if (errorCode != 220 && eventTimes.isNotEmpty()) {
            eventTimes.removeAt(0)
        }
        // A zero or negative difference reports 0.
        return elapsed.takeIf { it > 0 } ?: 0L
    }

    fun takeUnitElapsed(adUnit: AdUnit): Long {
        val now = SystemClock.elapsedRealtime()
        // Used only when no queued record matches adUnit.value; a unit that was never started
        // gives a start of 0.
        var start = unitStartTimes[adUnit.value] ?: 0L
        // 队列中最早的同名记录优先，命中后出队
        val iterator = unitTimes.iterator()
        while (iterator.hasNext()) {
            val time = iterator.next()
            if (time.unitName == adUnit.value) {
                start = time.startTime
                iterator.remove()
                break
            }
        }
        return (now - start).takeIf { it > 0 } ?: 0L
    }

    companion object {
        private const val MAX_EVENT_TIMES = 200
        private const val MAX_UNIT_TIMES = 1_000
    }
}
