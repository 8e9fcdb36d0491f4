package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import org.valnoria.areabook.data.entities.Language

/**
 * Every query here returns a list, which is empty when no language matches.
 */
@Dao
interface LanguageDao : BaseAreaBookIdEntityDao<Language> {

    fun findSelectableLanguagesOrderBySortOrder(): List<Language>

    fun findLanguagesBeingUsed(): List<Language>

    fun findLanguagesThatHaveBaptismConsentDisclaimers(): List<Language>

    fun findLanguagesWithNurtureMessageTemplates(): List<Language>
}
