/*
 * A placeholder row that inflates a layout holding a single label and exposes that label's text as
 * a property, set from code, from the text constructor or from an XML attribute.
 */
package org.valnoria.areabook.view.custom.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ItemEmptyBinding

open class GVSGEmptyItemView : LinearLayout {

    private val binding: ItemEmptyBinding
    /**
     * Reads and writes the inflated label directly, so it works as soon as the binding exists,
     * including inside init.
     */
    var text: String?
        get() = binding.emptyItemLabelTextView.text?.toString()
        set(value) {
            binding.emptyItemLabelTextView.text = value
        }

    @Suppress("DuplicatedCode")
    constructor(context: Context) : super(context) {
        binding =
            ItemEmptyBinding.inflate(LayoutInflater.from(context), this, true)
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding =
            ItemEmptyBinding.inflate(LayoutInflater.from(context), this, true)
        val attr = context.obtainStyledAttributes(attrs, R.styleable.GVSGEmptyItemView)
        val textString = attr.getString(0)
        // A missing attribute yields null, which leaves the label without text.
        init(textString)
        attr.recycle()
    }

    constructor(context: Context, text: String?) : super(context) {
        binding =
            ItemEmptyBinding.inflate(LayoutInflater.from(context), this, true)
        init(text)
    }

    fun init(
        textString: String? = null
    ) {
        text = textString
    }

}
