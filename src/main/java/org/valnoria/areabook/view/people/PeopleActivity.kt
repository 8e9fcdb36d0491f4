/*
 * Hosts the people list screen. It gives its base class the toolbar, drawer and bottom navigation
 * bindings it needs, creates a PeopleFragment as its content, and implements PeopleRouter so the
 * fragment's presenter can open other screens and outside apps through it. Back presses are
 * handled in layers: an expanded toolbar filter panel is collapsed first, then doBackPressed hides
 * the fragment's bottom sheet before the default action runs. The public show...List methods are
 * passed on to the fragment, which hands them to its presenter.
 */
package org.valnoria.areabook.view.people

import org.valnoria.areabook.core.data.dto.map.LatLong as CoreLatLong
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import java.time.Instant
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.ContactType
import org.valnoria.areabook.data.dto.EmailInfo
import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.databinding.ActivityPeopleBinding
import org.valnoria.areabook.databinding.BottomNavBinding
import org.valnoria.areabook.databinding.DrawerNavigationBinding
import org.valnoria.areabook.domain.filter.FilterSettingsService
import org.valnoria.areabook.domain.navigation.NavigationScreen
import org.valnoria.areabook.view.communicationselection.CommunicationSelectionActivity
import org.valnoria.areabook.view.communicationselection.CommunicationSelectionType
import org.valnoria.areabook.view.events.EventActivity
import org.valnoria.areabook.view.filter.FilterActivity
import org.valnoria.areabook.view.map.MapActivity
import org.valnoria.areabook.view.people.list.search.PeopleSearchActivity
import org.valnoria.areabook.view.people.list.toolbar.ToolbarFiltersExpand
import org.valnoria.areabook.view.people.person.add.AddPersonActivity
import org.valnoria.areabook.view.teachingrecord.TeachingRecordActivity

@AndroidEntryPoint
class PeopleActivity : Hilt_PeopleActivity<ActivityPeopleBinding>(), PeopleRouter {

    override val navigationScreen = NavigationScreen.PEOPLE_LIST

    /**
     * Read from the binding on each access rather than cached in a field.
     */
    override val navigationDrawerLayout: DrawerLayout get() = binding.navigationDrawerLayout

    override val bottomNavBinding: BottomNavBinding
        get() = binding.bottomNav

    override val drawerNavigationBinding: DrawerNavigationBinding
        get() = binding.drawerNavigation

    /**
     * The selected filter's name is not shown through this title resource; bindToolbarFilterName
     * writes it into a separate text view in the toolbar.
     */
    override val toolbarTitleId = R.string.common_blank

    override val toolbar: Toolbar
        get() = binding.toolbarPeople.peopleToolbar

    @Inject
    lateinit var filterSettingsService: FilterSettingsService

    override fun getBottomNavTextView(): TextView? = bottomNavBinding.bottomNavPeopleTextView

    override fun getBottomNavIconImageView(): ImageView? = bottomNavBinding.bottomNavPeopleImageView

    /**
     * The safe cast gives null when no fragment is hosted or it is another type, so every caller
     * that uses ?. quietly does nothing in that case.
     */
    private fun getPeopleFragment(): PeopleFragment? = fragment as? PeopleFragment

    /**
     * Exposed so PeopleFragment can bind saved and standard filters, and their click listeners,
     * into the expandable toolbar panel.
     */
    val toolbarFiltersExpand: ToolbarFiltersExpand
        get() = binding.peopleToolbarFiltersExpand

    override fun createViewBinding(): ActivityPeopleBinding = ActivityPeopleBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs after super.onCreate so the expand helper is wired before any user interaction can
        // toggle it.
        setupToolbar()
    }

    /**
     * Wires the expand helper. The toolbar title area acts as the toggle, the arrow image shows
     * the state, and the filter layout inside its scroll view is the content that expands and
     * collapses.
     */
    private fun setupToolbar() = with(toolbarFiltersExpand) {
        toolbarFiltersToolbarExpand.toggleView = this@PeopleActivity.binding.toolbarPeople.peopleToolbarTitleInfoLayout
        toolbarFiltersToolbarExpand.arrowImageView = this@PeopleActivity.binding.toolbarPeople.peopleToolbarArrowImageView
        toolbarFiltersToolbarExpand.contentView = toolbarFiltersLayout
        toolbarFiltersToolbarExpand.scrollView = toolbarFiltersScrollView
    }

    override fun onBackPressed() {
        // An expanded filter panel consumes the back press, so it closes before the screen is
        // left.
        if (toolbarFiltersExpand.toolbarFiltersToolbarExpand.isExpanded())
            toolbarFiltersExpand.collapseToolbar()
        else super.onBackPressed()
    }

    override fun moveToTeachingRecord(personId: String, status: PersonStatus, throttled: Boolean, hideMemberProgress: Boolean, startOnProgressTab: Boolean) {
        // The presenter passes true when the selected standard filter is RecentConverts or
        // ProgressRecord, so those lists open the teaching record on its progress tab.
        if (startOnProgressTab)
            TeachingRecordActivity.startOnProgressTab(this, personId, status, throttled, hideMemberProgress)
        else
            TeachingRecordActivity.start(this, personId, status, throttled, hideMemberProgress)
    }

    override fun moveToFilter(savedFilterId: String?) {
        FilterActivity.start(this, savedFilterId)
    }

    override fun moveToAddAreaFilter() {
        FilterActivity.startAddAreaFilter(this)
    }

    override fun moveToNewFilter() {
        FilterActivity.startNewFilter(this)
    }

    override fun doBackPressed() {
        // The block runs only while a PeopleFragment is attached. Inside the apply lambda, super
        // still refers to this activity's superclass, not to the fragment.
        getPeopleFragment()?.apply {
            if (isBottomSheetVisible)
                hideBottomSheet()
            else
                super.doBackPressed()
        }
    }

    override fun createFragment() = PeopleFragment.newInstance()

    override fun moveToAddPerson() {
        AddPersonActivity.start(this)
    }

    override fun callPhone(number: String) {
        externalIntentUtil.callPhone(this, number)
    }

    override fun textPhone(number: String) {
        externalIntentUtil.sendText(this, number)
    }

    override fun sendEmail(email: String) {
        // Wraps the single address as the only recipient of a new EmailInfo.
        val emailInfo = EmailInfo().apply {
            toEmails = mutableListOf(email)
        }
        emailIntentUtil.sendEmail(emailInfo, this)
    }

    override fun openUrl(url: String) {
        externalIntentUtil.openLink(this, url)
    }

    /**
     * The Boolean result is passed back to the presenter, which shows an "unable to open app"
     * error when it is false.
     */
    override fun openApp(uri: String) = externalIntentUtil.openApp(this, uri)

    override fun moveToCommunicationSelection(type: CommunicationSelectionType, peopleIds: List<String>) {
        CommunicationSelectionActivity.start(this, type, peopleIds)
    }

    override fun moveToMap(personId: String) {
        MapActivity.startShowingPerson(this, personId)
    }

    override fun moveToSearch() {
        PeopleSearchActivity.start(this)
    }

    override fun openGoogleMaps(address: String?, latLong: LatLong?) {
        // Converts this layer's LatLong into the core LatLong type that the intent helper takes. A
        // null location stays null, so the call can go ahead with only an address.
        externalIntentUtil.openGoogleMapsForLocation(this, address, latLong?.let { CoreLatLong(it.latitude, it.longitude) })
    }

    override fun moveToAddContactAttempt(personId: String, contactType: ContactType) {
        // Opens the add-event screen with the current time in epoch milliseconds as the event time
        // and EventType.ATTEMPT as its type, so the attempt is recorded as happening now.
        EventActivity.startAddEventForPersonForContactTypeForTime(
            this,
            personId,
            contactType,
            Instant.now().toEpochMilli(),
            EventType.ATTEMPT
        )
    }

    /**
     * Has no effect when no PeopleFragment is attached.
     */
    fun showRecentConvertList() {
        getPeopleFragment()?.showRecentConvertList()
    }

    fun showRecentReferralsList() {
        getPeopleFragment()?.showRecentReferralsList()
    }

    fun showRecentReassignedList() {
        getPeopleFragment()?.showRecentReassignedList()
    }

    /**
     * Called by PeopleFragment.bindSelectedFilterName whenever the presenter selects a filter.
     */
    fun bindToolbarFilterName(name: String) {
        binding.toolbarPeople.peopleToolbarFilterNameTextView.text = name
    }

}
