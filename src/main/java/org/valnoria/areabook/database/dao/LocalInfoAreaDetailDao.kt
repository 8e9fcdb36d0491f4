/*
 * Exposes only the inherited base operations for local-info area detail rows.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import org.valnoria.areabook.database.entities.LocalInfoAreaDetail

@Dao
interface LocalInfoAreaDetailDao : BaseDao<LocalInfoAreaDetail>
