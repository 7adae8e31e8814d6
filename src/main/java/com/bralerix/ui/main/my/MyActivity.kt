/*
 * Hosts MyFragment in fragment_container, with ActivityHelper setting up the status bar and
 * ActivityMineBinding supplying the root view.
 */
package com.bralerix.ui.main.my

import androidx.viewbinding.ViewBinding
import android.os.Bundle
import androidx.fragment.app.commit
import app.ui.binding.ActivityMineBinding
import base.compat.BaseCompatActivity
import android.viewbinding.base.RootProvider
import com.ikeyboard.theme.thunder.neon.wolf.R
import e90.ActivityHelper

class MyActivity: BaseCompatActivity<ViewBinding>() {
    companion object {}

    override fun initStatusBar() {
        ActivityHelper.setupStatusBar(this)
    }

    override fun createBinding(): RootProvider {
        return ActivityMineBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // Adding only when the container is empty stops a restored fragment from getting a second
        // copy on recreation, and allowStateLoss lets the commit run after state is saved.
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) supportFragmentManager.commit(allowStateLoss = true) {
            val fragment = MyFragment()
            fragment.arguments = Bundle()
            add(R.id.fragment_container, fragment, fragment.tag)
        }
    }
}
