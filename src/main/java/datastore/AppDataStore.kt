package datastore

/**
 * A named preferences store: its [name] is the file of the shared preferences that are migrated
 * into it (UiEventLambda's last kind) and the name its corruption handler logs (ViewActionLambda's
 * last kind).
 */
class AppDataStore(val name: String)
