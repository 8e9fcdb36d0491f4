/*
 * Tells whether any phone number with a non-blank value is marked for WhatsApp.
 */
package org.valnoria.areabook.feature.people.person.contactinfo

internal fun hasWhatsAppChecked(phoneNumbers: List<ContactInfoTypeChoiceValue>): Boolean {
    val populatedPhoneNumbers = phoneNumbers.filter { phoneNumberState ->
        phoneNumberState.value.isNotBlank()
    }
    // A checked box on a blank number is ignored.
    return populatedPhoneNumbers.isNotEmpty() && populatedPhoneNumbers.any { phoneNumberState ->
        phoneNumberState.hasWhatsAppCheckboxChecked
    }
}
