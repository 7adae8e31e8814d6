package track

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * entry_type 预写入工具类。
 */
object EntryTypeUtil {

    /** 存储 entry_type 的 extra key */
    const val EXTRA_HOME_LIST_ENTRY_TYPE = "extra_home_list_entry_type"

    /**
     * 预写入 entry_type 到 Fragment 的 arguments。
     */
    @JvmStatic
    fun setEntryType(fragment: Fragment, entryType: String?) {
        // Creates arguments only when they are absent, so existing entries are kept.
        if (fragment.arguments == null) {
            fragment.arguments = Bundle()
        }
        fragment.arguments?.putString(EXTRA_HOME_LIST_ENTRY_TYPE, entryType)
    }

    /**
     * 将 entry_type 注入到 Intent。
     */
    @JvmStatic
    fun putEntryType(intent: Intent?, entryType: String) {
        // A null intent is skipped without error. entryType overwrites any earlier value.
        intent?.putExtra(EXTRA_HOME_LIST_ENTRY_TYPE, entryType)
    }

}
