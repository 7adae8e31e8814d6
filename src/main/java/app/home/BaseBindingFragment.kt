package app.home

import android.viewbinding.base.RootProvider
import app.fragment.DeferredIntFragment

/**
 * Adds no members and only restricts the binding type to RootProvider, the bound of
 * DeferredIntFragment.
 */
abstract class BaseBindingFragment<Bind : RootProvider> : DeferredIntFragment<Bind>()
