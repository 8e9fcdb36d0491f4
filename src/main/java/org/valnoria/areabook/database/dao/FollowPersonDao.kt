/*
 * Room lookups of one FollowPerson row by its string id, either once, giving null if absent, or as
 * a re-emitting Flow.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.database.entities.FollowPerson

@Dao
interface FollowPersonDao : BaseSyncEntityDao<FollowPerson> {

    @Query("SELECT * FROM FollowPerson WHERE id=:id")
    fun findByIdFlow(id: String): Flow<FollowPerson?>

    @Query("SELECT * FROM FollowPerson WHERE id=:id")
    fun findById(id: String): FollowPerson?

}
