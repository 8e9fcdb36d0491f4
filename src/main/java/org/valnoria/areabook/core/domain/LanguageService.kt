/*
 * Serves language data from the language DAO and keeps the default preferred language id in
 * preferences. Query methods pass through to the DAO, some as flows. The id getter and setter use
 * the same preference field. getWrittenLanguageId is pure: it maps sign and spoken-only language
 * ids to a written language id without touching the database.
 */
package org.valnoria.areabook.core.domain

import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.core.AMERICAN_SIGN_LANGUAGE_ID
import org.valnoria.areabook.core.AUSTRALIAN_SIGN_LANGUAGE_ID
import org.valnoria.areabook.core.BRITISH_SIGN_LANGUAGE_ID
import org.valnoria.areabook.core.CANTONESE_SPOKEN_LANGUAGE_ID
import org.valnoria.areabook.core.CHINESE_TRADITIONAL_LANGUAGE_ID
import org.valnoria.areabook.core.ENGLISH_LANGUAGE_ID
import org.valnoria.areabook.core.JAPANESE_LANGUAGE_ID
import org.valnoria.areabook.core.JAPANESE_SIGN_LANGUAGE_ID
import org.valnoria.areabook.core.KOREAN_LANGUAGE_ID
import org.valnoria.areabook.core.KOREAN_SIGN_LANGUAGE_ID
import org.valnoria.areabook.core.MANDARIN_SPOKEN_LANGUAGE_ID
import org.valnoria.areabook.core.MEXICAN_SIGN_LANGUAGE_ID
import org.valnoria.areabook.core.SPANISH_LANGUAGE_ID
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.database.dao.LanguageDao
import org.valnoria.areabook.database.entities.Language

class LanguageService(
    private val preferences: Preferences,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper
) {
    /**
     * A custom getter, so each access fetches the DAO from the wrapper's current database.
     */
    private val languageDao: LanguageDao get() = areaBookDatabaseWrapper.database.languageDao

    suspend fun getLanguageById(id: Long): Language {
        // The !! throws a NullPointerException when no language has this id, so callers must pass
        // an id that is known to exist.
        return languageDao.findById(id)!!
    }

    fun getLanguageByIdFlow(id: Long): Flow<Language?> {
        return languageDao.findByIdFlow(id)
    }

    suspend fun getLanguagesBeingUsed(): List<Language> {
        return languageDao.findLanguagesBeingUsed()
    }

    suspend fun getLanguagesWithActiveNurtureMessageTemplates(): List<Language> {
        return languageDao.findLanguagesWithActiveNurtureMessageTemplates()
    }

    fun getDefaultPreferredLanguageId(): Long? {
        return preferences.defaultPreferredLanguageId
    }

    fun getSortedSelectableLanguagesFlow(): Flow<List<Language>> {
        return languageDao.findSelectableLanguagesOrderBySortOrderFlow()
    }

    fun getLanguagesWithBaptismConsentDisclaimersFlow(): Flow<List<Language>> {
        return languageDao.findLanguagesThatHaveBaptismConsentDisclaimersFlow()
    }

    // Maps a language id to the id of the language used for its written form
    fun getWrittenLanguageId(languageId: Long?): Long? {
        // For example, the American sign language id returns the English id, and Cantonese and
        // Mandarin both return the Traditional Chinese id. A null or unlisted id, such as the
        // English id itself, is returned unchanged.
        return when (languageId) {
            AMERICAN_SIGN_LANGUAGE_ID -> ENGLISH_LANGUAGE_ID
            MEXICAN_SIGN_LANGUAGE_ID -> SPANISH_LANGUAGE_ID
            BRITISH_SIGN_LANGUAGE_ID -> ENGLISH_LANGUAGE_ID
            CANTONESE_SPOKEN_LANGUAGE_ID -> CHINESE_TRADITIONAL_LANGUAGE_ID
            MANDARIN_SPOKEN_LANGUAGE_ID -> CHINESE_TRADITIONAL_LANGUAGE_ID
            JAPANESE_SIGN_LANGUAGE_ID -> JAPANESE_LANGUAGE_ID
            KOREAN_SIGN_LANGUAGE_ID -> KOREAN_LANGUAGE_ID
            AUSTRALIAN_SIGN_LANGUAGE_ID -> ENGLISH_LANGUAGE_ID
            else -> languageId
        }
    }

    /**
     * Writes the same preference field that getDefaultPreferredLanguageId reads.
     */
    fun setDefaultPreferredLanguageId(value: Long?) {
        preferences.defaultPreferredLanguageId = value
    }
}
