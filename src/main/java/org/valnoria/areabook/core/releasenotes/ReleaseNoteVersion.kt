/*
 * Links each app version to a release-note string resource, plus optional extra notes that appear
 * only when a feature check passes. getReleaseNote turns each conditional note into text or an
 * empty string and passes the results as format arguments to the base string. getVersionCode turns
 * the version name into one comparable integer.
 */
package org.valnoria.areabook.core.releasenotes

import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.applicationContext

/**
 * resourceId is used as a format string that gets one argument per conditional note, in
 * declaration order.
 */
enum class ReleaseNoteVersion(val versionName: String, private val resourceId: Int, private vararg val conditionalReleaseNotes: ConditionalReleaseNote) {
    Version_6_20("6.20", R.string.release_note_miscellaneous),
    Version_6_19(
        "6.19",
        R.string.release_notes_version_6_19,
        ConditionalReleaseNote({ isEnabled(Feature.REFERRAL_CHANGES) }, R.string.release_notes_version_6_19_referral_changes),
    ),
    Version_6_18(
        "6.18",
        R.string.release_notes_version_6_18,
        ConditionalReleaseNote({ isEnabled(Feature.NEW_WEEKLY_PLANNING) }, R.string.release_notes_version_6_18_weekly_planning),
    ),
    Version_6_17("6.17", R.string.release_note_miscellaneous),
    Version_6_15(
        "6.15",
        R.string.release_notes_version_6_15,
        ConditionalReleaseNote({ isEnabled(Feature.INTERACTIONS) }, R.string.release_notes_version_6_15_social_interactions),
    ),
    Version_6_14(
        "6.14",
        R.string.release_notes_version_6_14,
        ConditionalReleaseNote({ isEnabled(Feature.NEW_WEEKLY_PLANNING) }, R.string.release_notes_version_6_14_weekly_planning),
    ),
    Version_6_13(
        "6.13",
        R.string.release_notes_version_6_13,
        ConditionalReleaseNote({ isEnabled(Feature.LESSONS_NEEDING_MEMBERS) }, R.string.release_notes_version_6_13_lessons_needing_members),
    ),
    Version_6_12("6.12", R.string.release_note_miscellaneous),
    ;

    fun getReleaseNote(): String {
        // A disabled note still supplies an empty argument, so each placeholder keeps its
        // position.
        val notes = conditionalReleaseNotes.map {
            if (it.enabled()) {
                // noteFunction wins over resourceId; if both are null the note becomes an empty
                // string.
                it.noteFunction?.invoke()
                    ?: it.resourceId?.let { applicationContext.getString(it) }
                    ?: ""
            } else {
                ""
            }
        }
        // Versions with no conditional notes load the plain string without format arguments.
        return if (notes.isEmpty()) {
            applicationContext.getString(resourceId)
        } else {
            applicationContext.getString(resourceId, *notes.toTypedArray())
        }
    }

    // major * 100000 + minor * 1000 + patch; missing parts count as 0
    fun getVersionCode(): Int {
        // toInt throws NumberFormatException on any part that is not a number.
        val parts = versionName.split(".").map { it.toInt() }
        // "6.19" gives 6*100000 + 19*1000 + 0 = 619000; "6.12" gives 612000, so later versions
        // compare higher.
        return parts[0] * 100000 + parts.getOrElse(1) { 0 } * 1000 + parts.getOrElse(2) { 0 }
    }
}
