/*
 * Keeps a set of activity class names, seeded with one entry on construction.
 */
package raltetor

class AdActivityRegistry {

    val activityNames: HashSet<String> = HashSet<String>()

    init {
        activityNames.add("com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity")
    }

    companion object
}
