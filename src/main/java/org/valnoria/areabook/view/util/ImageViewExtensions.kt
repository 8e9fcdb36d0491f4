/*
 * Creates `ImageView`s from drawable resources and tints them from color resources.
 */
package org.valnoria.areabook.view.util

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * Both dimensions are set to wrap content, so the view takes the drawable's intrinsic size.
 */
fun Context.newDrawableImageView(@DrawableRes resource: Int) =
    newDrawableImageViewPx(this, resource, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

private fun newDrawableImageViewPx(
    context: Context,
    @DrawableRes resource: Int,
    pxWidth: Int,
    pxHeight: Int
) =
    ImageView(context).apply {
        setImageResource(resource)
        // These are plain `ViewGroup.LayoutParams` with no margins.
        layoutParams = ViewGroup.LayoutParams(pxWidth, pxHeight)
    }

/**
 * Resolves the color resource into a state list and applies it as the image tint.
 */
fun ImageView.tint(@ColorRes colorResourceId: Int) {
    imageTintList = colorResourceId.toColorStateList(context)
}
