/*
 * Three photo circle sizes, each tied to a dimension resource. oneSizeSmaller steps down one size
 * and returns null below SMALL, which ends the shrinking in the group layout.
 */
package org.valnoria.areabook.view.custom.component

import org.valnoria.areabook.R

enum class PersonPhotoCircleSize(val sizeResourceId: Int) {
    SMALL(R.dimen.small_person_photo_size),
    MEDIUM(R.dimen.medium_person_photo_size),
    LARGE(R.dimen.large_person_photo_size);

    fun oneSizeSmaller(): PersonPhotoCircleSize? {
        return when (this){
            LARGE -> MEDIUM
            MEDIUM -> SMALL
            SMALL -> null
        }
    }
}
