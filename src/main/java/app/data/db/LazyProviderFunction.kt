/*
 * Produces one of three values chosen by index. With 0 it builds the Room database file KBTheme.db
 * with both migrations. With 1 it returns a fixed message string, and with any other index it
 * returns a new ViewModelFactory.
 */
package app.data.db

import androidx.room.Room
import app.galvedex.PartnerEntryViewModel
import app.bootstrap.AppContextHolder
import com.bralerix.data.source.db.AppDatabase

class LazyProviderFunction(val index: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (this.index) {
            0 -> {
                // The !! throws if the application context has not been set before the database is
                // first requested.
                val ctx = AppContextHolder.getInstance().context!!
                val builder = Room.databaseBuilder(ctx, AppDatabase::class.java, "KBTheme.db")
                builder.addMigrations(AppDatabaseMigrations.migration1To2)
                builder.addMigrations(AppDatabaseMigrations.migration3To4)
                builder.build()
            }
            1 -> "Can't open url because webView wasn't clicked"
            else -> PartnerEntryViewModel.ViewModelFactory()
        }
    }
}
