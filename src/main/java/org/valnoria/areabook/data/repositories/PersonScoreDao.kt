/*
 * Room DAO for PersonScore that adds no queries beyond those of BaseSyncEntityDao.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import org.valnoria.areabook.data.entities.PersonScore

@Dao
interface PersonScoreDao : BaseSyncEntityDao<PersonScore>
