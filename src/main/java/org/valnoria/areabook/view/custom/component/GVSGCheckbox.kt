/*
 * Concrete checkbox variant of GVSGCompoundButtonItem that supplies its layout and finds the item
 * view, checkbox and leading icon inside it by id.
 */
package org.valnoria.areabook.view.custom.component

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import android.widget.ImageView
import org.valnoria.areabook.R

open class GVSGCheckbox : GVSGCompoundButtonItem {

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        title: String?,
        subtitle: String?,
        checked: Boolean
    ) : super(context, title, subtitle, checked)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Kept as a plain getter because the base class reads it while its own constructor runs,
     * before any field of this class would be set.
     */
    override val layoutId: Int
        get() = R.layout.component_gvsg_checkbox

    override val itemView: GVSGItemView?
        get() {
            return findViewById<GVSGItemView>(R.id.gvsgCheckboxItemView)
        }

    override val compoundButton: CompoundButton?
        get() {
            return findViewById<CompoundButton>(R.id.gvsgCheckboxCheckbox)
        }

    override val itemLeadingIconImageView: ImageView?
        get() {
            return itemView?.itemLeadingIconImageView
        }

    /**
     * Also enables or disables the checkbox itself, so it matches the rest of the item.
     */
    override var isItemEnabled: Boolean
        get() = super.isItemEnabled
        set(enabled) {
            super.isItemEnabled = enabled
            compoundButton?.isEnabled = enabled
        }
}
