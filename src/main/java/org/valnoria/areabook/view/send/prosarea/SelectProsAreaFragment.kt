/*
 * Hosts the area search screen, which the injected presenter drives through the SelectProsAreaView
 * methods. The fragment in turn forwards search-text changes and its own creation back to the
 * presenter. onViewCreated wires the search field and builds the adapter with the hosting activity
 * as router. It then attaches the header decoration and only after that calls
 * presenter.onViewCreated, so areas delivered through bindAreas find the list ready. The host
 * activity must implement SelectProsAreaRouter, or the casts throw ClassCastException.
 */
package org.valnoria.areabook.view.send.prosarea

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.data.dto.ProsAreaInfo
import org.valnoria.areabook.databinding.FragmentSearchWithListBinding
import org.valnoria.areabook.view.recyclerview.headerlist.HeaderItemDecoration
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show

@AndroidEntryPoint
class SelectProsAreaFragment : Hilt_SelectProsAreaFragment(),
    SelectProsAreaView {

    @Inject
    lateinit var selectProsAreaPresenter: SelectProsAreaPresenter

    /**
     * Exposes the injected instance to the base class under its expected name.
     */
    override val presenter: SelectProsAreaPresenter
        get() = selectProsAreaPresenter

    /**
     * lateinit, so bindAreas throws if it runs before either method below assigns it.
     */
    private lateinit var searchAdapter: SelectProsAreaAdapter

    companion object {
        fun newInstance(): Fragment {
            return SelectProsAreaFragment()
        }
    }

    override fun bindAreas(prosAreas: List<ProsAreaInfo>, hideHeaders: Boolean) {
        // The flag must be set before setItems, because setItems triggers the rebind that reads
        // it.
        searchAdapter.hideHeaders = hideHeaders
        searchAdapter.setItems(prosAreas)
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentSearchWithListBinding {
        return FragmentSearchWithListBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.searchSearchHeader.setAfterTextChangedListener { text ->
            selectProsAreaPresenter.onSearchChanged(text)
        }

        // Throws ClassCastException if the host activity does not implement the router.
        val router = activity as SelectProsAreaRouter
        searchAdapter = SelectProsAreaAdapter(router)

        val searchRecyclerView: RecyclerView = binding.searchRecyclerView
        searchRecyclerView.adapter = searchAdapter
        binding.searchRecyclerView.requestFocus()

        // The decoration reads header ids from this same adapter instance, so both must share one
        // list.
        searchRecyclerView.addItemDecoration(
            HeaderItemDecoration(
                searchRecyclerView,
                searchAdapter
            )
        )
        // Called last, after the adapter and decoration are attached.
        selectProsAreaPresenter.onViewCreated()
    }

    override fun showLoadingData(info: Any?) {
        binding.searchProgressBar.show()
    }

    override fun hideLoadingData(info: Any?) {
        binding.searchProgressBar.hide()
        // Hiding the loader also reveals the content layout.
        showContentLayout()
    }

    override fun showContentLayout() {
        binding.searchContentLayout.show()
    }

    override fun onSetViewAndRouterOnPresenter() {
        selectProsAreaPresenter.setView(this)
        // The same activity serves as router for both the presenter and the adapter.
        val router = activity as SelectProsAreaRouter
        selectProsAreaPresenter.setRouter(router)
        searchAdapter = SelectProsAreaAdapter(router)
    }
}
