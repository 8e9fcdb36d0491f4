/*
 * Models why a person is removed as a serializable, closed set of cases and maps each case to an
 * analytics label. Only the stop-teaching case carries data: a PersonStatus, whose own label it
 * reuses.
 */
package org.valnoria.areabook.core.data.dto.people

import java.io.Serializable

sealed class DeletePersonReason : Serializable {
    data object Unknown : DeletePersonReason()
    data class StopTeaching(val status: PersonStatus) : DeletePersonReason()
    data object DoNotContact : DeletePersonReason()
    data object Duplicate : DeletePersonReason()
    data object Other : DeletePersonReason()
}

/**
 * The when covers every sealed subtype, so adding a new subtype will not compile until it gets a
 * label here.
 */
val DeletePersonReason.analyticDescription: String
    get() = when (this) {
        is DeletePersonReason.Unknown -> ""
        is DeletePersonReason.StopTeaching -> status.analyticDescription
        is DeletePersonReason.DoNotContact -> "Do Not Contact"
        is DeletePersonReason.Duplicate -> "Duplicate"
        is DeletePersonReason.Other -> "Other"
    }
