/*
 * Language queries for selectable languages, languages people prefer, and languages with consent
 * disclaimers or active nurture templates, each ordered by sortOrder.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.entities.Language

@Dao
interface LanguageDao : BaseAreaBookIdEntityDao<Language> {

    @Query("SELECT * FROM Language WHERE isSelectable = 1 ORDER BY sortOrder ASC")
    fun findSelectableLanguagesOrderBySortOrder(): List<Language>

    /**
     * A language no person prefers is left out. Each language appears once, however many people
     * prefer it.
     */
    @Query("""
        SELECT * FROM Language
        WHERE id IN (SELECT DISTINCT preferredLanguageId FROM Person WHERE preferredLanguageId IS NOT NULL)
        ORDER BY sortOrder ASC
    """)
    fun findLanguagesBeingUsed(): List<Language>

    /**
     * A language comes back once per disclaimer it has.
     */
    @Query("SELECT l.* FROM Language AS l JOIN BaptismConsentDisclaimer AS bcd ON bcd.languageId = l.id ORDER BY l.sortOrder ASC")
    fun findLanguagesThatHaveBaptismConsentDisclaimers(): List<Language>

    @Query("""
        SELECT DISTINCT l.*
        FROM Language l
        JOIN NurtureMessageTemplate nmt ON nmt.languageId = l.id
        WHERE nmt.deactiveDate IS NULL
        ORDER BY l.sortOrder ASC
    """)
    /**
     * DISTINCT keeps a language once, however many active templates it has. A language whose
     * templates all have a deactiveDate is left out.
     */
    fun findLanguagesWithNurtureMessageTemplates(): List<Language>
}
