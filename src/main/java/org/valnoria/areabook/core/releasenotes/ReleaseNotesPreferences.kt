/*
 * Keeps two nullable integers about release notes through BasePreferences, stored under the
 * private key constants below. Each property reads or writes on every access, so this class holds
 * no cached copy.
 */
package org.valnoria.areabook.core.releasenotes

import android.content.SharedPreferences
import org.valnoria.areabook.core.preferences.BasePreferences
import org.valnoria.mobile.util.EncryptUtil

/**
 * Changing a key string drops values already stored under the old key.
 */
private const val LastAddedFeatureReleaseNoteId = "last_added_feature_release_note_id"
private const val LastReleaseNotesAddedVersionCode = "last_release_notes_added_version_code"

class ReleaseNotesPreferences(
    sharedPreferences: SharedPreferences,
    encryptUtil: EncryptUtil,
) : BasePreferences<ReleaseNotesPreferences>(sharedPreferences, encryptUtil) {

    var lastAddedFeatureReleaseNoteId: Int?
        get() = getInteger(LastAddedFeatureReleaseNoteId)
        set(value) = setInteger(LastAddedFeatureReleaseNoteId, value)

    var lastReleaseNotesAddedVersionCode: Int?
        get() = getInteger(LastReleaseNotesAddedVersionCode)
        set(value) = setInteger(LastReleaseNotesAddedVersionCode, value)

}
