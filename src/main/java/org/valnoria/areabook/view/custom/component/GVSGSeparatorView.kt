package org.valnoria.areabook.view.custom.component

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import org.valnoria.areabook.databinding.ComponentSeparatorViewBinding

/**
 * A divider line between the rows of a list layout (component_separator_view).
 */
class GVSGSeparatorView(context: Context) : FrameLayout(context) {

    init {
        ComponentSeparatorViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
