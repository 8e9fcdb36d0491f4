/*
 * Waits the given time, then opens an email to the address through the presenter's router. If the
 * address is not one of the found person's addresses, it first arms a record-contact prompt of
 * type EMAIL.
 */
package org.valnoria.areabook.view.teachingrecord.profile

import java.util.concurrent.CancellationException

import kotlinx.coroutines.delay

import org.valnoria.areabook.data.dto.ContactType
import org.valnoria.areabook.util.Logs

suspend fun delayedEmailAction(
    contactDelayMillis: Long,
    presenter: TeachingRecordProfilePresenter,
    email: String,
) {
    try {
        delay(contactDelayMillis)
        // A missing person or a missing address list also makes this true, so the prompt is armed
        // then too.
        val contactDoesntHaveEmail = presenter.foundByPerson?.emailAddresses?.contains(email) != true

        if (contactDoesntHaveEmail) {
            presenter.setShowPromptToRecordOnResumeIfOwnedUncontactedReferral()
            presenter.promptToRecordContactType = ContactType.EMAIL
        }
        presenter.teachingRecordRouter.sendEmail(email)
    } catch (e: CancellationException) {
        Logs.d("Job cancelled", e)
    } catch (e: Exception) {
        Logs.e("Error delaying action", e)
    }
}
