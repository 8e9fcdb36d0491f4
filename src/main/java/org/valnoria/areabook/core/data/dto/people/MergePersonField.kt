/*
 * Keys for the text fields a MergePerson stores; HideMemberProgressDate holds a number written as
 * text.
 */
package org.valnoria.areabook.core.data.dto.people

enum class MergePersonField {
    FirstName,
    LastName,
    PhoneMobile,
    PhoneHome,
    PhoneWork,
    PhoneOther,
    EmailHome,
    EmailWork,
    EmailFamily,
    EmailOther,
    Address,
    Baptism,
    Confirmation,
    HideMemberProgressDate,
}
