/*
 * Renders the people list for PeoplePresenter and passes user actions back to it. onViewCreated
 * builds the RecyclerView with a ListPersonAdapter, a sticky header decoration and a hideable
 * bottom sheet. It then registers the presenter as the listener for the toolbar filters, the
 * filter description and the quick filter chips, and calls presenter.onViewCreated last. onStart
 * and onResume forward to the presenter in the same way. The presenter drives the screen through
 * the PeopleView methods, which mostly show, hide or bind views. The fragment keeps the list's
 * scroll position in peopleLayoutManagerState across state saves unless a menu action asked to
 * drop it.
 */
package org.valnoria.areabook.view.people

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import java.time.Clock
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.DisplayablePersonSocialMedia
import org.valnoria.areabook.data.dto.filter.FilterSectionType
import org.valnoria.areabook.data.dto.filter.FilterSettings
import org.valnoria.areabook.data.dto.filter.StandardFilterType
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.data.dto.people.ViewItemPerson
import org.valnoria.areabook.data.entities.Household
import org.valnoria.areabook.data.entities.SavedFilter
import org.valnoria.areabook.databinding.FragmentPeopleBinding
import org.valnoria.areabook.domain.SuggestionFactorService
import org.valnoria.areabook.view.alerts.AlertBuilder
import org.valnoria.areabook.view.alerts.AlertType
import org.valnoria.areabook.view.custom.component.AddressItemViewListener
import org.valnoria.areabook.view.custom.component.EmailItemViewListener
import org.valnoria.areabook.view.custom.component.PhoneItemViewListener
import org.valnoria.areabook.view.custom.component.SocialMediaViewListener
import org.valnoria.areabook.view.custom.component.addAddressItemView
import org.valnoria.areabook.view.custom.component.addEmailItemView
import org.valnoria.areabook.view.custom.component.addPhoneItemView
import org.valnoria.areabook.view.custom.component.addSocialMediaItemView
import org.valnoria.areabook.view.filter.quickfilters.QuickFilterItem
import org.valnoria.areabook.view.filter.quickfilters.bottomsheet.QuickFilterBottomSheetFragment
import org.valnoria.areabook.view.menuaction.MenuActionsPopupWindow
import org.valnoria.areabook.view.people.list.ListPersonAdapter
import org.valnoria.areabook.view.people.list.SmartSortFactorLoader
import org.valnoria.areabook.view.people.list.header.PeopleListHeaderAdapterFactory
import org.valnoria.areabook.view.people.list.toolbar.filterDescription
import org.valnoria.areabook.view.recyclerview.headerlist.HeaderItemDecoration
import org.valnoria.areabook.view.util.PersonViewUtil
import org.valnoria.areabook.view.util.TapTargetUtil
import org.valnoria.areabook.view.util.clearLayout
import org.valnoria.areabook.view.util.getBottomSheetPeekHeight
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.showPromptToRecordContactAttempt
import org.valnoria.areabook.view.util.toResourceString

private const val PEOPLE_QUICK_FILTER_BOTTOM_SHEET_TAG = "people_quick_filter_bottom_sheet"

@AndroidEntryPoint
class PeopleFragment : Hilt_PeopleFragment(), PeopleView {
    @Inject
    lateinit var peoplePresenter: PeoplePresenter
    @Inject
    lateinit var personViewUtil: PersonViewUtil
    @Inject
    lateinit var clock: Clock
    @Inject
    lateinit var suggestionFactorService: SuggestionFactorService
    @Inject
    lateinit var tapTargetUtil: TapTargetUtil
    @Inject
    lateinit var peopleListHeaderAdapterFactory: PeopleListHeaderAdapterFactory

    /**
     * Created in onViewCreated. If bindPersons or bindCurrentFilterSettings runs before then, it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var listPersonAdapter: ListPersonAdapter
    private var peopleLayoutManager: LinearLayoutManager? = null
    /**
     * This value is kept on the fragment instance and is never written into the outState Bundle.
     * It lasts only as long as this fragment object. It is restored in onViewCreated and replaced
     * or cleared in onSaveInstanceState.
     */
    var peopleLayoutManagerState: Parcelable? = null
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var bottomSheetListener: BottomSheetListener? = null
    private var stickyHeaderDecoration: HeaderItemDecoration? = null
    private var sortPopupWindow: MenuActionsPopupWindow? = null

    // When set, the scroll position is not kept on the next state save
    private var ignoreLastVisiblePosition = false
    /**
     * Null when the fragment is detached or hosted by another activity, so the toolbar getter
     * below and every call that goes through it become no-ops.
     */
    private val peopleActivity: PeopleActivity?
        get() = activity as? PeopleActivity

    private val toolbarFiltersExpand get() = peopleActivity?.toolbarFiltersExpand
    private val quickFiltersView get() = binding.peopleQuickFiltersView
    private val filterDescriptionView get() = binding.toolbarFilterDescriptionView

    override val presenter: PeoplePresenter
        get() = peoplePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the framework would not invoke onCreateOptionsMenu or
        // onOptionsItemSelected for this fragment.
        setHasOptionsMenu(true)
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentPeopleBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.addPersonFab.setOnClickListener {
            peoplePresenter.onAddPersonFabClicked()
        }

        binding.smartSortBanner.onDismissListener = {
            peoplePresenter.onSmartSortInfoMessageDismissClicked()
        }

        binding.longPressBanner.onDismissListener = {
            peoplePresenter.onLongPressInfoMessageDismissClicked()
        }

        peopleLayoutManager = LinearLayoutManager(context)
        // The presenter is cast to three listener interfaces. PeoplePresenter implements all of
        // them, so the casts succeed with the injected presenter.
        listPersonAdapter = ListPersonAdapter(
            peopleListHeaderAdapterFactory,
            presenter as PersonClickListener,
            personViewUtil,
            presenter as PersonLongClickListener,
            presenter as SmartSortFactorLoader
        )
        val layoutManagerState = peopleLayoutManagerState
        // The saved state is handed to the layout manager before it is attached and given the
        // adapter, so the stored scroll position is applied on the first layout of the new list.
        if (layoutManagerState != null) {
            peopleLayoutManager?.onRestoreInstanceState(layoutManagerState)
        }
        binding.peopleRecyclerView.setLayoutManager(peopleLayoutManager)
        binding.peopleRecyclerView.adapter = listPersonAdapter
        binding.peopleRecyclerView.requestFocus()
        stickyHeaderDecoration = HeaderItemDecoration(binding.peopleRecyclerView, listPersonAdapter)
        // Index 0 puts the sticky header decoration first among the RecyclerView's decorations.
        binding.peopleRecyclerView.addItemDecoration(stickyHeaderDecoration!!, 0)
        bottomSheetListener = BottomSheetListener()
        // BottomSheetBehavior.from throws IllegalArgumentException if the frame layout does not
        // carry a BottomSheetBehavior inside a CoordinatorLayout.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.peopleBottomSheetFrameLayout)
        bottomSheetBehavior?.addBottomSheetCallback(bottomSheetListener!!)
        // isHideable must be true before STATE_HIDDEN can be set, and the sheet starts hidden
        // until a long press calls showBottomSheet.
        bottomSheetBehavior?.isHideable = true
        // The peek height is set only when the host is a PeopleActivity; otherwise the behaviour
        // keeps its own default.
        peopleActivity?.let {
            val peekHeight = it.getBottomSheetPeekHeight(35f)
            bottomSheetBehavior?.peekHeight = peekHeight
        }
        bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_HIDDEN)
        // A tap on the grey overlay hides the sheet. The resulting STATE_HIDDEN reaches
        // presenter.bottomSheetBehaviorChanged, which removes the overlay and brings the FAB back.
        binding.peopleBottomSheetGreyOutLayout.setOnClickListener {
            bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_HIDDEN)
        }

        // Toolbar listeners are set only when the host is a PeopleActivity, while the filter
        // description and quick filter views belong to this fragment's own binding.
        toolbarFiltersExpand?.addAreaFilterClickListener = presenter
        toolbarFiltersExpand?.savedFilterClickListener = presenter
        toolbarFiltersExpand?.standardFilterClickListener = presenter
        filterDescriptionView.savedFilterEditClickListener = presenter
        quickFiltersView.quickFiltersListener = presenter
        quickFiltersView.quickFilterSectionChipClickListener = presenter
        quickFiltersView.quickFilterToggleChipClickListener = presenter

        // Called last, once the views and listeners above exist. The presenter responds by binding
        // the list of standard filters into the toolbar panel.
        presenter.onViewCreated()
    }

    override fun hideFab() {
        binding.addPersonFab.hide()
    }

    override fun showFab() {
        binding.addPersonFab.show()
    }

    override fun onStart() {
        super.onStart()
        // The presenter reloads the people list here, and may show the prompt to record a contact
        // attempt.
        presenter.onViewStarted()
    }

    override fun onResume() {
        super.onResume()
        // Lets the presenter accept person taps again after returning from a screen opened by a
        // tap.
        presenter.onViewResumed()
    }

    override fun onDestroy() {
        sortPopupWindow?.destroy()
        super.onDestroy()
    }

    override fun onAlertDismissed(alertBuilder: AlertBuilder) {
        // For PROMPT_TO_RECORD alerts the right button is "yes", as set up in
        // showPromptToRecordDialog. Every other alert type goes to the base handling.
        when (alertBuilder.type) {
            AlertType.PROMPT_TO_RECORD -> {
                if (alertBuilder.isRightButtonPressed) presenter.onPromptToRecordYesClicked()
                else presenter.onPromptToRecordNoClicked()
            }
            else -> super.onAlertDismissed(alertBuilder)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.people_menu_new_filter_item -> {
                // New filter and search leave this screen, so the next state save drops the scroll
                // position instead of keeping it. Text and email keep it.
                ignoreLastVisiblePosition = true
                peoplePresenter.onMenuNewFilterItemClicked()
                return true
            }
            R.id.people_menu_search_item -> {
                ignoreLastVisiblePosition = true
                peoplePresenter.onMenuSearchItemClicked()
                return true
            }
            R.id.people_menu_text -> {
                peoplePresenter.onMenuTextItemClicked()
                return true
            }
            R.id.people_menu_email -> {
                peoplePresenter.onMenuEmailItemClicked()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_people, menu)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The flag is cleared as soon as it is used, so a menu action affects only the next save.
        // Every other save stores the layout manager's current state.
        if (ignoreLastVisiblePosition) {
            peopleLayoutManagerState = null
            ignoreLastVisiblePosition = false
        } else {
            val layoutManagerState = peopleLayoutManager!!.onSaveInstanceState()
            peopleLayoutManagerState = layoutManagerState
        }
        super.onSaveInstanceState(outState)
    }

    override fun showBottomSheet() {
        // STATE_COLLAPSED shows the sheet at its peek height.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun hideBottomSheet() {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * This is true for every state other than STATE_HIDDEN, including dragging and settling. It is
     * also true while bottomSheetBehavior is still null, since null differs from STATE_HIDDEN.
     */
    val isBottomSheetVisible: Boolean
        get() = bottomSheetBehavior?.state != BottomSheetBehavior.STATE_HIDDEN

    override fun showPromptToRecordSnackbar(longPressedPersonName: String) {
        // The snackbar's action calls the presenter's yes handler directly, so no alert dismissal
        // callback is involved.
        view?.showPromptToRecordContactAttempt(longPressedPersonName, presenter::onPromptToRecordYesClicked)
    }

    override fun showPromptToRecordDialog(longPressedPersonName: String) {
        // The answer comes back through onAlertDismissed, matched by AlertType.PROMPT_TO_RECORD.
        showAlert(
            AlertBuilder(
                R.string.contact.toResourceString(),
                R.string.did_you_attempt_contact.toResourceString(longPressedPersonName)
            )
                .leftButtonTextResourceId(R.string.no)
                .rightButtonTextResourceId(R.string.yes)
                .type(AlertType.PROMPT_TO_RECORD)
        )
    }

    override fun hideBottomSheetOverlay() {
        binding.peopleBottomSheetGreyOutLayout.hide()
    }

    override fun populateBottomSheetOverlay(
        fullName: String,
        phoneNumber: String?,
        phoneNumberReceivesTexts: Boolean,
        emailAddress: String?,
        displayablePersonSocialMedia: DisplayablePersonSocialMedia?,
        household: Household?,
        viewItemPerson: ViewItemPerson
    ) {
        // The overlay is shown before the rows are rebuilt, and hideBottomSheetOverlay removes it
        // when the sheet is hidden.
        binding.peopleBottomSheetGreyOutLayout.show()
        // Removes the previous person's rows before the new ones are added, so repeated long
        // presses do not stack up contact rows.
        binding.bottomSheetContentLinearLayout.clearLayout(1, 0)
        // A tap on the name header asks the presenter to open the teaching record once the sheet
        // has finished hiding.
        binding.bottomSheetNameHeader.setDisablesUntilResumeButtonTextClickedListener(peoplePresenter::onBottomSheetPersonViewClicked)
        binding.bottomSheetNameHeader.title = fullName
        // Phone and email rows are always passed to the helpers, even with null values. Social
        // media and address rows are added only when those values are non-null.
        binding.bottomSheetContentLinearLayout.addPhoneItemView(
            phoneNumber,
            phoneNumberReceivesTexts,
            R.string.phone,
            peoplePresenter as PhoneItemViewListener
        )
        binding.bottomSheetContentLinearLayout.addEmailItemView(
            emailAddress,
            R.string.email,
            peoplePresenter as EmailItemViewListener
        )
        if (displayablePersonSocialMedia != null) binding.bottomSheetContentLinearLayout.addSocialMediaItemView(
            displayablePersonSocialMedia,
            presenter as SocialMediaViewListener
        )
        if (household != null) binding.bottomSheetContentLinearLayout.addAddressItemView(
            household,
            peoplePresenter as AddressItemViewListener
        )
    }

    override fun bindPersons(persons: List<ListPerson>) {
        // Setting the adapter's list replaces its contents, and the empty state view is swapped
        // out for the list.
        listPersonAdapter.persons = persons
        binding.emptyPeopleStateScrollView.hide()
        binding.peopleRecyclerView.show()
        // Cancels any pending request to drop the scroll position, because new data has been bound
        // since the menu action.
        ignoreLastVisiblePosition = false
    }

    override fun scrollToTop() {
        // post defers the scroll to a later main-thread message, so it runs after the adapter
        // update has been handled. An offset of 0 aligns the first item with the top of the list.
        view?.post {
            peopleLayoutManager?.scrollToPositionWithOffset(0, 0)
        }
    }

    override fun expandAppBarLayout() {
        // Expands the app bar without animation (second argument false), so the header is fully
        // visible together with the scroll to the top.
        binding.peopleAppBarLayout.setExpanded(true, false)
    }

    override fun showEmptyList() {
        binding.emptyPeopleTextView.text = if (peoplePresenter.selectedStandardFilterType == null)
            getString(R.string.no_people_found)
        else
            getString(R.string.no_results)
        // Hides the list and shows the empty state view in its place.
        binding.peopleRecyclerView.hide()
        binding.emptyPeopleStateScrollView.show()
    }

    override fun showLoadingData(info: Any?) {
        // The info argument is ignored; only the progress bar is toggled.
        binding.peopleLoadingProgressBar.show()
    }

    override fun hideLoadingData(info: Any?) {
        binding.peopleLoadingProgressBar.hide()
    }

    override fun showSmartSortInfoMessage() {
        binding.smartSortBanner.show()
    }

    override fun hideSmartSortInfoMessage() {
        binding.smartSortBanner.hide()
    }

    override fun showLongPressInfoMessage() {
        binding.longPressBanner.show()
    }

    override fun hideLongPressInfoMessage() {
        binding.longPressBanner.hide()
    }

    override fun onSetViewAndRouterOnPresenter() {
        // The host activity must implement PeopleRouter, or the cast throws ClassCastException.
        peoplePresenter.setView(this)
        peoplePresenter.setRouter(activity as PeopleRouter)
    }

    fun showRecentConvertList() {
        presenter.showRecentConvertList()
    }

    fun showRecentReferralsList() {
        presenter.showRecentReferralsList()
    }

    fun showRecentReassignedList() {
        presenter.showRecentReassignedList()
    }

    override fun onDeleteConfirmed() {
        // The base handling runs first, then the presenter confirms deletion of the saved filter
        // through its toolbar filter helper.
        super.onDeleteConfirmed()
        presenter.onDeleteConfirmed()
    }

    override fun bindSavedFilters(savedFilters: List<SavedFilter>) {
        toolbarFiltersExpand?.bindSavedFilters(savedFilters)
    }

    override fun bindStandardFilters(standardFilterTypes: List<StandardFilterType>) {
        toolbarFiltersExpand?.bindStandardFilters(standardFilterTypes)
    }

    override fun bindSelectedFilterName(name: String) {
        // The filter name is shown in the activity's toolbar, not in this fragment's layout.
        peopleActivity?.bindToolbarFilterName(name)
    }

    override fun bindStandardFilter(standardFilterType: StandardFilterType) {
        // The Boolean passed with the description is false for standard filters and true for saved
        // filters.
        filterDescriptionView.bindFilterDescription(standardFilterType.filterDescription, false)
    }

    override fun bindSavedFilter(savedFilter: SavedFilter) {
        filterDescriptionView.bindFilterDescription(savedFilter.description, true)
    }

    override fun bindCurrentFilterSettings(filterSettings: FilterSettings) {
        // The adapter receives the current filter settings so it can apply them when rendering
        // rows.
        listPersonAdapter.filterSettings = filterSettings
    }

    override fun showFilterDescriptionView() {
        filterDescriptionView.show()
    }

    override fun hideFilterDescriptionView() {
        filterDescriptionView.hide()
    }

    override fun collapseToolbar() {
        toolbarFiltersExpand?.collapseToolbar()
    }

    override fun showQuickFilters() {
        quickFiltersView.show()
    }

    override fun hideQuickFilters() {
        quickFiltersView.hide()
    }

    override fun useOutlineFilterIcon() {
        quickFiltersView.useOutlineFilterIcon()
    }

    override fun useFilledFilterIcon() {
        quickFiltersView.useFilledFilterIcon()
    }

    override fun bindQuickFilters(items: List<QuickFilterItem>) {
        quickFiltersView.bindQuickFilters(items)
    }

    override fun showQuickFilterBottomSheet(type: FilterSectionType) {
        // showNow commits the bottom sheet at once. The presenter is set as its dismiss listener,
        // so closing the sheet reloads the list. Nothing is shown when the host is not a
        // PeopleActivity.
        peopleActivity?.getSupportFragmentManager()?.let {
            QuickFilterBottomSheetFragment.newInstance(type).apply {
                quickFilterBottomSheetDismissedListener = peoplePresenter
                showNow(it, "people_quick_filter_bottom_sheet")
            }
        }
    }

    /**
     * Forwards every bottom sheet state change to the presenter; slide offsets are not used.
     */
    inner class BottomSheetListener : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheetView: View, newState: Int) {
            presenter.bottomSheetBehaviorChanged(newState)
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    companion object {
        fun newInstance() = PeopleFragment()
    }
}
