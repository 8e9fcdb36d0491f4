/*
 * Room DAO for follow-person rows, relying only on inherited sync-entity operations.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import org.valnoria.areabook.data.entities.FollowPerson

@Dao
interface FollowPersonDao : BaseSyncEntityDao<FollowPerson> {
    
}
