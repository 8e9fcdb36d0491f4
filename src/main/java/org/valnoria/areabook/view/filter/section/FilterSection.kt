/*
 * Abstract vertical filter section: a header with a title, a group checkbox and an optional
 * chevron sits above a content area whose item views subclasses build in renderItems. Items and
 * both listeners arrive through setupFilterItems. Rendering is lazy: it happens on the first
 * expand or, for non-collapsible sections, in initializeItems, and itemsRendered stops it from
 * repeating. Item clicks are relayed to the stored item listener. Header checkbox changes go to
 * the all-checkbox listener, tagged with the type of the first item.
 */
package org.valnoria.areabook.view.filter.section

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes

import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ComponentFilterSectionBinding
import org.valnoria.areabook.domain.analytics.filter.FilterHeadingCollapseExpandAnalyticEvent
import org.valnoria.areabook.domain.analytics.filter.analyticDescription
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.view.custom.TriStateCheckboxState
import org.valnoria.areabook.view.custom.component.GVSGSectionHeader
import org.valnoria.areabook.view.filter.item.FilterItem
import org.valnoria.areabook.view.filter.section.itemlist.FilterItemListInitializedListener
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.makeClickableBorderless
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toColorInt

abstract class FilterSection : LinearLayout, FilterItemCheckboxListener {

    /**
     * Inflating with this as parent attaches the layout directly under this LinearLayout when the
     * property initializes, before either constructor body runs.
     */
    protected val binding: ComponentFilterSectionBinding =
        ComponentFilterSectionBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Set only by setupFilterItems; an item click relayed before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemCheckboxListener: FilterItemCheckboxListener
    private var allCheckboxListener: FilterAllCheckboxListener? = null
    var items: List<FilterItem>? = null
    var headerBackgroundColor = R.color.background

    /**
     * Set once rendering has been scheduled or run, so later expands do not rebuild the item
     * views.
     */
    private var itemsRendered = false
    private var collapsible = true


    abstract fun renderItems()

    /**
     * Counts disabled items, unlike the two checks below. A section whose only item is checked but
     * disabled gives true here, false from isAnyItemsChecked and true from
     * isAllItemsUncheckedOrDisabled. Null items give false.
     */
    fun isAllItemsChecked() =
        items?.all { it.isChecked } ?: false

    fun isAnyItemsChecked() =
        items?.any { it.isChecked && it.isEnabled } ?: false

    /**
     * Reads getCheckableItems rather than items, so a subclass override changes only this check;
     * an empty list gives true.
     */
    fun isAllItemsUncheckedOrDisabled(): Boolean {
        return getCheckableItems().none { it.isChecked && it.isEnabled }
    }

    open fun getCheckableItems(): List<FilterItem> {
        return items ?: emptyList()
    }

    /**
     * Null items or an empty list gives null.
     */
    private fun getFilterSectionType() =
        items?.firstOrNull()?.type

    private val sectionHeader: GVSGSectionHeader
        get() = binding.filterSectionHeader


    /**
     * Styled attribute indices are 0 title, 3 none-selected message, 1 collapsible (default true)
     * and 2 header colour (default R.color.background). The typed array is recycled after initView
     * has read it.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        collapsible = true
        headerBackgroundColor = R.color.background

        context.obtainStyledAttributes(attrs, R.styleable.FilterSection).apply {
            initView(
                getString(0),
                getString(3),
                getBoolean(1, true),
                getResourceId(2, R.color.background)
            )
        }.recycle()
    }


    constructor(
        context: Context,
        title: String?,
        noneSelectedMessage: String?,
        collapsible: Boolean,
        @ColorRes headerBackgroundColor: Int
    ) : super(context) {
        // These defaults are replaced straight away by initView with the passed values.
        this.collapsible = true
        this.headerBackgroundColor = R.color.background

        initView(title, noneSelectedMessage, collapsible, headerBackgroundColor)
    }


    private fun initView(
        title: String?,
        noneSelectedMessage: String?,
        collapsible: Boolean,
        @ColorRes headerBackgroundColor: Int
    ) {
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL

        sectionHeader.title = title
        this.headerBackgroundColor = headerBackgroundColor
        sectionHeader.setBackgroundColor(headerBackgroundColor.toColorInt(context))
        this.collapsible = collapsible
        // Only collapsible sections show the chevron and wire it. The header itself is always
        // wired, and the handler returns early when the section is not collapsible.
        if (collapsible) {
            sectionHeader.sectionInfoImageView.show()
            sectionHeader.sectionInfoImageView.setOnClickListener {
                onSectionHeaderClicked()
            }
        }
        sectionHeader.setNoneSelectedMessage(noneSelectedMessage)
        sectionHeader.setOnClickListener {
            onSectionHeaderClicked()
        }
        // Forwarded only when items are non-empty, giving a section type, and an all-checkbox
        // listener has been set.
        sectionHeader.checkBoxClickListener = { _, newState ->
            getFilterSectionType()?.let { sectionType ->
                allCheckboxListener?.onFilterAllCheckboxClicked(sectionType, newState)
            }
        }
    }

    fun setupFilterItems(
        items: List<FilterItem>,
        itemCheckboxListener: FilterItemCheckboxListener,
        allCheckboxListener: FilterAllCheckboxListener,
    ) {
        this.items = items
        this.allCheckboxListener = allCheckboxListener
        this.itemCheckboxListener = itemCheckboxListener

        // If views were already rendered, they are rebuilt at once from the new list; otherwise
        // rendering waits for the first expand or initializeItems.
        if (itemsRendered) {
            renderItems()
        }
    }

    fun initializeItems(itemListInitializedListener: FilterItemListInitializedListener) {
        // With null or empty items, nothing is reported and nothing is rendered.
        getFilterSectionType()?.let { sectionType ->
            itemListInitializedListener.onFilterItemListInitialized(
                sectionType,
                isAllItemsChecked(),
                isAnyItemsChecked(),
                isAllItemsUncheckedOrDisabled()
            )

            // if not collapsible, then always render the items
            if (!collapsible) {
                handleRenderingItems()
            }
        }
    }

    private fun onSectionHeaderClicked() {
        if (items != null) {
            // This return exits the whole method, so non-collapsible sections post no analytics
            // event. Any content visibility other than VISIBLE counts as collapsed and expands.
            val isExpanding =
                if (!collapsible)
                    return
                else if (binding.filterSectionContent.visibility != View.VISIBLE) {
                    sectionHeader.sectionInfoImageView.setImageResource(R.drawable.ic_lds_chevron_up_24dp)
                    binding.filterSectionContent.show()
                    handleRenderingItems()
                    true
                }
                else {
                    sectionHeader.sectionInfoImageView.setImageResource(R.drawable.ic_lds_chevron_down_24dp)
                    binding.filterSectionContent.hide()
                    false
                }
            val filterSectionType = getFilterSectionType()

            Analytics.postEvent(FilterHeadingCollapseExpandAnalyticEvent(isExpanding, filterSectionType?.analyticDescription))
        }
    }

    private fun handleRenderingItems() {
        items?.also { items ->
            val itemCount = items.size
            if (!itemsRendered) {
                itemsRendered = true

                // Lists of 15 or more show the progress bar and render in a post 250 ms later. For
                // example, 20 items wait, while 14 render synchronously.
                if (itemCount >= 15) {
                    showLoadingData()
                    postDelayed({
                        renderItems()
                        hideLoadingData()
                    }, 250)
                }
                else {
                    renderItems()
                }
            }
        }
    }

    /**
     * Changes only the item models; nothing here redraws existing checkboxes or the header
     * checkbox.
     */
    open fun checkAllItems() {
        items?.forEach { item ->
            item.isChecked = true
        }
    }

    open fun uncheckAllItems() {
        items?.forEach { item ->
            item.isChecked = false
        }
    }

    // collapses the section content
    fun collapseSection() {
        if (!collapsible)
            return

        sectionHeader.sectionInfoImageView.setImageResource(R.drawable.ic_lds_chevron_down_24dp)
        sectionHeader.sectionInfoImageView.makeClickableBorderless()
        binding.filterSectionContent.hide()
    }

    fun setSectionCheckboxState(state: TriStateCheckboxState) {
        sectionHeader.setGroupCheckboxState(state)
    }

    fun showNoneSelectedError() {
        sectionHeader.showNoneSelected()
    }

    fun hideNoneSelectedError() {
        sectionHeader.hideNoneSelected()
    }

    override fun onFilterItemCheckboxClicked(item: FilterItem) {
        itemCheckboxListener.onFilterItemCheckboxClicked(item)
    }

    fun showLoadingData() {
        binding.filterSectionLoadingProgressBar.show()
    }

    fun hideLoadingData() {
        binding.filterSectionLoadingProgressBar.hide()
    }
}
