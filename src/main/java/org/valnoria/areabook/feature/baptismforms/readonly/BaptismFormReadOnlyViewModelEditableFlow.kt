/*
 * Combines the latest person and convert entry into whether the baptism form may be edited.
 */
package org.valnoria.areabook.feature.baptismforms.readonly

import kotlinx.coroutines.flow.combine
import org.valnoria.areabook.core.data.dto.baptismform.BaptismFormStatus
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus

    private val editableFlow = combine(personFlow, convertFlow) { person, entry ->
        val ownerStatus = person?.ownerStatus
        val formStatus = entry?.status
        // Editing requires both a known owner status and an existing entry.
        if (ownerStatus == null || entry == null) return@combine false

        // Only a primary owner may edit, and only a form that has no status yet or was rejected.
        return@combine ownerStatus == PersonOwnerStatus.PRIMARY && (formStatus == null || formStatus == BaptismFormStatus.REJECTED)
    }
