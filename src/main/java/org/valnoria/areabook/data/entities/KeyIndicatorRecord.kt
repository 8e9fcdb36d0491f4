/*
 * One person's entry under a key indicator for a date and frequency, with a date that defaults to
 * today. Through provideExternalPersonIds it offers its personId to external-person handling, and
 * loadedPerson can hold the matching Person.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter

import java.time.LocalDate

import java.util.UUID

import org.valnoria.areabook.data.converters.KeyIndicatorFrequencyJsonConverter
import org.valnoria.areabook.data.converters.LocalDateStringJsonConverter
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorRecordType

open class KeyIndicatorRecord : SyncEntity, ExternalPersonContainer {

    override var id: String = UUID.randomUUID().toString()

    @Expose
    var keyIndicatorId: Long = 0

    @Expose
    var personId: String = ""

    @Expose
    var personName: String? = null

    @Expose
    var personStatus: Int = 0

    @Expose
    @JsonAdapter(LocalDateStringJsonConverter::class)
    var date: LocalDate = LocalDate.now()

    @Expose
    @JsonAdapter(KeyIndicatorFrequencyJsonConverter::class)
    var frequency: KeyIndicatorFrequency = KeyIndicatorFrequency.WEEKLY

    var prosAreaId: Long = 0

    var loadedPerson: Person? = null

    var keyIndicatorRecordType: KeyIndicatorRecordType = KeyIndicatorRecordType.ACTUAL

    /**
     * Always a one-element array, even while personId is still its empty default.
     */
    override fun provideExternalPersonIds() = arrayOf(personId)

    /**
     * Accepts and discards the sync action.
     */
    override fun setSyncAction(syncAction: SyncAction) {}

}
