/*
 * Lists the kinds of info banner on a teaching record; TeachingRecordTapBannerAnalyticEvent
 * reports the constant's name, so renaming a constant changes the reported value.
 */
package org.valnoria.areabook.feature.teachingrecord.analytics

enum class InfoBannerType {
  ConvertDataEntry,
  NotTeaching,
  UnContactedReferral,
  EnglishLearner,
  ScheduledBaptism,
  NoConfirmationDate,
  Merge,
  SendPrivacyNotice,
  PendingPrivacyNotice,
  SetCountry,
  RecordWillBeDeleted,
  Nurture,
  NurtureTeachingItems,
  NurtureNewContact,
}
