/*
 * The screen operations the presenter drives: toggling the message, the list and the empty state,
 * binding people, and opening the sort popup.
 */
package org.valnoria.areabook.view.dataprivacy.notices.notsent

import org.valnoria.areabook.data.dto.people.ListPersonSacramentLesson
import org.valnoria.areabook.view.LoadingDataView
import org.valnoria.areabook.view.menuaction.MenuActionItemType

interface NotSentNoticesView : LoadingDataView {
    /**
     * The presenter always passes its selectedSortType here, which is non-null because of the
     * getter fallback.
     */
    fun bindNotSentNoticesPersons(people: List<ListPersonSacramentLesson>, type: MenuActionItemType?)
    fun showNotSentNoticesEmptyState()
    fun hideNotSentNoticesEmptyState()
    fun showNotSentNoticesRecyclerView()
    fun hideNotSentNoticesRecyclerView()
    fun showMessage()
    fun hideMessage()
    fun showSortPopupWindow()
}
