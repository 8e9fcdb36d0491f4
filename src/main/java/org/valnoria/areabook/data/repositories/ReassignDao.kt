/*
 * Room DAO for reassignments with only the inherited sync-entity operations.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao

import org.valnoria.areabook.data.entities.Reassign

@Dao
interface ReassignDao: BaseSyncEntityDao<Reassign>
