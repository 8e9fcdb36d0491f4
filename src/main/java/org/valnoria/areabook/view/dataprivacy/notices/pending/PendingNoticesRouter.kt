/*
 * Navigation the host activity provides: opening a person's teaching record profile tab.
 */
package org.valnoria.areabook.view.dataprivacy.notices.pending

import org.valnoria.areabook.data.dto.people.ViewItemPerson

interface PendingNoticesRouter {
    fun moveToTeachingRecordProfileTab(person: ViewItemPerson)
}
