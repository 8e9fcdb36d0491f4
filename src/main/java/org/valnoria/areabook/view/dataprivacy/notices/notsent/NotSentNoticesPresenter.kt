/*
 * Loads the people whose notices have not been sent, ordered by the current sort type, and shows
 * them either as a list or as an empty state. Both onViewStarted and a sort choice from the menu
 * go through fetchAndBindPeople. That method runs the service query through loadDataViewUtil,
 * which shows a loading indicator after a delay. A result goes to onFoundNotSentNoticesPersons,
 * and a failure is logged and shown as a loading error. setView and setRouter must be called
 * before any other method, because both properties are lateinit.
 */
package org.valnoria.areabook.view.dataprivacy.notices.notsent

import javax.inject.Inject

import com.evernote.android.state.State

import org.valnoria.areabook.data.dto.people.ListPersonSacramentLesson
import org.valnoria.areabook.data.dto.people.ViewItemPerson
import org.valnoria.areabook.domain.analytics.notices.SortNoticeListAnalyticEvent
import org.valnoria.areabook.domain.analytics.notices.TapNotSentNoticesPersonAnalyticEvent
import org.valnoria.areabook.domain.person.PersonService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.menuaction.MenuActionItemType
import org.valnoria.areabook.view.menuaction.MenuActionListener
import org.valnoria.areabook.view.people.PersonClickListener
import org.valnoria.areabook.view.util.LoadDataViewUtil

class NotSentNoticesPresenter @Inject constructor(
    private val personService: PersonService,
    private val loadDataViewUtil: LoadDataViewUtil,
) : BasePresenter<NotSentNoticesView>(), PersonClickListener, MenuActionListener {

    // Falls back to sorting by expiration date until a sort type has been chosen
    @State
    var selectedSortType: MenuActionItemType? = null
        get() = field ?: MenuActionItemType.EXPIRATION_DATE

    /**
     * Set through setRouter. If it is unset when a person is tapped, onPersonClick throws.
     */
    private lateinit var notSentNoticesRouter: NotSentNoticesRouter

    private lateinit var notSentNoticesView: NotSentNoticesView

    /**
     * Fetches again on each start, so the list reflects any changes made while the screen was
     * away.
     */
    fun onViewStarted() {
        fetchAndBindPeople()
    }

    private fun onFoundNotSentNoticesPersons(people: List<ListPersonSacramentLesson>) {
        // With an empty result, the message and the list are hidden together, so only the empty
        // state remains on screen.
        if (people.isEmpty()) {
            notSentNoticesView.hideMessage()
            notSentNoticesView.hideNotSentNoticesRecyclerView()
            notSentNoticesView.showNotSentNoticesEmptyState()
        } else {
            notSentNoticesView.showMessage()
            notSentNoticesView.hideNotSentNoticesEmptyState()
            // The list is bound before it is made visible, so it never shows with stale rows.
            notSentNoticesView.bindNotSentNoticesPersons(people, selectedSortType)
            notSentNoticesView.showNotSentNoticesRecyclerView()
        }
    }

    override fun onPersonClick(viewItemPerson: ViewItemPerson) {
        Analytics.postEvent(TapNotSentNoticesPersonAnalyticEvent())
        notSentNoticesRouter.moveToTeachingRecordProfileTab(viewItemPerson)
    }

    override fun setView(view: NotSentNoticesView) {
        this.notSentNoticesView = view
    }

    private fun fetchAndBindPeople() {
        loadDataViewUtil.loadDataWithLoadingIndicatorAfterDelay(
            notSentNoticesView,
            {
                // The `!!` cannot throw, because the getter turns a null field into
                // EXPIRATION_DATE.
                personService.getNotSentNoticesPersons(selectedSortType!!)
            },
            { people ->
                onFoundNotSentNoticesPersons(people)
            },
            { exception ->
                Logs.e("Problem finding not sent notices persons", exception)
                // The error is shown but the existing rows are left as they are.
                notSentNoticesView.showLoadingError()
            },
            this
        )
    }

    fun setRouter(router: NotSentNoticesRouter) {
        notSentNoticesRouter = router
    }

    fun onSortClicked() {
        notSentNoticesView.showSortPopupWindow()
    }

    override fun onMenuActionSelected(actionItemType: MenuActionItemType) {
        selectedSortType = actionItemType
        Analytics.postEvent(SortNoticeListAnalyticEvent(actionItemType))
        fetchAndBindPeople()
    }

}
