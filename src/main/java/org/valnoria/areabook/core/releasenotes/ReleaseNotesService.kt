/*
 * Posts release notes as in-app Information messages and uses two stored markers so that a note is
 * not posted again once its marker has been passed. addReleaseNotesIfNeeded is the entry point: it
 * does nothing in the MTC flavor, otherwise posts the newest version note and then any new feature
 * notes. Each step reads its marker and compares it with the newest enum entry. It then loads the
 * message by id or creates one, saves it, and advances the marker. resetReleaseNotes zeroes both
 * markers and runs the same path again.
 */
package org.valnoria.areabook.core.releasenotes

import android.app.Application
import java.time.Instant
import java.time.LocalDateTime
import org.valnoria.areabook.core.extensions.toEpochMilli
import org.valnoria.areabook.core.isMtcFlavor
import org.valnoria.areabook.core.data.dto.messages.MessageType
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.database.dao.MessageDao
import org.valnoria.areabook.database.entities.Message

class ReleaseNotesService(
    private val application: Application,
    private val releaseNotesPreferences: ReleaseNotesPreferences,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {

    private val messageDao: MessageDao
        get() = areaBookDatabaseWrapper.database.messageDao

    private suspend fun addFeatureReleaseNotes() {
        val lastAddedFeatureReleaseNoteId = releaseNotesPreferences.lastAddedFeatureReleaseNoteId ?: 0
        val mostRecentFeatureReleaseNoteId = FeatureReleaseNote.entries.last().id
        // The last entry is treated as the newest, so ids must rise along the enum. If the stored
        // id is 3 and the newest is 5, only enabled entries with ids 4 and 5 are saved.
        if (lastAddedFeatureReleaseNoteId >= mostRecentFeatureReleaseNoteId) return
        FeatureReleaseNote.entries
            .filter { it.feature.isEnabled() && it.id > lastAddedFeatureReleaseNoteId }
            .forEach { featureReleaseNote ->

                val message = messageDao.findById(featureReleaseNote.id.toString()) ?: Message().apply {
                    id = featureReleaseNote.id.toString()
                    startDate = Instant.now().toEpochMilli()
                    // These dates are set only on a new message, so an existing message keeps its
                    // original one-week window.
                    endDate = LocalDateTime.now().plusWeeks(1).toEpochMilli()
                    type = MessageType.Information
                }

                // The note is rebuilt on every pass: the title is wrapped in a title tag and
                // followed by the body text.
                message.note =
                    "<title>${featureReleaseNote.titleResourceId.toResourceString()}</title>" +
                            featureReleaseNote.messageResourceId.toResourceString()

                messageDao.save(message)
            }

        // The marker moves to the newest id even for entries skipped because their feature was
        // disabled, so those entries are not posted by later calls unless the markers are reset.
        releaseNotesPreferences.lastAddedFeatureReleaseNoteId = mostRecentFeatureReleaseNoteId
    }

    private suspend fun addVersionReleaseNotes() {
        val lastReleaseNotesAddedVersionCode = releaseNotesPreferences.lastReleaseNotesAddedVersionCode ?: 0
        // Only this newest entry is posted, and older versions are never turned into messages.
        val mostRecentVersionRelease = VersionReleaseNote.entries.first() // first == most recent
        if (lastReleaseNotesAddedVersionCode >= mostRecentVersionRelease.versionCode) return
        val versionName = mostRecentVersionRelease.versionName
        // The version name fills both format arguments of the info string.
        val releaseNoteInfo = application.getString(R.string.release_notes_info, versionName, versionName)

        val message = messageDao.findById(mostRecentVersionRelease.versionName) ?: Message().apply {
            id = versionName
            startDate = Instant.now().toEpochMilli()
            endDate = LocalDateTime.now().plusWeeks(1).toEpochMilli()
            type = MessageType.Information
        }

        message.note = releaseNoteInfo + mostRecentVersionRelease.releaseNotes
        messageDao.save(message)

        releaseNotesPreferences.lastReleaseNotesAddedVersionCode = mostRecentVersionRelease.versionCode
    }

    suspend fun addReleaseNotesIfNeeded() {
        if (isMtcFlavor) return // ignore if running in MTC mode
        addVersionReleaseNotes()
        addFeatureReleaseNotes()
    }

    fun getFeatureReleaseNotes(): List<FeatureReleaseNote> = FeatureReleaseNote.entries
        .filter { it.feature.isEnabled() }

    fun getRecentReleaseNotes(): List<VersionReleaseNote> = VersionReleaseNote.entries

    /**
     * Zeroing both markers lets both guards pass, so the messages are saved again and existing
     * ones get their notes rewritten.
     */
    suspend fun resetReleaseNotes() {
        releaseNotesPreferences.lastReleaseNotesAddedVersionCode = 0
        releaseNotesPreferences.lastAddedFeatureReleaseNoteId = 0
        addReleaseNotesIfNeeded()
    }
}
