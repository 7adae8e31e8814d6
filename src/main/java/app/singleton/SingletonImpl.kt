/*
 * Declares an empty SingletonListener implementation, which Singleton.ensureCached creates lazily.
 */
package app.singleton

class SingletonImpl : Singleton.SingletonListener
