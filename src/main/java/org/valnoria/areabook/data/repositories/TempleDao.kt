/*
 * Room DAO for Temple with only the inherited base operations.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import org.valnoria.areabook.data.entities.Temple

@Dao
interface TempleDao : BaseAreaBookIdEntityDao<Temple>
