/*
 * Supplies the shared content links, the person id and the origin flag, and performs the text,
 * email, social, generic share and navigation actions.
 */
package org.valnoria.areabook.view.sharecontent

import org.valnoria.areabook.data.dto.event.TeachingItemInfo

interface ShareLinkRouter {

    val contentLinksList: ArrayList<TeachingItemInfo>?

    val isFromContactScreen: Boolean?

    fun textPhone(number: String, message: String)

    fun sendEmail(email: String, subject: String, message: String)

    /**
     * Returns whether the app opened; false makes the caller show an error.
     */
    fun openSocialMediaApp(mediaLink: String, message: String): Boolean

    fun shareOther(message: String)

    fun moveToCreateContact()

    fun getPersonId(): String?
}
