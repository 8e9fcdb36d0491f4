/*
 * Shows a searchable missionary list and passes search text to MissionaryPresenter, which sends
 * results and loading state back through the MissionaryView methods. The host activity must
 * implement MissionaryRouter, because the adapter is built by casting activity to that type. On
 * view creation, the fragment wires the search listener and attaches the adapter and header
 * decoration. It calls the presenter's onViewCreated last, so any results bound right away land in
 * the attached adapter.
 */
package org.valnoria.areabook.view.send.missionary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.MissionaryInfo
import org.valnoria.areabook.databinding.FragmentSearchWithListBinding
import org.valnoria.areabook.view.recyclerview.headerlist.HeaderItemDecoration
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show

@AndroidEntryPoint
class MissionaryFragment : Hilt_MissionaryFragment(), MissionaryView {

    @Inject
    lateinit var missionaryPresenter: MissionaryPresenter

    companion object {
        fun newInstance(): Fragment {
            return MissionaryFragment()
        }
    }

    override val presenter get() = missionaryPresenter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSearchWithListBinding {
        return FragmentSearchWithListBinding.inflate(inflater, container, false)
    }

    private lateinit var searchAdapter: MissionaryAdapter

    override fun onSetViewAndRouterOnPresenter() {
        missionaryPresenter.setView(this)
        // An adapter is built here and again in onViewCreated; the later instance replaces this
        // one and is the one attached to the list.
        searchAdapter = MissionaryAdapter(missionaryRouter = activity as MissionaryRouter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.searchSearchHeader.setAfterTextChangedListener {
            missionaryPresenter.onSearchChanged(it)
        }

        searchAdapter = MissionaryAdapter(missionaryRouter = activity as MissionaryRouter)

        val recycler = binding.searchRecyclerView
        recycler.adapter = searchAdapter
        binding.searchRecyclerView.requestFocus()
        recycler.addItemDecoration(HeaderItemDecoration(recycler, searchAdapter))

        missionaryPresenter.onViewCreated()
    }

    /**
     * hideHeaders is set before setItems so the full redraw uses the new header setting.
     */
    override fun bindMissionaries(missionaries: List<MissionaryInfo>, hideHeaders: Boolean) {
        searchAdapter.hideHeaders = hideHeaders
        searchAdapter.setItems(missionaries)
    }

    override fun showErrorLoadingMissionaries() {
        showError(R.string.send_missionary_error_loading)
    }

    override fun showLoadingData(info: Any?) {
        binding.searchProgressBar.show()
    }

    override fun hideLoadingData(info: Any?) {
        binding.searchProgressBar.hide()
        // Hiding the progress bar also reveals the content layout, so the list becomes visible
        // once loading ends.
        showContentLayout()
    }

    override fun showContentLayout() {
        binding.searchContentLayout.show()
    }

}
