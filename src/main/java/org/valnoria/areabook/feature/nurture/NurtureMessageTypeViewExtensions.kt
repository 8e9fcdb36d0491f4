/*
 * Maps nurture message categories to drawable resource ids for display. A stored category is
 * looked up as a known category by its id, and then one when expression picks the image.
 */
package org.valnoria.areabook.feature.nurture

import androidx.annotation.DrawableRes
import org.valnoria.areabook.core.data.dto.nurture.KnownNurtureMessageCategory
import org.valnoria.areabook.database.entities.NurtureMessageCategory

/**
 * If fromCategoryId gives null for this id, the result is the same image as for Become.
 */
@DrawableRes
fun NurtureMessageCategory.getImageDrawable(): Int =
    KnownNurtureMessageCategory.fromCategoryId(id).getImageDrawable()

@DrawableRes
fun KnownNurtureMessageCategory?.getImageDrawable(): Int = when (this) {
    null,
    KnownNurtureMessageCategory.Become,
    -> R.drawable.become_family

    KnownNurtureMessageCategory.Bible -> R.drawable.become_open_bible

    KnownNurtureMessageCategory.Inspire -> R.drawable.become_jesus_teaching

    KnownNurtureMessageCategory.Prayer -> R.drawable.become_pray

    KnownNurtureMessageCategory.Christ -> R.drawable.become_jesus_white

    KnownNurtureMessageCategory.LocalEvent -> R.drawable.become_service_project

    KnownNurtureMessageCategory.SeasonalEvent -> R.drawable.become_baby_jesus

    KnownNurtureMessageCategory.Transition -> R.drawable.become_connect

    KnownNurtureMessageCategory.BookOfMormon -> R.drawable.become_book_of_mormon

    KnownNurtureMessageCategory.Church -> R.drawable.become_invite_to_church

    // Baptism shares the family image with Become and null, and Referrals and NewContact share the
    // missionaries image.
    KnownNurtureMessageCategory.Baptism -> R.drawable.become_family

    KnownNurtureMessageCategory.Referrals -> R.drawable.become_missionaries

    KnownNurtureMessageCategory.NewContact -> R.drawable.become_missionaries

    KnownNurtureMessageCategory.RequiredCommitments -> R.drawable.become_meeting_with_the_bishop

    KnownNurtureMessageCategory.AdditionalCommitments -> R.drawable.become_primary

    KnownNurtureMessageCategory.Principles -> R.drawable.become_sky

    KnownNurtureMessageCategory.DailyVerse -> R.drawable.become_reading_scriptures
}
