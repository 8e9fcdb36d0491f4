/*
 * Goal for one key indicator on a date and frequency, with lists of records added to and removed
 * from its potentials. The id is a random UUID string.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter

import java.time.LocalDate

import java.util.UUID

import org.valnoria.areabook.data.converters.KeyIndicatorFrequencyJsonConverter
import org.valnoria.areabook.data.converters.LocalDateStringJsonConverter
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency

class KeyIndicatorGoal : SyncEntity {

    override var id: String = UUID.randomUUID().toString()

    @Expose
    var keyIndicatorId: Long? = null

    @Expose
    @JsonAdapter(LocalDateStringJsonConverter::class)
    var date: LocalDate? = null

    @Expose
    var goal: Long? = null

    @Expose
    @JsonAdapter(KeyIndicatorFrequencyJsonConverter::class)
    var frequency: KeyIndicatorFrequency = KeyIndicatorFrequency.WEEKLY

    /**
     * Both lists start empty and mutable, so code can add entries directly without creating a list
     * first.
     */
    @Expose
    var potentialsAdded: MutableList<KeyIndicatorRecord> = mutableListOf()

    @Expose
    var potentialsRemoved: MutableList<RemovedKeyIndicatorRecord> = mutableListOf()

    /**
     * Accepts and discards the sync action.
     */
    override fun setSyncAction(syncAction: SyncAction) {
    }

}
