/*
 * Goal and actual figures for one key indicator on a date and frequency, with optional lists of
 * potential and recorded entries. The id is a random UUID and the date starts as today.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter

import java.time.LocalDate

import java.util.UUID

import org.valnoria.areabook.data.converters.KeyIndicatorFrequencyJsonConverter
import org.valnoria.areabook.data.converters.LocalDateStringJsonConverter
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency

class KeyIndicatorValue : SyncEntity {

    @Expose
    var keyIndicatorId: Long = 0

    @Expose
    @JsonAdapter(LocalDateStringJsonConverter::class)
    var date: LocalDate = LocalDate.now()

    /**
     * Both counts are nullable, so a missing goal or actual stays null rather than becoming zero.
     */
    @Expose
    var goal: Long? = null

    @Expose
    var actual: Long? = null

    @Expose
    @JsonAdapter(KeyIndicatorFrequencyJsonConverter::class)
    var frequency: KeyIndicatorFrequency = KeyIndicatorFrequency.WEEKLY

    @Expose
    var potentials: List<KeyIndicatorRecord>? = null

    @Expose
    var records: List<KeyIndicatorRecord>? = null
    var prosAreaId: Long = 0

    override var id: String = UUID.randomUUID().toString()

    /**
     * Accepts and discards the sync action.
     */
    override fun setSyncAction(syncAction: SyncAction) {
    }

}
