/*
 * A switch that shows a title. Once set up, it reports each selection change to a listener
 * together with its FilterToggleType. The title comes from the constructor argument or from the
 * first attribute of the FilterToggle styleable. Call setupToggle to set the starting state and
 * attach the listener.
 */
package org.valnoria.areabook.view.filter.toggle

import android.content.Context
import android.util.AttributeSet

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.filter.FilterToggleType
import org.valnoria.areabook.view.custom.component.GVSGSwitch

class FilterToggle : GVSGSwitch {

    private var filterToggleType: FilterToggleType? = null

    constructor(context: Context, title: String?) : super(context) {
        initView(title)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FilterToggle)
        // Index 0 is the first attribute declared in the FilterToggle styleable. The value is null
        // if it is not set.
        val title = typedArray.getString(0)
        initView(title)
        // The typed array is recycled only after the title has been read from it.
        typedArray.recycle()
    }

    private fun initView(title: String?) {
        setTitle(title)
    }

    fun setupToggle(
        type: FilterToggleType,
        checked: Boolean,
        listener: FilterToggleClickedListener
    ) {
        filterToggleType = type
        // The starting state is set before the new listener is attached, so that listener is not
        // called for it.
        setChecked(checked)
        setGvsgCompoundButtonItemSelectedListener { listener.onFilterToggleClicked(type, it) }
    }

}
