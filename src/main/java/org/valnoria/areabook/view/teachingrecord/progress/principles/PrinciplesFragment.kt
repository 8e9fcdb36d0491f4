/*
 * Shows lesson principles as expandable sections, rebuilt each time the presenter calls
 * `bindPrinciples`. The presenter drives the screen through the view methods: binding data,
 * switching the filter icon and toggling the empty state. The fragment forwards lifecycle and menu
 * events back to the presenter. `onSetViewAndRouterOnPresenter` gives the presenter this fragment
 * as its view and the host activity as its router. Expanded section names are kept in
 * `savedExpandedSectionNames`, which the state saver persists, and any later bind re-expands
 * sections with matching names.
 */
package org.valnoria.areabook.view.teachingrecord.progress.principles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.LessonPrinciples
import org.valnoria.areabook.databinding.FragmentPrinciplesBinding
import org.valnoria.areabook.util.toArrayList
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toDrawable

@AndroidEntryPoint
class PrinciplesFragment : Hilt_PrinciplesFragment(), PrinciplesView {
    @Inject lateinit var principlesPresenter: PrinciplesPresenter

    /**
     * Set by `newInstance` and persisted by the state saver.
     */
    override var beforeBaptism = true
    /**
     * Null until state is first saved; after that, every later bind re-expands the matching
     * sections.
     */
    var savedExpandedSectionNames: ArrayList<String>? = null

    private var filterMenuItem: MenuItem? = null

    private var principlesSections = listOf<PrinciplesSection>()
    /**
     * Recomputed from the current sections on every access.
     */
    private val expandedSectionNames get() = principlesSections.filter{ it.expanded }.map{ it.sectionName }


    companion object {
        /**
         * The flag is set on the instance itself rather than in arguments; the state saver carries
         * it across recreation.
         */
        fun newInstance(beforeBaptism: Boolean) = PrinciplesFragment().apply {
            this.beforeBaptism = beforeBaptism
        }
    }

    override val presenter get() = principlesPresenter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPrinciplesBinding =
        FragmentPrinciplesBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this, `onCreateOptionsMenu` is not called and the filter item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_principles, menu)

        // Until the menu exists this is null, so icon calls made earlier are ignored.
        filterMenuItem = menu.findItem(R.id.menu_item_filter)

        // Called after `filterMenuItem` is set, so the presenter's icon choice can take effect.
        principlesPresenter.onMenuCreated()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_item_filter -> {
                principlesPresenter.onFilterMenuItemClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.onViewStarted()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Copies the current expansion into the field that the state saver writes to the bundle.
        savedExpandedSectionNames = expandedSectionNames.toArrayList()
        super.onSaveInstanceState(outState)
    }

    override fun bindPrinciples(principles: List<LessonPrinciples>, isDefaultFilters: Boolean) {
        // If the fragment is not attached, it returns without binding anything.
        val context = context ?: return
        // Clears the old sections so that a rebind does not stack duplicates.
        binding.principlesLayout.removeAllViews()
        principlesSections = principles.map { lessonPrinciples ->
            PrinciplesSection(context, lessonPrinciples.lessonName, lessonPrinciples.principleInfoList, isDefaultFilters) { principlesPresenter.onPrincipleClicked(it) }
        }
        // For example, with saved names ["A"] and new sections A and B, only A is expanded before
        // the sections are added.
        if (savedExpandedSectionNames != null) {
            restoreExpandedSections()
        }
        for (principlesSection in principlesSections) {
            binding.principlesLayout.addView(principlesSection)
        }
    }

    override fun useOutlineFilterIcon() {
        filterMenuItem?.setIcon(R.drawable.ic_lds_funnel_toolbar_24dp.toDrawable())
    }

    override fun useFilledFilterIcon() {
        filterMenuItem?.setIcon(R.drawable.ic_lds_funnel_filled_toolbar_24dp.toDrawable())
    }

    override fun showEmptyState() {
        binding.principlesEmptyState.show()
    }

    override fun hideEmptyState() {
        binding.principlesEmptyState.hide()
    }

    private fun restoreExpandedSections() {
        // Matching is by name, so every section sharing a saved name is expanded.
        principlesSections.filter { savedExpandedSectionNames!!.contains(it.sectionName) }.forEach { it.expanded = true }
    }

    override fun onSetViewAndRouterOnPresenter() {
        principlesPresenter.setView(this)
        // The cast throws if the host activity does not implement `PrinciplesRouter`.
        principlesPresenter.setRouter(activity as PrinciplesRouter)
    }
}
