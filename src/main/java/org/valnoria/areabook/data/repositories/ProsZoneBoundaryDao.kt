/*
 * Room DAO for zone boundaries with only the inherited id-entity operations.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao

import org.valnoria.areabook.data.entities.ProsZoneBoundary

@Dao
interface ProsZoneBoundaryDao: BaseAreaBookIdEntityDao<ProsZoneBoundary>
