/*
 * Shows a label and a value text inside an inflated layout. The label comes from an XML attribute,
 * or is empty when built in code. Callers read and write both texts as strings, and click
 * listeners are routed to the inner layout instead of this view.
 */
package org.valnoria.areabook.view.custom.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ComponentGvsgEditLabelValueItemBinding

class GVSGEditLabelValueItem : LinearLayout {

    private val binding: ComponentGvsgEditLabelValueItemBinding

    constructor(context: Context) : super(context) {
        binding = ComponentGvsgEditLabelValueItemBinding.inflate(LayoutInflater.from(context), this, true)
        init("")
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ComponentGvsgEditLabelValueItemBinding.inflate(LayoutInflater.from(context), this, true)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GVSGEditLabelValueItem)
        // Index 0 of this styleable gives the label; it is null when the attribute is missing.
        val label = typedArray.getString(0)
        init(label)
        typedArray.recycle()
    }

    var label: String?
        get() = binding.editLabelTextView.text?.toString()
        set(inValue) {
            binding.editLabelTextView.text = inValue
        }

    var text: String?
        get() = binding.editValueTextView.text?.toString()
        set(text) {
            binding.editValueTextView.text = text
        }

    /**
     * The listener is attached to the inner layout, so clicks on that layout reach `l`, while this
     * LinearLayout itself keeps no click listener.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.editLabelValueItemLayout.setOnClickListener(l)
    }

    private fun init(label: String?) {
        this.label = label
    }
}
