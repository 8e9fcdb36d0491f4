/*
 * This is the screen contract PeoplePresenter drives. It adds list binding, bottom sheet and
 * overlay control, banners, the FAB, scrolling and the empty state to the loading, alert and
 * toolbar filter contracts it inherits. PeopleFragment implements it.
 */
package org.valnoria.areabook.view.people

import org.valnoria.areabook.data.dto.DisplayablePersonSocialMedia
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.data.dto.people.ViewItemPerson
import org.valnoria.areabook.data.entities.Household
import org.valnoria.areabook.view.LoadingDataView
import org.valnoria.areabook.view.ShowsAlerts
import org.valnoria.areabook.view.people.list.toolbar.ToolbarFilterContainer

interface PeopleView : LoadingDataView, ShowsAlerts, ToolbarFilterContainer {
    fun showFab()
    fun hideFab()
    fun bindPersons(persons: List<ListPerson>)
    fun showPromptToRecordSnackbar(longPressedPersonName: String)
    fun showPromptToRecordDialog(longPressedPersonName: String)
    fun showBottomSheet()
    fun hideBottomSheet()
    fun hideBottomSheetOverlay()
    /**
     * Nullable arguments describe missing contact data, and the implementation decides which rows
     * to show for them.
     */
    fun populateBottomSheetOverlay(fullName: String, phoneNumber: String?, phoneNumberReceivesTexts: Boolean, emailAddress: String?,
                                   displayablePersonSocialMedia: DisplayablePersonSocialMedia?, household: Household?, viewItemPerson: ViewItemPerson)
    fun showLongPressInfoMessage()
    fun hideLongPressInfoMessage()
    fun showSmartSortInfoMessage()
    fun hideSmartSortInfoMessage()
    fun expandAppBarLayout()
    fun scrollToTop()
    fun showEmptyList()
}
