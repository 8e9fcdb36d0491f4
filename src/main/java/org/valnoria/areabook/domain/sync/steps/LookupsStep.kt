/*
 * Fetches lookup data from the API for the device's current language and writes it into the local
 * database, then refreshes announcements and warms the image cache for offer training thumbnails.
 * executeStep is the only entry point; it calls getLookups, records the language used, and then
 * runs every table write, the cache clear and the suggestion factor rewrite inside one
 * runInTransaction block. The remaining helpers either decide the language flag sent to the API or
 * rebuild suggestion factors with their parameter conditions.
 */
package org.valnoria.areabook.domain.sync.steps

import android.app.Application
import com.bumptech.glide.Glide
import java.time.Instant
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.valnoria.areabook.R
import org.valnoria.areabook.data.api.ApiService
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.Announcement
import org.valnoria.areabook.data.entities.OfferTraining
import org.valnoria.areabook.data.entities.SuggestionFactor
import org.valnoria.areabook.data.entities.SuggestionFactorParameterCondition
import org.valnoria.areabook.data.repositories.BaptismConsentDisclaimerRepository
import org.valnoria.areabook.data.repositories.CountryRepository
import org.valnoria.areabook.data.repositories.FindingSourceRepository
import org.valnoria.areabook.data.repositories.LanguageRepository
import org.valnoria.areabook.data.repositories.NurtureMessageTemplateRepository
import org.valnoria.areabook.data.repositories.NurtureMessageTypeRepository
import org.valnoria.areabook.data.repositories.OfferRepository
import org.valnoria.areabook.data.repositories.OfferTrainingRepository
import org.valnoria.areabook.data.repositories.PredefinedGroupRepository
import org.valnoria.areabook.data.repositories.SocialMediaRepository
import org.valnoria.areabook.data.repositories.SuggestionFactorParameterConditionRepository
import org.valnoria.areabook.data.repositories.SuggestionFactorRepository
import org.valnoria.areabook.data.repositories.TagInfoRepository
import org.valnoria.areabook.domain.AnnouncementsService
import org.valnoria.areabook.domain.SuggestionFactorService
import org.valnoria.areabook.domain.SyncModeService
import org.valnoria.areabook.domain.lookups.CoreLookupsService
import org.valnoria.areabook.domain.sync.SyncPreferences
import org.valnoria.areabook.domain.sync.SyncState
import org.valnoria.areabook.domain.sync.workflow.SyncStep
import org.valnoria.areabook.view.util.toResourceString

class LookupsStep @Inject constructor (
    private val apiService: ApiService,
    private val preferences: SyncPreferences,
    private val suggestionFactorService: SuggestionFactorService,
    private val coreLookupsService: CoreLookupsService,
    private val suggestionFactorRepository: SuggestionFactorRepository,
    private val suggestionFactorParameterConditionRepository: SuggestionFactorParameterConditionRepository,
    private val findingSourceRepository: FindingSourceRepository,
    private val languageRepository: LanguageRepository,
    private val countryRepository: CountryRepository,
    private val offerRepository: OfferRepository,
    private val offerTrainingRepository: OfferTrainingRepository,
    private val socialMediaRepository: SocialMediaRepository,
    private val tagInfoRepository: TagInfoRepository,
    private val predefinedGroupRepository: PredefinedGroupRepository,
    private val announcementsService: AnnouncementsService,
    private val syncModeService: SyncModeService,
    private val application: Application,
    private val baptismConsentDisclaimerRepository: BaptismConsentDisclaimerRepository,
    private val nurtureMessageTypeRepository: NurtureMessageTypeRepository,
    private val nurtureMessageTemplateRepository: NurtureMessageTemplateRepository,
): SyncStep() {

    /**
     * The order matters: lookups are fetched first, then stored, then announcements are refreshed,
     * and thumbnail downloads start last without being awaited.
     */
    override suspend fun executeStep(syncState: SyncState) {
        // Only the language code is used, for example "en" or "es", so two regional variants of
        // one language count as the same language.
        val language = Locale.getDefault().language

        // If getLookups throws, the next line never runs, so lookupsLang keeps its earlier value
        // and the language change is reported again on the next sync.
        val lookupsWebsiteResults = apiService.getLookups(language, isLanguageChanged(syncState))
        preferences.lookupsLang = language

        AreaBookDatabaseService.runInTransaction {
            lookupsWebsiteResults.findingSources.let {
                findingSourceRepository.insertAll(it)
            }
            baptismConsentDisclaimerRepository.insertAll(lookupsWebsiteResults.baptismConsentDisclaimers)
            languageRepository.insertAll(lookupsWebsiteResults.languages)
            countryRepository.insertAll(lookupsWebsiteResults.countries)
            offerRepository.insertAll(lookupsWebsiteResults.offers)
            // Offer trainings are the only lookup table emptied before inserting, so after this
            // step it holds exactly the server's current list; the other tables only get insertAll
            // calls.
            offerTrainingRepository.deleteAll()
            offerTrainingRepository.insertAll(lookupsWebsiteResults.offerTrainings)
            socialMediaRepository.insertAll(lookupsWebsiteResults.socialMedias)
            tagInfoRepository.insertAll(lookupsWebsiteResults.tagInfos)
            predefinedGroupRepository.insertAll(lookupsWebsiteResults.predefinedGroups)
            nurtureMessageTypeRepository.insertAll(lookupsWebsiteResults.nurtureMessageTypes)
            nurtureMessageTemplateRepository.insertAll(lookupsWebsiteResults.nurtureMessageTemplates)

            // The core lookup caches are cleared only when the response carried at least one
            // finding source; a null or empty list leaves them as they are.
            if (!lookupsWebsiteResults.findingSources.isNullOrEmpty())
                coreLookupsService.clearCaches()

            // Runs inside the same block as the table writes above, after all of them.
            processSuggestionFactors(lookupsWebsiteResults.suggestionFactors)
        }

        // In MTC sync mode the server's announcements are ignored and replaced with one locally
        // built announcement whose text comes from string resources.
        val announcements =
            if (syncModeService.isMtcSyncMode())
                listOf(Announcement().apply {
                    id = 1
                    title = R.string.mtc_training_mode.toResourceString()
                    note = R.string.mtc_version_info.toResourceString()
                    sortOrder = 1
                    // The start date is the moment this sync ran, in epoch milliseconds.
                    startDate = Instant.now().toEpochMilli()
                })
            else
                lookupsWebsiteResults.announcements

        announcementsService.refreshAnnouncements(announcements)

        // Runs after the announcements refresh and returns at once, so executeStep can finish
        // before any thumbnail is downloaded.
        primeOfferThumbnailCache(lookupsWebsiteResults.offerTrainings)
    }

    private fun primeOfferThumbnailCache(offers: List<OfferTraining>?) {
        // Download the thumbnails ahead of time so they are cached
        GlobalScope.launch {
            // A null list does nothing, and offers without a thumbnailUrl are skipped; the futures
            // returned by submit are never waited on.
            offers?.forEach { offer ->
                offer.thumbnailUrl
                    ?.let { thumbnailUrl ->
                        Glide.with(application)
                            .downloadOnly()
                            .load(thumbnailUrl)
                            .submit()
                    }
            }
        }
    }

    /**
     * True whenever the current locale's language differs from the one saved by the previous
     * lookups fetch, for example "en" before and "es" now.
     */
    private fun isLanguageChanged(syncState: SyncState) = syncState.previousLookupsLang != Locale.getDefault().language

    private suspend fun processSuggestionFactors(suggestionFactors: List<SuggestionFactor>?) {
        // A null or empty list returns early, so existing suggestion factors are kept rather than
        // cleared.
        if (suggestionFactors.isNullOrEmpty()) return

        // Clear out all existing suggestion factors before inserting the new ones.
        suggestionFactorService.clearOutSuggestionFactors()

        suggestionFactors.forEach { suggestionFactor ->
            processSuggestionFactor(suggestionFactor)
        }
    }

    private suspend fun processSuggestionFactor(suggestionFactor: SuggestionFactor) {
        // Set to true only when paramConditions is non-null and has at least one entry; a null
        // list gives false.
        suggestionFactor.isUsesConditions = suggestionFactor.paramConditions?.isNotEmpty() == true
        // The factor is inserted before its conditions, and each condition is then linked to it
        // through suggestionFactor.id.
        suggestionFactorRepository.insert(suggestionFactor)

        if (!suggestionFactor.isUsesConditions) return

        // Gives a non-null local list; a null value ends the method without inserting any
        // conditions.
        val paramConditions = suggestionFactor.paramConditions ?: return

        paramConditions.forEach { paramCondition: SuggestionFactorParameterCondition ->
            paramCondition.suggestionFactorId = suggestionFactor.id
            suggestionFactorParameterConditionRepository.insert(paramCondition)
        }
    }

}
