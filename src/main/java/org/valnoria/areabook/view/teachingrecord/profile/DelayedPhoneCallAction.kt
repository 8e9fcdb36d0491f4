/*
 * Waits the given time, then starts a phone call to the number through the presenter's router. If
 * the number is not one of the found person's numbers, it first arms a record-contact prompt of
 * type PHONE.
 */
package org.valnoria.areabook.view.teachingrecord.profile

import java.util.concurrent.CancellationException

import kotlinx.coroutines.delay

import org.valnoria.areabook.data.dto.ContactType
import org.valnoria.areabook.util.Logs

suspend fun delayedPhoneCallAction(
    contactDelayMillis: Long,
    presenter: TeachingRecordProfilePresenter,
    number: String,
) {
    try {
        delay(contactDelayMillis)
        // A null person or a null number list makes the comparison with true fail, so the prompt
        // is armed.
        val contactDoesntHavePhone = presenter.foundByPerson?.phoneNumbers?.contains(number) != true

        if (contactDoesntHavePhone) {
            presenter.setShowPromptToRecordOnResumeIfOwnedUncontactedReferral()
            presenter.promptToRecordContactType = ContactType.PHONE
        }
        presenter.teachingRecordRouter.callPhone(number)
    } catch (e: CancellationException) {
        Logs.d("Job cancelled", e)
    } catch (e: Exception) {
        Logs.e("Error delaying action", e)
    }
}
