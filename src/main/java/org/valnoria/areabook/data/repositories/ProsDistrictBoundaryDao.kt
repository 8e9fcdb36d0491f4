/*
 * Room DAO for district boundaries with only the inherited id-entity operations.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao

import org.valnoria.areabook.data.entities.ProsDistrictBoundary

@Dao
interface ProsDistrictBoundaryDao: BaseAreaBookIdEntityDao<ProsDistrictBoundary>
