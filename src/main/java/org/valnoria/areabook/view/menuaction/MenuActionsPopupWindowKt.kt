@file:JvmName("MenuActionsPopupWindowKt")

package org.valnoria.areabook.view.menuaction

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import org.valnoria.areabook.R

/**
 * Inflated with no parent because the popup supplies its own container. By default there is no
 * title and the minimum width is 250 dp.
 */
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
