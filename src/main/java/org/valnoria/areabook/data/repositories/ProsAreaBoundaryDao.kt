/*
 * Room DAO for ProsAreaBoundary declaring no queries beyond BaseAreaBookIdEntityDao.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import org.valnoria.areabook.data.entities.ProsAreaBoundary

@Dao
interface ProsAreaBoundaryDao : BaseAreaBookIdEntityDao<ProsAreaBoundary> {

}
