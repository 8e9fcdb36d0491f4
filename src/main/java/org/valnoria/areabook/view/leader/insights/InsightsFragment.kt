/*
 * Shows a pager of key indicator pages, a referred people count and three carousel dots, and keeps
 * the zone, district and area filter in the presenter rather than in the fragment. Hilt injects
 * the presenter. onSetViewAndRouterOnPresenter hands it this fragment as the view and the host
 * activity as the router. Page swipes are forwarded to the presenter, and the presenter updates
 * the screen through the InsightsView methods overridden below.
 */
package org.valnoria.areabook.view.leader.insights

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.databinding.FragmentInsightsBinding
import org.valnoria.areabook.view.leader.insights.keyindicators.InsightsKeyIndicatorsPagerAdapter

@AndroidEntryPoint
class InsightsFragment : Hilt_InsightsFragment(), InsightsView {

    @Inject
    lateinit var insightsPresenter: InsightsPresenter
    var adapter: InsightsKeyIndicatorsPagerAdapter? = null

    companion object {
        fun newInstance(): InsightsFragment {
            return InsightsFragment()
        }
    }

    /**
     * Reading this before Hilt has injected insightsPresenter throws, because the backing field is
     * lateinit.
     */
    override val presenter: InsightsPresenter
        get() = insightsPresenter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentInsightsBinding {
        return FragmentInsightsBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sends each newly selected page index to the presenter, so the presenter can track which
        // page is current.
        binding.insightsKeyIndicatorsViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                insightsPresenter.keyIndicatorPageSelected(position)
            }
        })

        // Keeps pages within three positions of the current one alive, so swiping back and forth
        // does not rebuild them.
        binding.insightsKeyIndicatorsViewPager.offscreenPageLimit = 3
        presenter.onViewCreated()
    }

    override fun onDestroyView() {
        // Removes the listener added in onViewCreated when the view is torn down.
        binding.insightsKeyIndicatorsViewPager.clearOnPageChangeListeners()
        super.onDestroyView()
    }

    override fun onSetViewAndRouterOnPresenter() {
        insightsPresenter.setView(this)
        // The host activity must implement InsightsRouter, otherwise this cast throws
        // ClassCastException.
        insightsPresenter.setRouter((activity as InsightsRouter))
    }

    /**
     * These accessors only read and write the presenter's fields, so the filter values live in the
     * presenter and not in the fragment.
     */
    fun getSelectedZone(): String? {
        return presenter.selectedZone
    }

    fun setSelectedZone(selectedZone: String?) {
        presenter.selectedZone = selectedZone
    }

    fun getSelectedDistrict(): String? {
        return presenter.selectedDistrict
    }

    fun setSelectedDistrict(selectedDistrict: String?) {
        presenter.selectedDistrict = selectedDistrict
    }

    fun getSelectedArea(): String? {
        return presenter.selectedArea
    }

    fun setSelectedArea(selectedArea: String?) {
        presenter.selectedArea = selectedArea
    }

    fun handleMissionariesFilterResult(selectedZone: String?, selectedDistrict: String?, selectedArea: String?) {
        presenter.handleMissionariesFilterResult(selectedZone, selectedDistrict, selectedArea)
    }

    override fun updateKeyIndicators(selectedZone: String?, selectedDistrict: String?, selectedArea: String?) {
        // The first call builds the adapter on childFragmentManager. Later calls keep that adapter
        // and refresh its pages in place with the new filter values.
        if (binding.insightsKeyIndicatorsViewPager.adapter == null) {
            binding.insightsKeyIndicatorsViewPager.adapter = InsightsKeyIndicatorsPagerAdapter(
                childFragmentManager, selectedZone, selectedDistrict, selectedArea)
        } else {
            (binding.insightsKeyIndicatorsViewPager.adapter as InsightsKeyIndicatorsPagerAdapter).refreshFragments(
                binding.insightsKeyIndicatorsViewPager, selectedZone, selectedDistrict, selectedArea)

        }
        // After a build or a refresh, the pager moves to the page position the presenter reports.
        binding.insightsKeyIndicatorsViewPager.currentItem = insightsPresenter.keyIndicatorSelectedPagePosition()
    }

    override fun bindReferredPeopleCount(referredPeopleCount: Int) {
        binding.insightsReferredPeopleSummaryItem.setNumber(referredPeopleCount.toString())

    }

    override fun updateSelectedKeyIndicatorCarouselDot(frequency: KeyIndicatorFrequency) {
        // Exactly one dot is selected for each of the three frequencies. For example, WEEKLY
        // selects only the weekly dot and clears the other two. Any other frequency leaves all
        // dots as they were.
        when (frequency) {
            KeyIndicatorFrequency.DAILY -> {
                binding.keyIndicatorCarouselDotMonthly.isSelected = false
                binding.keyIndicatorCarouselDotWeekly.isSelected = false
                binding.keyIndicatorCarouselDotDaily.isSelected = true
            }
            KeyIndicatorFrequency.WEEKLY -> {
                binding.keyIndicatorCarouselDotMonthly.isSelected = false
                binding.keyIndicatorCarouselDotWeekly.isSelected = true
                binding.keyIndicatorCarouselDotDaily.isSelected = false
            }
            KeyIndicatorFrequency.MONTHLY -> {
                binding.keyIndicatorCarouselDotMonthly.isSelected = true
                binding.keyIndicatorCarouselDotWeekly.isSelected = false
                binding.keyIndicatorCarouselDotDaily.isSelected = false
            }
            else -> {
                // Other frequencies have no carousel dot
            }
        }
    }

    override fun updateKeyIndicatorHeaderTitle(title: String) {
        binding.keyIndicatorsGVSGSectionHeader.title = title
    }
}
