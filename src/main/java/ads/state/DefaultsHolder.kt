package ads.state

/**
 * Holds no state; its empty companion is its only member.
 */
internal class DefaultsHolder {
    companion object;
}
