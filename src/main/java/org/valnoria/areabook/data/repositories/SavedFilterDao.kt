/*
 * Room DAO for SavedFilter, adding nothing to the inherited BaseSyncEntityDao operations.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import org.valnoria.areabook.data.entities.SavedFilter

@Dao
interface SavedFilterDao : BaseSyncEntityDao<SavedFilter> {

}
