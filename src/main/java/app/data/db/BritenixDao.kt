/*
 * Declares the Room queries for the britenix_kb_group, britenix_profile and britenix_recent
 * tables. Room generates the implementation. Every method is non-suspend, so each call blocks the
 * thread it runs on.
 */
package app.data.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.bralerix.ui.britenix.data.BritenixKbGroup
import com.bralerix.ui.britenix.data.BritenixProfile
import com.bralerix.ui.britenix.data.BritenixRecent

@Dao
interface BritenixDao {

    /**
     * A conflicting insert is skipped and the stored row is kept, with no exception thrown.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertGroup(group: BritenixKbGroup)

    /**
     * Update only changes a row whose primary key matches; it never inserts a new one.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateGroup(group: BritenixKbGroup)

    /**
     * Delete matches on primary key alone, so the other fields of the passed object may be
     * placeholders.
     */
    @Delete
    fun deleteGroup(group: BritenixKbGroup)

    @Query("SELECT * FROM britenix_kb_group WHERE type = :type")
    fun queryGroups(type: Int): List<BritenixKbGroup>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertProfile(profile: BritenixProfile)

    @Query("SELECT * FROM britenix_profile WHERE type = :type AND unlocked = 1")
    fun queryProfiles(type: Int): List<BritenixProfile>

    @Query("SELECT * FROM britenix_profile WHERE key = :key")
    fun findProfileByKey(key: String): BritenixProfile?

    @Delete
    fun deleteProfile(profile: BritenixProfile)

    @Query("SELECT * FROM britenix_profile WHERE kbGroupKey = :groupKey AND unlocked = 1")
    fun queryProfilesByGroup(groupKey: String): List<BritenixProfile>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertRecent(recent: BritenixRecent)

    /**
     * Newest recentTime comes first.
     */
    @Query("SELECT * FROM britenix_recent WHERE type = :type ORDER BY recentTime DESC")
    fun queryRecents(type: Int): List<BritenixRecent>

    @Delete
    fun deleteRecent(recent: BritenixRecent)
}
