/*
 * A focusable, wrap-content popup listing checkbox menu items, built around a layout that
 * createCheckboxMenuPopupWindow inflates. The window registers itself as the adapter's listener,
 * so every toggle passes through onCheckboxMenuItemClicked here. That method schedules a dismissal
 * and forwards the item to the caller's listener. showPopup anchors the window to parentView and
 * then hands the items to the adapter.
 */
package org.valnoria.areabook.view.checkboxmenu

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.valnoria.areabook.R
import org.valnoria.areabook.view.util.dpToPx
import org.valnoria.areabook.view.util.show

class CheckboxMenuPopupWindow(
        context: Context,
        contentView: View,
        private val parentView: View,
        private val checkboxMenuItemClickListener: CheckboxMenuItemClickListener,
        minWidth: Int,
        title: String?
) : PopupWindow(contentView, WRAP_CONTENT, WRAP_CONTENT, true), CheckboxMenuItemClickListener {

    private val checkboxMenuItemAdapter = CheckboxMenuItemAdapter(this)

    init {

        elevation = 5.0f

        val recyclerView = contentView.findViewById<RecyclerView>(R.id.actionItemsPopupWindowRecyclerView)
        recyclerView?.adapter = checkboxMenuItemAdapter
        recyclerView?.layoutManager = LinearLayoutManager(context)

        // The title view keeps its layout state unless a non-null title is given, in which case it
        // is filled in and shown.
        if (title != null) {
            val titleView = contentView.findViewById<TextView>(R.id.actionItemsPopupWindowTitle)
            titleView?.text = title
            titleView?.show()
        }

        // minWidth is in dp (250 by default) and is converted to pixels here.
        contentView.findViewById<LinearLayout>(R.id.actionItemsPopupWindowLayout)?.minimumWidth = minWidth.dpToPx()
    }

    override fun onCheckboxMenuItemClicked(item: CheckboxMenuItem) {
        // Dismissal waits 200 ms, leaving the toggled state on screen briefly, while the caller's
        // callback fires at once.
        parentView.postDelayed({ this.dismiss() }, CLICKED_POPUP_WINDOW_DISPLAY_DELAY.toLong())

        checkboxMenuItemClickListener.onCheckboxMenuItemClicked(item)
    }

    fun showPopup(items: List<CheckboxMenuItem>) {
        // Offsets 10 and 60 are pixels from the top-end corner of parentView's window.
        showAtLocation(parentView, Gravity.TOP or Gravity.END, 10, 60)
        checkboxMenuItemAdapter.items = items
    }

    fun destroy() {
        checkboxMenuItemAdapter.setCheckboxMenuItemClickListener(null)
    }

    companion object {
        private const val CLICKED_POPUP_WINDOW_DISPLAY_DELAY = 200
    }
}

fun createCheckboxMenuPopupWindow(context: Context, parentView: View, checkboxMenuItemClickListener: CheckboxMenuItemClickListener, minWidth: Int = 250, title: String? = null): CheckboxMenuPopupWindow {
    // Inflated with a null root and no attachment, because the PopupWindow supplies its own
    // container and size.
    val contentView = LayoutInflater.from(context).inflate(R.layout.popup_window_action_items, null, false)
    return CheckboxMenuPopupWindow(context, contentView, parentView, checkboxMenuItemClickListener, minWidth, title)
}
