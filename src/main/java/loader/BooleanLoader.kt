package loader

import ads.admob.ViewModelFactory

/**
 * The Boolean branches of the merged [ViewModelFactory] lambda, typed for `lazy`: kind 1 tells
 * whether the "ai_art" feature passes this device's performance threshold.
 */
class BooleanLoader(private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = ViewModelFactory(kind).invoke() as Boolean
}
