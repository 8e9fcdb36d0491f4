/*
 * Checks which stored phone number and email address Person exposes. Each test fills slots on a
 * fresh Person and asserts the derived properties, and the email test then empties slots one by
 * one to watch the choice fall back.
 */
package org.valnoria.areabook.core.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.valnoria.areabook.core.data.dto.people.EmailType
import org.valnoria.areabook.core.data.dto.people.PhoneType
import org.valnoria.areabook.database.entities.Person

/**
 * The number and address the contact buttons use (referral info, nurture texts, privacy notices):
 * Person's PhoneNumberContainer / EmailContainer rules.
 */
class PersonContactRulesTest {

    @Test
    fun aBlankPreferredSlotFallsBackInSlotOrderAndTextsGoToATextableNumber() {
        val person = Person().apply {
            preferredPhone = PhoneType.HOME
            // Whitespace-only counts as empty, so the preferred HOME slot is skipped and calls go
            // to mobile, the next filled slot.
            phoneHome = " "
            phoneMobile = "5511555501"
            phoneWork = "5511555502"
            isPhoneWorkTextable = true
            phoneWorkHasWhatsApp = true
        }

        assertEquals("5511555501", person.phoneNumber)
        assertEquals("5511555502", person.textablePhoneNumber)
        assertEquals("5511555502", person.whatsAppPhoneNumber)
        // The WhatsApp number is not the number a call goes to.
        assertFalse(person.phoneNumberHasWhatsApp)
    }

    @Test
    fun theAddressGoesToTheFilledPreferredSlotElseHomeFamilyWorkOther() {
        val person = Person().apply {
            preferredEmail = EmailType.WORK
            emailFamily = "family@example.org"
            emailWork = "ana@example.org"
        }
        assertEquals("ana@example.org", person.emailAddress)

        person.emailWork = ""
        assertEquals("family@example.org", person.emailAddress)
        assertEquals(listOf("family@example.org"), person.emailAddresses)

        // With every email slot empty the address is null, and since no phone was set the textable
        // number is null as well.
        person.emailFamily = null
        assertNull(person.emailAddress)
        assertNull(person.textablePhoneNumber)
    }
}
