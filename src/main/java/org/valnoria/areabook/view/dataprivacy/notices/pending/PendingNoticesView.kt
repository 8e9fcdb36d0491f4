/*
 * Display contract the presenter drives. It binds the person list and shows or hides the empty
 * state, list and message, plus the loading calls from LoadingDataView.
 */
package org.valnoria.areabook.view.dataprivacy.notices.pending

import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.view.LoadingDataView

interface PendingNoticesView : LoadingDataView {
    fun bindPendingNoticesPersons(persons: List<ListPerson>)
    fun showPendingNoticesEmptyState()
    fun hidePendingNoticesEmptyState()
    fun showPendingNoticesRecyclerView()
    fun hidePendingNoticesRecyclerView()
    fun showMessage()
    fun hideMessage()
}
