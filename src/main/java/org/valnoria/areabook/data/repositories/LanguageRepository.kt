/*
 * Language lookups for callers, plus a method that fills a person's loaded preferred language from
 * its stored id.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.Language
import org.valnoria.areabook.data.entities.Person

class LanguageRepository @Inject constructor() : BaseAreaBookIdEntityRepository<Language>(Language::class.java) {
    override fun getDao() = AreaBookDatabaseService.database.languageDao
    suspend fun findSelectableLanguagesOrderBySortOrder() = getDao().findSelectableLanguagesOrderBySortOrder()
    /**
     * Sets person.loadedPreferredLanguage to the findById result. When preferredLanguageId is
     * null, the field is left as it was.
     */
    suspend fun loadPreferredLanguage(person: Person) {
        person.preferredLanguageId?.let {
            person.loadedPreferredLanguage = findById(it)
        }
    }

    suspend fun findLanguagesBeingUsed(): List<Language> {
        return getDao().findLanguagesBeingUsed()
    }

    suspend fun findLanguagesThatHaveBaptismConsentDisclaimers(): List<Language> {
        return getDao().findLanguagesThatHaveBaptismConsentDisclaimers()
    }

    /**
     * Active here means the DAO keeps only templates with no deactiveDate.
     */
    suspend fun findLanguagesWithActiveNurtureMessageTemplates(): List<Language> {
        return getDao().findLanguagesWithNurtureMessageTemplates()
    }
}
