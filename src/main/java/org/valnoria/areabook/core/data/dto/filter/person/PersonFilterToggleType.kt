/*
 * Enumerates ten person filter toggles. Entries carry no data, so only their names and order tell
 * them apart.
 */
package org.valnoria.areabook.core.data.dto.filter.person

enum class PersonFilterToggleType {
    WithEventsTodayOnly,
    WithFutureEventsOnly,
    WithInPersonEventsOnly,
    WithoutFutureEventsOnly,
    OnProgressRecordOnly,
    UncontactedReferralsOnly,
    PreviouslyScheduledForBaptismOnly,
    UnbaptizedWithChurchRecordOnly,
    HideDoNotContact,
    IncludePeopleAssignedToOtherAreas,
}
