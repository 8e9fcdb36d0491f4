/*
 * Shows a focusable popup that lists menu action types with an optional title and a minimum width,
 * and forwards the chosen type to a MenuActionListener. The popup is the adapter's click listener,
 * so a row tap highlights that row, notifies the listener and closes the popup shortly after. The
 * factory function inflates the layout and defaults to a minimum width of 250 and no title.
 */
package org.valnoria.areabook.view.menuaction

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.areabook.R
import org.valnoria.areabook.view.util.dpToPx
import org.valnoria.areabook.view.util.show
import android.view.LayoutInflater

class MenuActionsPopupWindow(
    context: Context,
    contentView: View,
    private val parentView: View,
    private val menuActionListener: MenuActionListener,
    menuActionItemTypes: List<MenuActionItemType>,
    selectedActionItemType: MenuActionItemType?,
    minWidth: Int,
    title: String?
)
    : PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true), MenuActionItemClickListener {

    private val menuActionItemAdapter: MenuActionItemAdapter = MenuActionItemAdapter(this, menuActionItemTypes, selectedActionItemType)

    init {
        elevation = 5.0f
        // Each view lookup tolerates null, so a layout that lacks one of these ids skips only that
        // step.
        contentView.findViewById<RecyclerView>(R.id.actionItemsPopupWindowRecyclerView)?.apply {
            adapter = menuActionItemAdapter
            layoutManager = LinearLayoutManager(context)
        }

        // The title view is shown only when a title is given; otherwise it keeps the visibility
        // set by the layout.
        if (title != null) {
            contentView.findViewById<TextView>(R.id.actionItemsPopupWindowTitle)?.apply {
                text = title
                show()
            }
        }

        contentView.findViewById<LinearLayout>(R.id.actionItemsPopupWindowLayout)?.apply {
            // The width is given in dp and converted to pixels here, for example from the default
            // of 250.
            minimumWidth = minWidth.dpToPx()
        }
    }

    override fun onMenuActionItemClicked(actionItemType: MenuActionItemType) {
        setSelectedActionItemType(actionItemType)
        // Dismissal waits 200 ms, while the listener is called at once, so the updated highlight
        // can appear before the popup closes.
        parentView.postDelayed({ dismiss() }, 200)
        menuActionListener.onMenuActionSelected(actionItemType)
    }

    fun showPopup() {
        showAtLocation(parentView, Gravity.END or Gravity.TOP, 10, 60)

        menuActionItemAdapter.notifyDataSetChanged()
    }

    fun setSelectedActionItemType(actionItemType: MenuActionItemType) {
        menuActionItemAdapter.refreshHighlightedActionItemType(actionItemType)
    }

    fun destroy() {
        // Existing holders keep the listener they were given, so clearing it here affects only
        // holders created afterward.
        menuActionItemAdapter.menuActionItemClickListener = null
    }

}

fun createMenuActionsPopupWindow(context: Context, parentView: View, menuActionListener: MenuActionListener,
                                 menuActionItemTypes: List<MenuActionItemType>, selectedActionItemType: MenuActionItemType?,
                                 minWidth: Int = 250, title: String? = null)
        = MenuActionsPopupWindow(context,
    LayoutInflater.from(context).inflate(R.layout.popup_window_action_items, null, false),
    parentView,
    menuActionListener,
    menuActionItemTypes,
    selectedActionItemType,
    minWidth, title)
