/*
 * Enumerates info banner kinds as plain constants, with no attached text or data.
 */
package org.valnoria.areabook.domain.analytics.teachingrecord

enum class InfoBannerType {
    Archived,
    ConvertDataEntry,
    NotTeaching,
    UnContactedReferral,
    ScheduledBaptism,
    NoConfirmationDate,
    Merge,
    SendPrivacyNotice,
    PendingPrivacyNotice,
    SetCountry,
    RecordWillBeDeleted,
    Nurture,
}
