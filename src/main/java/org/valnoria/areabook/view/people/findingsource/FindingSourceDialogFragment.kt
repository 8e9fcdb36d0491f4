/*
 * Dialog that lets the user drill through a tree of finding sources and pick one. The fragment
 * wires a RecyclerView, an up arrow and a cancel button to FindingSourceDialogPresenter, then asks
 * the presenter to load data. The presenter calls back through the FindingSourceDialogView methods
 * to show rows, toggle the arrow, close the dialog and report the choice. The chosen source leaves
 * the dialog only through the listener set with setFindingSourceChangedListener.
 */
package org.valnoria.areabook.view.people.findingsource

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.data.entities.FindingSource
import org.valnoria.areabook.databinding.FragmentFindingSourceDialogBinding
import org.valnoria.areabook.view.util.makeInvisible
import org.valnoria.areabook.view.util.show

@AndroidEntryPoint
class FindingSourceDialogFragment : Hilt_FindingSourceDialogFragment(), FindingSourceDialogView {

    companion object {

        /**
         * The id is stored on a field rather than in fragment arguments, and the state saver for
         * this fragment writes that field to the instance-state Bundle and reads it back.
         */
        fun newInstance(selectedFindingSourceId: Long): FindingSourceDialogFragment {
            val fragment = FindingSourceDialogFragment()
            fragment.selectedFindingSourceId = selectedFindingSourceId
            return fragment
        }

    }

    private lateinit var findingSourceAdapter: FindingSourceAdapter

    @Inject
    lateinit override var presenter: FindingSourceDialogPresenter

    /**
     * This is the id of the FindingSource that is selected, NOT the parentId of the list
     */
    override var selectedFindingSourceId: Long? = null

    /**
     * Optional, so if it is never set, a pick reaches setFindingSource and goes nowhere.
     */
    private var findingSourceChangedListener: FindingSourceChangedListener? = null

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentFindingSourceDialogBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must come before presenter.onViewCreated, because the load callbacks use the view
        // stored here and would hit an uninitialized lateinit otherwise.
        presenter.setView(this)

        // The adapter must exist before the presenter can call showItems, which this ordering
        // ensures.
        findingSourceAdapter = FindingSourceAdapter(presenter)
        binding.findingSourceDialogRecyclerView.adapter = findingSourceAdapter
        binding.findingSourceDialogRecyclerView.layoutManager = LinearLayoutManager(context)

        binding.findingSourceDialogUpArrow.setOnClickListener { presenter.onUpArrowClicked() }
        binding.findingSourceDialogCancelTextView.setOnClickListener { presenter.onCancelClicked() }

        presenter.onViewCreated()
    }

    override fun onStart() {
        super.onStart()
        startWithAlmostFullScreen()
    }

    override fun showItems(items: List<FindingSourceItem>) {
        findingSourceAdapter.setItems(items)
    }

    override fun hideDialog() {
        dismiss()
    }

    /**
     * The presenter hides the dialog first and then calls this, so the listener is notified after
     * dismiss has been requested.
     */
    override fun setFindingSource(findingSource: FindingSource) {
        findingSourceChangedListener?.onFindingSourceChanged(findingSource)
    }

    override fun showUpArrow() {
        binding.findingSourceDialogUpArrow.show()
    }

    override fun hideUpArrow() {
        binding.findingSourceDialogUpArrow.makeInvisible()
    }

    fun setFindingSourceChangedListener(findingSourceChangedListener: FindingSourceChangedListener) {
        this.findingSourceChangedListener = findingSourceChangedListener
    }

}
