/*
 * A horizontal-free LinearLayout that shows a person list in a vertical RecyclerView, using an
 * adapter the caller creates and keeps. The caller fills that adapter and switches the empty-list
 * text on or off itself.
 */
package org.valnoria.areabook.view.map

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ViewSmartSortListBinding
import org.valnoria.areabook.view.people.list.ListPersonAdapter
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toColorInt

class SmartSortListView(context: Context, listPersonAdapter: ListPersonAdapter) : LinearLayout(context) {

    /**
     * Assigned only in init; the show/hide methods rely on it, so they are only usable after
     * construction.
     */
    private val binding: ViewSmartSortListBinding

    fun showEmptyListTextView() {
        binding.smartSortEmptyListTextView.show()
    }

    fun hideEmptyListTextView() {
        binding.smartSortEmptyListTextView.hide()
    }

    init {

        val inflater = LayoutInflater.from(context)

        // Passing this as the parent attaches the inflated views directly as children of this
        // layout.
        binding = ViewSmartSortListBinding.inflate(inflater, this)

        // setBackgroundColor expects a color value, not a resource id, so the id is converted with
        // the context first.
        setBackgroundColor(R.color.bottom_sheet_background.toColorInt(context))

        binding.smartSortListRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.smartSortListRecyclerView.adapter = listPersonAdapter
    }
}
