package tortetro

import android.text.Editable
import android.text.TextWatcher
import app.ui.binding.SolreRaEditBinding
import com.bralerix.widget.ViewVisibilityUtils

class SuggestInputWatcher(val binding: SolreRaEditBinding, val module:ExtraSolreRaEditModule):
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Only flips on a change of state. Whitespace-only text counts as empty, and the
        // suggestions show while the input is empty.
        if (binding.textTwo.isEnabled && (s == null || s.isBlank())) {
            binding.textTwo.isEnabled = false
            binding.textTwo.alpha = 0.5f
            ViewVisibilityUtils.show(binding.llSuggested)
        } else if (!binding.textTwo.isEnabled && s != null && !s.isBlank()) {
            binding.textTwo.isEnabled = true
            binding.textTwo.alpha = 1f
            ViewVisibilityUtils.hide(binding.llSuggested)
        }

        // Redraws the counter only when the length changes, e.g. "12/1000". Nothing here limits
        // input to 1000.
        if (s != null && s.length != module.getTextCount()) {
            module.setTextCount(s.length)
            binding.textOne.text = String.format("%s/1000", s.length)
        }
    }
}
