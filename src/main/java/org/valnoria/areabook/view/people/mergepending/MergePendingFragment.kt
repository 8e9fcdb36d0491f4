/*
 * The merge-pending screen's fragment, with its presenter injected by Hilt. It inflates its
 * binding without attaching it and hands itself and its host activity to the presenter as view and
 * router.
 */
package org.valnoria.areabook.view.people.mergepending

import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.databinding.FragmentMergePendingBinding

@AndroidEntryPoint
class MergePendingFragment : org.valnoria.areabook.view.people.mergepending.Hilt_MergePendingFragment(), MergePendingView {

    @Inject
    lateinit var mergePendingPresenter: MergePendingPresenter

    override val presenter: MergePendingPresenter get() {
        return mergePendingPresenter
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMergePendingBinding {
        // False is passed because the fragment framework attaches the returned view to the
        // container itself.
        return FragmentMergePendingBinding.inflate(inflater, container, false)
    }

    override fun onSetViewAndRouterOnPresenter() {
        mergePendingPresenter.setView(this)
        // The cast throws ClassCastException if the host activity does not implement
        // MergePendingRouter. MergePendingActivity does.
        mergePendingPresenter.setRouter(activity as MergePendingRouter)
    }

    companion object {
        fun newInstance(): MergePendingFragment {
            val fragment = MergePendingFragment()
            return fragment
        }
    }
}
