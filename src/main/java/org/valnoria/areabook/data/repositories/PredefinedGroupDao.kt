/*
 * Room DAO for PredefinedGroup adding nothing to BaseAreaBookIdEntityDao.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import org.valnoria.areabook.data.entities.PredefinedGroup

@Dao
interface PredefinedGroupDao: BaseAreaBookIdEntityDao<PredefinedGroup>
