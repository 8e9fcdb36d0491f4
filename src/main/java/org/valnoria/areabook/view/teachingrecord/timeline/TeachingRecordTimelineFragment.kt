package org.valnoria.areabook.view.teachingrecord.timeline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.valnoria.areabook.data.dto.people.TimelineItem
import org.valnoria.areabook.databinding.FragmentTeachingRecordTimelineBinding
import org.valnoria.areabook.databinding.ViewTeachingRecordInfobannersBinding
import org.valnoria.areabook.domain.analytics.teachingrecord.TeachingRecordTabSelectedAnalyticEvent
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.view.BaseFragment
import org.valnoria.areabook.view.LoadingDataView
import org.valnoria.areabook.view.recyclerview.headerlist.HeaderItemDecoration
import org.valnoria.areabook.view.recyclerview.headerlist.HeaderListAdapter
import org.valnoria.areabook.view.teachingrecord.TeachingRecordRouter
import org.valnoria.areabook.view.teachingrecord.TeachingRecordTabPresenter
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show

@AndroidEntryPoint
class TeachingRecordTimelineFragment :
    Hilt_TeachingRecordTimelineFragment(),
    TeachingRecordTimelineView,
    LoadingDataView
{

    @Inject
    lateinit var teachingRecordTimelinePresenter: TeachingRecordTimelinePresenter

    override val presenter: TeachingRecordTimelinePresenter
        get() = teachingRecordTimelinePresenter

    override val teachingRecordTabPresenter: TeachingRecordTabPresenter
        get() = teachingRecordTimelinePresenter

    override val infoBannersBinding: ViewTeachingRecordInfobannersBinding get() = binding.teachingRecordTimelineInfoBanners

    // The adapter is created lazily so it is built on first use. By then the injected presenter is
    // set, and reading the lateinit earlier would throw.
    private val recyclerAdapter: TimelineAdapter by lazy { TimelineAdapter(teachingRecordTimelinePresenter) }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentTeachingRecordTimelineBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.timelineRecyclerView.adapter = recyclerAdapter
    }

    override fun onStart() {
        super.onStart()
        presenter.onViewStarted()
    }

    override fun onSetViewAndRouterOnPresenter() {
        // With no activity attached, wiring is skipped because the router cast below needs a host.
        if (activity == null) return
        teachingRecordTimelinePresenter.setView(this)
        // The host activity must implement TeachingRecordRouter.
        teachingRecordTimelinePresenter.setRouter(activity as TeachingRecordRouter)
    }

    // Analytics fire only when this tab becomes selected. The presenter hears about both selection
    // and deselection.
    override fun onATabSelected(isThisSelected: Boolean) {
        if (isThisSelected) {
            Analytics.postEvent(TeachingRecordTabSelectedAnalyticEvent("Timeline"))
        }
        teachingRecordTimelinePresenter.onTabSelected(isThisSelected)
    }

    // region show Timeline
    override fun bindTimeline(items: List<TimelineItem>) {
        // An empty list only swaps in the empty-state layout. The adapter keeps whatever items it
        // had before.
        if (items.isEmpty()) {
            binding.timelineRecyclerView.hide()
            binding.emptyTimelineLayout.show()
        } else {
            // The previous header decoration is removed first so repeated binds don't stack
            // decorations. The new one goes back at index 0, so it is the one removed next time.
            if (binding.timelineRecyclerView.itemDecorationCount > 0) {
                binding.timelineRecyclerView.removeItemDecorationAt(0)
            }
            binding.timelineRecyclerView.addItemDecoration(
                HeaderItemDecoration(
                    binding.timelineRecyclerView,
                    recyclerAdapter as HeaderListAdapter
                ),
                0
            )
            // The decoration is replaced before the new items are set.
            recyclerAdapter.items = items
            binding.timelineRecyclerView.show()
            binding.emptyTimelineLayout.hide()
        }
    }

    override fun scrollHistory() {
        // If there is no history header, nothing scrolls. Posting waits for layout so height is
        // measured. An offset of half the height puts the header mid-screen: on a 1200px list its
        // top lands 600px down.
        recyclerAdapter.getHistoryHeaderPosition()?.let { historyHeaderPosition ->
            binding.timelineRecyclerView.post {
                (binding.timelineRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(historyHeaderPosition, binding.timelineRecyclerView.height / 2)
            }
        }
    }
    // endregion

    // region LoadingDataView
    override fun showLoadingData(info: Any?) {
        binding.timelineLoadingProgressbar.show()
    }

    override fun hideLoadingData(info: Any?) {
        binding.timelineLoadingProgressbar.hide()
    }
    // endregion LoadingDataView

    companion object {
        /**
         * personId is set on the new instance before it is attached.
         */
        fun newInstance(personId: String): TeachingRecordTimelineFragment {
            return TeachingRecordTimelineFragment().apply {
                this.personId = personId
            }
        }
    }

}
