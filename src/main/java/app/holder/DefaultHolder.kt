/*
 * Declares a member-less singleton object whose one shared instance serves as a value.
 */
package app.holder

object DefaultHolder
