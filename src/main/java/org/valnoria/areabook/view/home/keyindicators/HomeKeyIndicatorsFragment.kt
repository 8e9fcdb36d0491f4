/*
 * Shows the key indicator summaries for one frequency, or a no-indicators text when the list is
 * empty. The fragment hands itself and its host activity to the injected presenter and asks it to
 * load on every start. The presenter calls back into bindKeyIndicators, and taps on a grid item go
 * to the presenter's keyIndicatorClicked.
 */
package org.valnoria.areabook.view.home.keyindicators

import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorSummary
import org.valnoria.areabook.databinding.FragmentHomeKeyIndicatorsBinding
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show

@AndroidEntryPoint
class HomeKeyIndicatorsFragment : Hilt_HomeKeyIndicatorsFragment(), HomeKeyIndicatorsView {

    @Inject lateinit var homeKeyIndicatorsPresenter: HomeKeyIndicatorsPresenter

    /**
     * Set only by newInstance or by the state saver's restore; reading it before either has run
     * throws UninitializedPropertyAccessException.
     */
    override lateinit var keyIndicatorFrequency: KeyIndicatorFrequency

    override val presenter: HomeKeyIndicatorsPresenter get() {
        return homeKeyIndicatorsPresenter
    }

    override fun onSetViewAndRouterOnPresenter() {
        homeKeyIndicatorsPresenter.setView(this)
        // The host activity must implement HomeKeyIndicatorsRouter, or this cast throws
        // ClassCastException.
        homeKeyIndicatorsPresenter.setRouter(activity as HomeKeyIndicatorsRouter)
    }

    /**
     * The binding is not attached here, because the fragment framework adds the returned view to
     * the container.
     */
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentHomeKeyIndicatorsBinding.inflate(inflater, container, false)

    override fun onStart() {
        super.onStart()

        // This runs on every start, so returning to the page fetches the summaries again.
        presenter.onViewStarted()
    }

    override fun bindKeyIndicators(keyIndicators: List<KeyIndicatorSummary>) {
        if (keyIndicators.isNotEmpty()) {
            binding.homeKeyIndicatorsNoKeyIndicatorsTextview.hide()
            binding.homeKeyIndicatorsGridLayout.bindKeyIndicators(keyIndicators, homeKeyIndicatorsPresenter::keyIndicatorClicked, false)
            binding.homeKeyIndicatorsGridLayout.show()
        } else {
            binding.homeKeyIndicatorsGridLayout.hide()
            binding.homeKeyIndicatorsNoKeyIndicatorsTextview.show()
        }
    }

    companion object {
        fun newInstance(frequency: KeyIndicatorFrequency): HomeKeyIndicatorsFragment {
            val fragment = HomeKeyIndicatorsFragment()
            fragment.keyIndicatorFrequency = frequency
            return fragment
        }
    }
}
