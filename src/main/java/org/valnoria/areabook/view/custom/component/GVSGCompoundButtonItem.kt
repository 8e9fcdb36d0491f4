/*
 * Base for a row that pairs a GVSGItemView with a checkable button and reports check changes to
 * one optional handler. Every constructor goes through init, which inflates the subclass layout
 * and then fills the title, subtitle, icon and initial state and wires the clicks. Most setters
 * and getters forward to views the subclass looks up by id.
 */
package org.valnoria.areabook.view.custom.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import org.valnoria.areabook.R
import org.valnoria.areabook.view.util.tint

abstract class GVSGCompoundButtonItem : LinearLayout {

    constructor(context: Context) : super(context) {
        init("", "", false, 0, 0)
    }

    constructor(context: Context, title: String?, subtitle: String?, checked: Boolean) : super(context) {
        init(title, subtitle, checked, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.GVSGCompoundButtonItem)

        // Styleable indices: 1 = title, 2 = subtitle, 0 = checked, 3 = leading icon, 4 = leading icon tint
        init(
            styledAttributes.getString(1),
            styledAttributes.getString(2),
            styledAttributes.getBoolean(0, false),
            styledAttributes.getResourceId(3, 0),
            styledAttributes.getResourceId(4, 0)
        )

        styledAttributes.recycle()
    }

    /**
     * Read inside init during construction, so overrides must not rely on subclass state that is
     * set up later.
     */
    protected abstract val layoutId: Int

    protected abstract val itemView: GVSGItemView?

    protected abstract val compoundButton: CompoundButton?

    abstract val itemLeadingIconImageView: ImageView?

    private var handler: ((checked: Boolean) -> Unit)? = null

    /**
     * Free payload for callers; nothing in this class reads it.
     */
    var info: Any? = null

    open var isItemEnabled: Boolean
        get() = isEnabled
        set(enabled) {
            isEnabled = enabled
            itemView?.setItemEnabled(enabled)
        }

    private fun init(title: String?, subtitle: String?, checked: Boolean, leadingIconSrcId: Int, leadingIconTintColorResourceId: Int) {
        // Attaching the layout to this row is what lets the id lookups for itemView and
        // compoundButton succeed from here on.
        LayoutInflater.from(context).inflate(layoutId, this, true)

        itemView?.title = title
        itemView?.setSubtitle(subtitle)

        // A tint is applied only together with an icon; without an icon id, the icon is cleared
        // whatever tint was given.
        if (leadingIconSrcId > 0) {
            setLeadingIconSrc(leadingIconSrcId)

            if (leadingIconTintColorResourceId > 0) {
                itemLeadingIconImageView?.tint(leadingIconTintColorResourceId)
            }
        }
        else {
            setLeadingIconSrc(null)
        }

        // Set before the click listeners exist, so the initial state is not reported to any
        // handler.
        compoundButton?.isChecked = checked

        // A tap on the row toggles the button first, so the handler gets the new state, for
        // example unchecked becomes true.
        setOnClickListener {
            toggle()
            handler?.invoke(isChecked())
        }

        // The CompoundButton toggles itself on its own click, so this listener only reports the
        // state; toggling here as well would undo the change.
        this.compoundButton?.setOnClickListener {
            handler?.invoke(isChecked())
        }
    }

    private fun toggle() {
        compoundButton?.toggle()
    }

    fun setChecked(checked: Boolean) {
        compoundButton?.isChecked = checked
    }

    fun isChecked(): Boolean {
        // Reports false when the subclass finds no button.
        return compoundButton?.isChecked ?: false
    }

    fun setTitle(title: String?) {
        itemView?.title = title
    }

    fun getTitle(): String? {
        return itemView?.title
    }

    fun setSubtitle(subtitle: String?) {
        itemView?.setSubtitle(subtitle)
    }

    fun setLeadingIconSrc(leadingIconSrcId: Int?) {
        itemView?.setLeadingIconSrc(leadingIconSrcId)
    }

    // The icon is only forwarded to the item view and not kept here
    fun getLeadingIconSrc(): Int? {
        return null
    }

    fun setLeadingIconColorFilter(color: Int) {
        itemView?.setLeadingIconColorFilter(color)
    }

    // The color filter is only forwarded to the item view and not kept here
    fun getLeadingIconColorFilter(): Int {
        return -1
    }

    fun setGvsgCompoundButtonItemSelectedListener(handler: ((checked: Boolean) -> Unit)?) {
        this.handler = handler
    }

    fun getGvsgCompoundButtonItemSelectedListener(): ((checked: Boolean) -> Unit)? {
        return handler
    }

}
