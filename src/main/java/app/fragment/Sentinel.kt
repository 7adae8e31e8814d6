/*
 * Declares an empty class whose instances differ only by identity.
 */
package app.fragment

class Sentinel
