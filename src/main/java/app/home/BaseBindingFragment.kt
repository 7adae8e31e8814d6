package app.home

import androidx.viewbinding.ViewBinding
import app.fragment.DeferredIntFragment

/**
 * Adds no members and only restricts the binding type to ViewBinding.
 */
abstract class BaseBindingFragment<Bind : ViewBinding> : DeferredIntFragment<Bind>()
