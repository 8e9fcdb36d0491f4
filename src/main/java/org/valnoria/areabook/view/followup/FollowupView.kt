/*
 * Display operations the follow-up presenter calls to fill the uncontacted list and switch it with
 * an empty state.
 */
package org.valnoria.areabook.view.followup

import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.view.LoadingDataView

interface FollowupView: LoadingDataView {

    fun bindUncontactedFollowupPersons(persons: List<ListPerson>)

    fun hideUncontactedFollowupRecyclerView()

    fun showUncontactedFollowupsEmptyState()

    fun showUncontactedFollowupRecyclerView()

    fun hideUncontactedFollowupsEmptyState()

}
