/*
 * Display operations for the contacts screen: an empty state or a bound list of day headers and
 * events. Errors come through BaseErrorView.
 */
package org.valnoria.areabook.view.unreported.contacts

import org.valnoria.areabook.view.BaseErrorView
import org.valnoria.areabook.view.unreported.lessons.UnreportedEventItem

interface UnreportedContactsView: BaseErrorView {
    fun showEmptyList()
    fun bindUnreportedContacts(unreportedContacts: List<UnreportedEventItem>)
}
