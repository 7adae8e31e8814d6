package zero.debug

import androidx.viewbinding.ViewBinding
import androidx.recyclerview.widget.o_2

import base.compat.BaseCompatActivity

import common.ActivityClickListener

import listeners.DebugItemClickListener

import app.debug.ui.DebugItemAdapter

import databinding.ActivityDebugMainBinding


import zero.debug.model.DebugItemGroup
import zero.debug.model.DebugItemOptions

/**
 * Lists the debug screen's entries. Each group's ids sit in their own block of ten, so a new
 * option fits the gap after its group's base id; for example, 31 and 32 follow the Ad base id 30.
 */
class DebugMainActivity : BaseCompatActivity<ViewBinding>() {

    companion object {
        const val DEBUG_ITEM_GROUP_SYSTEM = "System"
        /**
         * Ids are passed into DebugItemOptions and so must stay unique across every group.
         */
        const val DEBUG_ID_SYSTEM : Int = 0

        const val DEBUG_ITEM_GROUP_API = "接口"
        const val DEBUG_ID_API = 10

        const val DEBUG_ITEM_GROUP_SUBSCRIBE = "订阅"
        const val DEBUG_ID_SUBSCRIBE = 20

        const val DEBUG_ITEM_GROUP_AD = "Ad"
        const val DEBUG_ID_AD = 30
        const val DEBUG_ID_AD_ADMOB_INSPECTOR = 31
        const val DEBUG_ID_AD_APPLOVIN_DEBUGGER = 32

        const val DEBUG_ITEM_GROUP_FIREBASE = "Firebase"
        const val DEBUG_ID_FIRE_BASE = 40

        const val DEBUG_ITEM_GROUP_BURYING_POINT = "埋点"
        const val DEBUG_ID_BURYING_POINT_LOG_SWITCH = 50
    }

    override fun createBinding(): ViewBinding {
        return ActivityDebugMainBinding.inflate(layoutInflater)
    }

    override fun initListeners() {
        (binding!! as ActivityDebugMainBinding).toolbar
            .setNavigationOnClickListener(ActivityClickListener(this, 2))
    }

    override fun initViews() {
        // Holds a mix of DebugItemGroup headers and DebugItemOptions, so the adapter has to handle
        // both types. Insertion order is display order: each header comes right before its
        // options.
        val list = mutableListOf<Any>()

        //添加系统设置相关
        list.add(DebugItemGroup(DEBUG_ITEM_GROUP_SYSTEM))
        list.add(DebugItemOptions(DEBUG_ID_SYSTEM, "基础信息"))

        //添加接口模块相关
        list.add(DebugItemGroup(DEBUG_ITEM_GROUP_API))
        list.add(DebugItemOptions(DEBUG_ID_API, "接口相关"))

        //添加订阅模块相关
        list.add(DebugItemGroup(DEBUG_ITEM_GROUP_SUBSCRIBE))
        list.add(DebugItemOptions(DEBUG_ID_SUBSCRIBE, "动态切换订阅状态"))

        //添加广告模块相关
        list.add(DebugItemGroup(DEBUG_ITEM_GROUP_AD))
        list.add(DebugItemOptions(DEBUG_ID_AD, "广告相关"))
        // The Ad group is the only one with several options; all three share the Ad header added
        // above.
        list.add(DebugItemOptions(DEBUG_ID_AD_ADMOB_INSPECTOR, "Admob Ad Inspector"))
        list.add(DebugItemOptions(DEBUG_ID_AD_APPLOVIN_DEBUGGER, "Applovin Mediation Debugger"))

        //添加FireBase配置模块
        list.add(DebugItemGroup(DEBUG_ITEM_GROUP_FIREBASE))
        list.add(DebugItemOptions(DEBUG_ID_FIRE_BASE, "动态修改配置"))

        // Headers take their text from the group constants, so renaming a constant changes the
        // visible title.
        list.add(DebugItemGroup(DEBUG_ITEM_GROUP_BURYING_POINT))
        list.add(DebugItemOptions(DEBUG_ID_BURYING_POINT_LOG_SWITCH, "日志开关"))

        //适配适配器
        val adapter = DebugItemAdapter(list, DebugItemClickListener(this, 3))
        (binding!! as ActivityDebugMainBinding).run {
            //设置item装饰
            recyclerView.addItemDecoration(o_2(this@DebugMainActivity))
            // Safe to set because the list is built once here and is not changed after the adapter
            // gets it.
            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = adapter
        }
    }
}
