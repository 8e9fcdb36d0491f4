/*
 * Builds a collapsible vertical list of checkable IdName entries from an IdNameSectionInfo. It has
 * a header whose button checks or unchecks every item, and an optional add button. Tapping the
 * section flips expanded, and the expanded setter redraws through updateView. Each item gets this
 * section as its listener, so onItemSelectionChanged refreshes the header button.
 * filterBySearchText enters a search mode that ignores taps and selection callbacks until a blank
 * search restores normal mode.
 */
package org.valnoria.areabook.view.idnameselection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import java.util.Locale
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.IdName
import org.valnoria.areabook.databinding.ComponentIdNameSelectionSectionBinding
import org.valnoria.areabook.view.util.lifecycleOwner
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.setOnClickListenerDisablesUntilResume
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toResourceString

class IdNameSelectionSection(
    context: Context,
    val sectionInfo: IdNameSectionInfo,
) : LinearLayout(context), IdNameSelectionItemListener {

    /**
     * Inflating with this as the parent puts the layout's views straight into this LinearLayout.
     */
    private val binding = ComponentIdNameSelectionSectionBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Set in bindSectionItems from sectionInfo.items, in the same order; reading it earlier
     * throws.
     */
    lateinit var idNameSelectionItems: List<IdNameSelectionItem>
    private var searchMode = false

    var idNameSelectionSectionAddButtonClickedListener: IdNameSelectionSectionAddButtonClickedListener? = null

    /**
     * Each assignment redraws, even with an unchanged value; the initial false does not go through
     * the setter.
     */
    var expanded = false
        set (value) {
            field = value
            updateView()
        }

    val selectedItems: List<IdName>
        get() = idNameSelectionItems.filter { it.checked }.map { it.item }

    /**
     * An empty list counts as all selected, which is why updateView tests isEmpty first.
     */
    private val allItemsSelected: Boolean
        get() = idNameSelectionItems.all { it.checked }

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL

        setOnClickListener {
            if (searchMode) return@setOnClickListener

            toggleExpand()
        }

        bindSectionItems()

        // Without an add button name, the button gets no text or handler, and updateView never
        // shows it.
        if (sectionInfo.addButtonName != null) {
            binding.idNameSelectionSectionAddButton.setText(sectionInfo.addButtonName)
            // The click handler is attached only when a lifecycle owner is found for the context.
            context.lifecycleOwner?.let {
                binding.idNameSelectionSectionAddButton.setOnClickListenerDisablesUntilResume(it) {
                    idNameSelectionSectionAddButtonClickedListener?.onIdNameSelectionSectionAddButtonClicked()
                }
            }
        }
    }

    private fun toggleExpand() {
        expanded = !expanded
    }

    private fun updateView() {
        if (expanded) {
            // An empty section shows no header button, where allItemsSelected would otherwise
            // offer the none label.
            if (idNameSelectionItems.isEmpty())
                binding.idNameSelectionSectionHeader.setButtonText(null)
            else if (allItemsSelected)
                useNoneButton()
            else
                useAllButton()

            binding.idNameSelectionSectionItemsLayout.show()

            if (sectionInfo.addButtonName != null)
                binding.idNameSelectionSectionAddButton.show()

        } else {
            binding.idNameSelectionSectionHeader.setButtonText(null)
            binding.idNameSelectionSectionItemsLayout.hide()
            binding.idNameSelectionSectionAddButton.hide()
        }
    }

    private fun useAllButton() {
        binding.idNameSelectionSectionHeader.setButtonText(R.string.all.toResourceString())
    }

    private fun useNoneButton() {
        binding.idNameSelectionSectionHeader.setButtonText(R.string.none.toResourceString())
    }


    private fun bindSectionItems() {
        context?.let {
            binding.idNameSelectionSectionHeader.title = sectionInfo.sectionName
            binding.idNameSelectionSectionItemsLayout.removeAllViews()
            idNameSelectionItems = sectionInfo.items.map { idName ->
                IdNameSelectionItem(it, idName, this@IdNameSelectionSection)
            }
            idNameSelectionItems.forEach { idNameSelectionItem ->
                binding.idNameSelectionSectionItemsLayout.addView(idNameSelectionItem)
            }

            // Acts as a toggle: with every item checked it unchecks them all and offers the all
            // label; otherwise it checks all and offers none, so 2 of 3 checked becomes 3 of 3.
            binding.idNameSelectionSectionHeader.setSelfDisablingOnButtonTextClickedListener {
                if (allItemsSelected) {
                    idNameSelectionItems.forEach { it.checked = false }
                    useAllButton()
                } else {
                    idNameSelectionItems.forEach { it.checked = true }
                    useNoneButton()
                }
                binding.idNameSelectionSectionHeader.reEnableButtonTextViewClick()
            }

        }
    }

    override fun onItemSelectionChanged() {
        // During a search, selection changes leave the layout as the search set it.
        if (searchMode) return

        updateView()
    }

    fun filterBySearchText(searchText: String) {
        // A blank search leaves search mode, shows the header and every item again, and redraws
        // from expanded.
        if (searchText.isBlank()) {
            searchMode = false
            binding.idNameSelectionSectionHeader.show()
            idNameSelectionItems.forEach { it.show() }
            updateView()
        } else {
            searchMode = true
            // Matching is a case-insensitive substring test in the default locale, so "ann"
            // matches "Joanne". The header stays visible only if some item matches. A null item
            // name throws here.
            if (idNameSelectionItems.any { it.item.name!!.lowercase(Locale.getDefault()).contains(searchText.lowercase(Locale.getDefault())) }) {
                binding.idNameSelectionSectionHeader.show()
            } else {
                binding.idNameSelectionSectionHeader.hide()
            }

            idNameSelectionItems.forEach { item ->
                if (item.item.name!!.lowercase(Locale.getDefault()).contains(searchText.lowercase(Locale.getDefault()))) {
                    item.show()
                } else {
                    item.hide()
                }
            }

            // In search mode the header button is cleared and the items are shown whatever
            // expanded is.
            binding.idNameSelectionSectionHeader.setButtonText(null)
            binding.idNameSelectionSectionItemsLayout.show()
        }
    }

}
