/*
 * Renders the home screen body as a passive view driven by the injected HomePresenter.
 * onViewCreated wires every header, action item and resource row to a presenter call, and the
 * presenter pushes back counts, lists and show/hide decisions through the HomeView methods. The
 * presenter receives this fragment as view and the host activity as router, and it is told of
 * start, resume and permission results. Custom groups use CustomGroupsAdapter with a drag started
 * from a handle, and the final move is reported once on release. Key indicators sit in a pager
 * that opens on page 1 and reports each selected page.
 */
package org.valnoria.areabook.view.home

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.data.entities.CustomGroup
import org.valnoria.areabook.databinding.FragmentHomeBinding
import org.valnoria.areabook.util.RequestCode
import org.valnoria.areabook.view.alerts.AlertBuilder
import org.valnoria.areabook.view.custom.ColorCircleDrawable
import org.valnoria.areabook.view.home.keyindicators.HomeKeyIndicatorsPagerAdapter
import org.valnoria.areabook.view.util.PersonViewUtil
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.isPermissionGranted
import org.valnoria.areabook.view.util.makeClickableBorderless
import org.valnoria.areabook.view.util.setOnClickListenerDisablesUntilResume
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toColorInt
import org.valnoria.areabook.view.util.toResourceString

/**
 * Index of the key indicators page the pager opens on and first announces to the presenter.
 */
private const val DEFAULT_KI_START_LOCATION = 1

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), HomeView {

    @Inject lateinit var homePresenter: HomePresenter
    @Inject lateinit var personViewUtil: PersonViewUtil

    /**
     * False whenever the fragment has no context, such as when it is not attached.
     */
    override fun isReadPhoneStatePermissionGranted(): Boolean =
        context?.let { it.isPermissionGranted(Manifest.permission.READ_PHONE_STATE) } ?: false

    /**
     * The base class reaches the presenter through this property; it returns the same injected
     * instance as homePresenter.
     */
    override val presenter: HomePresenter
        get() = homePresenter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding =
        FragmentHomeBinding.inflate(inflater, container, false)


    /**
     * Created on first access, which happens in setUpGroups when it attaches the helper to the
     * groups list.
     */
    private val itemTouchHelper: ItemTouchHelper by lazy { createItemTouchHelper() }
    /**
     * Assigned in setUpGroups, so bindGroups and the drag callback both rely on onViewCreated
     * having run first.
     */
    private lateinit var customGroupsAdapter: CustomGroupsAdapter
    /**
     * Set each time the options menu is prepared. It stays null when the menu has no announcements
     * action view, and badge updates are then skipped.
     */
    private var announcementsMenuItemBadgeTextView: TextView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are not called for this
        // fragment.
        setHasOptionsMenu(true)

        setUpGroups()

        // The presenter is notified; this fragment changes the banner's visibility only through
        // show/hideSyncNotAllowedBanner.
        binding.homeSyncNotAllowedBanner.onDismissListener = {
            presenter.onSyncNotAllowedDismissClicked()
        }

        // childFragmentManager ties the pager's page fragments to this fragment rather than to the
        // activity.
        binding.homeKeyIndicators.homeKeyIndicatorsViewPager.adapter = HomeKeyIndicatorsPagerAdapter(childFragmentManager)
        binding.homeKeyIndicators.homeKeyIndicatorsViewPager.currentItem = DEFAULT_KI_START_LOCATION

        // Setting currentItem before any listener is attached fires no page callback, so the
        // starting page is reported by hand. The listener added next reports every later page
        // change.
        homePresenter.keyIndicatorPageSelected(DEFAULT_KI_START_LOCATION)
        binding.homeKeyIndicators.homeKeyIndicatorsViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                homePresenter.keyIndicatorPageSelected(position)
            }
        })

        // The three self-disabling header buttons here stop responding after a tap; onStart
        // re-enables all of them.
        binding.homeKeyIndicators.keyIndicatorsGVSGSectionHeader.setSelfDisablingOnButtonTextClickedListener {
            homePresenter.keyIndicatorsViewAllClicked()
        }
        binding.homeProgressingPeople.progressingPeopleGVSGHeader.setSelfDisablingOnButtonTextClickedListener {
            homePresenter.progressingPeopleViewAllClicked()
        }

        // updateGroupsContentVisibility sets this listener again when groups expand; collapsing
        // replaces the button's click with a section toggle instead.
        binding.homeGroups.homeGroupsSectionHeader.setSelfDisablingOnButtonTextClickedListener {
            homePresenter.addGroupsButtonClicked()
        }

        //actionItems
        binding.homeActionItems.homeUnreportedActionItemLayout.apply {
            // Every action item and resource row below is wired the same way: the helper receives
            // this fragment and the row forwards to its own presenter handler.
            setOnClickListenerDisablesUntilResume(this@HomeFragment) { homePresenter.unreportedActionItemClicked() }
        }

        binding.homeActionItems.homeUncontactedActionItemLayout.apply {
            setOnClickListenerDisablesUntilResume(this@HomeFragment) { homePresenter.uncontactedActionItemClicked() }
        }

        binding.homeActionItems.homeFollowUpActionItemLayout.apply {
            setOnClickListenerDisablesUntilResume(this@HomeFragment) { homePresenter.followUpActionItemClicked() }
        }

        binding.homeActionItems.homeGoalsActionItemLayout.apply {
            setOnClickListenerDisablesUntilResume(this@HomeFragment) { homePresenter.goalsActionItemClicked() }
        }

        binding.homeActionItems.homeTasksItemLayout.apply {
            setOnClickListenerDisablesUntilResume(this@HomeFragment) { homePresenter.tasksActionItemClicked() }
        }

        binding.homeActionItems.homeQuickNoteActionItemLayout.apply {
            setOnClickListenerDisablesUntilResume(this@HomeFragment) { homePresenter.quickNoteActionItemClicked() }
        }

        binding.homeActionItems.homeUnitRequestsActionItemLayout.apply {
            setOnClickListenerDisablesUntilResume(this@HomeFragment) { homePresenter.unitRequestsActionItemClicked() }
        }

        binding.homeActionItems.homeNoticesActionItemLayout.apply {
            setOnClickListenerDisablesUntilResume(this@HomeFragment) { homePresenter.noticesActionItemClicked() }
        }

        binding.homeActionItems.homeTrainingActionItemLayout.apply {
            setOnClickListenerDisablesUntilResume(this@HomeFragment) { homePresenter.trainingActionItemClicked() }
        }

        binding.homeActionItems.homeNurtureActionItemLayout.apply {
            setOnClickListenerDisablesUntilResume(this@HomeFragment) { homePresenter.nurtureActionItemClicked() }
        }

        //resources
        binding.homeResources.homeAreaNoteResourceLayout.apply {
            // Resource rows follow the same pattern; insights and missionaries rows also have show
            // methods the presenter calls, but no hide methods here.
            setOnClickListenerDisablesUntilResume(this@HomeFragment) { homePresenter.areaNotesResourceClicked() }
        }

        binding.homeResources.homeUnitsResourceLayout.apply {
            setOnClickListenerDisablesUntilResume(this@HomeFragment) { homePresenter.unitsResourceClicked() }
        }

        binding.homeResources.homeNewMembersResourceLayout.apply {
            setOnClickListenerDisablesUntilResume(this@HomeFragment) { homePresenter.newMembersResourceClicked() }
        }

        binding.homeResources.homeRecentReferralsResourceLayout.apply {
            setOnClickListenerDisablesUntilResume(this@HomeFragment) { homePresenter.recentReferralsResourceClicked() }
        }

        binding.homeResources.homeReassignedRecordsResourceLayout.apply {
            setOnClickListenerDisablesUntilResume(this@HomeFragment) { homePresenter.reassignedRecordsResourceClicked() }
        }

        binding.homeResources.homeSendInspirationResourceLayout.apply {
            setOnClickListenerDisablesUntilResume(this@HomeFragment) { homePresenter.sendInspirationResourceClicked() }
        }

        binding.homeResources.homeMissionariesResourceLayout.apply {
            setOnClickListenerDisablesUntilResume(this@HomeFragment) { homePresenter.missionariesResourceClicked() }
        }

        binding.homeResources.homeInsightsResourceLayout.apply {
            setOnClickListenerDisablesUntilResume(this@HomeFragment) { homePresenter.insightsResourceClicked() }
        }

        // Badge circles are styled only when a context exists. All badges use the error color
        // except nurture, which uses success.
        context?.let { context ->
            //actionItems pills
            binding.homeActionItems.homeUnreportedActionItemBadgeTextView.background = ColorCircleDrawable(R.color.error.toColorInt(context))
            binding.homeActionItems.homeUncontactedActionItemBadgeTextView.background = ColorCircleDrawable(R.color.error.toColorInt(context))
            binding.homeActionItems.homeFollowUpActionItemBadgeTextView.background = ColorCircleDrawable(R.color.error.toColorInt(context))
            binding.homeActionItems.homeGoalsActionItemBadgeTextView.background = ColorCircleDrawable(R.color.error.toColorInt(context))
            binding.homeActionItems.homeTasksActionItemBadgeTextView.background = ColorCircleDrawable(R.color.error.toColorInt(context))
            binding.homeActionItems.homeQuickNoteActionItemBadgeTextView.background = ColorCircleDrawable(R.color.error.toColorInt(context))
            binding.homeActionItems.homeNoticesActionItemBadgeTextView.background = ColorCircleDrawable(R.color.error.toColorInt(context))
            binding.homeActionItems.homeUnitRequestsActionItemBadgeTextView.background = ColorCircleDrawable(R.color.error.toColorInt(context))
            binding.homeActionItems.homeTrainingActionItemBadgeTextView.background = ColorCircleDrawable(R.color.error.toColorInt(context))
            binding.homeActionItems.homeNurtureActionItemBadgeTextView.background = ColorCircleDrawable(R.color.success.toColorInt(context))

            // The header toggles are wired only when a context exists, since this call sits inside
            // the same let block.
            setUpCollapsibleHeaders()
        }
    }

    /**
     * Passed to the adapter, so a touch on a row's drag handle starts the drag through
     * itemTouchHelper.
     */
    private fun startDragging(viewHolder: RecyclerView.ViewHolder) {
        itemTouchHelper.startDrag(viewHolder)
    }

    /**
     * Rows move up and down only, and a drag starts from a row's handle (startDragging), not by a
     * long press. The move is handed to the adapter once, when the row is released.
     */
    private fun createItemTouchHelper() = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        // fromPosition keeps the dragged row's position from the first onMove of a drag, and
        // toPosition follows the latest target. Both return to NO_POSITION on release.
        private var fromPosition = RecyclerView.NO_POSITION
        private var toPosition = RecyclerView.NO_POSITION

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            // onMove fires repeatedly during one drag, and only the first call records the start.
            // The groups list itself is not changed here.
            if (fromPosition == RecyclerView.NO_POSITION) fromPosition = viewHolder.bindingAdapterPosition
            toPosition = target.bindingAdapterPosition
            return true
        }

        // Swipe directions are 0 in the constructor, so swipes are disabled and this is never
        // reached.
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

        override fun isLongPressDragEnabled() = false

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            // A drag that never moved, or that ended where it began, reports nothing. Dragging row
            // 1 down to row 3 calls reorderItem(1, 4), which places the group at index 3. Dragging
            // row 3 up to row 1 calls reorderItem(3, 1).
            if (fromPosition != RecyclerView.NO_POSITION && toPosition != fromPosition) {
                // The adapter takes the insertion point before removal: one past the target when moving down.
                customGroupsAdapter.reorderItem(fromPosition, if (toPosition > fromPosition) toPosition + 1 else toPosition)
            }
            // Cleared after every release so the next drag records its own start.
            fromPosition = RecyclerView.NO_POSITION
            toPosition = RecyclerView.NO_POSITION
        }
    })

    /**
     * The presenter serves as the group click listener and receives each final reorder through its
     * reorderItem.
     */
    private fun setUpGroups() {
        customGroupsAdapter = CustomGroupsAdapter(
            homePresenter,
            this::startDragging,
            homePresenter::reorderItem
        )
        binding.homeGroups.homeGroupsRecyclerView.adapter = customGroupsAdapter

        // This first access creates the lazy touch helper and binds it to the groups list that now
        // has its adapter.
        itemTouchHelper.attachToRecyclerView(binding.homeGroups.homeGroupsRecyclerView)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_home, menu)
    }

    /**
     * Runs each time the menu is prepared, so the badge reference and click listener are refreshed
     * and the count reloaded each time.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        setUpAnnouncementsItem(menu)
    }

    /**
     * With no context nothing happens. If the menu item or its action view is missing, the badge
     * reference becomes null, yet the badge count is still requested.
     */
    private fun setUpAnnouncementsItem(menu: Menu) {
        context?.let { context ->
            val announcementsMenuItemView = menu.findItem(R.id.menu_item_announcements)?.actionView
            announcementsMenuItemBadgeTextView = announcementsMenuItemView?.findViewById(R.id.menuItemBadgeTextView)
            announcementsMenuItemBadgeTextView?.background = ColorCircleDrawable(R.color.error.toColorInt(context))

            announcementsMenuItemView?.setOnClickListener { homePresenter.onAnnouncementsClicked() }
            presenter.loadAnnouncementBadgeCount()
        }
    }

    /**
     * The chevron icon and the whole header both toggle the same section, so a tap on either
     * reaches the same presenter method.
     */
    private fun setUpCollapsibleHeaders() {
        binding.homeResources.homeResourcesSectionHeader.sectionInfoImageView.show()
        binding.homeResources.homeResourcesSectionHeader.sectionInfoImageView.makeClickableBorderless()
        binding.homeResources.homeResourcesSectionHeader.sectionInfoImageView.setOnClickListener { homePresenter.resourcesHeaderClicked() }
        binding.homeResources.homeResourcesSectionHeader.setOnClickListener { homePresenter.resourcesHeaderClicked() }
        binding.homeGroups.homeGroupsSectionHeader.sectionInfoImageView.show()
        binding.homeGroups.homeGroupsSectionHeader.sectionInfoImageView.makeClickableBorderless()
        binding.homeGroups.homeGroupsSectionHeader.sectionInfoImageView.setOnClickListener { homePresenter.groupsHeaderClicked() }
        binding.homeGroups.homeGroupsSectionHeader.setOnClickListener { homePresenter.groupsHeaderClicked() }
    }

    /**
     * Runs every time the fragment becomes visible, re-enabling the three header buttons that
     * disabled themselves on an earlier tap.
     */
    override fun onStart() {
        super.onStart()

        binding.homeKeyIndicators.keyIndicatorsGVSGSectionHeader.reEnableButtonTextViewClick()
        binding.homeProgressingPeople.progressingPeopleGVSGHeader.reEnableButtonTextViewClick()
        binding.homeGroups.homeGroupsSectionHeader.reEnableButtonTextViewClick()

        presenter.onViewStarted()

        // The count is reloaded here only once the menu has supplied a badge view; before that,
        // setUpAnnouncementsItem requests it itself.
        if (announcementsMenuItemBadgeTextView != null) {
            homePresenter.loadAnnouncementBadgeCount()
        }
    }

    override fun onDestroyView() {
        // Removing the pager listener before the view is destroyed stops later page changes from
        // reaching the presenter.
        binding.homeKeyIndicators.homeKeyIndicatorsViewPager.clearOnPageChangeListeners()
        super.onDestroyView()
    }

    /**
     * The host activity must implement HomeRouter, as HomeActivity does, or the cast throws.
     */
    override fun onSetViewAndRouterOnPresenter() {
        homePresenter.setView(this)
        @Suppress("UNCHECKED_CAST")
        homePresenter.setRouter(activity as HomeRouter)
    }

    override fun onRequestPermissionsResult(requestCode: RequestCode, permissions: Array<out String>, grantResults: IntArray) {
        // Every permission result goes to the presenter whatever the request code; this fragment
        // requests only READ_PHONE_STATE.
        homePresenter.processPermissionResult(permissions, grantResults)
    }

    /**
     * An up chevron marks an expanded section and a down chevron a collapsed one; the content
     * layout is shown or hidden to match.
     */
    override fun updateResourcesContentVisibility(expandResources: Boolean) {
        if (expandResources) {
            binding.homeResources.homeResourcesSectionHeader.sectionInfoImageView.setImageResource(R.drawable.ic_lds_chevron_up_24dp)
            binding.homeResources.homeResourcesSectionContentLayout.show()
        } else {
            binding.homeResources.homeResourcesSectionHeader.sectionInfoImageView.setImageResource(R.drawable.ic_lds_chevron_down_24dp)
            binding.homeResources.homeResourcesSectionContentLayout.hide()
        }
    }

    /**
     * Expanded, the header button reads add, uses the selected color and starts adding a group.
     * Collapsed, it shows the group count in the unselected color and toggles the section like the
     * header does. For example, collapsed with 3 groups, the button reads 3.
     */
    override fun updateGroupsContentVisibility(expandGroups: Boolean, numberGroups: Int) {
        if (expandGroups) {
            binding.homeGroups.homeGroupsSectionHeader.sectionInfoImageView.setImageResource(R.drawable.ic_lds_chevron_up_24dp)
            binding.homeGroups.homeGroupsSectionHeader.setButtonText(org.valnoria.areabook.R.string.add.toResourceString())
            binding.homeGroups.homeGroupsSectionHeader.setButtonTextViewTextColorSelected()
            binding.homeGroups.homeGroupsSectionHeader.setSelfDisablingOnButtonTextClickedListener({
                homePresenter.addGroupsButtonClicked() })
            binding.homeGroups.homeGroupsSectionContentLayout.show()
        } else {
            binding.homeGroups.homeGroupsSectionHeader.sectionInfoImageView.setImageResource(R.drawable.ic_lds_chevron_down_24dp)
            binding.homeGroups.homeGroupsSectionHeader.setButtonText(numberGroups.toString())
            binding.homeGroups.homeGroupsSectionHeader.setButtonTextViewTextColorUnselected()
            binding.homeGroups.homeGroupsSectionHeader.sectionHeaderButtonTextView.setOnClickListener {
                homePresenter.groupsHeaderClicked() }

            binding.homeGroups.homeGroupsSectionContentLayout.hide()
        }
    }

    /**
     * The header and the content are hidden together here and shown together below, so the section
     * never appears half-visible.
     */
    override fun hideKeyIndicatorsSection() {
        binding.homeKeyIndicators.homeKeyIndicatorsLayout.hide()
        binding.homeKeyIndicators.keyIndicatorsGVSGSectionHeader.hide()
    }
    override fun showKeyIndicatorsSection() {
        binding.homeKeyIndicators.keyIndicatorsGVSGSectionHeader.show()
        binding.homeKeyIndicators.homeKeyIndicatorsLayout.show()
    }
    override fun showGroupsLayout() {binding.homeGroups.homeGroupsLayout.show()}

    /**
     * An empty list shows the no-groups text and leaves the adapter's previous groups in place,
     * only hidden. The copy must be mutable because reorderItem casts groups to MutableList.
     */
    override fun bindGroups(customGroups: List<CustomGroup>) {
        if (customGroups.isNotEmpty()) {
            binding.homeGroups.homeNoGroupsTextView.hide()
            binding.homeGroups.homeGroupsRecyclerView.show()

            customGroupsAdapter.groups = customGroups.toMutableList()

        } else {
            binding.homeGroups.homeNoGroupsTextView.show()
            binding.homeGroups.homeGroupsRecyclerView.hide()
        }
    }

    override fun bindUncontactedReferralsCount(uncontactedReferralsCount: Int) {
        updateBadgeCount(binding.homeActionItems.homeUncontactedActionItemBadgeTextView, uncontactedReferralsCount)
    }

    override fun bindFollowUpCount(followUpCount: Int) {
        updateBadgeCount(binding.homeActionItems.homeFollowUpActionItemBadgeTextView, followUpCount)
    }

    override fun bindOverduePlansCount(overduePlansCount: Int) {
        updateBadgeCount(binding.homeActionItems.homeGoalsActionItemBadgeTextView, overduePlansCount)
    }

    override fun showGoalsActionItem() {
        binding.homeActionItems.homeGoalsActionItemLayout.show()
    }

    override fun hideGoalsActionItem() {
        binding.homeActionItems.homeGoalsActionItemLayout.hide()
    }

    override fun bindOverdueIncompleteTasksCount(overdueIncompleteTasksCount: Int) {
        updateBadgeCount(binding.homeActionItems.homeTasksActionItemBadgeTextView, overdueIncompleteTasksCount)
    }

    override fun bindUnreportedCount(unreportedCount: Int) {
        updateBadgeCount(binding.homeActionItems.homeUnreportedActionItemBadgeTextView, unreportedCount)
    }

    override fun bindNoticesCount(noticesCount: Int) {
        updateBadgeCount(binding.homeActionItems.homeNoticesActionItemBadgeTextView, noticesCount)
    }

    override fun bindUnusedQuickNoteCount(unusedQuickNoteCount: Int) {
        updateBadgeCount(binding.homeActionItems.homeQuickNoteActionItemBadgeTextView, unusedQuickNoteCount)
    }

    override fun bindUncompletedTrainingItemsCount(uncompletedTrainingItemsCount: Int) {
        updateBadgeCount(binding.homeActionItems.homeTrainingActionItemBadgeTextView, uncompletedTrainingItemsCount)
    }

    override fun bindUnitRequestsCount(unitRequestsCount: Int) {
        updateBadgeCount(binding.homeActionItems.homeUnitRequestsActionItemBadgeTextView, unitRequestsCount)
    }

    override fun hideUnitRequestsActionItem(){
        binding.homeActionItems.homeUnitRequestsActionItemLayout.hide()
    }

    override fun showUnitRequestsActionItem(){
        binding.homeActionItems.homeUnitRequestsActionItemLayout.show()
    }

    /**
     * The menu badge shows no number; only its visibility changes, and it shows for any count
     * above 0.
     */
    override fun bindAnnouncementBadgeCount(announcementsCount: Int) {
        if (announcementsCount > 0) {
            announcementsMenuItemBadgeTextView?.show()
        }
        else {
            announcementsMenuItemBadgeTextView?.hide()
        }
    }

    override fun bindNurtureBadgeCount(count: Int) {
        updateBadgeCount(binding.homeActionItems.homeNurtureActionItemBadgeTextView, count)
    }

    /**
     * Zero or negative counts hide the badge, and counts above 99 are capped in the text. For
     * example, 5 shows 5 and 150 shows 99+.
     */
    private fun updateBadgeCount(badgeTextView: TextView, count: Int) {
        if (count > 0) {
            badgeTextView.text = if (count > 99) "99+" else "$count"
            badgeTextView.show()
        }
        else {
            badgeTextView.hide()
        }

    }

    /**
     * A new adapter is created and attached on every call rather than updating the existing one.
     */
    override fun bindProgressingPeople(people: List<ListPerson>) {
        val progressingPeopleAdapter = ProgressingPeopleAdapter(presenter, personViewUtil)
        binding.homeProgressingPeople.progressingPeopleRecyclerView.adapter = progressingPeopleAdapter
        progressingPeopleAdapter.people = people.toMutableList()
    }

    override fun showProgressingPeopleEmptyMessage() {
        binding.homeProgressingPeople.progressingPeopleEmptyMessage.show()
    }

    override fun hideProgressingPeopleEmptyMessage() {
        binding.homeProgressingPeople.progressingPeopleEmptyMessage.hide()
    }

    override fun showProgressingPeopleRecyclerView() {
        binding.homeProgressingPeople.progressingPeopleRecyclerView.show()
    }

    override fun hideProgressingPeopleRecyclerView() {
        binding.homeProgressingPeople.progressingPeopleRecyclerView.hide()
    }

    override fun showSyncNotAllowedBanner() {
        binding.homeSyncNotAllowedBanner.show()
    }

    override fun hideSyncNotAllowedBanner() {
        binding.homeSyncNotAllowedBanner.hide()
    }

    override fun showNoticesActionItem() {
        binding.homeActionItems.homeNoticesActionItemLayout.show()
    }

    override fun hideNoticesActionItem() {
        binding.homeActionItems.homeNoticesActionItemLayout.hide()
    }

    override fun showInsightsActionItem() {
        binding.homeResources.homeInsightsResourceLayout.show()
    }

    override fun showMissionariesActionItem() {
        binding.homeResources.homeMissionariesResourceLayout.show()
    }

    override fun showNurtureActionItem() {
        binding.homeActionItems.homeNurtureActionItemLayout.show()
    }

    /**
     * Exactly one dot is selected for DAILY, WEEKLY or MONTHLY; any other frequency leaves all
     * three dots as they were.
     */
    override fun updateSelectedKeyIndicatorCarouselDot(frequency: KeyIndicatorFrequency) {
        when (frequency) {
            KeyIndicatorFrequency.DAILY -> {
                binding.homeKeyIndicators.keyIndicatorCarouselDotMonthly.setSelected(false)
                binding.homeKeyIndicators.keyIndicatorCarouselDotWeekly.setSelected(false)
                binding.homeKeyIndicators.keyIndicatorCarouselDotDaily.setSelected(true)
            }
            KeyIndicatorFrequency.WEEKLY -> {
                binding.homeKeyIndicators.keyIndicatorCarouselDotMonthly.setSelected(false)
                binding.homeKeyIndicators.keyIndicatorCarouselDotWeekly.setSelected(true)
                binding.homeKeyIndicators.keyIndicatorCarouselDotDaily.setSelected(false)
            }
            KeyIndicatorFrequency.MONTHLY -> {
                binding.homeKeyIndicators.keyIndicatorCarouselDotMonthly.setSelected(true)
                binding.homeKeyIndicators.keyIndicatorCarouselDotWeekly.setSelected(false)
                binding.homeKeyIndicators.keyIndicatorCarouselDotDaily.setSelected(false)
            }
            else -> {
                //No-op
            }
        }
    }

    override fun updateKeyIndicatorHeaderTitle(title: String) {
        binding.homeKeyIndicators.keyIndicatorsGVSGSectionHeader.title = title
    }

    override fun requestReadPhoneStatePermission() {
        // The user's answer arrives in onRequestPermissionsResult and goes on to the presenter
        // from there.
        this.requestPermissions(arrayOf(Manifest.permission.READ_PHONE_STATE), RequestCode.READ_PHONE_STATE_PERMISSION.code)
    }

    override fun showCallerIdDisabled() {
        this.showAlert(AlertBuilder(org.valnoria.areabook.R.string.caller_id_disabled, org.valnoria.areabook.R.string.caller_id_disabled_text))
    }

    /**
     * The presenter hears of both lifecycle steps, onViewStarted from onStart and then
     * onViewResumed from here.
     */
    override fun onResume() {
        super.onResume()

        presenter.onViewResumed()
    }

    companion object {
        fun newInstance() = HomeFragment()
    }
}
