/*
 * Shows a searchable list of people the user can pick from, and passes each click, search edit,
 * chip removal and save to the injected presenter. The presenter calls back through the view
 * methods here to bind lists and chips and to show or hide states. onViewCreated builds two
 * adapters for one RecyclerView: bindPeople and bindSearchedPeople swap between them, and
 * updatePeopleSelectedIds updates both. Search text is trimmed and compared with the last value,
 * and it reaches the presenter only after a 500 ms pause. The scroll offset is summed from scroll
 * deltas, saved with the instance state, and replayed once after the next list bind.
 */
package org.valnoria.areabook.view.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout

import dagger.hilt.android.AndroidEntryPoint

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.data.dto.people.ViewItemPerson
import org.valnoria.areabook.databinding.FragmentPeopleSelectionBinding
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.trimToEmpty
import org.valnoria.areabook.view.people.PersonClickListener
import org.valnoria.areabook.view.people.PersonHouseholdClickListener
import org.valnoria.areabook.view.people.SearchedPeopleAdapter
import org.valnoria.areabook.view.people.adapter.SelectableListPersonAdapter
import org.valnoria.areabook.view.util.PersonViewUtil
import org.valnoria.areabook.view.util.dpToPx
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.hideKeyboard
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toQuantityString
import org.valnoria.areabook.core.strings.toResourceString

@AndroidEntryPoint
class PeopleSelectionFragment : Hilt_PeopleSelectionFragment(), PeopleSelectionView, PersonClickListener {

    @Inject
    lateinit var personViewUtil: PersonViewUtil

    @Inject
    lateinit var peopleSelectionPresenter: PeopleSelectionPresenter

    /**
     * The view interface's presenter is the same injected object, so the presenter and
     * peopleSelectionPresenter properties always refer to one instance.
     */
    override val presenter: PeopleSelectionPresenter get() {
        return peopleSelectionPresenter
    }

    override var fullAreaBookPrivacyLevelOnly = false
    override var followOnlyPeopleAllowed = false
    /**
     * Read only in onViewCreated, so it must be set before the view is created; a later change
     * does not reach the adapters or the presenter.
     */
    var singleSelection = false
    override var maskedPeopleSelectionParams = 0

    private lateinit var peopleStatusAdapter: SelectableListPersonAdapter
    private lateinit var searchedPeopleAdapter: SearchedPeopleAdapter

    /**
     * Nullable; excludedList hands it to callers as-is, without copying or filtering.
     */
    @JvmField
    var excludedPeopleList: ArrayList<String>? = null
    /**
     * Last trimmed search text. Only a change in it starts a new search, so typing "ann " after
     * "ann" trims to the same value and is ignored.
     */
    override var trimmedSearchText = ""
    override var excludeCmisMembers: Boolean = false

    override var excludeNewMembers: Boolean = false

    override var excludeNonNewMemberMembers: Boolean = false

    override var excludeInvestigators: Boolean = false

    override var excludeHideMemberProgress: Boolean = false

    /**
     * String resource that showInfo puts in the info text view; newInstance fills it from infoRes.
     */
    override var infoId: Int = 0

    /**
     * One-shot scroll offset: scrollToPreviousPosition applies it after the next list bind and
     * then resets it to 0.
     */
    var savedScrollY: Int = 0

    /**
     * Running sum of vertical scroll deltas, clamped at 0; it is what onSaveInstanceState writes
     * out.
     */
    private var currentScrollY = 0


    /////////////////////////////////////////////////////////////////////////////////////////////
    //LIFECYCLE METHODS
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this, onCreateOptionsMenu is not called and saveMenuItem stays null, so the
        // save-button methods do nothing.
        setHasOptionsMenu(true)
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPeopleSelectionBinding {
        return FragmentPeopleSelectionBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter must also implement PersonHouseholdClickListener, or this cast throws
        // ClassCastException.
        val personHouseholdClickListener = peopleSelectionPresenter as PersonHouseholdClickListener

        if (savedInstanceState != null) {
            // Reads back the currentScrollY that onSaveInstanceState stored; it is applied only
            // after data is bound.
            savedScrollY = savedInstanceState.getInt(RECYCLER_SCROLL_POSITION)
        }

        // Both adapters use this fragment for person clicks and the presenter for household
        // clicks. The status adapter is attached first.
        peopleStatusAdapter = SelectableListPersonAdapter(this@PeopleSelectionFragment, personViewUtil, true, null, personHouseholdClickListener)
        peopleStatusAdapter.singleSelection = singleSelection
        searchedPeopleAdapter = SearchedPeopleAdapter(this@PeopleSelectionFragment, personViewUtil, true, null, personHouseholdClickListener)
        searchedPeopleAdapter.singleSelection = singleSelection
        binding.peopleListSearchRecyclerView.adapter = peopleStatusAdapter

        binding.peopleListSearchRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                // Worked example: scrolling down 120 and then 80 gives 200. Scrolling back to the
                // top makes item 0 fully visible, so the sum resets to 0, the negative dy is
                // added, and the clamp below brings it back to 0.
                if (currentScrollY != 0) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    //Reset the tracked position once the first item is fully visible again
                    val collapsed = layoutManager.findFirstCompletelyVisibleItemPosition() == 0
                    if (collapsed) {
                        currentScrollY = 0
                    }
                }

                //track the current position
                currentScrollY += dy

                //Don't let it go negative
                if (currentScrollY < 0) currentScrollY = 0
            }
        })

        binding.peopleSelectionPeopleAddedSectionHeader.sectionSecondaryImageView
                .setImageResource(R.drawable.ic_lds_chevron_down_24dp)

        // Removing a chip goes straight to the presenter, which is expected to rebind the chips
        // and the selection.
        binding.peopleSelectionPersonChipList.removePersonClickedListener = peopleSelectionPresenter::onRemovePersonClicked

        // Fires on every edit; onSearchTextChanged filters out edits that do not change the
        // trimmed text.
        binding.peopleSelectionGVSGSearchHeader.setAfterTextChangedListener { s -> onSearchTextChanged() }

        binding.peopleSelectionPeopleAddedSectionHeader.setOnClickListener { peopleSelectionPresenter.onPeopleAddedSectionHeaderClicked() }

        // The switch is shown and given a listener only when follow-only people are allowed.
        if (followOnlyPeopleAllowed) {
            binding.peopleSelectionIncludeFollowOnlyPeopleSwitch.show()
            binding.peopleSelectionIncludeFollowOnlyPeopleSwitch.setGvsgCompoundButtonItemSelectedListener { onItemSelected -> presenter.onIncludeFollowOnlyPeopleSwitchChanged(onItemSelected) }
        }

        binding.peopleListSearchRecyclerView.requestFocus()

        // In single selection the added-people header is hidden, so its click can't toggle the
        // chip list.
        if (singleSelection) {
            binding.peopleSelectionPeopleAddedSectionHeader.hide()
        }
        // Called before onViewCreated, so the presenter knows the selection mode when its start-up
        // runs.
        peopleSelectionPresenter.setSingleSelection(singleSelection)
        peopleSelectionPresenter.onViewCreated()
    }

    /**
     * The chevron follows the chip list: down while it is hidden (as first set in onViewCreated),
     * up while it is shown.
     */
    override fun togglePeopleAddedChips() {
        if (binding.peopleSelectionPersonChipListLayout.visibility == View.VISIBLE) {
            binding.peopleSelectionPersonChipListLayout.hide()

            binding.peopleSelectionPeopleAddedSectionHeader.sectionSecondaryImageView
                    .setImageResource(R.drawable.ic_lds_chevron_down_24dp)
        } else {
            binding.peopleSelectionPersonChipListLayout.show()
            binding.peopleSelectionPeopleAddedSectionHeader.sectionSecondaryImageView
                    .setImageResource(R.drawable.ic_lds_chevron_up_24dp)
        }
    }

    override fun showAddedHouseholdMembersNumber(countAdded: Int) {
        Toast.makeText(context, R.plurals.added_household_members_number.toQuantityString(countAdded, countAdded), Toast.LENGTH_SHORT)
                .show()
    }

    private fun onSearchTextChanged() {
        val searchText = binding.peopleSelectionGVSGSearchHeader.searchEditText.text?.toString().trimToEmpty()
        if (searchText != trimmedSearchText) {
            trimmedSearchText = searchText

            //pin the search bar while there is search text, let it scroll away otherwise
            allowSearchBarCollapse(trimmedSearchText.isNotEmpty())

            // Debounce: each edit cancels the pending job. Typing "a", "an", "ann" 100 ms apart
            // sends only "ann", 500 ms after the last key.
            searchTextChangedJob?.cancel()
            // Runs on the main dispatcher, so the presenter call and any error UI happen on the
            // main thread.
            searchTextChangedJob = presenter.launch(Dispatchers.Main) {
                // A cancellation from a newer edit is expected and ignored. Any other failure is
                // logged and shown as a loading error.
                try {
                    delay(500)
                    peopleSelectionPresenter.onSearchTextChange(trimmedSearchText)
                } catch (ce: CancellationException) {
                    //do nothing
                } catch (e: Exception) {
                    Logs.e("Error updating search", e)
                    showLoadingError()
                }
            }
        }
    }

    /**
     * Null until the menu is created. The enable, disable and hide methods use safe calls, so
     * calls made earlier do nothing.
     */
    private var saveMenuItem: MenuItem? = null
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_people_list_search, menu)
        saveMenuItem = menu.findItem(R.id.people_list_search_menu_save_item)
        // Called after the save item is looked up, so the presenter can set its enabled state
        // right away.
        peopleSelectionPresenter.onCreateOptionsMenuFinished()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The keyboard is hidden for any menu item, not only for save.
        view?.let { it.hideKeyboard() }

        return when (item.itemId) {
            R.id.people_list_search_menu_save_item -> {
                peopleSelectionPresenter.onSave()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPersonClick(viewItemPerson: ViewItemPerson) {
        // Only the person's id reaches the presenter.
        peopleSelectionPresenter.onPersonClick(viewItemPerson.id)
    }

    override fun bindPeople(persons: List<ListPerson>) {
        // The adapter is set again because a search result may have swapped in the other adapter.
        binding.peopleListSearchRecyclerView.adapter = peopleStatusAdapter

        peopleStatusAdapter.persons = persons

        // The scroll is restored after the data is set, so the list has content to scroll through.
        scrollToPreviousPosition()
    }

    override fun bindSearchedPeople(peopleList: List<ListPerson>) {
        binding.peopleListSearchRecyclerView.adapter = searchedPeopleAdapter

        searchedPeopleAdapter.setListPersons(peopleList)

        scrollToPreviousPosition()
    }

    override fun updatePeopleSelectedIds(
        peopleClickedList: List<String>,
        personIdsWithNotFullySelectedHouseholds: List<String>
    ) {
        // Both adapters are updated, so whichever one is attached next already shows the current
        // selection.
        searchedPeopleAdapter.setPeopleSelectedIds(peopleClickedList, personIdsWithNotFullySelectedHouseholds)
        peopleStatusAdapter.setPeopleSelectedIds(peopleClickedList, personIdsWithNotFullySelectedHouseholds)
    }

    override fun bindPeopleChips(foundPersons: List<PersonFullNameAndStatusContainer>) {
        binding.peopleSelectionPersonChipList.bindPersonList(foundPersons)
        // The header title counts the chips just bound.
        binding.peopleSelectionPeopleAddedSectionHeader.title = toResourceString(R.string.people_added_number, foundPersons.size)
    }

    override fun enableSaveButton() {
        saveMenuItem?.isEnabled = true
    }

    override fun disableSaveButton() {
        saveMenuItem?.isEnabled = false
    }

    override fun showInfo() {
        binding.peopleSelectionViewInfo.infoText.also {
            val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
            // The 8 dp bottom margin is set on the existing layout params before the text is set
            // and shown.
            layoutParams.bottomMargin = 8.dpToPx()
            it.setText(infoId)
            it.show()
        }
    }

    override fun showNoPeople() {
        binding.emptyPeopleTextView.show()
    }

    override fun hideNoPeople() {
        binding.emptyPeopleTextView.hide()
    }

    override fun hidePeople() {
        binding.peopleListSearchRecyclerView.hide()
    }

    override fun showPeople() {
        binding.peopleListSearchRecyclerView.show()
    }

    override fun showLoadingData(info: Any?) {
        binding.peopleSelectionLoadingProgressBar.show()
    }

    override fun hideLoadingData(info: Any?) {
        binding.peopleSelectionLoadingProgressBar.hide()
    }

    override fun hideSaveButton() {
        saveMenuItem?.isVisible = false
    }

    override fun showTooManyPeople() {
        binding.tooManyPeopleInfoHeader.show()
    }

    override fun hideTooManyPeople() {
        binding.tooManyPeopleInfoHeader.hide()
    }

    override val excludedList: List<String>?
        get() = excludedPeopleList

    override fun onSetViewAndRouterOnPresenter() {
        peopleSelectionPresenter.setView(this)
        // The hosting activity must implement PeopleSelectionRouter, or this cast throws.
        peopleSelectionPresenter.setRouter(activity as PeopleSelectionRouter)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the live offset, not savedScrollY; onViewCreated reads it back under the same key.
        outState.putInt(RECYCLER_SCROLL_POSITION, currentScrollY)
    }

    private fun allowSearchBarCollapse(pinAppBar: Boolean) {
        // When pinning, the flags are set to 0 so the search bar stays put. Otherwise scroll,
        // enter-always and snap let it scroll away and come back.
        val correctScrollFlags = if (pinAppBar) 0 else APP_BAR_LAYOUT_FLAGS
        (binding.peopleSelectionFragmentLayout.layoutParams as AppBarLayout.LayoutParams).also {
            // The layout params are reassigned only when the flags differ, which avoids a relayout
            // on every edit.
            if (it.scrollFlags != correctScrollFlags) {
                it.scrollFlags = correctScrollFlags
                binding.peopleSelectionFragmentLayout.layoutParams = it
            }
        }
    }

    private fun scrollToPreviousPosition() {
        // Only a positive offset is used, and it is reset to 0 before posting, so later binds do
        // not scroll again. For example, 300 scrolls the first bind by 300 and the next bind by
        // nothing. The post delays scrollBy until the new items are laid out.
        savedScrollY
            .takeIf { it > 0 }
            ?.let { newScrollY ->
                savedScrollY = 0
                binding.peopleListSearchRecyclerView.post {
                    binding.peopleListSearchRecyclerView.scrollBy(0, newScrollY)
                }
            }
    }

    companion object {
        private const val RECYCLER_SCROLL_POSITION = "recycler-scroll-position"

        /**
         * Scroll flags that let the search bar collapse; allowSearchBarCollapse swaps them for 0
         * while there is search text.
         */
        const val APP_BAR_LAYOUT_FLAGS = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP

        /**
         * Sets every configuration field before the fragment is attached.
         * excludeHideMemberProgress is not a parameter, so it stays false.
         */
        fun newInstance(
            excludeCmisMembers: Boolean,
            excludedPeopleList: ArrayList<String>,
            excludeInvestigators: Boolean,
            excludeNonNewMemberMembers: Boolean,
            excludeNewMembers: Boolean,
            followOnlyPeopleAllowed: Boolean,
            fullAreaBookPrivacyLevelOnly: Boolean,
            singleSelection: Boolean,
            maskedPeopleSelectionParams: Int,
            infoRes: Int
        ): PeopleSelectionFragment {
            return PeopleSelectionFragment().apply {
                this.excludeCmisMembers = excludeCmisMembers
                this.excludedPeopleList = excludedPeopleList
                this.excludeInvestigators = excludeInvestigators
                this.excludeNonNewMemberMembers = excludeNonNewMemberMembers
                this.excludeNewMembers = excludeNewMembers
                this.followOnlyPeopleAllowed = followOnlyPeopleAllowed
                this.fullAreaBookPrivacyLevelOnly = fullAreaBookPrivacyLevelOnly
                this.singleSelection = singleSelection
                this.maskedPeopleSelectionParams = maskedPeopleSelectionParams
                this.infoId = infoRes
            }
        }
    }

    /**
     * Pending debounced search; it is null until the first search edit.
     */
    private var searchTextChangedJob: Job? = null
}
