/*
 * Shows the custom principle name input and acts as the view for the Hilt-injected
 * CustomPrinciplePresenter. It passes itself to the presenter as view and its host activity as
 * router, so it must live in an activity that implements CustomPrincipleRouter or the cast fails.
 */
package org.valnoria.areabook.view.principles.custom

import android.view.LayoutInflater
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.valnoria.areabook.databinding.FragmentCustomPrincipleBinding
import org.valnoria.areabook.view.util.hideKeyboard

@AndroidEntryPoint
class CustomPrincipleFragment : Hilt_CustomPrincipleFragment(), CustomPrincipleView {

    @Inject
    lateinit var customPrinciplePresenter: CustomPrinciplePresenter

    override fun getCustomPrincipleName(): String = binding.customPrincipleNameEditText.text.orEmpty()

    override val presenter: CustomPrinciplePresenter get() = customPrinciplePresenter

    override fun hideKeyboard() {
        // Does nothing when the fragment has no view.
        view?.hideKeyboard()
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentCustomPrincipleBinding.inflate(inflater, container, false)

    override fun onSetViewAndRouterOnPresenter() {
        customPrinciplePresenter.setView(this)
        customPrinciplePresenter.setRouter(activity as CustomPrincipleRouter)
    }

    companion object {
        fun newInstance() = CustomPrincipleFragment()
    }

}
