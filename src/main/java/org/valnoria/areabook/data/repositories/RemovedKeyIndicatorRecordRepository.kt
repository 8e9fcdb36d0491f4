/*
 * Repository for removed key indicator records built on the sync-entity base, exposing the DAO's
 * record lookup under its own name.
 */
package org.valnoria.areabook.data.repositories

import java.time.LocalDate

import javax.inject.Inject

import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorRecordType
import org.valnoria.areabook.data.entities.RemovedKeyIndicatorRecord

class RemovedKeyIndicatorRecordRepository @Inject constructor()
    : BaseSyncEntityRepository<RemovedKeyIndicatorRecord>
        (RemovedKeyIndicatorRecord::class.java) {
    override fun getDao(): RemovedKeyIndicatorRecordDao =
        AreaBookDatabaseService.database.removedKeyIndicatorRecordDao

    /**
     * Forwards every argument by name to findRemovedRecord and returns its result, which is null
     * when no record matches; with a null personUuid, only records without a uuid can match.
     */
    suspend fun findRemovedKeyIndicatorRecord(areaId: Long, date: LocalDate, frequency: KeyIndicatorFrequency, type: KeyIndicatorRecordType, personUuid: String?, personId: Long?)
        = getDao().findRemovedRecord(areaId = areaId, date = date, frequency = frequency, type = type, personUuid = personUuid, personId = personId)
}
