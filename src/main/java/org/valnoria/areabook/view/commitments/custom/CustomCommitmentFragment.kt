/*
 * Fragment holding the custom commitment name field, injected by Hilt with the presenter that
 * drives saving. It registers itself as the presenter's view and its hosting activity as the
 * router. It also exposes the typed text and hides the soft keyboard on request.
 */
package org.valnoria.areabook.view.commitments.custom

import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.databinding.FragmentCustomCommitmentBinding
import org.valnoria.areabook.view.util.hideKeyboard

@AndroidEntryPoint
class CustomCommitmentFragment : Hilt_CustomCommitmentFragment(), CustomCommitmentView {

    @Inject
    lateinit var customCommitmentPresenter: CustomCommitmentPresenter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentCustomCommitmentBinding.inflate(inflater, container, false)

    override val presenter
        get() = customCommitmentPresenter

    override fun onSetViewAndRouterOnPresenter() {
        customCommitmentPresenter.setView(this)
        // The hosting activity must implement CustomCommitmentRouter, as CustomCommitmentActivity
        // does; any other host fails this cast.
        customCommitmentPresenter.setRouter(activity as CustomCommitmentRouter)
    }

    override val customCommitmentName: String
        get() = binding.customCommitmentNameEditText.text.orEmpty()

    companion object {
        fun newInstance(): CustomCommitmentFragment {
            return CustomCommitmentFragment()
        }
    }

    override fun hideKeyboard() {
        // Does nothing when the fragment has no view.
        view?.hideKeyboard()
    }
}
