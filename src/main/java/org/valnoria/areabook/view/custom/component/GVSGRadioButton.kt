/*
 * Wraps an inflated row and a radio button as one option. Both start from the given title,
 * subtitle and checked state, and a click on either part notifies a single optional listener. A
 * row click first forces the button checked. Nothing here ever unchecks it, so keeping options
 * exclusive is left to whatever contains them.
 */
package org.valnoria.areabook.view.custom.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ComponentGvsgRadioButtonBinding

class GVSGRadioButton : LinearLayout {

    private val binding: ComponentGvsgRadioButtonBinding

    private var radioButtonSelectedListener: (() -> Unit)? = null

    fun getTitle(): String? {
        return binding.gvsgRadioButtonOptionsItemView.title
    }

    fun setTitle(newTitle: String?) {
        binding.gvsgRadioButtonOptionsItemView.title = newTitle
    }


    /**
     * Instances created in code start with an empty title and subtitle, unchecked. binding is
     * assigned before init because init reads it.
     */
    constructor(context: Context) : super(context) {
        binding = ComponentGvsgRadioButtonBinding.inflate(LayoutInflater.from(context), this, true)
        init("", "", false)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ComponentGvsgRadioButtonBinding.inflate(LayoutInflater.from(context), this, true)

        val a = context.obtainStyledAttributes(attrs, R.styleable.GVSGRadioButton)
        // styleable indices: 0 = checked, 1 = title, 2 = subtitle
        init(a.getString(1), a.getString(2), a.getBoolean(0, false))
        a.recycle()
    }

    private fun init(title: String?, subtitle: String?, isChecked: Boolean) {
        setTitle(title)

        binding.gvsgRadioButtonOptionsItemView.setSubtitle(subtitle)

        binding.gvsgRadioButtonRadioButton.isChecked = isChecked

        binding.gvsgRadioButtonOptionsItemView.setOnClickListener {
            check()
            radioButtonSelectedListener?.invoke()
        }

        // Only notifies; unlike the row click, this handler does not call check().
        binding.gvsgRadioButtonRadioButton.setOnClickListener {
            radioButtonSelectedListener?.invoke()
        }
    }

    fun check() {
        binding.gvsgRadioButtonRadioButton.isChecked = true
    }

    fun isChecked(): Boolean {
        return binding.gvsgRadioButtonRadioButton.isChecked
    }

    /**
     * Replaces any earlier listener; passing null stops notifications.
     */
    fun setGVSGRadioButtonSelectedListener(listener: (() -> Unit)?) {
        radioButtonSelectedListener = listener
    }

}
