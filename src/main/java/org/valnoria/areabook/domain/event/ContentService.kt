/*
 * Creates teaching items through SyncActionService and chooses language-specific links, email
 * subjects and message texts for the send-inspiration feature. Each choice follows the same rule:
 * Portuguese and Spanish language ids get their own value, and every other id, null included, gets
 * the English one. The two URL builders reuse the base-URL choice and add a cid query parameter,
 * which differs between the home-screen link and the teaching-record link.
 */
package org.valnoria.areabook.domain.event

import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.data.entities.PORTUGUESE_LANGUAGE_ID
import org.valnoria.areabook.data.entities.SPANISH_LANGUAGE_ID
import org.valnoria.areabook.data.entities.TeachingItem
import org.valnoria.areabook.data.repositories.TeachingItemRepository
import org.valnoria.areabook.domain.SyncActionService
import org.valnoria.areabook.view.util.toResourceString

class ContentService @Inject constructor(
    private val syncActionService: SyncActionService,
    private val teachingItemRepository: TeachingItemRepository
) {

    /**
     * This copies only the name, type and URL into a new TeachingItem. It then saves the item with
     * a sync action and returns its id as it stands after the save.
     */
    suspend fun createContentTeachingItem(teachingItemInfo: TeachingItemInfo): String {
        val newTeachingItem = TeachingItem()
        newTeachingItem.name = teachingItemInfo.name
        newTeachingItem.type = teachingItemInfo.type
        newTeachingItem.url = teachingItemInfo.url
        syncActionService.saveEntityWithAction(newTeachingItem, teachingItemRepository)

        return newTeachingItem.id
    }

    /**
     * A null preferredLanguageId does not match either language constant, so it falls to the
     * English branch.
     */
    fun getSendInspirationBaseUrl(preferredLanguageId: Long?): String {
        return when (preferredLanguageId) {
            PORTUGUESE_LANGUAGE_ID -> "https://www.signup-pt.example/inscricao-experiencias-email" // Portuguese
            SPANISH_LANGUAGE_ID -> "https://www.signup-es.example/suscripcion-correo-electronico" // Spanish
            else -> "https://www.signup-en.example/email-sign-up" // English and others
        }
    }

    /**
     * For a Spanish id, the result is the Spanish base URL followed by "?cid=" and the Spanish
     * home-screen code.
     */
    fun getSendInspirationUrlForHomeScreen(preferredLanguageId: Long?): String {
        val baseUrl = getSendInspirationBaseUrl(preferredLanguageId)

        val cid = when (preferredLanguageId) {
            PORTUGUESE_LANGUAGE_ID -> "42000026" // Portuguese
            SPANISH_LANGUAGE_ID -> "42000027" // Spanish
            else -> "42000028" // English and others
        }

        return "$baseUrl?cid=$cid"
    }

    /**
     * The result has the same shape as the home-screen link, but each language uses a different
     * cid value.
     */
    fun getSendInspirationUrlForTeachingRecord(preferredLanguageId: Long?): String {
        val baseUrl = getSendInspirationBaseUrl(preferredLanguageId)

        val cid = when (preferredLanguageId) {
            PORTUGUESE_LANGUAGE_ID -> "42000024" // Portuguese
            SPANISH_LANGUAGE_ID -> "42000025" // Spanish
            else -> "42000029" // English and others
        }

        return "$baseUrl?cid=$cid"
    }

    /**
     * Picks a string resource id for the language and resolves it to text with toResourceString.
     */
    fun getSendInspirationEmailSubject(preferredLanguageId: Long?): String {
        return when (preferredLanguageId) {
            PORTUGUESE_LANGUAGE_ID -> R.string.send_inspiration_email_subject__pt // Portuguese
            SPANISH_LANGUAGE_ID -> R.string.send_inspiration_email_subject__es // Spanish
            else -> R.string.send_inspiration_email_subject__en // English and others
        }.toResourceString()
    }

    fun getSendInspirationMessageContent(preferredLanguageId: Long?): String {
        return when (preferredLanguageId) {
            PORTUGUESE_LANGUAGE_ID -> R.string.send_inspiration_message_content__pt // Portuguese
            SPANISH_LANGUAGE_ID -> R.string.send_inspiration_message_content__es // Spanish
            else -> R.string.send_inspiration_message_content__en // English and others
        }.toResourceString()
    }
}
