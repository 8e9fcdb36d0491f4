/*
 * Provides navigation targets and the per-screen inputs the principles presenter reads. personId,
 * confirmationDate, privacyLevel and personProgressData drive loading and tap handling; the
 * presenter never reads ownerStatus.
 */
package org.valnoria.areabook.view.teachingrecord.progress.principles

import java.time.LocalDate
import org.valnoria.areabook.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus

interface PrinciplesRouter {

    fun moveToAddEventInPastForPersonAndPrinciple(personId: String, teachingItemId: String, principleName: String?)

    fun moveToEvent(eventId: String)

    fun moveToPrinciplesFilter()

    val personId: String

    val confirmationDate: LocalDate?

    val privacyLevel: PrivacyLevel?

    val personProgressData: Boolean

    val ownerStatus: PersonOwnerStatus
}
