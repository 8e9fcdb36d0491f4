/*
 * Maps event statuses to the one-letter strings stored in the database and back again, and reads
 * any stored string it does not recognise as UNREPORTED.
 */
package org.valnoria.areabook.data.entities

import org.valnoria.areabook.data.db.DatabaseValue

/**
 * Represents the status of the event
 */
enum class EventStatus : DatabaseValue<String> {
    HAPPENED,
    MISSED,
    UNREPORTED;

    override fun toDbValue(): String = when(this) {
        HAPPENED -> EVENT_STATUS_HAPPENED_DB_VALUE
        MISSED -> EVENT_STATUS_MISSED_DB_VALUE
        UNREPORTED -> EVENT_STATUS_UNREPORTED_DB_VALUE
    }
}

const val EVENT_STATUS_HAPPENED_DB_VALUE = "H"
const val EVENT_STATUS_MISSED_DB_VALUE = "M"
const val EVENT_STATUS_UNREPORTED_DB_VALUE = "U"

/**
 * Reverse of toDbValue: "M" gives MISSED, while an unknown value such as "X" falls back to
 * UNREPORTED.
 */
fun String.fromDbValueToEventStatus() =
    when(this) {
        EVENT_STATUS_HAPPENED_DB_VALUE -> EventStatus.HAPPENED
        EVENT_STATUS_MISSED_DB_VALUE -> EventStatus.MISSED
        EVENT_STATUS_UNREPORTED_DB_VALUE -> EventStatus.UNREPORTED
        else -> EventStatus.UNREPORTED
    }
