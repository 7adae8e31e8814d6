package c0

import java.util.concurrent.ConcurrentHashMap

/**
 * A set that several threads may add to and remove from at once (MaxAdWrapper keeps the ids of
 * the ads on screen in it).
 */
class ConcurrentSet<E> : MutableSet<E> by ConcurrentHashMap.newKeySet<E>()
