/*
 * A custom layout that inflates its binding and attaches it to itself in either constructor, then
 * exposes the binding so callers can reach its child views.
 */
package org.valnoria.areabook.view.pin

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import org.valnoria.areabook.databinding.PinEntryViewBinding

class PinEntryView : RelativeLayout {

    /**
     * Assigned during construction, so it is set once the view exists.
     */
    lateinit var binding: PinEntryViewBinding

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        init(context)
    }

    private fun init(context: Context) {
        binding = PinEntryViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

}
