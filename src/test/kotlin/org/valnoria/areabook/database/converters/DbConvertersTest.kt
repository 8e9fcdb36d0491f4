/*
 * Round-trips values through two database converters. One stores a LocalDate as ISO text and reads
 * a blank string as null; the other stores each EventType as an int.
 */
package org.valnoria.areabook.database.converters

import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.data.dto.event.EventType

@RunWith(RobolectricTestRunner::class)
class DbConvertersTest {

    @Test
    fun localDateRoundTripsAndBlankReadsAsNull() {
        val converter = LocalDateDbConverter()
        // A leap day: the text must name February 29 and parse back to the same date.
        val date = LocalDate.of(2024, 2, 29)
        assertEquals("2024-02-29", converter.localDateToString(date))
        assertEquals(date, converter.fromLocalDateString("2024-02-29"))
        // A blank that is not empty still reads as null instead of failing to parse.
        assertNull(converter.fromLocalDateString(" "))
    }

    @Test
    fun eventTypeStoredAsItsDbValue() {
        val converter = EventTypeDbConverter()
        // Loops over every enum constant, so a type whose int does not map back to it fails here.
        for (type in EventType.values()) {
            assertEquals(type, converter.fromEventTypeId(converter.eventTypeToInt(type)))
        }
    }
}
