/*
 * Gives the app's screens their languages by passing each query straight to LanguageRepository,
 * and reads and writes the default preferred language id kept in Preferences. No method here
 * filters, sorts or caches anything itself. Any ordering or selection comes from the repository
 * query that method calls.
 */
package org.valnoria.areabook.domain

import javax.inject.Inject
import org.valnoria.areabook.data.entities.Language
import org.valnoria.areabook.data.repositories.LanguageRepository
import org.valnoria.areabook.util.preferences.Preferences

/**
 * Written from its factory and its callers (the settings, person, nurture, send-inspiration,
 * assignment and signature screens and the preferred-language filter).
 */
class LanguageService @Inject constructor(
    private val languageRepository: LanguageRepository,
    private val preferences: Preferences,
) {

    /**
     * Returns every language the repository holds, in whatever order it gives.
     * getSortedSelectableLanguages is the narrowed, ordered list.
     */
    suspend fun getAllLanguages(): List<Language> = languageRepository.findAll()

    /**
     * Null when no language has this id.
     */
    suspend fun getLanguageById(id: Long): Language? = languageRepository.findById(id)

    suspend fun getSortedSelectableLanguages(): List<Language> = languageRepository.findSelectableLanguagesOrderBySortOrder()

    suspend fun getLanguagesBeingUsed(): List<Language> = languageRepository.findLanguagesBeingUsed()

    suspend fun getLanguagesWithBaptismConsentDisclaimers(): List<Language> =
        languageRepository.findLanguagesThatHaveBaptismConsentDisclaimers()

    suspend fun getLanguagesWithActiveNurtureMessageTemplates(): List<Language> =
        languageRepository.findLanguagesWithActiveNurtureMessageTemplates()

    /**
     * Reads the same Preferences property that setDefaultPreferredLanguageId writes, so both
     * methods share one stored value.
     */
    fun getDefaultPreferredLanguageId(): Long? = preferences.defaultPreferredLanguageId

    fun setDefaultPreferredLanguageId(value: Long?) {
        preferences.defaultPreferredLanguageId = value
    }
}
