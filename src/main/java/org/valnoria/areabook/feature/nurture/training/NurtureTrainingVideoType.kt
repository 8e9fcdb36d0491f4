/*
 * Maps each training video type to everything the screen and the view model need: the video played
 * on tap, an analytics label, a thumbnail, and a localized title. All four are extension getters
 * with no backing field, so every read re-runs the when and nothing is cached. The card reads
 * thumbnailUri and title. The view model reads videoUri when it navigates. analyticDescription
 * returns fixed English labels rather than localized ones.
 */
package org.valnoria.areabook.feature.nurture.training

import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.feature.nurture.R
import org.valnoria.areabook.feature.nurture.training.NurtureTrainingVideoType.NewContacts
import org.valnoria.areabook.feature.nurture.training.NurtureTrainingVideoType.Overview
import org.valnoria.areabook.feature.nurture.training.NurtureTrainingVideoType.PeopleTaughtPreviously
import org.valnoria.areabook.feature.nurture.training.NurtureTrainingVideoType.PrincipleTaughtOrInvitationExtended

/**
 * Every `when` over this enum in this file is exhaustive with no else branch. A
 * new constant will not compile until each of those four properties gives it a value.
 */
enum class NurtureTrainingVideoType {
   /**
    * Declaration order does not set display order, because the screen lists its cards explicitly
    * and in a different order.
    */
   Overview,
   NewContacts,
   PrincipleTaughtOrInvitationExtended,
   PeopleTaughtPreviously,
}

/**
 * Each type maps to its own MP4 file. The view model hands this string to VideoRoute only after
 * confirming the device is online.
 */
val NurtureTrainingVideoType.videoUri
   get() = when (this) {
      Overview -> "https://assets.cdn.example/assets/missionary/area-book-nurture-videos/2022-08-0010-overview-of-nurture-feature-in-area-book-planner-360p-eng.mp4"
      NewContacts -> "https://assets.cdn.example/assets/missionary/area-book-nurture-videos/2022-08-0040-connecting-with-new-contacts-360p-eng.mp4"
      PrincipleTaughtOrInvitationExtended -> "https://assets.cdn.example/assets/missionary/area-book-nurture-videos/2022-08-0030-principle-taught-or-invitation-extended-360p-eng.mp4"
      PeopleTaughtPreviously -> "https://assets.cdn.example/assets/missionary/area-book-nurture-videos/2022-08-0020-nurturing-people-taught-previously-360p-eng.mp4"
   }
/**
 * These plain literals do not depend on the device locale, so the same tap yields the same label
 * in every language.
 */
val NurtureTrainingVideoType.analyticDescription
   get() = when (this) {
      Overview -> "Overview"
      NewContacts -> "New Contacts"
      PrincipleTaughtOrInvitationExtended -> "Principle Taught or Invitation Extended"
      PeopleTaughtPreviously -> "People Taught Previously"
   }
/**
 * Passed to VideoCard as its data, so this image is what the card displays before any tap.
 */
val NurtureTrainingVideoType.thumbnailUri
   get() = when (this) {
      Overview -> "https://images.cdn.example/images/videos/missionary/area-book-nurture-videos/2022-08-0010-overview-of-nurture-feature-in-area-book-planner-590x332-video.jpg"
      NewContacts -> "https://images.cdn.example/images/videos/missionary/area-book-nurture-videos/2022-08-0040-connecting-with-new-contacts-590x332-video.jpg"
      PrincipleTaughtOrInvitationExtended -> "https://images.cdn.example/images/videos/missionary/area-book-nurture-videos/2022-08-0030-principle-taught-or-invitation-extended-590x332-video.jpg"
      PeopleTaughtPreviously -> "https://images.cdn.example/images/videos/missionary/area-book-nurture-videos/2022-08-0020-nurturing-people-taught-previously-590x332-video.jpg"
   }
/**
 * The when only selects a resource id. toResourceString is applied once to whichever id is chosen,
 * so all four branches share a single conversion.
 */
val NurtureTrainingVideoType.title get() = when (this) {
   Overview -> R.string.nurture_training_video_overview
   NewContacts -> R.string.nurture_training_video_new_contacts
   PrincipleTaughtOrInvitationExtended -> R.string.nurture_training_video_principle_taught_or_invitation_extended
   PeopleTaughtPreviously -> R.string.nurture_training_video_people_taught_previously
}.toResourceString()
