/*
 * Lists released versions with the newest first, each pairing a version name with a string
 * resource and optional conditional notes. The text of those conditional notes is filled into the
 * resource's format arguments. ReleaseNotesService reads the first entry's releaseNotes and
 * compares its versionCode with a stored value.
 */
package org.valnoria.areabook.core.releasenotes

import androidx.annotation.StringRes
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.applicationContext

enum class VersionReleaseNote(
    val versionName: String,
    @StringRes private val resourceId: Int,
    private vararg val conditionalReleaseNotes: ConditionalReleaseNote,
) {
    Version_6_24(
        versionName = "6.24",
        R.string.release_notes_version_6_24
    ),
    Version_6_23(
        versionName = "6.23",
        R.string.release_notes_version_6_23
    ),
    Version_6_22(
        versionName = "6.22",
        R.string.release_notes_version_6_22
    ),
    Version_6_21(
        versionName = "6.21",
        R.string.release_notes_version_6_19_referral_changes
    ),
    Version_6_20(
        versionName = "6.20",
        R.string.release_note_miscellaneous
    ),
    Version_6_19(
        versionName = "6.19",
        R.string.release_notes_version_6_19
    ),
    Version_6_18(
        versionName = "6.18",
        R.string.release_notes_version_6_18,
        ConditionalReleaseNote(
            enabled = { Feature.NEW_WEEKLY_PLANNING.isEnabled() },
            resourceId = R.string.release_notes_version_6_18_weekly_planning
        )
    ),
    ;

    val releaseNotes: String get() {
        val conditionalNotes = conditionalReleaseNotes.map { note ->
            if (note.enabled()) {
                // An enabled note uses noteFunction, then its resource string, then an empty
                // string. A disabled note also gives an empty string, so each argument keeps its
                // position in the format.
                note.noteFunction?.invoke() ?: note.resourceId?.let { resourceId ->
                    applicationContext
                        .getString(resourceId)
                } ?: ""
            } else ""
        }

        // Entries without conditional notes read the resource without format arguments.
        return if (conditionalNotes.isNotEmpty()) {
            applicationContext
                .getString(resourceId, *conditionalNotes.toTypedArray())
        } else {
            applicationContext
                .getString(resourceId)
        }
    }

    val versionCode: Int get() {
        // A part that is not a number makes toInt throw NumberFormatException.
        val parts = versionName.split(".").map { it.toInt() }
        val major = parts[0]
        // missing minor or patch parts count as 0
        val minor = parts.getOrElse(1) { 0 }
        val patch = parts.getOrElse(2) { 0 }
        // For example, "6.24" gives 6*100000 + 24*1000 + 0 = 624000. Ordering holds only while
        // minor stays below 100 and patch below 1000.
        return (major * 100_000) + (minor * 1_000) + patch
    }
}
