package org.valnoria.areabook.view.calendar

import com.google.gson.annotations.Expose

/**
 * What a calendar item drag carries, as JSON: which item moves. Both fields are exposed, as the
 * JSON is written and read with only exposed fields.
 */
class CalendarItemIdAndType(
    @Expose val id: String,
    @Expose val type: CalendarItemType,
)
