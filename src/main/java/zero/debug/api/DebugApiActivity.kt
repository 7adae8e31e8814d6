package zero.debug.api

import androidx.viewbinding.ViewBinding
import android.annotation.SuppressLint

import base.compat.BaseCompatActivity

import com.ikeyboard.theme.thunder.neon.wolf.R

import debugkit.DebugSettings

import databinding.ActivityDebugApiBinding

import debugapi.AiEnvironmentCheckListener
import debugapi.ApiNavigationClickListener
import debugapi.EnvironmentCheckListener
import debugapi.ReStayClickListener


@SuppressLint("SetTextI18n")
class DebugApiActivity : BaseCompatActivity<ViewBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun createBinding(): ViewBinding {
        return ActivityDebugApiBinding.inflate(layoutInflater)
    }

    /**
     * Each radio group has its own listener, so the API and AI environments switch independently.
     */
    override fun initListeners() {
        (binding!! as ActivityDebugApiBinding).run {
            toolBar.setNavigationOnClickListener(ApiNavigationClickListener(this@DebugApiActivity, 0))
            //设置切换环境的监听
            radioGroup.setOnCheckedChangeListener(EnvironmentCheckListener())
            radioAiGroup.setOnCheckedChangeListener(AiEnvironmentCheckListener())
            tvReStay.setOnClickListener(ReStayClickListener())
        }
    }

    override fun initViews() {
        (binding!! as ActivityDebugApiBinding).run {
            // Labels are set in code, which is why SetTextI18n is suppressed on the class.
            radioTest.text = "测试环境：https://staging.service.example"
            radioOnline.text = "正式环境： https://live.service.example"

            radioAiTest.text = "测试环境：https://staging.service.example"
            radioAiOnline.text = "正式环境： https://live.service.example"


            // Only 1 and 2 select a button; any other stored value leaves the group with nothing
            // checked.
            when (DebugSettings.apiEnvironment) {
                1 -> radioGroup.check(R.id.radioOnline)
                2 -> radioGroup.check(R.id.radioTest)
            }

            // Here 1 maps to the test button and 2 to the online button, unlike the mapping for
            // apiEnvironment above.
            when (DebugSettings.aiEnvironment) {
                1 -> radioAiGroup.check(R.id.radioAiTest)
                2 -> radioAiGroup.check(R.id.radioAiOnline)
            }
        }
    }
}
