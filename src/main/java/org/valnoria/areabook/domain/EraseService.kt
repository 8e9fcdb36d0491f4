/*
 * Wipes the app's local data. It clears selected feature, area and sync preferences, then deletes
 * every row from each database table whose entity class is not on a keep list. erase and
 * eraseForMissionLeader differ only in the extra entity classes they keep on top of a shared list,
 * and both clear preferences before any rows are deleted. doErase builds the delete list from the
 * tables actually present in the database and groups all deletions, including the external-entity
 * cleanup, in one transaction block.
 */
package org.valnoria.areabook.domain

import org.dbtools.android.room.ext.findTableNames
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.Announcement
import org.valnoria.areabook.data.entities.AreaBookEntity
import org.valnoria.areabook.data.entities.AreaNoteSortOrder
import org.valnoria.areabook.data.entities.BaptismConsentDisclaimer
import org.valnoria.areabook.data.entities.ChurchUnit
import org.valnoria.areabook.data.entities.Country
import org.valnoria.areabook.data.entities.CustomGroupSortOrder
import org.valnoria.areabook.data.entities.FindingSource
import org.valnoria.areabook.data.entities.InsightsUncontactedReferral
import org.valnoria.areabook.data.entities.KeyIndicator
import org.valnoria.areabook.data.entities.KeyIndicatorRecord
import org.valnoria.areabook.data.entities.KeyIndicatorValue
import org.valnoria.areabook.data.entities.Language
import org.valnoria.areabook.data.entities.Missionary
import org.valnoria.areabook.data.entities.MissionaryPhoto
import org.valnoria.areabook.data.entities.NurtureMessageTemplate
import org.valnoria.areabook.data.entities.NurtureMessageType
import org.valnoria.areabook.data.entities.Offer
import org.valnoria.areabook.data.entities.OfferTraining
import org.valnoria.areabook.data.entities.PersonLastViewed
import org.valnoria.areabook.data.entities.PersonProgressCommitment
import org.valnoria.areabook.data.entities.PersonProgressCovenantPath
import org.valnoria.areabook.data.entities.PersonProgressPrinciple
import org.valnoria.areabook.data.entities.PersonProgressSacramentAttendance
import org.valnoria.areabook.data.entities.PredefinedGroup
import org.valnoria.areabook.data.entities.ProsArea
import org.valnoria.areabook.data.entities.QuickNote
import org.valnoria.areabook.data.entities.SocialMedia
import org.valnoria.areabook.data.entities.SuggestionFactor
import org.valnoria.areabook.data.entities.TagInfo
import org.valnoria.areabook.data.entities.TeachingItem
import org.valnoria.areabook.data.repositories.AreaBookEntityRepository
import org.valnoria.areabook.domain.feature.FeaturePreferences
import org.valnoria.areabook.domain.sync.SyncPreferences
import org.valnoria.areabook.util.preferences.Preferences
import javax.inject.Inject

/**
 * Holds no state beyond its injected collaborators, and each call rebuilds its class lists.
 */
class EraseService @Inject constructor(
    private val externalEntityService: ExternalEntityService,
    private val preferences: Preferences,
    private val syncPreferences: SyncPreferences,
    private val featurePreferences: FeaturePreferences,
    private val areaBookEntityRepository: AreaBookEntityRepository,
) {
    suspend fun erase() {
        erasePreferences()

        // Adds sort orders, quick notes, tags, last-viewed people, church units and announcements
        // to the common keep list, so a normal erase preserves them.
        val excludedClasses = getCommonExcludedClasses() + listOf(
            AreaNoteSortOrder::class.java,
            CustomGroupSortOrder::class.java,
            QuickNote::class.java,
            TagInfo::class.java,
            PredefinedGroup::class.java,
            PersonLastViewed::class.java,
            ChurchUnit::class.java,
            Announcement::class.java
        )

        doErase(excludedClasses)
    }

    suspend fun eraseForMissionLeader() {
        // Adds key-indicator, insights and missionary-photo data to the common list instead, so
        // sort orders, quick notes, tags, last-viewed people and church units are deleted in this
        // variant.
        val excludedClasses = getCommonExcludedClasses() + listOf(
            KeyIndicator::class.java,
            KeyIndicatorValue::class.java,
            KeyIndicatorRecord::class.java,
            InsightsUncontactedReferral::class.java,
            MissionaryPhoto::class.java,
            Announcement::class.java
        )

        erasePreferences()
        doErase(excludedClasses)
    }

    /**
     * Takes its keep list from the caller. Entity classes are matched against excludedClasses by
     * Class equality, so repeated entries in that list change nothing.
     */
    suspend fun doErase(excludedClasses: List<Class<out AreaBookEntity>>) {
        val tableNames = AreaBookDatabaseService.database.findTableNames()
        // Tables for which getEntityClass returns null are dropped here, so the loop below never
        // clears them.
        val classes = tableNames
            .mapNotNull { AreaBookDatabaseService.getEntityClass(it) }

        // Example: with tables for Language, QuickNote and Offer, and Language and Offer on the
        // keep list, only QuickNote is deleted.
        val erasables = classes.filterNot { it in excludedClasses  }.toMutableList()

        // The external-entity cleanup and the per-class deletes share this single transaction
        // block.
        AreaBookDatabaseService.runInTransaction {
            externalEntityService.deleteNonExternalEntities()

            for (clazz in erasables) {
                // The cast only widens the wildcard type for deleteAll, since every class here
                // extends AreaBookEntity.
                @Suppress("UNCHECKED_CAST")
                areaBookEntityRepository.deleteAll(clazz as Class<AreaBookEntity>)
            }
        }
    }

    /**
     * Reference and lookup data kept by both erase variants.
     */
    private fun getCommonExcludedClasses() = listOf(
        Language::class.java,
        BaptismConsentDisclaimer::class.java,
        Country::class.java,
        FindingSource::class.java,
        Offer::class.java,
        OfferTraining::class.java,
        Announcement::class.java,
        SocialMedia::class.java,
        SuggestionFactor::class.java,
        PredefinedGroup::class.java,
        NurtureMessageType::class.java,
        NurtureMessageTemplate::class.java,
        Missionary::class.java,
        ProsArea::class.java,
        TeachingItem::class.java,
        PersonProgressCommitment::class.java,
        PersonProgressSacramentAttendance::class.java,
        PersonProgressPrinciple::class.java,
        PersonProgressCovenantPath::class.java
    )

    /**
     * Both entry points call this before doErase, so preferences are already cleared if the
     * deletion step later throws.
     */
    private fun erasePreferences() {
        featurePreferences.removeAllFeaturePreferences()

        preferences
            .removeProsAreaId()
            .removeProsAreaName()
            .store()

        // Read before the removals below because removeUserAutoUploadEnabled clears it, and the
        // admin branch needs the old value.
        val userAutoUploadEnabled = syncPreferences.userAutoUploadEnabled

        syncPreferences
            .removeLastUpdatesSyncTimestamp()
            .removeLastSyncCompleteTimestamp()
            .removeLastMemberSyncTimestamp()
            .removeLastPhotoSyncTimestamp()
            .removeUserAutoUploadEnabled()
            .removeLastBoundariesSyncTimestamp()
            .store()

        // admins keep their auto upload setting across an erase
        if (preferences.hasUserRoleAdmin == true)
            // A null hasUserRoleAdmin counts as not admin, so the setting stays removed.
            syncPreferences.userAutoUploadEnabled = userAutoUploadEnabled
    }
}
