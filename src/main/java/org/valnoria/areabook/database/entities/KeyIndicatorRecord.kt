/*
 * Describes one person or event counted against a key indicator on a date, plus display data
 * attached later. Exposed fields form the Gson payload; keyIndicatorRecordType, prosAreaId and the
 * loaded* fields are never marked for it and are filled in locally.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import java.time.LocalDate
import java.util.UUID
import org.valnoria.areabook.core.data.converters.KeyIndicatorFrequencyJsonConverter
import org.valnoria.areabook.core.data.converters.LocalDateStringJsonConverter
import org.valnoria.areabook.core.data.dto.event.EventInfo
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorRecordType

open class KeyIndicatorRecord : SyncEntity, ExternalPersonContainer {
    override var id: String = UUID.randomUUID().toString()

    @Expose
    var personId: String = ""

    @Expose
    var eventId: String = ""

    @Expose
    var keyIndicatorId: Long = 0

    @JsonAdapter(LocalDateStringJsonConverter::class)
    @Expose
    var date: LocalDate = LocalDate.now()

    @JsonAdapter(KeyIndicatorFrequencyJsonConverter::class)
    @Expose
    var frequency: KeyIndicatorFrequency = KeyIndicatorFrequency.WEEKLY

    var keyIndicatorRecordType: KeyIndicatorRecordType = KeyIndicatorRecordType.ACTUAL

    @Expose
    var personName: String? = null

    @Expose
    var personStatus: Int = 0

    var prosAreaId: Long = 0

    @Expose
    var eventTitle: String? = null

    var loadedPerson: Person? = null

    var loadedProsAreaName: String? = null

    var loadedEvent: Event? = null

    var loadedEventInfo: EventInfo? = null

    override fun setSyncAction(syncAction: SyncAction) {
        // do nothing
    }

    /**
     * Hands back at most one id: personId when it has any non-blank character, otherwise an empty
     * array, so the default "" or "  " yields no ids.
     */
    override fun provideExternalPersonIds(): Array<String> {
        return if (personId.isNotBlank()) arrayOf(personId) else emptyArray()
    }
}
