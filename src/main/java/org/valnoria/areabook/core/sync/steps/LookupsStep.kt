/*
 * Downloads lookup tables and writes them into the local database. executeStep asks the API for
 * lookups and tells it whether the device language differs from the one saved in the sync state.
 * It records the current language, then does every table write inside one runInTransaction block.
 * Most tables get insertAll only when their list is present. Lesson topics and send reasons are
 * emptied on every run, while teaching item lessons are replaced only by a non-empty list. The
 * core lookups caches are cleared only when finding sources arrive.
 */
package org.valnoria.areabook.core.sync.steps

import java.util.Locale
import org.valnoria.areabook.core.database.AreaBookDatabase
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.core.domain.lookups.CoreLookupsService
import org.valnoria.areabook.core.domain.sync.SyncPreferences
import org.valnoria.areabook.core.extensions.correctedLanguage
import org.valnoria.areabook.core.sync.SyncState
import org.valnoria.areabook.core.sync.workflow.SyncStep
import org.valnoria.areabook.database.entities.LessonTopic
import org.valnoria.areabook.database.entities.SendReason
import org.valnoria.areabook.database.entities.TeachingItemLesson

class LookupsStep(
    private val apiService: ApiService,
    private val preferences: SyncPreferences,
    private val coreLookupsService: CoreLookupsService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) : SyncStep() {

    /**
     * True when the lookups language saved in the sync state differs from the corrected language
     * of the current default Locale, for example after the user switches the device language.
     */
    private fun isLanguageChanged(syncState: SyncState): Boolean =
        syncState.previousLookupsLang != Locale.getDefault().correctedLanguage

    override suspend fun executeStep(syncState: SyncState) {
        val lookupsInfo = apiService.getLookups(isLanguageChanged(syncState))

        // This is stored before any table is written, so a later exception inside the transaction
        // does not undo the saved language.
        preferences.setLookupsLang(Locale.getDefault().correctedLanguage)

        val areaBookDatabase: AreaBookDatabase = areaBookDatabaseWrapper.database
        // All DAO calls below run inside this single transaction block. The order matters only for
        // the tables that are cleared first and then filled.
        areaBookDatabaseWrapper.runInTransaction {
            val findingSources = lookupsInfo.findingSources
            findingSources?.let { areaBookDatabase.findingSourceDao.insertAll(it) }

            val baptismConsentDisclaimers = lookupsInfo.baptismConsentDisclaimers
            baptismConsentDisclaimers?.let { areaBookDatabase.baptismConsentDisclaimerDao.insertAll(it) }

            val languages = lookupsInfo.languages
            languages?.let { areaBookDatabase.languageDao.insertAll(it) }

            val countries = lookupsInfo.countries
            countries?.let { areaBookDatabase.countryDao.insertAll(it) }

            val offers = lookupsInfo.offers
            offers?.let { areaBookDatabase.offerDao.insertAll(it) }

            val socialMedias = lookupsInfo.socialMedias
            socialMedias?.let { areaBookDatabase.socialMediaDao.insertAll(it) }

            val tagInfos = lookupsInfo.tagInfos
            tagInfos?.let { areaBookDatabase.tagInfoDao.insertAll(it) }

            val predefinedGroups = lookupsInfo.predefinedGroups
            predefinedGroups?.let { areaBookDatabase.predefinedGroupDao.insertAll(it) }

            val nurtureMessageCategories = lookupsInfo.nurtureMessageCategories
            nurtureMessageCategories?.let { areaBookDatabase.nurtureMessageCategoryDao.insertAll(it) }

            val nurtureMessageTypeTeachingItems = lookupsInfo.nurtureMessageTypeTeachingItems
            nurtureMessageTypeTeachingItems?.let { areaBookDatabase.nurtureMessageTypeTeachingItemDao.insertAll(it) }

            val nurtureMessageTypes = lookupsInfo.nurtureMessageTypes
            nurtureMessageTypes?.let { areaBookDatabase.nurtureMessageTypeDao.insertAll(it) }

            val nurtureMessageTemplates = lookupsInfo.nurtureMessageTemplates
            nurtureMessageTemplates?.let { areaBookDatabase.nurtureMessageTemplateDao.insertAll(it) }

            val campaignSubscriptionCategories = lookupsInfo.campaignSubscriptionCategories
            campaignSubscriptionCategories?.let { areaBookDatabase.campaignSubscriptionCategoryDao.insertAll(it) }

            val nurtureMessageTemplateOffers = lookupsInfo.nurtureMessageTemplateOffers
            nurtureMessageTemplateOffers?.let { areaBookDatabase.nurtureMessageTemplateOfferDao.insertAll(it) }

            //clear the lesson topic table.
            areaBookDatabase.lessonTopicDao.deleteAll(LessonTopic::class.java)
            // The table has already been emptied, so a null lessonTopics list leaves it empty
            // until the next sync that returns topics.
            val lessonTopics = lookupsInfo.lessonTopics
            lessonTopics?.let { areaBookDatabase.lessonTopicDao.insertAll(it) }

            //clear the send reasons table
            areaBookDatabase.sendReasonDao.deleteAll(SendReason::class.java)
            // Likewise, a null sendReasons list leaves the send reason table empty after this run.
            val sendReasons = lookupsInfo.sendReasons
            sendReasons?.let { areaBookDatabase.sendReasonDao.insertAll(it) }

            val principleLessons = lookupsInfo.principleLessons
            principleLessons?.let { areaBookDatabase.principleLessonDao.insertAll(it) }

            val teachingItemLessons = lookupsInfo.teachingItemLessons
            teachingItemLessons?.let {
                // Unlike lesson topics and send reasons, a null or empty list keeps the existing
                // rows. Only a non-empty list clears the table and replaces its contents.
                if (it.isNotEmpty()) {
                    areaBookDatabase.teachingItemLessonDao.deleteAll(TeachingItemLesson::class.java)
                    areaBookDatabase.teachingItemLessonDao.insertAll(it)
                }
            }
            // The caches are cleared only when new finding sources were written. Changes to any
            // other table here do not trigger it.
            if (!findingSources.isNullOrEmpty()) {
                coreLookupsService.clearCaches()
            }

            val referralContactTemplates = lookupsInfo.referralContactTemplates
            referralContactTemplates?.let {
                // This table is never cleared, so rows missing from the response stay in place. An
                // empty list writes nothing.
                if (it.isNotEmpty()) {
                    areaBookDatabase.referralContactTemplateDao.insertAll(it)
                }
            }
        }
    }
}
