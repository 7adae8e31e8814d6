package app.diy.create

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import ads.appset.AppSetIdConverter
import com.google.android.gms.tasks.OnSuccessListener
import com.inmobi.media.V1
import com.quaberia.diy.theme.create.CreateThemeActivity

// Holds either the activity (activity result) or the success receiver (task success).
class CreateThemeResultListener(val target: Any) : ActivityResultCallback<ActivityResult>,
    OnSuccessListener<Any?> {
    /**
     * Acts only on RESULT_OK with an intent whose "action_type" is 1. A missing extra reads as 0
     * and is ignored. The cast requires target to be a CreateThemeActivity.
     */
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val activity = target as CreateThemeActivity
            val data = result.data
            if (data != null) {
                val actionType = data.getIntExtra("action_type", 0)
                if (actionType == 1) {
                    val keyType = data.getIntExtra("key_type", 0)
                    // A missing "key_type" defaults to 0, which ThemePagerAdapter maps to the
                    // background page. Nothing happens if rootProvider or viewPager is null.
                    activity.rootProvider?.viewPager?.setCurrentItem(keyType)
                }
            }
        }
    }

    override fun onSuccess(result: Any?) {
        // Requires target to be the AppSet id function (AppSetIdConverter); any other type throws ClassCastException here.
        V1.a(target as AppSetIdConverter, result)
    }

}
