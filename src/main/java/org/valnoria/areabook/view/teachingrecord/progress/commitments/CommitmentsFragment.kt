/*
 * Shows commitment sections as views stacked in a container and forwards menu, lifecycle and
 * item-click events to an injected presenter, which drives the screen back through the
 * CommitmentsView callbacks. The presenter receives this fragment and the host activity, as
 * CommitmentsRouter, in onSetViewAndRouterOnPresenter. Expanded sections survive instance state
 * saves: their names are captured before saving and re-applied the next time sections are bound.
 * The filter menu item is cached so the presenter can swap its icon once the menu exists.
 */
package org.valnoria.areabook.view.teachingrecord.progress.commitments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.evernote.android.state.State

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.FragmentCommitmentsBinding
import org.valnoria.areabook.util.toArrayList
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toDrawable

@AndroidEntryPoint
class CommitmentsFragment : Hilt_CommitmentsFragment(), CommitmentsView {

    @Inject
    lateinit var commitmentsPresenter: CommitmentsPresenter

    /**
     * Null until the options menu is created, so the icon setters do nothing before then.
     */
    private var filterMenuItem: MenuItem? = null

    // Names of the sections that were expanded, kept across instance state saves
    @State
    var savedExpandedSectionNames: ArrayList<String>? = null
    /**
     * Replaced wholesale on every bindSections call, and expandedSectionNames reads expansion
     * straight from these views.
     */
    private var commitmentsSections = listOf<CommitmentsSection>()
    private val expandedSectionNames: List<String>
        get() = commitmentsSections.filter { it.expanded }.map { it.sectionName }

    override val presenter: CommitmentsPresenter
        get() = commitmentsPresenter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCommitmentsBinding {
        return FragmentCommitmentsBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this the fragment never receives onCreateOptionsMenu or onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.menu_commitments, menu)

        filterMenuItem = menu.findItem(R.id.menu_item_filter)

        // Runs after filterMenuItem is set, so the presenter can choose an icon immediately.
        presenter.onMenuCreated()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_item_filter -> {
                presenter.onFilterMenuItemClicked()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onStart() {
        super.onStart()

        presenter.onViewStarted()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Captured before the superclass call, so any state saving done there sees the current
        // names.
        savedExpandedSectionNames = expandedSectionNames.toArrayList()
        super.onSaveInstanceState(outState)
    }

    override fun bindSections(sections: List<CommitmentsSectionInfo>) {
        // Skips binding entirely while the fragment has no context.
        val context = context ?: return

        // Clearing first keeps repeated binds from stacking duplicate section views.
        binding.commitmentsSectionsLayout.removeAllViews()

        commitmentsSections = sections.mapIndexed { index, info ->
            CommitmentsSection(context, info.sectionName, info.commitments, presenter::onCommitmentSectionItemClicked).apply {
                // Ids are list positions, so three sections get ids 0, 1 and 2.
                id = index
            }
        }

        // The saved names are never cleared, so every later bind re-expands sections whose names
        // match them.
        if (savedExpandedSectionNames != null) {
            restoreExpandedSections()
        }

        commitmentsSections.forEach {
            binding.commitmentsSectionsLayout.addView(it)
        }
    }

    override fun useOutlineFilterIcon() {
        filterMenuItem?.icon = R.drawable.ic_lds_funnel_toolbar_24dp.toDrawable()
    }

    override fun useFilledFilterIcon() {
        filterMenuItem?.icon = R.drawable.ic_lds_funnel_filled_toolbar_24dp.toDrawable()
    }

    override fun showEmptyState() {
        binding.commitmentsEmptyState.show()
    }

    override fun hideEmptyState() {
        binding.commitmentsEmptyState.hide()
    }

    override fun showCommitmentsLayout() {
        binding.commitmentsSectionsLayout.show()
    }

    override fun hideCommitmentsLayout() {
        binding.commitmentsSectionsLayout.hide()
    }

    override fun hideFab() {
        // The host activity must implement CommitmentsRouter or the cast throws.
        activity?.let { (it as CommitmentsRouter).hideExplodingFab() }
    }

    private fun restoreExpandedSections() {
        // Matching is by name only, so sections sharing a saved name all expand.
        commitmentsSections.filter { savedExpandedSectionNames!!.contains(it.sectionName) }
            .forEach { it.expanded = true }
    }

    override fun onSetViewAndRouterOnPresenter() {
        presenter.setView(this)
        presenter.setRouter(activity as CommitmentsRouter)
    }

    companion object {
        fun newInstance(): CommitmentsFragment {
            return CommitmentsFragment()
        }
    }
}
