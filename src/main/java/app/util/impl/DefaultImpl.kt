/*
 * Declares an internal KeyboardLayout implementation without members of its own.
 */
package app.util.impl

internal class Impl : KeyboardLayout
