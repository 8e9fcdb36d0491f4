/*
 * Renders the send-inspiration screen and forwards every user action to an injected
 * SendInspirationPresenter. onViewCreated styles the website image and wires the button and
 * dropdown listeners. onStart then notifies the presenter, which calls back through the
 * SendInspirationView methods to reveal buttons, fill in contact info and load the languages. The
 * presenter receives this fragment as its view and the host activity as its router.
 */
package org.valnoria.areabook.view.sendinspiration

import android.graphics.Outline
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.databinding.FragmentSendInspirationBinding
import org.valnoria.areabook.view.custom.component.DropdownItemSelectedListener
import org.valnoria.areabook.view.language.LanguageDropdownValue
import org.valnoria.areabook.view.util.addContactInfoToView
import org.valnoria.areabook.view.util.show

@AndroidEntryPoint
class SendInspirationFragment : Hilt_SendInspirationFragment(), SendInspirationView {
    /**
     * Injected by Hilt before use; the presenter property returns it so the base class and
     * listeners share one instance.
     */
    @Inject lateinit var sendInspirationPresenter: SendInspirationPresenter

    override val presenter get() = sendInspirationPresenter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentSendInspirationBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.sendInspirationWebsiteImageView.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                val curveRadius = resources.getDimension(R.dimen.send_inspiration_corner_radius)
                // The rectangle extends curveRadius past the bottom edge, so the bottom corners
                // fall outside the view and only the top corners look rounded; for example, height
                // 200 and radius 16 give a 216-tall rectangle.
                outline?.setRoundRect(0, 0, view!!.width, (view.height + curveRadius).toInt(), curveRadius)
            }
        }
        // Without clipping, the outline would affect only shadows and the image would still draw
        // square corners.
        binding.sendInspirationWebsiteImageView.clipToOutline = true

        binding.sendInspirationEmailButton.setOnClickListener { presenter.onEmailButtonClicked() }
        binding.sendInspirationTextButton.setOnClickListener { presenter.onTextButtonClicked() }
        binding.sendInspirationOtherButton.setOnClickListener { presenter.onOtherButtonClicked() }
        binding.sendInspirationWebsiteImageLayout.setOnClickListener { presenter.onWebsiteImageViewClicked() }

        binding.sendInspirationLanguageDropdown.itemSelectedListener = object : DropdownItemSelectedListener {
            override fun onItemSelected(position: Int) {
                // The safe cast yields null when the selected item is not a LanguageDropdownValue,
                // and that null is passed on to the presenter.
                val language = binding.sendInspirationLanguageDropdown.selectedItem as? LanguageDropdownValue
                presenter.onLanguageChanged(language)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.onViewStarted()
    }

    override fun onSetViewAndRouterOnPresenter() {
        sendInspirationPresenter.setView(this)
        // The cast throws if this fragment is hosted by an activity that does not implement
        // SendInspirationRouter.
        sendInspirationPresenter.setRouter(activity as SendInspirationRouter)
    }

    override fun showEmailButton() { binding.sendInspirationEmailButton.show() }

    override fun showTextButton() { binding.sendInspirationTextButton.show() }

    /**
     * The person also serves as the presenter's three listener arguments, so taps on the contact
     * entries reach the presenter.
     */
    override fun bindContactInfo(person: Person?) {
        if (person != null) {
            person.addContactInfoToView(
                binding.sendInspirationContactInfoLayout,
                binding.sendInspirationNoContactInfoLayout,
                presenter,
                presenter,
                presenter
            )
        }

        // This runs even when person is null, so the layout is shown but left unfilled.
        binding.sendInspirationContactInfoLayout.show()
    }

    override fun bindLanguages(languages: List<LanguageDropdownValue>) {
        // Returns without binding when the fragment is no longer attached and has no context.
        val context = context ?: return
        binding.sendInspirationLanguageDropdown?.setAdapter(context, languages)
    }


    override fun setSelectedLanguage(language: LanguageDropdownValue) {
        binding.sendInspirationLanguageDropdown?.setSelectionByItem(language)
    }

    companion object {
        fun newInstance() = SendInspirationFragment()
    }
}
