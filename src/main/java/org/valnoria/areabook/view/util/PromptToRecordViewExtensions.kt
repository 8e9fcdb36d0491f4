/*
 * Shows short snackbar prompts anchored to any view, each with a 6000 ms duration and the
 * snackbar_button color applied to its action text. Three of the prompts add a Yes action that
 * calls back into the caller's handler, and the reminder and thanks messages are informational
 * only. Message text is resolved from resources with the person's name or content names filled in.
 */
package org.valnoria.areabook.view.util

import android.view.View

import com.google.android.material.snackbar.Snackbar

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.core.strings.toResourceString

/**
 * Tapping Yes only runs the handler; dismissing or ignoring the snackbar calls nothing.
 */
internal fun View.showPromptToRecordContactAttempt(personName: String, promptToRecordYesClickedHandler: () -> Unit) {
    Snackbar.make(
        this,
        toResourceString(R.string.did_you_attempt_contact, personName),
        6000
    ).setAction(R.string.yes) {
        promptToRecordYesClickedHandler()
    }.setActionTextColor(R.color.snackbar_button.toColorInt(context)).show()
}

internal fun View.showPromptToCollectReferralFeedback(promptYesClickedHandler: () -> Unit) {
    Snackbar.make(
        this,
        toResourceString(R.string.referral_feedback_question),
        6000
    ).setAction(R.string.yes) {
        promptYesClickedHandler()
    }.setActionTextColor(R.color.snackbar_button.toColorInt(context)).show()
}

/**
 * Shows the reminder text with no action button, so the user has nothing to tap.
 */
internal fun View.showPromptToUseReferralFeedbackMenu() {
    Snackbar.make(
        this,
        toResourceString(R.string.referral_feedback_reminder),
        6000
    ).setActionTextColor(R.color.snackbar_button.toColorInt(context)).show()
}

internal fun View.showThanksForReferralFeedback() {
    Snackbar.make(
        this,
        toResourceString(R.string.referral_feedback_thanks),
        6000
    ).setActionTextColor(R.color.snackbar_button.toColorInt(context)).show()
}

internal fun View.showPromptToRecordSharedContent(personName: String, contentLinks: ArrayList<TeachingItemInfo>, promptToRecordYesClickedHandler: () -> Unit) {
    // Null item names become empty strings, so the names A, null and B join to "A, , B".
    val contentLinksString = contentLinks.joinToString(", ") { it.name.orEmpty() }

    Snackbar.make(
        this,
        toResourceString(R.string.share_gospel_library_content_confirm, personName, contentLinksString),
        6000
    ).setAction(R.string.yes) {
        promptToRecordYesClickedHandler()
    }.setActionTextColor(R.color.snackbar_button.toColorInt(context)).show()
}
