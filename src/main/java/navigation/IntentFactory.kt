package navigation

import android.content.Context
import android.content.Intent
import com.bralerix.utils.IntentPack

object IntentFactory {
    /** The intent a packed one stands for: its target class in this app, with its extras. */
    fun create(context: Context, pack: IntentPack): Intent {
        val intent = Intent()
        pack.className?.let { intent.setClassName(context, it) }
        pack.extras?.let { intent.putExtras(it) }
        return intent
    }
}
