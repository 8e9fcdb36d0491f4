/*
 * The navigation the presenter calls to open a tapped person's profile tab.
 */
package org.valnoria.areabook.view.dataprivacy.notices.notsent

import org.valnoria.areabook.data.dto.people.ViewItemPerson

interface NotSentNoticesRouter {
    fun moveToTeachingRecordProfileTab(person: ViewItemPerson)
}
