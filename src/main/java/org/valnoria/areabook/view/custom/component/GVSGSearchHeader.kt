/*
 * A search box with a clear button. The hint comes from the first styleable attribute, the text
 * property reads and writes the inner EditText, and callers subscribe to edits through
 * setAfterTextChangedListener.
 */
package org.valnoria.areabook.view.custom.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ComponentGvsgSearchBinding
import org.valnoria.areabook.view.util.afterTextChanged

class GVSGSearchHeader : LinearLayout {

    /**
     * Assigned in init, which every constructor calls; searchEditText and text must not be used
     * before that.
     */
    private lateinit var binding: ComponentGvsgSearchBinding

    val searchEditText: EditText
        get() = binding.searchEditText


    /**
     * The getter never returns null despite the nullable type; it returns the EditText's current
     * text as a String.
     */
    var text: String?
        get() = searchEditText.text.toString()
        set(newText) = searchEditText.setText(newText)


    constructor(context: Context) : super(context) {
        init(context, "")
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.GVSGSearchHeader)
        // styleable index 0 is the hint text
        init(context, a.getString(0))
        a.recycle()
    }

    private fun init(context: Context, hint: String?) {
        binding = ComponentGvsgSearchBinding.inflate(LayoutInflater.from(context), this, true)
        searchEditText.hint = hint

        binding.searchClearTextImageView.setOnClickListener { searchEditText.setText("") }
    }

    /**
     * A null handler is accepted; edits then invoke nothing.
     */
    fun setAfterTextChangedListener(handler: ((String) -> Unit)?) {
        searchEditText.afterTextChanged { handler?.invoke(it) }
    }


}
