/*
 * An empty class with an empty companion object, holding no state or behavior.
 */
package ads.state

class DefaultsHolder {
    companion object;
}
