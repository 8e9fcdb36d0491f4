/*
 * Supplies the nurture training layout and wires the injected presenter, giving it this fragment
 * as view and the host activity as router.
 */
package org.valnoria.areabook.view.nurture.training

import android.view.LayoutInflater
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.valnoria.areabook.databinding.FragmentNurtureTrainingBinding

@AndroidEntryPoint
class NurtureTrainingFragment: Hilt_NurtureTrainingFragment(), NurtureTrainingView {

    @Inject
    lateinit var nurtureTrainingPresenter: NurtureTrainingPresenter

    override val presenter: NurtureTrainingPresenter get() = nurtureTrainingPresenter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentNurtureTrainingBinding.inflate(inflater, container, false)

    override fun onSetViewAndRouterOnPresenter() {
        presenter.setView(this)
        // The cast throws if the host activity does not implement NurtureTrainingRouter.
        presenter.setRouter(activity as NurtureTrainingRouter)
    }

    companion object {
        fun newInstance() = NurtureTrainingFragment()
    }
}
