/*
 * Shows a debug screen that lists app details as label and value rows. createBinding inflates the
 * layout that initViews and initData reach through binding. initViews titles the toolbar and makes
 * its navigation button close the screen. initData collects the rows, wraps them in an adapter and
 * attaches it to the recycler view. Tapping a row shows a toast.
 */
package zero.debug.system

import app.debug.ui.DebugItemAdapter
import android.content.pm.PackageManager
import android.util.Log
import androidx.recyclerview.widget.o_2
import base.compat.BaseCompatActivity
import com.bralerix.utils.app.PreferenceUtils
import databinding.ActivityDebugMainBinding
import app.network2.FcmTokenHolder
import com.kk.debug.tools.model.DebugItemContent

class DebugSystemActivity : BaseCompatActivity<ActivityDebugMainBinding>() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun createBinding(): ActivityDebugMainBinding {
        return ActivityDebugMainBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        binding!!.toolbar.title = "Debug System"
        binding!!.toolbar.setNavigationOnClickListener { finish() }
    }

    override fun initData() {
        val applicationContext = applicationContext
        val items = ArrayList<DebugItemContent>()
        // Looks up this package's info so its label can be read. A failed lookup is logged and
        // gives null, which makes the name fall back to Unknown.
        val applicationInfo = try {
            applicationContext.packageManager.getApplicationInfo(this.applicationInfo.packageName, 0)
        } catch (exception: PackageManager.NameNotFoundException) {
            Log.d("TAG", "The package with the given name cannot be found on the system.")
            null
        }
        val applicationName = if (applicationInfo != null) {
            applicationContext
                .packageManager
                .getApplicationLabel(applicationInfo)
                .toString()
        } else {
            "Unknown"
        }
        items.add(DebugItemContent("AppName", applicationName))
        items.add(DebugItemContent("App VersionName", "9.5.1.0319"))
        items.add(DebugItemContent("App VersionCode", "653"))
        items.add(DebugItemContent("PackageName", applicationContext.packageName ?: ""))
        items.add(DebugItemContent("GAID", PreferenceUtils.getString("pref_ga_id", "")))
        // A null token is shown as an empty value instead of being omitted.
        items.add(DebugItemContent("FCM Token", FcmTokenHolder.userKey ?: ""))

        // The click callback gets the tapped row's content and position, and the toast echoes
        // both.
        val adapter = DebugItemAdapter(items) { content, position ->
            toast("ClickListener $position : $content")
        }
        binding!!.recyclerView.run {
            addItemDecoration(o_2(this@DebugSystemActivity))
            setHasFixedSize(true)
            setAdapter(adapter)
        }
    }
}
