package com.unity3d.services.core.di

/**
 * The loader callback that ParallaxRenderer's init builds from itself with kind 2 and keeps in its
 * LoaderState. Nothing in the program reads or invokes it, so it only holds what it was built with.
 */
class o1_2(@JvmField val target: Any, @JvmField val kind: Int)
