/*
 * Records one planning-suggestion event for a person: which suggestion it was, what kind of log
 * entry it is, and an optional snooze choice. Each enum goes through its own JSON converter, and
 * every field except id and personId may be null.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter

import java.util.UUID

import org.valnoria.areabook.core.data.converters.PlanningSuggestionLogTypeJsonConverter
import org.valnoria.areabook.core.data.converters.PlanningSuggestionTypeJsonConverter
import org.valnoria.areabook.core.data.converters.TemporalTimeTypeJsonConverter
import org.valnoria.areabook.core.data.dto.calendar.TemporalTimeType
import org.valnoria.areabook.core.data.dto.suggestions.PlanningSuggestionLogType
import org.valnoria.areabook.core.data.dto.suggestions.PlanningSuggestionType

class PersonPlanningSuggestionLog : AreaBookStringIdEntity {

    /**
     * Each new instance gets a fresh random UUID string, so logs created locally have distinct
     * ids; an id read from JSON replaces it.
     */
    @Expose
    override var id: String = UUID.randomUUID().toString()

    @Expose
    var personId: String = ""

    @Expose
    var creationDate: Long? = null

    @Expose
    @JsonAdapter(PlanningSuggestionTypeJsonConverter::class)
    var planningSuggestionType: PlanningSuggestionType? = null

    @Expose
    @JsonAdapter(PlanningSuggestionLogTypeJsonConverter::class)
    var planningSuggestionLogType: PlanningSuggestionLogType? = null

    @Expose
    @JsonAdapter(TemporalTimeTypeJsonConverter::class)
    var snoozeOptionType: TemporalTimeType? = null

}
