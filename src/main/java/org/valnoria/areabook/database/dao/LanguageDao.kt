/*
 * Reads languages by id, by whether they are selectable, and by whether other tables refer to
 * them. It also fills a person's loaded preferred language. The selectable lists are ordered by
 * sortOrder, in both one-shot and Flow form.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.database.entities.Language
import org.valnoria.areabook.database.entities.Person

@Dao
interface LanguageDao : BaseAreaBookIdEntityDao<Language> {

    @Query("SELECT * FROM language WHERE areaBookId = :id")
    fun findById(id: Long): Language?

    @Query("SELECT * FROM language WHERE areaBookId = :id")
    fun findByIdFlow(id: Long): Flow<Language?>

    @Query("SELECT * FROM language WHERE selectable = 1 order by sortOrder")
    fun findSelectableLanguagesOrderBySortOrder(): List<Language>

    @Query("SELECT * FROM language WHERE selectable = 1 order by sortOrder")
    fun findSelectableLanguagesOrderBySortOrderFlow(): Flow<List<Language>>

    /**
     * AND binds tighter than OR, so selectable = 1 limits only the baptism branch. A language with
     * a non-empty confirmation disclaimer is included even when it is not selectable.
     */
    @Query("""
        SELECT * FROM language WHERE 
            (selectable = 1 and hasBaptismDisclaimer = 1 AND baptismDisclaimer IS NOT NULL AND length(baptismDisclaimer) > 0) OR 
            (hasConfirmationDisclaimer = 1 AND confirmationDisclaimer IS NOT NULL AND length(confirmationDisclaimer) > 0)""")
    fun findLanguagesThatHaveBaptismConsentDisclaimersFlow(): Flow<List<Language>>

    /**
     * Collects each language referenced by the phoneLanguageId or languageId of the settings row
     * with id 0, or by any person or personStudyCategory preferredLanguageId. A language
     * referenced several times still appears once.
     */
    @Query("select * from language where areaBookId in (select phoneLanguageId from settings where id=0) OR areaBookId in (select languageId from settings where id=0) OR areaBookId in (select preferredLanguageId from person) OR areaBookId in (select preferredLanguageId from personStudyCategory)")
    fun findLanguagesBeingUsed(): List<Language>

    /**
     * Returns only selectable languages with at least one active template whose changeStatusToId
     * is set. The GROUP BY only collapses repeated languageIds.
     */
    @Query("select * from language where selectable = 1 and areaBookId in (select languageId from templateNurtureMessage where active = 1 and changeStatusToId is not null group by languageId)")
    fun findLanguagesWithActiveNurtureMessageTemplates(): List<Language>

    /**
     * As a member extension, this is callable only with a LanguageDao in scope. A null
     * preferredLanguageId leaves loadedPreferredLanguage untouched, and an id with no matching row
     * sets it to null.
     */
    suspend fun Person.loadPreferredLanguage() {
        preferredLanguageId?.let { preferredLanguageId ->
            loadedPreferredLanguage = findById(preferredLanguageId)
        }
    }
}
