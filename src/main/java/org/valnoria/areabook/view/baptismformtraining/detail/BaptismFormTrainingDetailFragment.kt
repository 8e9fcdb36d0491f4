/*
 * Shows one training's thumbnail, title and body text, and puts the same title on the toolbar.
 * Hilt injects the presenter. onSetViewAndRouterOnPresenter wires this fragment as the view and
 * the hosting activity as the router. Each onResume asks the presenter to bind; it pulls the type
 * from the router and calls back bindBaptismFormTrainingDetail, which maps the type to a drawable
 * and string resources.
 */
package org.valnoria.areabook.view.baptismformtraining.detail

import android.view.LayoutInflater
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.valnoria.areabook.data.dto.BaptismFormTrainingType
import org.valnoria.areabook.databinding.FragmentBaptismFormTrainingDetailBinding
import org.valnoria.areabook.view.util.toTrainingSection
import org.valnoria.areabook.view.util.toTrainingThumbnail
import org.valnoria.areabook.view.util.toTrainingTitle

@AndroidEntryPoint
class BaptismFormTrainingDetailFragment : Hilt_BaptismFormTrainingDetailFragment(),
    BaptismFormTrainingDetailView {
    @Inject
    lateinit var baptismFormTrainingDetailPresenter: BaptismFormTrainingDetailPresenter

    override val presenter: BaptismFormTrainingDetailPresenter
        get() = baptismFormTrainingDetailPresenter

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBaptismFormTrainingDetailBinding {
        return FragmentBaptismFormTrainingDetailBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Rebinds on every resume; the presenter's view and router must already be set by now, or
        // their lateinit fields throw.
        presenter.onViewResumed()
    }

    override fun bindBaptismFormTrainingDetail(baptismFormTrainingType: BaptismFormTrainingType) {
        binding.let {
            it.baptismFormTrainingDetailImageView.setImageDrawable(
                baptismFormTrainingType.toTrainingThumbnail()
            )
            it.baptismFormTrainingDetailTitleTextView.setText(
                baptismFormTrainingType.toTrainingTitle()
            )
            it.baptismFormTrainingDetailBodyTextView.setText(
                baptismFormTrainingType.toTrainingSection()
            )
        }
        // The toolbar title comes from the same resource as the title text view, so both always
        // match.
        setToolbarTitle(baptismFormTrainingType.toTrainingTitle())
    }

    override fun onSetViewAndRouterOnPresenter() {
        baptismFormTrainingDetailPresenter.setView(this)
        // This cast requires the host activity to implement BaptismFormTrainingDetailRouter, as
        // BaptismFormTrainingDetailActivity does; any other host, or none, makes it throw.
        baptismFormTrainingDetailPresenter.setRouter(activity as BaptismFormTrainingDetailRouter)
    }

    companion object {
        fun newInstance(): BaptismFormTrainingDetailFragment {
            return BaptismFormTrainingDetailFragment()
        }
    }
}
