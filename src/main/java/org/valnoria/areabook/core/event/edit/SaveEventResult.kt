/*
 * Holds a saved event together with flags for where to go next.
 */
package org.valnoria.areabook.core.event.edit

import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.database.entities.Person

class SaveEventResult(
    val event: Event,
    val moveToNurture: Boolean,
    moveToReferralFeedback: Boolean,
    referralFeedbackPerson: Person?,
) {
    /**
     * The person is kept only when moveToReferralFeedback is true and is otherwise null, so
     * callers need to test only this field.
     */
    val moveToReferralFeedbackPerson = if (moveToReferralFeedback) referralFeedbackPerson else null
}
