/*
 * Room DAO for LocalInfoAreaDetail that adds nothing to BaseDao's inherited operations.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import org.valnoria.areabook.data.entities.LocalInfoAreaDetail

@Dao
interface LocalInfoAreaDetailDao : BaseDao<LocalInfoAreaDetail>
