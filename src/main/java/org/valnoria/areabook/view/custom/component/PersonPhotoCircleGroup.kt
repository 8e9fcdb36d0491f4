/*
 * Lays out a row of overlapping circular person photos within a given width. bindPhotos clears the
 * old children and shows a warning icon for an empty list. Otherwise it merges duplicate photos,
 * and createPersonPhotoCircles picks the largest size and photo count that fit, then places each
 * circle by its start margin inside this FrameLayout.
 */
package org.valnoria.areabook.view.custom.component

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import org.valnoria.areabook.R

class PersonPhotoCircleGroup : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun bindPhotos(photos: List<String?>, availableWidth: Int, maxPhotoSize: PersonPhotoCircleSize, center: Boolean){
        removeAllViews()
        if (photos.isEmpty()) {
            val alertImageView = AppCompatImageView(context)
            alertImageView.setImageResource(R.drawable.ic_lds_alert_warning_40dp)
            this.addView(alertImageView)
            return
        }
        // Duplicates are merged only when at least one real photo exists, so [a, a, null] becomes
        // [a, null]. A list of only null or blank entries keeps every entry, so [null, null] still
        // shows two placeholders.
        val displayPhotos = if (photos.any { !it.isNullOrBlank() }) photos.distinct() else photos
        val personPhotoCircles = createPersonPhotoCircles(displayPhotos, availableWidth, maxPhotoSize, center)
        personPhotoCircles.forEach {
            addView(it)
        }
    }

    private fun createPersonPhotoCircles(photos: List<String?>, availableWidth: Int, maxPhotoSize: PersonPhotoCircleSize, center: Boolean): List<PersonPhotoCircle> {
        var photos = photos
        var photoSize = maxPhotoSize
        var numPhotos = photos.size
        val maxOverlapAmount = 2
        var overlap: Int
        var compensation: Int
        var displayAmount: Int
        while (true){
            val photoWidth = context.resources.getDimensionPixelSize(photoSize.sizeResourceId)
            val totalPhotoWidth = numPhotos * photoWidth
            // Overlap spreads the overflow over the gaps between photos. With 4 photos 80 px wide
            // in 200 px, each gap overlaps by (320 - 200) / 3 = 40 px.
            overlap = if (numPhotos == 1 || availableWidth > totalPhotoWidth) 0 else (totalPhotoWidth - availableWidth) / (numPhotos - 1)
            // Compensation is the unused width when all photos fit side by side; half of it
            // becomes a left offset when centering.
            compensation = if (availableWidth > totalPhotoWidth) availableWidth - totalPhotoWidth else 0
            //Use a smaller photo size if there is too much overlap
            if (overlap >= photoWidth / maxOverlapAmount) {
                val smallerPhotoSize = photoSize.oneSizeSmaller()
                if (smallerPhotoSize == null){
                    // Already at SMALL, so the last photo is dropped instead and the fit is tried
                    // again.
                    numPhotos--
                }
                else {
                    photoSize = smallerPhotoSize
                }
            }
            else {
                displayAmount = numPhotos
                break
            }
        }
        if (photos.size > displayAmount)
            photos = photos.subList(0, displayAmount)
        // Each start margin is the position from the left times (photo width minus overlap).
        // FrameLayout draws later children on top, so adding the circles from right to left leaves
        // the leftmost uppermost.
        val personPhotoCircles = photos.reversed().mapIndexed { i, photo ->
            // reversed so that they overlap with left on top, starting at the left
            createPersonPhotoCircle(photo, photoSize, (photos.lastIndex - i) * (photoSize.sizeResourceId.let(context.resources::getDimensionPixelSize) - overlap) + if (center) (compensation / 2) else 0)
        }
        return personPhotoCircles
    }

    private fun createPersonPhotoCircle(photo: String?, photoSize: PersonPhotoCircleSize, marginStart: Int): PersonPhotoCircle {
        return PersonPhotoCircle(context).apply {
            bindPhoto(photo, photoSize)
            layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply{
                setMarginStart(marginStart)
            }
        }
    }
}
