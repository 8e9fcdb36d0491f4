/*
 * Nurture list screen contract: it receives the loaded people with the filter settings that
 * produced them, plus inherited loading and error display.
 */
package org.valnoria.areabook.view.nurture.list

import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.view.BaseErrorView
import org.valnoria.areabook.view.LoadingDataView

interface NurtureListView: LoadingDataView, BaseErrorView {
    fun bindPersons(persons: List<ListPerson>, filterSettings: FilterSettings)
}
