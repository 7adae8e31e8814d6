package serialization

/** Marks a field that the app's Gson leaves out of its JSON. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class Exclude
