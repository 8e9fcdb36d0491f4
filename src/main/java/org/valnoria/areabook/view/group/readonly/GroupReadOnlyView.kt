/*
 * Display operations the read-only group presenter calls: binding group fields, toggling edit and
 * delete, and asking for delete confirmation; error display comes from BaseErrorView.
 */
package org.valnoria.areabook.view.group.readonly

import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.view.BaseErrorView

interface GroupReadOnlyView:
    BaseErrorView {
    fun bindGroup(name: String?, groupOwner: String?, createdDate: Long?, lastUpdated: Long?, persons: List<PersonFullNameAndStatusContainer>)
    fun disableDelete()
    fun enableDelete()
    fun disableEdit()
    fun enableEdit()
    fun showDeleteConfirmation()
}
