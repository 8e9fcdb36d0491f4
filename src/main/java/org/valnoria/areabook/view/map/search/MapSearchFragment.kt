/*
 * Shows map search results (recent people, other people and places) in a list with section
 * headers, and reports header taps and text edits to the presenter. Routing flags and the start
 * and destination locations are read from the host activity, which must be a MapSearchActivity.
 * Otherwise, or once the fragment is detached, those getters throw. The query hint and search text
 * are kept across state saves. The adapter is built in onViewCreated before
 * presenter.onViewCreated runs, and onStart then calls presenter.onViewStarted, so any results the
 * presenter pushes already have a list to fill.
 */
package org.valnoria.areabook.view.map.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.evernote.android.state.State
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.map.MapLocation
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.data.entities.Place
import org.valnoria.areabook.databinding.FragmentMapSearchBinding
import org.valnoria.areabook.view.recyclerview.headerlist.HeaderItemDecoration
import org.valnoria.areabook.view.util.PersonViewUtil
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show

@AndroidEntryPoint
class MapSearchFragment : Hilt_MapSearchFragment(), MapSearchView {

    @Inject
    lateinit var mapSearchPresenter: MapSearchPresenter

    @Inject
    lateinit var personViewUtil: PersonViewUtil

    /**
     * Written to and read from the saved-state Bundle under the key "QueryHintResourceId".
     */
    @State
    override var queryHintResourceId: Int = R.string.search

    /**
     * Updated on every text change in the header, and saved under the key "SearchText".
     */
    @State
    override var searchText: String? = null

    /**
     * Set only in onViewCreated, so calling showSearchedItems before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mapSearchAdapter: MapSearchAdapter

    companion object {
        fun newInstance(): MapSearchFragment {
            return MapSearchFragment()
        }
    }

    /**
     * Each of these getters casts the activity on every read rather than caching a value, so it
     * always reflects the activity's current field.
     */
    override val isLocationForRouting: Boolean
        get() {
            return (activity as MapSearchActivity).isLocationForRouting
        }

    override val isShowYourLocation: Boolean
        get() {
            return (activity as MapSearchActivity).isShowYourLocation
        }
    override val isChooseStartLocation: Boolean
        get() {
            return (activity as MapSearchActivity).isChooseStartLocation
        }

    override val isChooseDestinationLocation: Boolean
        get() {
            return (activity as MapSearchActivity).isChooseDestinationLocation
        }

    override val routingStartLocation: MapLocation?
        get() {
            return (activity as MapSearchActivity).routingStartLocation
        }

    override val routingDestinationLocation: MapLocation?
        get() {
            return (activity as MapSearchActivity).routingDestinationLocation
        }

    override val presenter get() = mapSearchPresenter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMapSearchBinding {
        return FragmentMapSearchBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The two flags are copied once here, so later changes on the activity do not reach an
        // adapter that already exists.
        mapSearchAdapter = MapSearchAdapter(
            mapSearchPresenter,
            personViewUtil,
            isLocationForRouting,
            isShowYourLocation)
        binding.mapSearchResultsList.adapter = mapSearchAdapter
        binding.mapSearchResultsList.layoutManager = LinearLayoutManager(context)
        // Focus goes to the results list when the view opens.
        binding.mapSearchResultsList.requestFocus()

        //Header
        val headerItemDecoration = HeaderItemDecoration(binding.mapSearchResultsList, mapSearchAdapter)
        // The decoration takes the adapter as well as the list, so it can draw section headers
        // over the rows.
        binding.mapSearchResultsList.addItemDecoration(headerItemDecoration)

        binding.mapSearchHeader.setOnClickListener { mapSearchPresenter.onSearchHeaderClicked() }

        // The text is stored before the presenter is told, so the presenter reads the new text
        // from searchText and not the previous one.
        binding.mapSearchHeader.setAfterTextChangedListener { text ->
            this.searchText = text
            mapSearchPresenter.onSearchTextChange()
        }

        mapSearchPresenter.onViewCreated()
    }

    /**
     * Gives the presenter this fragment as its view and the host activity as its router, so the
     * activity must implement MapSearchRouter.
     */
    override fun onSetViewAndRouterOnPresenter() {
        mapSearchPresenter.setView(this)
        mapSearchPresenter.setRouter((activity as MapSearchActivity))
    }

    override fun onStart() {
        super.onStart()

        // presenter is mapSearchPresenter under the name the base class uses.
        presenter.onViewStarted()
    }

    override fun showSearchedItems(recentsList: List<ListPerson>, otherList: List<ListPerson>, places: List<Place>, isASearch: Boolean) {
        mapSearchAdapter.setItems(recentsList, otherList, places, isASearch)
    }

    /**
     * True means a query returned nothing ("no matches found"). False means there is no recent
     * history to show.
     */
    override fun showEmptyMessage(isSearch: Boolean) {
        if (isSearch) {
            binding.mapSearchEmptyTextView.text = getString(R.string.no_matches_found)
        }
        else {
            binding.mapSearchEmptyTextView.text = getString(R.string.no_recent_history)
        }
        binding.mapSearchEmptyTextView.show()
    }

    /**
     * Only hides the message. The adapter's items are left as they are.
     */
    override fun hideEmptyMessage() {
        binding.mapSearchEmptyTextView.hide()
    }

}
