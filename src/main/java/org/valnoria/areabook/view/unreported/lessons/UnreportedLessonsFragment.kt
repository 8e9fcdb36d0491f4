/*
 * Shows a list of unreported lessons with a date header per day, or an empty state when there are
 * none. Hilt injects the presenter and eventViewUtil. onSetViewAndRouterOnPresenter gives the
 * presenter this fragment as its view and the host activity as its router. onViewCreated builds
 * the adapter, and onStart asks the presenter to load, which calls back into showEmptyList or
 * bindUnreportedLessons.
 */
package org.valnoria.areabook.view.unreported.lessons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.databinding.FragmentUnreportedLessonsBinding
import org.valnoria.areabook.view.util.EventViewUtil
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show

@AndroidEntryPoint
class UnreportedLessonsFragment : Hilt_UnreportedLessonsFragment(), UnreportedLessonsView {

    companion object {
        fun newInstance(): UnreportedLessonsFragment {
            val fragment = UnreportedLessonsFragment()
            return fragment
        }
    }

    @Inject
    lateinit var eventViewUtil: EventViewUtil

    override val presenter: UnreportedLessonsPresenter
        get() = unreportedLessonsPresenter

    private lateinit var unreportedEventItemAdapter: UnreportedEventItemAdapter

    @Inject
    lateinit var unreportedLessonsPresenter: UnreportedLessonsPresenter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentUnreportedLessonsBinding {
        return FragmentUnreportedLessonsBinding.inflate(inflater, container, false)
    }

    override fun onSetViewAndRouterOnPresenter() {
        unreportedLessonsPresenter.setView(this)
        // The cast needs the host activity to implement UnreportedLessonsRouter; any other host
        // throws ClassCastException here.
        unreportedLessonsPresenter.setRouter(activity as UnreportedLessonsRouter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter doubles as the adapter's click listener. The adapter is built before
        // onStart, so bindUnreportedLessons finds it initialized.
        unreportedEventItemAdapter = UnreportedEventItemAdapter(eventViewUtil, unreportedLessonsPresenter)
        binding.unreportedLessonsRecyclerView.adapter = unreportedEventItemAdapter
    }

    override fun onStart() {
        super.onStart()
        // Loading runs on every start, so returning to this screen refreshes the list.
        presenter.onViewStarted()
    }

    override fun showEmptyList() {
        binding.unreportedLessonsEmptyState.show()
        binding.unreportedLessonsRecyclerView.hide()
    }

    override fun bindUnreportedLessons(unreportedLessons: List<UnreportedEventItem>) {
        binding.unreportedLessonsEmptyState.hide()
        binding.unreportedLessonsRecyclerView.show()

        unreportedEventItemAdapter.setEventItems(unreportedLessons)
    }
}
