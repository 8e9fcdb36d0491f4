package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.database.entities.SendReason

@Dao
interface SendReasonDao : BaseAreaBookIdEntityDao<SendReason> {

    /**
     * Equal descriptions leave those rows in no defined order.
     */
    @Query("SELECT * FROM SendReason ORDER BY description")
    fun findAllFlow(): Flow<List<SendReason>>

}
