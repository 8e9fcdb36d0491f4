/*
 * Clears locally stored data and sync state in three modes: a standard erase, one for mission
 * leaders and one before switching to an area mission presidency. Each public entry point first
 * resets preferences and then calls doErase with the entity classes to keep. doErase reads the
 * table names from sqlite_master and maps each one to an entity class through
 * DatabaseEntityService. It then filters out the kept classes and, inside one transaction block,
 * calls deleteNonExternalEntities before deleting all rows of every remaining class. The three
 * modes differ only in which preferences they reset and which classes they keep.
 */
package org.valnoria.areabook.core.domain

import android.database.Cursor
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.sync.SyncPreferences
import org.valnoria.areabook.core.feature.FeaturePreferences
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.database.entities.AreaBookEntity
import org.valnoria.areabook.database.entities.AreaNoteSortOrder
import org.valnoria.areabook.database.entities.BaptismConsentDisclaimer
import org.valnoria.areabook.database.entities.BaptismReportPerson
import org.valnoria.areabook.database.entities.CampaignSubscriptionCategory
import org.valnoria.areabook.database.entities.ChurchUnit
import org.valnoria.areabook.database.entities.Country
import org.valnoria.areabook.database.entities.CustomGroupSortOrder
import org.valnoria.areabook.database.entities.DatabaseEntityService
import org.valnoria.areabook.database.entities.FindingSource
import org.valnoria.areabook.database.entities.KeyIndicator
import org.valnoria.areabook.database.entities.KeyIndicatorRecord
import org.valnoria.areabook.database.entities.KeyIndicatorValue
import org.valnoria.areabook.database.entities.Language
import org.valnoria.areabook.database.entities.LessonTopic
import org.valnoria.areabook.database.entities.MemberPhoto
import org.valnoria.areabook.database.entities.Message
import org.valnoria.areabook.database.entities.MessageRead
import org.valnoria.areabook.database.entities.Missionary
import org.valnoria.areabook.database.entities.MissionaryPhoto
import org.valnoria.areabook.database.entities.NurtureMessageCategory
import org.valnoria.areabook.database.entities.NurtureMessageTemplate
import org.valnoria.areabook.database.entities.NurtureMessageTemplateOffer
import org.valnoria.areabook.database.entities.NurtureMessageType
import org.valnoria.areabook.database.entities.NurtureMessageTypeTeachingItem
import org.valnoria.areabook.database.entities.Offer
import org.valnoria.areabook.database.entities.PersonLastViewed
import org.valnoria.areabook.database.entities.PersonProgressCommitment
import org.valnoria.areabook.database.entities.PersonProgressCovenantPath
import org.valnoria.areabook.database.entities.PersonProgressPrinciple
import org.valnoria.areabook.database.entities.PersonProgressSacramentAttendance
import org.valnoria.areabook.database.entities.PredefinedGroup
import org.valnoria.areabook.database.entities.PrincipleLesson
import org.valnoria.areabook.database.entities.ProsArea
import org.valnoria.areabook.database.entities.QuickNote
import org.valnoria.areabook.database.entities.ReferralContactTemplate
import org.valnoria.areabook.database.entities.ReferralInsightsPerson
import org.valnoria.areabook.database.entities.SendReason
import org.valnoria.areabook.database.entities.SocialMedia
import org.valnoria.areabook.database.entities.TagInfo
import org.valnoria.areabook.database.entities.TeachingItem
import org.valnoria.areabook.database.entities.TeachingItemLesson

/**
 * Holds no state of its own; every call reads the current tables and preferences afresh.
 */
class EraseService(
    private val externalEntityService: ExternalEntityService,
    private val preferences: Preferences,
    private val syncPreferences: SyncPreferences,
    private val featurePreferences: FeaturePreferences,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper
) {

    /**
     * Only tables whose names map to an entity class are candidates, and excludedClasses then
     * removes some of those. An empty excludedClasses list clears every mapped table.
     */
    private suspend fun doErase(
        excludedClasses: List<Class<out AreaBookEntity>>
    ) {
        // Collect the names of all tables currently in the database
        val tables = mutableListOf<String>()
        // The query lists every table in the schema. Names that getEntityClass does not map are
        // dropped at the next step, not here.
        val c: Cursor = areaBookDatabaseWrapper.getDatabase().query("SELECT tbl_name FROM sqlite_master where type='table'", null)
        // use closes the cursor even if reading a row throws.
        c.use {
            // On an empty result moveToFirst returns false, so the loop is skipped and tables
            // stays empty.
            if (c.moveToFirst()) {
                while (!c.isAfterLast) {
                    tables.add(c.getString(0))
                    c.moveToNext()
                }
            }
        }

        val entityClasses = mutableListOf<Class<out AreaBookEntity>>()
        // A null result from getEntityClass skips that table. The unchecked cast assumes every
        // mapped class extends AreaBookEntity.
        tables.forEach { table ->
            DatabaseEntityService.getEntityClass(table)?.let { @Suppress("UNCHECKED_CAST") entityClasses.add(it as Class<out AreaBookEntity>) }
        }

        val erasables = mutableListOf<Class<out AreaBookEntity>>()
        entityClasses.forEach { entity ->
            if (entity !in excludedClasses) {
                erasables.add(entity)
            }
        }

        // The external-entity cleanup runs first, then the per-class deletes, all inside the same
        // runInTransaction block.
        areaBookDatabaseWrapper.runInTransaction {
            externalEntityService.deleteNonExternalEntities()

            erasables.forEach { entity ->
                areaBookDatabaseWrapper.getDatabase().areaBookEntityDao.deleteAllByEntity(entity)
            }
        }
    }

    /**
     * With alsoErase false, feature preferences survive. erase() uses the default true; the other
     * two paths pass false.
     */
    private fun erasePreferences(
        alsoErase: Boolean = true
    ) {
        if (alsoErase) {
            featurePreferences.removeAllFeaturePreferences()
        }

        // The remove calls are chained on the preferences object, and store() is called at the end
        // of the chain.
        preferences
            .removeProsAreaId()
            .removeProsAreaName()
            .store()

        // The value must be read before removeUserAutoUploadEnabled clears it, because it is
        // restored for admins below.
        val preSyncUserAutoUploadEnabled = syncPreferences.userAutoUploadEnabled

        syncPreferences
            .removeLastUpdatesSyncTimestamp()
            .removeLastSyncCompleteTimestamp()
            .removeLastMemberSyncTimestamp()
            .removeLastPhotoSyncTimestamp()
            .removeUserAutoUploadEnabled()
            .removeLastBoundariesSyncTimestamp()
            .store()

        // Admins keep their auto-upload setting across an erase
        if (preferences.hasUserRoleAdmin == true) {
            // A null hasUserRoleAdmin fails the == true check, so the user is treated as a
            // non-admin and the setting stays cleared.
            syncPreferences.userAutoUploadEnabled = preSyncUserAutoUploadEnabled
        }
    }

    /**
     * Keeps feature preferences and does the base reset first. It then also clears the
     * mission-level report, insights and key-indicator sync markers and the stewardship area ids.
     */
    private fun erasePreferencesForAreaMissionPresidency() {
        erasePreferences(false)

        syncPreferences
            .removeLastBaptismReportSyncTimestamp()
            .removeLastReferralInsightsSyncTimestamp()
            .removeLastKeyIndicatorsSyncTimestamp()
            .removeLastSocialInsightsSyncTimestamp()
            .removeLastBaptismReportPersonSyncByMission()
            .removeLastReferralInsightsPersonSyncByMission()
            .removeLatestKeyIndicatorSyncFailed()
            .removeStewardshipAreaIds()
            .store()
    }

    /**
     * The getter builds a new list on each access. These are the classes kept by both erase()
     * (when eraseAll is false) and eraseForMissionLeader().
     */
    private val commonExcludedClasses: List<Class<out AreaBookEntity>>
        get() = listOf(
            Language::class.java,
            BaptismConsentDisclaimer::class.java,
            Country::class.java,
            FindingSource::class.java,
            Offer::class.java,
            Message::class.java,
            MessageRead::class.java,
            SocialMedia::class.java,
            PredefinedGroup::class.java,
            NurtureMessageCategory::class.java,
            NurtureMessageType::class.java,
            NurtureMessageTypeTeachingItem::class.java,
            NurtureMessageTemplate::class.java,
            CampaignSubscriptionCategory::class.java,
            NurtureMessageTemplateOffer::class.java,
            LessonTopic::class.java,
            SendReason::class.java,
            MemberPhoto::class.java,
            Missionary::class.java,
            ProsArea::class.java,
            TeachingItem::class.java,
            TeachingItemLesson::class.java,
            PersonProgressCommitment::class.java,
            PersonProgressSacramentAttendance::class.java,
            PersonProgressPrinciple::class.java,
            PersonProgressCovenantPath::class.java,
            PrincipleLesson::class.java,
            ReferralContactTemplate::class.java,
            BaptismReportPerson::class.java,
            ReferralInsightsPerson::class.java,
        )

    /**
     * Compared with commonExcludedClasses, this omits MemberPhoto, Missionary, ProsArea,
     * TeachingItemLesson, ReferralContactTemplate, BaptismReportPerson and ReferralInsightsPerson.
     * Those seven are therefore erased in the presidency path.
     */
    private val commonExcludedClassesForAreaMissionPresidency: List<Class<out AreaBookEntity>>
        get() = listOf(
            Language::class.java,
            BaptismConsentDisclaimer::class.java,
            Country::class.java,
            FindingSource::class.java,
            Offer::class.java,
            Message::class.java,
            MessageRead::class.java,
            SocialMedia::class.java,
            PredefinedGroup::class.java,
            NurtureMessageCategory::class.java,
            NurtureMessageType::class.java,
            NurtureMessageTypeTeachingItem::class.java,
            NurtureMessageTemplate::class.java,
            CampaignSubscriptionCategory::class.java,
            NurtureMessageTemplateOffer::class.java,
            LessonTopic::class.java,
            SendReason::class.java,
            TeachingItem::class.java,
            PersonProgressCommitment::class.java,
            PersonProgressSacramentAttendance::class.java,
            PersonProgressPrinciple::class.java,
            PersonProgressCovenantPath::class.java,
            PrincipleLesson::class.java,
        )

    /**
     * Unlike the other two entry points, this one also clears feature preferences. With eraseAll
     * true the exclusion list is empty, so every mapped table is cleared. Otherwise user-local
     * data such as sort orders, quick notes, tags, last-viewed records and church units is kept.
     * PredefinedGroup appears in both lists, which keeps it just the same.
     */
    suspend fun erase(eraseAll: Boolean = false) {
        erasePreferences()

        val excludedClasses = if (eraseAll) emptyList() else commonExcludedClasses + listOf(
            AreaNoteSortOrder::class.java,
            CustomGroupSortOrder::class.java,
            QuickNote::class.java,
            TagInfo::class.java,
            PredefinedGroup::class.java,
            PersonLastViewed::class.java,
            ChurchUnit::class.java,
        )

        doErase(excludedClasses)
    }

    /**
     * Keeps everything the standard erase keeps from the common list, plus key indicator data and
     * missionary photos. It does not keep the user-local extras that erase() adds. Feature
     * preferences are left in place.
     */
    suspend fun eraseForMissionLeader() {
        val excludedClasses = commonExcludedClasses + listOf(
            KeyIndicator::class.java,
            KeyIndicatorValue::class.java,
            KeyIndicatorRecord::class.java,
            MissionaryPhoto::class.java
        )

        erasePreferences(alsoErase = false)
        doErase(excludedClasses)
    }

    /**
     * Uses the narrower presidency list, so the seven classes it omits are deleted, and the wider
     * sync-state reset runs before the tables are cleared.
     */
    suspend fun eraseMissionBeforeGoingToAreaMissionPresidency() {
        val excludedClasses = commonExcludedClassesForAreaMissionPresidency

        erasePreferencesForAreaMissionPresidency()
        doErase(excludedClasses)
    }

}
