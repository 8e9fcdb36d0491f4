/*
 * Checks Person.privacyNoticeInfoMessage directly, with only the Robolectric application context
 * and no app started, in three steps on one Person. With nothing set the message is null, and a
 * due date alone gives the needs-to-be-sent line. An UNABLE_TO_SEND status with email delivery
 * gives the emailed line.
 */
package org.valnoria.areabook.core.person

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.core.data.dto.people.PrivacyNoticeDeliveryMethod
import org.valnoria.areabook.core.data.dto.people.PrivacyNoticeStatus
import org.valnoria.areabook.core.extensions.formatMedium
import org.valnoria.areabook.database.entities.Person

/** The privacy notice line the person record shows under the person's contact info. */
@RunWith(RobolectricTestRunner::class)
class PersonRecordRulesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        // Points the process-wide applicationContext at the same context the expected strings are
        // read from.
        org.valnoria.areabook.core.applicationContext = context
    }

    @Test
    fun privacyNoticeLineTellsHowItWasSentOrWhenItIsDue() {
        // Both sides format the date with formatMedium, so the assertions hold in any locale.
        val date = LocalDate.of(2026, 3, 4)
        val person = Person()
        assertNull(person.privacyNoticeInfoMessage)

        person.privacyNoticeDueDate = date
        assertEquals(context.getString(R.string.privacy_notice_needs_to_be_sent_text, date.formatMedium()), person.privacyNoticeInfoMessage)

        // UNABLE_TO_SEND counts as sent, so the delivery method wins over the due date
        person.privacyNoticeStatus = PrivacyNoticeStatus.UNABLE_TO_SEND
        person.privacyNoticeDeliveryMethod = PrivacyNoticeDeliveryMethod.EMAIL
        person.privacyNoticeStatusDate = date
        // The due date set earlier stays on the person for this check.
        assertEquals(context.getString(R.string.privacy_notice_emailed_on_date, date.formatMedium()), person.privacyNoticeInfoMessage)
    }
}
