/*
 * A LinearLayout that inflates the filter toolbar layout into itself and exposes its expandable
 * toolbar, scroll view and inner layout to callers. Callers set the three listeners and then call
 * bindSavedFilters and bindStandardFilters to rebuild the two item lists. Each item view is given
 * the listener held at bind time, so a listener must be set before binding to reach those items.
 * collapseToolbar closes the expandable part.
 */
package org.valnoria.areabook.view.people.list.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ScrollView
import org.valnoria.areabook.data.dto.filter.StandardFilterType
import org.valnoria.areabook.data.entities.SavedFilter
import org.valnoria.areabook.databinding.ViewToolbarFiltersBinding
import org.valnoria.areabook.view.toolbar.ToolbarExpand
import org.valnoria.areabook.view.util.GeneralLifecycleObserver
import org.valnoria.areabook.view.util.lifecycleOwner
import org.valnoria.areabook.view.util.isClickDisabled
import org.valnoria.areabook.view.util.isClickDisabled

class ToolbarFiltersExpand : LinearLayout {

    private val binding: ViewToolbarFiltersBinding

    var savedFilterClickListener: SavedFilterClickListener? = null
    var standardFilterClickListener: StandardFilterClickListener? = null
    var addAreaFilterClickListener: AddAreaFilterClickListener? = null

    val toolbarFiltersToolbarExpand: ToolbarExpand
        get() = binding.toolbarFiltersToolbarExpand
    val toolbarFiltersScrollView: ScrollView
        get() = binding.toolbarFiltersScrollView
    val toolbarFiltersLayout: LinearLayout
        get() = binding.toolbarFiltersLayout

    /**
     * Only the XML constructor exists, so this view is built from a layout. Inflating with this
     * and true attaches the inflated views as children.
     */
    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        val layoutInflater = LayoutInflater.from(context)
        binding = ViewToolbarFiltersBinding.inflate(layoutInflater, this, true)

        // When the context yields no lifecycle owner, the add-area button gets no click listener
        // and so does nothing when tapped.
        val lifecycleOwner = context.lifecycleOwner
        lifecycleOwner?.let {
            binding.toolbarFiltersAreaFilterAddButton.let { view ->
                view.setOnClickListener {
                    // After the first tap the button ignores further taps until the resume
                    // callback below clears the flag, so the listener fires once per resume.
                    if (view.isClickDisabled) {
                        return@setOnClickListener
                    }

                    view.isClickDisabled = true
                    addAreaFilterClickListener?.onAddAreaFilterClicked()
                }
                // Re-enable the button once the lifecycle owner resumes
                GeneralLifecycleObserver.observeResume(it) {
                    view.isClickDisabled = false
                }
            }
        }
    }

    fun bindSavedFilters(savedFilters: List<SavedFilter>) {
        // Clearing first makes each call replace the list rather than append to it. An empty list
        // leaves this section empty.
        binding.toolbarPeopleAreaFiltersLayout.removeAllViews()
        savedFilters.forEach {
            binding.toolbarPeopleAreaFiltersLayout.addView(
                SavedFilterItemView(context, it, savedFilterClickListener)
            )
        }
    }

    fun bindStandardFilters(standardFilterTypes: List<StandardFilterType>) {
        // The same replace-on-bind rule as for saved filters applies, here for standard filter
        // types.
        binding.toolbarFiltersStandardFiltersLayout.removeAllViews()
        standardFilterTypes.forEach {
            binding.toolbarFiltersStandardFiltersLayout.addView(
                StandardFilterItemView(context, it, standardFilterClickListener)
            )
        }
    }

    fun collapseToolbar() {
        toolbarFiltersToolbarExpand.collapse()
    }

}
