/*
 * Gson-exposed unit numbers and person ids, with optional last-sync timestamps for activities and
 * RSVPs.
 */
package org.valnoria.areabook.core.data.dto.event

import com.google.gson.annotations.Expose

data class PersonUnitInfo(
    @Expose val unitNumbers: List<Long>,
    @Expose val personIds: List<String>,
    @Expose val lastLocalUnitActivitySyncTimestamp: Long?,
    @Expose val lastActivityRsvpSyncTimestamp: Long?,
)
