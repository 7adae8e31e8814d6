/*
 * Counts down in one-second steps using Android's CountDownTimer, turning each tick's remaining
 * time into "MM:SS" or "HH:MM:SS" text that is pushed to registered listeners, and calls
 * onFinished on them when time runs out. The latest text stays in a shared StringBuilder, so a
 * listener added mid-countdown gets the current text at once.
 */
package countdown

import android.os.CountDownTimer

class FormattedCountdownTimer(millisInFuture: Long) : CountDownTimer(millisInFuture, 1000) {
    interface TickListener {
        /**
         * 倒计时结束
         */
        fun onFinished()

        /**
         * 文本内容变更
         */
        fun onTextChanged(text: String)
    }

    abstract class AbstractTickListener : TickListener

    private val textBuilder = StringBuilder()
    /**
     * Duplicates are kept out by addListener; callbacks iterate over a copy, so a listener can
     * remove itself inside a callback.
     */
    private val listeners = ArrayList<AbstractTickListener>()
    /**
     * 添加进度监听器
     */
    fun addListener(listener: AbstractTickListener?) {
        if (listener != null) {
            //list中不存在此listener才添加
            if (!listeners.contains(listener)) {
                //已有倒计时文本，直接给添加的监听器回调一次通知
                if (textBuilder.length > 0) {
                    // textBuilder is empty until the first tick, so listeners added before then
                    // get no immediate callback.
                    listener.onTextChanged(textBuilder.toString())
                }
                listeners.add(listener)
            }
        }
    }

    fun removeListener(listener: AbstractTickListener?) {
        listeners.remove(listener)
    }

    override fun onTick(millisUntilFinished: Long) {
        // The text is rebuilt inside the loop for each listener, but every listener receives the
        // same string.
        listeners.toList().forEach { listener ->
            // 按毫秒解析时间
            textBuilder.setLength(0)
            // Example: 3725000 ms gives 3725 s, so sec is 5; 62 minutes gives minute 2; 1 hour
            // gives "01:02:05".
            var time = millisUntilFinished / 1000 //总秒数
            val sec = time % 60
            time /= 60 //当前总秒数转当前总分钟数
            val minute = time % 60
            time /= 60 //当前总分钟数转当前总小时数
            // Hours wrap at 24, so whole days are dropped from the text.
            val hour = time % 24
            // With zero hours the hour field is omitted, e.g. 125000 ms gives "02:05".
            if (hour > 0) {
                textBuilder.append("" + (if (hour > 9) "$hour:" else "0$hour:"))
                textBuilder.append(if (minute > 9) "$minute:" else if (minute > 0) "0$minute:" else "00:")
                textBuilder.append(if (sec > 9) sec else if (sec > 0) "0$sec" else "00")
            } else {
                textBuilder.append(if (minute > 9) "$minute:" else if (minute > 0) "0$minute:" else "00:")
                textBuilder.append(if (sec > 9) sec else if (sec > 0) "0$sec" else "00")
            }
            listener.onTextChanged(textBuilder.toString())
        }
    }

    override fun onFinish() {
        listeners.toList().forEach { listener ->
            listener.onFinished()
        }
    }

}
