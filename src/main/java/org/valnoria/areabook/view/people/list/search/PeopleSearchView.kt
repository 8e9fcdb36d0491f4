/*
 * Screen the presenter drives: bindPersons shows search results, and an empty list clears them.
 */
package org.valnoria.areabook.view.people.list.search

import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.view.BaseErrorView
import org.valnoria.areabook.view.LoadingDataView

interface PeopleSearchView : BaseErrorView, LoadingDataView {

    fun bindPersons(persons: List<ListPerson>)

}
