/*
 * Fragment for the search screen. The search text the user types goes to the injected presenter,
 * which sends results back through bindPersons and the loading hooks. The presenter receives this
 * fragment as its view and the host activity as its router. The start and resume lifecycle events
 * are passed on to the presenter.
 */
package org.valnoria.areabook.view.people.list.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.databinding.FragmentPeopleSearchBinding
import org.valnoria.areabook.view.people.PersonClickListener
import org.valnoria.areabook.view.people.SearchedPeopleAdapter
import org.valnoria.areabook.view.util.PersonViewUtil
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show

@AndroidEntryPoint
class PeopleSearchFragment : Hilt_PeopleSearchFragment(), PeopleSearchView {

    @Inject
    lateinit var peopleSearchPresenter: PeopleSearchPresenter

    @Inject
    lateinit var personViewUtil: PersonViewUtil

    private var searchedPeopleAdapter: SearchedPeopleAdapter? = null

    override val presenter get() = peopleSearchPresenter
    override fun onSetViewAndRouterOnPresenter() {
        presenter.setView(this)
        // The cast throws if the host activity does not implement PeopleSearchRouter.
        presenter.setRouter(activity as PeopleSearchRouter)
    }
    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPeopleSearchBinding {
        return FragmentPeopleSearchBinding.inflate(inflater, container, false)
    }

    companion object {
        fun newInstance(): PeopleSearchFragment {
            return PeopleSearchFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter is cast to PersonClickListener, so taps on result rows go back to it. If
        // the presenter does not implement that interface, the cast throws here.
        searchedPeopleAdapter = SearchedPeopleAdapter(presenter as PersonClickListener, personViewUtil, false, null)
        binding.peopleSearchResultsList.adapter = searchedPeopleAdapter

        binding.peopleSearchHeader.setAfterTextChangedListener {
            presenter.onSearchTextChange(it)
        }

        // Focus goes to the search header so the user can start typing right away.
        binding.peopleSearchHeader.requestFocus()
    }

    override fun onStart() {
        super.onStart()

        presenter.onViewStarted()
    }

    override fun onResume() {
        super.onResume()

        presenter.onViewResumed()
    }

    override fun bindPersons(persons: List<ListPerson>) {
        // For an empty result, only the list's visibility changes and the adapter keeps its
        // previous rows. A later non-empty result replaces those rows before the list is shown
        // again.
        if (persons.isEmpty()) {
            this.binding.peopleSearchResultsList.hide()
            this.binding.peopleSearchEmptyTextView.show()
        }
        else {
            this.binding.peopleSearchEmptyTextView.hide()
            // The adapter is null only before onViewCreated. In that case the safe calls do
            // nothing, but the list is still shown.
            searchedPeopleAdapter?.setListPersons(persons)
            searchedPeopleAdapter?.notifyDataSetChanged()
            this.binding.peopleSearchResultsList.show()
        }
    }

    /**
     * The argument is ignored, and the same progress bar serves every load.
     */
    override fun showLoadingData(any: Any?) {
        this.binding.peopleSearchProgressBar.show()
    }

    override fun hideLoadingData(any: Any?) {
        this.binding.peopleSearchProgressBar.hide()
    }
}
