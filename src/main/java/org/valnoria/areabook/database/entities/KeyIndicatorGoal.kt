/*
 * Holds a goal number for one key indicator, tied to a date and a frequency, along with lists of
 * potential records added and removed; KeyIndicatorsRequest carries a list of these. Fields marked
 * @Expose take part in Gson output when Gson is set to require that mark, so the locally generated
 * id stays out.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import java.time.LocalDate
import java.util.UUID
import org.valnoria.areabook.core.data.converters.KeyIndicatorFrequencyJsonConverter
import org.valnoria.areabook.core.data.converters.LocalDateStringJsonConverter
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency

class KeyIndicatorGoal : SyncEntity, RealTimeSyncable {
    override var id: String = UUID.randomUUID().toString()

    @Expose
    override var lastUpdatedTimestamp: Long? = null

    @Expose
    var keyIndicatorId: Long? = null

    @JsonAdapter(LocalDateStringJsonConverter::class)
    @Expose
    var date: LocalDate? = null

    @JsonAdapter(KeyIndicatorFrequencyJsonConverter::class)
    @Expose
    var frequency: KeyIndicatorFrequency = KeyIndicatorFrequency.WEEKLY

    @Expose
    var potentialsAdded: MutableList<KeyIndicatorRecord> = mutableListOf()

    @Expose
    var potentialsRemoved: MutableList<RemovedKeyIndicatorRecord> = mutableListOf()

    @Expose
    var goal: Long? = null

    override fun setSyncAction(syncAction: SyncAction) {
        // do nothing
    }
}
