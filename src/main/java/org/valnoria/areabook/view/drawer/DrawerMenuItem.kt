/*
 * Compound view for one drawer menu row. It inflates its own icon and text layout into itself and
 * fills them from XML attributes when it is inflated from a layout. It can also recolor both icon
 * and text to the accent color to mark the current entry.
 */
package org.valnoria.areabook.view.drawer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import org.valnoria.areabook.R
import org.valnoria.areabook.databinding.ItemDrawerMenuBinding
import org.valnoria.areabook.view.util.tint
import org.valnoria.areabook.view.util.toColorInt

class DrawerMenuItem : LinearLayout {
    private val binding : ItemDrawerMenuBinding
    /**
     * Items created in code get no text or icon; only the XML constructor reads attributes.
     */
    constructor(context: Context) : super(context) {
        binding = ItemDrawerMenuBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ItemDrawerMenuBinding.inflate(LayoutInflater.from(context), this, true)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DrawerMenuItem)

        // Indices 0 and 1 follow the order of attributes in the DrawerMenuItem styleable, so that
        // order must stay text first, then icon.
        val text = typedArray.getString(0)
        val iconSrc = typedArray.getResourceId(1, 0)

        initView(text, iconSrc)
        // TypedArray is a pooled resource, so it is recycled once both values are read.
        typedArray.recycle()
    }

    private fun initView(
        text: String?,
        iconSrcResourceId: Int
    ) {
        binding.drawerMenuItemTextView.text = text

        // 0 means no icon attribute was given, so the image from the layout is kept.
        if (iconSrcResourceId != 0) {
            binding.drawerMenuItemImageView.setImageResource(iconSrcResourceId)
        }
    }

    /**
     * Nothing in this class switches the accent color back, so a row marked this way stays marked.
     */
    fun showAsSelected() {
        binding.drawerMenuItemImageView.tint(R.color.accent)
        binding.drawerMenuItemTextView.setTextColor(R.color.accent.toColorInt(context))
    }
}
