/*
 * Shows the members of one unit organization as a list of rows. It forwards options-menu and row
 * clicks to an injected presenter. The presenter gets this fragment as its view and the hosting
 * activity as its router, and it is told to load on every start. The bindMembers view callback
 * rebuilds the list from scratch each time it is called.
 */
package org.valnoria.areabook.view.units.unit.organization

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
import org.valnoria.areabook.databinding.FragmentChurchUnitOrganizationBinding
import org.valnoria.areabook.view.custom.component.addEmptyItemView
import org.valnoria.areabook.view.units.unit.ChurchUnitMemberInfo
import org.valnoria.areabook.view.util.toResourceString

@AndroidEntryPoint
class ChurchUnitOrganizationFragment : Hilt_ChurchUnitOrganizationFragment(),
    ChurchUnitOrganizationView {

    /**
     * Injected by Hilt, then exposed to the base class through presenter below.
     */
    @Inject
    lateinit var churchUnitOrganizationPresenter: ChurchUnitOrganizationPresenter
    override val presenter get() = churchUnitOrganizationPresenter

    companion object {
        fun newInstance(): ChurchUnitOrganizationFragment {
            return ChurchUnitOrganizationFragment()
        }
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentChurchUnitOrganizationBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this flag the fragment's onCreateOptionsMenu and onOptionsItemSelected are never
        // called.
        setHasOptionsMenu(true)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from a screen this one launched, so the
        // presenter gets a chance to refresh the list.
        presenter.onViewStarted()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_church_unit_organization, menu)
    }

    /**
     * Returning true marks the text, email and map items as handled; any other id goes to the
     * default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.church_unit_organization_text -> {
                presenter.onTextMenuItemClicked()
                true
            }
            R.id.church_unit_organization_email -> {
                presenter.onEmailMenuItemClicked()
                true
            }
            R.id.church_unit_organization_map -> {
                presenter.onMapMenuItemClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun bindMembers(members: List<ChurchUnitMemberInfo>) {
        // Clearing first keeps repeated binds from stacking old rows under new ones; an empty list
        // leaves only the empty-state view.
        binding.churchUnitOrganizationLayout.removeAllViews()
        if (members.isEmpty())
            addMembersEmptyTextView()
        else {
            for (info in members)
                addMember(info)
        }
    }

    private fun addMembersEmptyTextView() {
        binding.churchUnitOrganizationLayout.addEmptyItemView(R.string.no_members_found.toResourceString())
    }

    private fun addMember(member: ChurchUnitMemberInfo) {
        // When the fragment is detached, context is null and the member is skipped, so no row is
        // added.
        context?.also {
            // The presenter must also implement the member click listener, or this cast throws.
            binding.churchUnitOrganizationLayout.addView(ChurchUnitOrganizationItem(it, member,
                presenter as ChurchUnitOrganizationMemberClickListener
            ))
        }

    }

    /**
     * The host activity must implement the router, as ChurchUnitOrganizationActivity does;
     * otherwise the cast throws.
     */
    override fun onSetViewAndRouterOnPresenter() {
        presenter.also {
            it.setView(this)
            it.setRouter(activity as ChurchUnitOrganizationRouter)
        }
    }

}
