/*
 * A LinearLayout that shows one line of error text in an inflated child text view. The text
 * property reads and writes that view directly, so the view holds the only copy of the text. The
 * attribute constructor takes the text from XML, and the code constructor starts with an empty
 * string.
 */
package org.valnoria.areabook.view.custom.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ComponentGvsgErrorBinding

class GVSGError : LinearLayout {
    
    private val binding: ComponentGvsgErrorBinding
    
    var text: String?
        get() = binding.errorTextView.text?.toString()
        set(value) {
            binding.errorTextView.text = value
        }

    constructor(context: Context) : super(context) {
        binding = ComponentGvsgErrorBinding.inflate(LayoutInflater.from(context), this)
        init(text = "")
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ComponentGvsgErrorBinding.inflate(LayoutInflater.from(context), this)
        // Attributes are read by position in R.styleable.GVSGError, and the typed array is
        // recycled only after init has used it.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GVSGError)
        init(
            text = typedArray.getString(0)
        )
        typedArray.recycle()
    }

    fun init(text: String?) {
        this.text = text
    }
}
