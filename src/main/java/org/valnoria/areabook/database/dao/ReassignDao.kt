/*
 * Room DAO for Reassign that uses only the operations inherited from BaseSyncEntityDao.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import org.valnoria.areabook.database.entities.Reassign

@Dao
interface ReassignDao : BaseSyncEntityDao<Reassign>
