package zero.debug.api

import androidx.viewbinding.ViewBinding
import android.annotation.SuppressLint

import base.compat.BaseCompatActivity

import com.ikeyboard.theme.thunder.neon.wolf.R

import app.debug.server.AiTestServerCheckListener
import app.debug.server.ServerMode
import app.debug.server.TestServerCheckListener
import debug.tools.DebugConfigReader

import databinding.ActivityDebugApiBinding

import debugapi.ApiNavigationClickListener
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
            radioGroup.setOnCheckedChangeListener(TestServerCheckListener())
            radioAiGroup.setOnCheckedChangeListener(AiTestServerCheckListener())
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


            // Only ONLINE and TEST select a button; NONE leaves the group with nothing checked.
            when (DebugConfigReader.loadMode) {
                ServerMode.ONLINE -> radioGroup.check(R.id.radioOnline)
                ServerMode.TEST -> radioGroup.check(R.id.radioTest)
                ServerMode.NONE -> {}
            }

            // The AI server choice is kept in defaultLoadMode (see AiTestServerCheckListener).
            when (DebugConfigReader.defaultLoadMode) {
                ServerMode.TEST -> radioAiGroup.check(R.id.radioAiTest)
                ServerMode.ONLINE -> radioAiGroup.check(R.id.radioAiOnline)
                ServerMode.NONE -> {}
            }
        }
    }
}
