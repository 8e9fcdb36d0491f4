/*
 * Waits the given time, then opens a text message to the number through the presenter's router. If
 * the number is not one of the found person's numbers, it first arms a record-contact prompt of
 * type TEXT.
 */
package org.valnoria.areabook.view.teachingrecord.profile

import java.util.concurrent.CancellationException

import kotlinx.coroutines.delay

import org.valnoria.areabook.data.dto.ContactType
import org.valnoria.areabook.util.Logs

suspend fun delayedPhoneTextAction(
    contactDelayMillis: Long,
    presenter: TeachingRecordProfilePresenter,
    number: String
) {
    try {
        delay(contactDelayMillis)
        // For example, with a stored number that differs from the given one, contains is false, so
        // the prompt is armed.
        val contactDoesntHavePhone = presenter.foundByPerson?.phoneNumbers?.contains(number) != true

        if (contactDoesntHavePhone) {
            presenter.setShowPromptToRecordOnResumeIfOwnedUncontactedReferral()
            presenter.promptToRecordContactType = ContactType.TEXT
        }
        presenter.teachingRecordRouter.textPhone(number)
    } catch (e: CancellationException) {
        Logs.d("Job cancelled", e)
    } catch (e: Exception) {
        Logs.e("Error delaying action", e)
    }
}
