/*
 * Presents the loaded contact details, and the prompt to record shared content as a contact.
 */
package org.valnoria.areabook.view.sharecontent

import org.valnoria.areabook.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.view.BaseErrorView

interface ShareLinkView: BaseErrorView {

    /**
     * Display contact information.
     *
     * @param person containing contact information.
     */
    fun bindContactInfo(person: Person?)

    /**
     * Both arguments may be null, because the name is unset before a load and the link list is
     * optional.
     */
    fun showPromptToRecordSharedContent(personName: String?, content: ArrayList<TeachingItemInfo>?)

}
