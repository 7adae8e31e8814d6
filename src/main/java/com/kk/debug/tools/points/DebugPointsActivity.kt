/*
 * Screen that saves a number typed into a text field as total points through DebugConfigReader, or
 * calls reStay and then closes itself. The field starts at zero, and each action shows a short
 * toast.
 */
package com.kk.debug.tools.points

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import databinding.PointsBinding
import debug.tools.DebugConfigReader

class DebugPointsActivity : AppCompatActivity() {
    lateinit var binding: PointsBinding

    companion object {
        const val initialValue = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PointsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        val preferences = DebugConfigReader.preferences
        binding.editText.setText(initialValue.toString())

        binding.save.setOnClickListener {
            val text = binding.editText.text.toString().trim()
            // Input is trimmed first, so "  42 " is saved as 42, while blank or non-numeric text
            // such as "12a" is saved as 0.
            val points = text.toIntOrNull() ?: 0
            DebugConfigReader.saveTotalPoints(points)
            Toast.makeText(this, "Total points saved: $points", Toast.LENGTH_SHORT).show()
        }

        binding.reStay.setOnClickListener {
            DebugConfigReader.reStay()
            Toast.makeText(this, "ReStay completed", Toast.LENGTH_SHORT).show()
            finish()
        }
    }
}
