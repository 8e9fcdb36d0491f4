package org.valnoria.areabook.feature.nurture.training

/**
 * Every `when` over this enum in NurtureTrainingVideoTypeKt is exhaustive with no else branch. A
 * new constant will not compile until each of those four properties gives it a value.
 */
enum class NurtureTrainingVideoType {
   Overview,
   NewContacts,
   PrincipleTaughtOrInvitationExtended,
   PeopleTaughtPreviously,
}
