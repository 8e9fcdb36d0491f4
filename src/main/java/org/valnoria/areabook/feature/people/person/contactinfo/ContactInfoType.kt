package org.valnoria.areabook.feature.people.person.contactinfo

/**
 * Kinds of contact info a person can hold: phone, email or social profile.
 */
enum class ContactInfoType {
    Phone,
    Email,
    SocialProfile
}
