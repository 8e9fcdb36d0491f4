/*
 * Shows nurture message templates for one person: a language dropdown, a row of template-type
 * filter buttons, and one message block per type. The fragment holds no decisions of its own.
 * Language picks and type-button clicks go to the injected NurturePresenter, which pushes data
 * back through the bind and setSelectedLanguage methods. onSetViewAndRouterOnPresenter gives the
 * presenter this fragment as view and the host activity as router. onStart then calls
 * onViewStarted.
 */
package org.valnoria.areabook.view.nurture

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.google.android.material.button.MaterialButton

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.valnoria.areabook.R
import org.valnoria.areabook.data.entities.NurtureMessageType
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.databinding.FragmentNurtureBinding
import org.valnoria.areabook.view.custom.component.DropdownItemSelectedListener
import org.valnoria.areabook.view.language.LanguageDropdownValue
import org.valnoria.areabook.view.util.dpToPx
import org.valnoria.areabook.view.util.tint
import org.valnoria.areabook.view.util.toColorInt
import org.valnoria.areabook.view.util.toResourceString

@AndroidEntryPoint
class NurtureFragment : Hilt_NurtureFragment(), NurtureView {

    /**
     * Supplied by Hilt, and only usable once injection has run. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var nurturePresenter: NurturePresenter
    override val presenter
        get() = nurturePresenter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentNurtureBinding =
        FragmentNurtureBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.nurtureLanguageDropdown.itemSelectedListener = object : DropdownItemSelectedListener {
            override fun onItemSelected(position: Int) {
                // The as? cast yields null instead of throwing when the selected item is not a
                // LanguageDropdownValue, so the presenter must accept null.
                presenter.onLanguageChanged(binding.nurtureLanguageDropdown.selectedItem as? LanguageDropdownValue)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.onViewStarted()
    }

    override fun onSetViewAndRouterOnPresenter() {
        presenter.setView(this)
        // Throws ClassCastException if the host activity does not implement NurtureRouter.
        // NurtureActivity does implement it.
        presenter.setRouter(activity as NurtureRouter)
    }


    override fun bindLanguages(languages: List<LanguageDropdownValue>) {
        // When the fragment is detached, context is null and nothing is bound.
        context?.let {
            binding.nurtureLanguageDropdown?.setAdapter(it, languages)
        }
    }

    override fun setSelectedLanguage(language: LanguageDropdownValue) {
        binding.nurtureLanguageDropdown?.setSelectionByItem(language)
    }

    /**
     * Rebuilds every button on each call. The return inside the inline let exits the whole method,
     * so an empty list leaves the row empty, with no "All" button.
     */
    override fun bindTemplateTypes(types: List<NurtureMessageType>, selectedTemplateTypeId: Long?) {
        context?.let {context ->
            binding.nurtureMessageTypeButtonsLayout.removeAllViews()

            if (types.isEmpty()) {
                return
            }

            // Adds a synthetic "All" entry with id -1, which is selected when
            // selectedTemplateTypeId is null or -1. Example: with selection 5, "All" is unselected
            // and only the type with id 5 is highlighted. Clicking "All" sends this id -1 object
            // to the presenter.
            val all = NurtureMessageType()
            all.id = -1L
            all.name = R.string.all.toResourceString()
            addTemplateTypeButton(context, all, selectedTemplateTypeId == null || selectedTemplateTypeId == -1L)


            types.forEach { type ->
                val typeId = type.id
                addTemplateTypeButton(context, type, selectedTemplateTypeId != null && typeId == selectedTemplateTypeId)
            }
        }
    }

    /**
     * Buttons are appended in call order, so "All" always comes first, followed by the types in
     * list order.
     */
    private fun addTemplateTypeButton(context: Context, type: NurtureMessageType, selected: Boolean) {
        val addButton = MaterialButton(context)

        addButton.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
        )
            .apply {
                // Leaves an 8dp gap after each button.
                marginEnd = 8.dpToPx()
            }

        addButton.text = type.name
        // Selected buttons use the accent pair of colours, and unselected ones use the chip
        // colours.
        addButton.setTextColor((if (selected) R.color.color_on_accent else R.color.text).toColorInt(context))
        addButton.tint(if (selected) R.color.accent else R.color.quick_filter_chip_background)
        addButton.isAllCaps = false

        binding.nurtureMessageTypeButtonsLayout.addView(addButton)
        addButton.setOnClickListener {
            presenter.onTemplateTypeButtonClicked(type)
        }
    }

    /**
     * Clears the layout and adds one NurtureTypeMessagesView per type info, in list order. Each
     * view receives the person and the presenter.
     */
    override fun bindNurtureMessages(typeInfos: List<NurtureMessageTypeInfo>, person: Person)  {
        context?.let {context ->
            binding.nurtureMessagesLayout.removeAllViews()

            if (typeInfos.isEmpty()) {
                return
            }

            typeInfos.forEach { nurtureMessageTypeInfo ->
                binding.nurtureMessagesLayout.addView(
                    NurtureTypeMessagesView(context, person, nurtureMessageTypeInfo, presenter)
                )
            }
        }
    }

    companion object {
        fun newInstance() = NurtureFragment()
    }
}
