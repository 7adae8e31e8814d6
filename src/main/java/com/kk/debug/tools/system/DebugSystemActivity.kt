/*
 * Screen that lists debug items from DebugSystemViewModel in a vertical RecyclerView with
 * dividers, and shows a loading bar while loading. The adapter starts empty and gets a new item
 * list each time the view model's debugItems emits. The loading value shows or hides the bar.
 */
package com.kk.debug.tools.system

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import databinding.SystemBinding
import app.debug.ui.DebugItemAdapter
import debugsystem.DebugSystemViewModel

class DebugSystemActivity : AppCompatActivity() {
    lateinit var binding: SystemBinding

    private val viewModel: DebugSystemViewModel by viewModels()

    lateinit var listAdapter: DebugItemAdapter

    companion object {
        const val initialValue = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SystemBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setTitle("Debug System")
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }


        // The adapter starts empty so it can be attached before any data arrives, and the trailing
        // lambda returns false for any input.
        listAdapter = DebugItemAdapter(emptyList()) { false }

        binding.recyclerView.apply {
            addItemDecoration(
                DividerItemDecoration(
                    this@DebugSystemActivity,
                    DividerItemDecoration.VERTICAL
                )
            )
            setHasFixedSize(true)
            adapter = listAdapter
        }


        // Both observers are bound to this activity's lifecycle, so their updates stop once it is
        // destroyed.
        viewModel.debugItems.observe(this) { items ->
            listAdapter.items = items
        }
        viewModel.loading.observe(this) { isLoading ->
            binding.loadingBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }
}
