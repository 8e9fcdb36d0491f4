/*
 * Room DAO for MissionBoundary, with only the inherited base operations.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import org.valnoria.areabook.data.entities.MissionBoundary

@Dao
interface MissionBoundaryDao : BaseAreaBookIdEntityDao<MissionBoundary>
