/*
 * Exposes every SavedFilter row, unfiltered and in no set order, as a Flow.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.database.entities.SavedFilter

@Dao
interface SavedFilterDao: BaseSyncEntityDao<SavedFilter> {

    @Query("SELECT * FROM SavedFilter")
    fun findAllFlow(): Flow<List<SavedFilter>?>

}
