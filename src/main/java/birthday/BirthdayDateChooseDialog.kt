/*
 * Shows a frameless dialog with a date wheel that runs from 1 January a hundred years back to
 * today, and reports the confirmed date as a year-month-day string. onPrepareView wires the
 * confirm and cancel clicks, sets the range, then preselects a stored birthday if
 * BirthdayValidator accepts it, or today otherwise. Confirm formats the selected date, hands it to
 * onDateSelected and then dismisses. Callers replace onDateSelected, which does nothing by
 * default.
 */
package birthday

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.base.BaseDialogFragment
import app.ui.binding.DateWheelDialogBinding
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.utils.app.PrefUtils
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import java.util.Calendar
import validation.BirthdayValidator

class BirthdayDateChooseDialog : BaseDialogFragment<DateWheelDialogBinding>() {

    /**
     * It is only read on a confirm click, so a caller may assign it after the dialog is shown.
     */
    var onDateSelected: (String) -> Unit = IgnoreStringCallback()

    /**
     * String.format below is called without a Locale, so it uses the device default locale. This
     * annotation silences the lint warning about that.
     */
    @SuppressLint("DefaultLocale")
    override fun onPrepareView() {
        binding!!.confirmText.setOnClickListener {
            // Month and day are zero-padded to two digits, and the year is not padded: 2001, 3, 7
            // gives "2001-03-07".
            val pattern = "%d-%02d-%02d"
            val date = binding!!.dateWheelLayout.selectedDate.run {
                String.format(pattern, year, month, day)
            }
            onDateSelected.invoke(date)

            // The callback runs before the dismiss.
            dismissAllowingStateLoss()
        }

        binding!!.cancelText.setOnClickListener {
            dismissAllowingStateLoss()
        }

        val current = Calendar.getInstance()

        var birthdayDisplay = ""

        // 设置最早可选的日期为现在的100年前
        val earliestDate = DateEntity().apply {
            // In 2024 this gives 1924-01-01.
            year = current[Calendar.YEAR] - 100
            month = 1
            day = 1
        }

        // 设置最晚可选的日期即当前日期
        val latestDate = DateEntity().apply {
            year = current[Calendar.YEAR]
            // Calendar.MONTH counts from zero, so January becomes 0 + 1 = 1.
            month = current[Calendar.MONTH] + 1
            day = current[Calendar.DAY_OF_MONTH]
        }

        // 使用latestDate作为最晚可选日期
        binding!!.dateWheelLayout.n(earliestDate, latestDate, null)

        // 尝试恢复原有日期
        birthdayDisplay = PrefUtils.getString("giphy_user_birthday", "")
            .takeIf { BirthdayValidator.isValid(it) } ?: birthdayDisplay

        // 如果没有默认日期，使用当前日期
        val now = Calendar.getInstance()
        val defaultDate = DateEntity().apply {
            year = now[Calendar.YEAR]
            month = now[Calendar.MONTH] + 1
            day = now[Calendar.DAY_OF_MONTH]
        }
        // 如果恢复的日期存在，使用恢复的日期
        if (birthdayDisplay.isNotEmpty()) {
            // 按照指定格式解析原有日期
            val parts = birthdayDisplay.split("-")
            // "1990-05-17" gives 1990, 5 and 17. Any other shape keeps today as the default.
            if (parts.size == 3) {
                // A part that is not a number throws here. runCatching swallows the error, so the
                // dialog still opens.
                runCatching {
                    defaultDate.year = parts[0].toInt()
                    defaultDate.month = parts[1].toInt()
                    defaultDate.day = parts[2].toInt()
                }
            }
        }

        // 设置默认日期
        binding!!.dateWheelLayout.setDefaultValue(defaultDate)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DateWheelDialogBinding {
        return DateWheelDialogBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set in onCreate, before the dialog window is created.
        setStyle(STYLE_NO_FRAME, R.style.KeyboardUnlockDialog)
    }
}
