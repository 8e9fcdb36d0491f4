/*
 * Records when a person is available, as one day of the week plus one time of day for a person id.
 * It is synced through BaseSyncEntity, and custom Gson converters handle both enum fields.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter

import java.time.DayOfWeek

import org.valnoria.areabook.core.data.converters.DayOfWeekJsonConverter
import org.valnoria.areabook.core.data.converters.PersonAvailabilityTimeOfDayJsonConverter
import org.valnoria.areabook.core.data.dto.people.PersonAvailabilityTimeOfDay

class PersonAvailability: BaseSyncEntity(), ExternalPersonContainer {

    @Expose
    var personId: String = ""

    @Expose
    @JsonAdapter(DayOfWeekJsonConverter::class)
    var dayOfWeek = DayOfWeek.MONDAY

    @Expose
    @JsonAdapter(PersonAvailabilityTimeOfDayJsonConverter::class)
    var timeOfDay = PersonAvailabilityTimeOfDay.MORNING

    /**
     * Returns the single person id this row references, so ExternalPersonContainer callers can
     * collect it.
     */
    override fun provideExternalPersonIds(): Array<String> {
        return arrayOf(personId)
    }

}
