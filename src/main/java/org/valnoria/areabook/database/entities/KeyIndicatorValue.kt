/*
 * Pairs a goal and an actual count for one key indicator over a period that starts at date and
 * whose length follows frequency, along with the records and potentials behind them. getDateRange
 * turns date and frequency into the bounds of that period.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import java.time.LocalDate
import java.util.UUID
import org.valnoria.areabook.core.data.converters.KeyIndicatorFrequencyJsonConverter
import org.valnoria.areabook.core.data.converters.LocalDateStringJsonConverter
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.extensions.getEndOfMissionaryMonth
import org.valnoria.areabook.core.extensions.getEndOfMissionaryWeek

class KeyIndicatorValue : SyncEntity {
    override var id: String = UUID.randomUUID().toString()

    @Expose
    var keyIndicatorId: Long = 0

    @JsonAdapter(LocalDateStringJsonConverter::class)
    @Expose
    var date: LocalDate = LocalDate.now()

    @JsonAdapter(KeyIndicatorFrequencyJsonConverter::class)
    @Expose
    var frequency: KeyIndicatorFrequency = KeyIndicatorFrequency.WEEKLY

    var prosAreaId: Long = 0

    @Expose
    var goal: Long? = null

    @Expose
    var actual: Long? = null

    @Expose
    var records: List<KeyIndicatorRecord>? = null

    @Expose
    var potentials: List<KeyIndicatorRecord>? = null

    override fun setSyncAction(syncAction: SyncAction) {
        // do nothing
    }

    /**
     * Returns one date for DAILY, and two (start, then the end from the missionary week or month
     * extension) for WEEKLY and MONTHLY, so callers must handle both sizes. As a when expression
     * over the enum, it stops compiling if a frequency is added without a branch.
     */
    fun getDateRange(): List<LocalDate> = when(frequency) {
        KeyIndicatorFrequency.DAILY -> listOf(date)
        KeyIndicatorFrequency.WEEKLY -> listOf(date, date.getEndOfMissionaryWeek())
        KeyIndicatorFrequency.MONTHLY -> listOf(date, date.getEndOfMissionaryMonth())
    }
}
