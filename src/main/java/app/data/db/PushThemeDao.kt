/*
 * Room access to theme_push_info: reads every row, inserts while keeping any existing row on
 * conflict, and deletes by primary key.
 */
package app.data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.bralerix.data.source.db.entity.PushThemeDbItem

@Dao
interface PushThemeDao {

    @Query("SELECT * FROM theme_push_info")
    fun getAll(): List<PushThemeDbItem>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(data: PushThemeDbItem)

    @Delete
    fun delete(data: PushThemeDbItem)
}
