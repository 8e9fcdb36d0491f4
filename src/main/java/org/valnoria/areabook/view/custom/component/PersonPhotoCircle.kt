/*
 * Shows one person's photo as a circle. A Base64-encoded image is decoded to a bitmap and handed
 * to Glide, which scales it, circle-crops it and puts it into this view. A missing photo shows a
 * placeholder avatar instead, and the size enum picks both that placeholder drawable and the
 * target pixel size.
 */
package org.valnoria.areabook.view.custom.component

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.util.Base64
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import org.valnoria.areabook.R
import org.valnoria.areabook.view.util.dpToPx

class PersonPhotoCircle : AppCompatImageView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun bindPhoto(photo: String?, size: PersonPhotoCircleSize){
        val placeholderResId = when (size){
            PersonPhotoCircleSize.SMALL -> R.drawable.person_avatar_circle_small
            PersonPhotoCircleSize.MEDIUM -> R.drawable.person_avatar_circle_medium
            PersonPhotoCircleSize.LARGE -> R.drawable.person_avatar_circle_large
        }
        if(photo != null){
            // The bitmap is loaded 1 dp smaller in each direction than the size dimension, and
            // Glide is told to produce exactly that square.
            val targetSize = context.resources.getDimensionPixelSize(size.sizeResourceId) - 1.dpToPx()
            val bytes = Base64.decode(photo, Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            Glide.with(context)
                .load(bitmap)
                .override(targetSize, targetSize)
                .placeholder(placeholderResId)
                .error(placeholderResId)
                .transform(CircleCrop())
                .into(this)
            // The outline background is set only on the photo path; the placeholder path leaves
            // the background as it was.
            setBackgroundResource(R.drawable.circle_outline)
        }
        else {
            // Cancels any earlier Glide load into this view, so a late request for a previous
            // photo cannot replace the placeholder set next.
            Glide.with(context).clear(this)
            setImageResource(placeholderResId)
        }
    }
}
