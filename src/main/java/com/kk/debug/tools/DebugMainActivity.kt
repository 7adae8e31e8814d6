/*
 * Builds a debug menu screen. onCreate inflates the layout, finds the list and toolbar views and
 * wraps them with the root in a HitResult binding. It then fills the list with group headers and
 * numbered options, and hands them to DebugMainAdapter together with an ActionCallback. The
 * toolbar's navigation click goes to a ClickHandler. If either required view is absent, onCreate
 * throws instead of showing a partial screen, and launchActivity opens another activity by its
 * class.
 */
package com.kk.debug.tools

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import bindings.HitResult
import app.callbacks.ActionCallback
import app.callbacks.ClickHandler
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.kk.debug.tools.model.DebugItem
import com.kk.debug.tools.model.DebugItemGroup
import com.kk.debug.tools.model.DebugItemOptions
import debug.tools.DebugConfigReader
import debug.tools.DebugMainAdapter
import android.viewbinding.base.ViewFinder

class DebugMainActivity : AppCompatActivity() {
    @JvmField
    var binding: HitResult? = null

    /**
     * Starts the given activity class with an explicit intent. Any failure, including a missing
     * manifest entry, is only printed and never reaches the caller, so the caller gets no sign
     * that nothing opened.
     */
    fun <A : AppCompatActivity> launchActivity(c: Class<A>) {
        val intent = Intent(this, c)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated without a parent, and its root becomes the content view further
        // down.
        val root = layoutInflater.inflate(R.layout.debug_main_activity, null, false)
        // id always names the view being looked up, so the exception at the end reports whichever
        // view was missing: recyclerView if the first lookup fails, toolBar if only the second one
        // does.
        var id = R.id.recyclerView
        val recyclerView =
            ViewFinder.findChildViewById<RecyclerView>(R.id.recyclerView, root)
        if (recyclerView != null) {
            id = R.id.toolBar
            val toolBar =
                ViewFinder.findChildViewById<Toolbar>(R.id.toolBar, root)
            if (toolBar != null) {
                // The cast expects the layout's root to be a ConstraintLayout and throws
                // ClassCastException otherwise.
                val constraintLayout = root as ConstraintLayout
                binding = HitResult(constraintLayout, recyclerView, toolBar)
                setContentView(constraintLayout)
                // The adapter shows items in list order, so each DebugItemGroup header must come
                // just before its options. Option ids step by ten per group: 0, 10, 20, 30 to 33,
                // 40, 50, 60.
                val objects = ArrayList<DebugItem>()
                objects.add(DebugItemGroup("System"))
                objects.add(DebugItemOptions(0, "基础信息"))
                objects.add(DebugItemGroup("接口"))
                objects.add(DebugItemOptions(10, "接口相关"))
                objects.add(DebugItemGroup("订阅"))
                objects.add(
                    DebugItemOptions(
                        20,
                        "动态切换订阅状态"
                    )
                )
                objects.add(DebugItemGroup("Ad"))
                objects.add(DebugItemOptions(30, "广告相关"))
                objects.add(
                    DebugItemOptions(
                        31,
                        "Admob Ad Inspector"
                    )
                )
                objects.add(
                    DebugItemOptions(
                        32,
                        "Applovin Mediation Debugger"
                    )
                )
                objects.add(
                    DebugItemOptions(
                        33,
                        "TopOn Debugger UI"
                    )
                )
                objects.add(DebugItemGroup("Firebase"))
                objects.add(DebugItemOptions(40, "动态修改配置"))
                objects.add(DebugItemGroup("积分"))
                objects.add(DebugItemOptions(50, "修改积分"))
                objects.add(DebugItemGroup("埋点"))
                objects.add(DebugItemOptions(60, "日志开关"))
                val debugSession = DebugConfigReader.debugSession
                val action = ActionCallback(this, 5)
                val debugMainAdapter = DebugMainAdapter(objects, action)
                val mBinding = binding
                if (mBinding != null) {
                    val recyclerView1 = mBinding.recyclerView
                    // setHasFixedSize lets RecyclerView skip measuring itself again when the
                    // adapter contents change.
                    recyclerView1.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
                    recyclerView1.setHasFixedSize(true)
                    recyclerView1.adapter = debugMainAdapter
                }
                val mBinding1 = binding
                if (mBinding1 != null) {
                    val toolbar = mBinding1.toolbar
                    toolbar.setNavigationOnClickListener(ClickHandler(this, 2))
                }
                // This return skips the throw below, which runs only when a required view is
                // missing.
                return
            }
        }
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    companion object {
        const val defaultIndex = 0
    }
}
