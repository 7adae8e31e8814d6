/*
 * Keeps the edit panel's confirm button and suggestion area in step with the typed text, and shows
 * the length as n/1000.
 */
package tortetro

import android.text.Editable
import android.text.TextWatcher
import app.ui.binding.ExtraSolreRaEditBinding
import com.bralerix.widget.ViewVisibilityUtils

class SuggestInputWatcher(val binding: ExtraSolreRaEditBinding, val module:ExtraSolreRaEditModule):
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Acts only on a change of state. Blank text disables and dims the button and shows the
        // suggestions, and non-blank text does the reverse, so repeated keystrokes do no extra
        // work.
        if (binding.tvOk.isEnabled && (s == null || s.isBlank())) {
            binding.tvOk.isEnabled = false
            binding.tvOk.alpha = 0.5f
            ViewVisibilityUtils.show(binding.llSuggested)
        } else if (!binding.tvOk.isEnabled && s != null && !s.isBlank()) {
            binding.tvOk.isEnabled = true
            binding.tvOk.alpha = 1f
            ViewVisibilityUtils.hide(binding.llSuggested)
        }

        if (s != null && s.length != module.textCount) {
            module.textCount = s.length
            binding.tvCount.text = String.format("%s/1000", s.length)
        }
    }
}
