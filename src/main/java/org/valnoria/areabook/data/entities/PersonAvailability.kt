/*
 * Records one day of the week and one time of day when a person is available, each read through
 * its own JSON adapter, and personId is its sole external person id.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import java.time.DayOfWeek
import org.valnoria.areabook.data.converters.DayOfWeekJsonConverter
import org.valnoria.areabook.data.converters.PersonAvailabilityTimeOfDayJsonConverter
import org.valnoria.areabook.data.dto.people.PersonAvailabilityTimeOfDay

class PersonAvailability : BaseSyncEntity(), ExternalPersonContainer {

    @Expose
    var personId : String = ""

    @Expose
    @JsonAdapter(DayOfWeekJsonConverter::class)
    var dayOfWeek : DayOfWeek = DayOfWeek.MONDAY

    @Expose
    @JsonAdapter(PersonAvailabilityTimeOfDayJsonConverter::class)
    var timeOfDay: PersonAvailabilityTimeOfDay = PersonAvailabilityTimeOfDay.MORNING

    override fun provideExternalPersonIds(): Array<String> {
        return arrayOf(personId)
    }

}
