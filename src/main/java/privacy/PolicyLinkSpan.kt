package privacy

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View

/** The privacy policy link in the privacy dialog's text: a tap opens the policy page. */
class PolicyLinkSpan(private val context: Context) : ClickableSpan() {
    override fun onClick(widget: View) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(POLICY_URL))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            Log.e("PolicyLinkSpan", "open policy", e)
        }
    }

    private companion object {
        /** The same page the keyboard's privacy popup links to. */
        const val POLICY_URL = "https://keyboard-app.example/privacy-policy-en.html"
    }
}
