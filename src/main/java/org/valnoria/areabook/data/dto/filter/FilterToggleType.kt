/*
 * Lists the on/off filter toggles; each constant's name identifies one toggle.
 */
package org.valnoria.areabook.data.dto.filter

enum class FilterToggleType {
    WITH_EVENTS_TODAY_ONLY,
    ON_PROGRESS_RECORD_ONLY,
    RETURNING_MEMBERS_ONLY,
    UNCONTACTED_REFERRALS_ONLY,
    STREET_ADDRESSES_ONLY,
    PHONE_NUMBERS_ONLY,
    PREVIOUSLY_SCHEDULED_FOR_BAPTISM_ONLY,
    HIDE_DO_NOT_CONTACT,
}
