/*
 * Checks that phone, email and social media each hold an entry with a non-blank value.
 */
package org.valnoria.areabook.feature.people.person.contactinfo

/**
 * An empty list, or one holding only whitespace values, yields false.
 */
internal fun hasRecordedNurturingContactInfo(
    phoneNumbers: List<ContactInfoTypeChoiceValue>,
    emails: List<ContactInfoTypeChoiceValue>,
    socialMedias: List<ContactInfoTypeChoiceValue>
): Boolean =
    phoneNumbers.any { numberState -> numberState.value.isNotBlank() } &&
        emails.any { emailState -> emailState.value.isNotBlank() } &&
        socialMedias.any { socialState -> socialState.value.isNotBlank() }
