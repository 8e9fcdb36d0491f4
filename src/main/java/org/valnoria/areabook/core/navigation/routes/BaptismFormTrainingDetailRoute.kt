/*
 * A route that carries one BaptismFormTrainingType value, stored in the parcel as the constant's
 * name and turned back into the constant by name when read.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable
import org.valnoria.areabook.core.data.dto.baptismform.BaptismFormTrainingType

data class BaptismFormTrainingDetailRoute(
    val trainingType: BaptismFormTrainingType,
) : NavigationRoute() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Because the name is stored and not the ordinal, reordering the enum constants does not
        // change decoding, but renaming a constant breaks reading parcels written before the
        // rename.
        dest.writeString(trainingType.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BaptismFormTrainingDetailRoute> = object : Parcelable.Creator<BaptismFormTrainingDetailRoute> {
            // valueOf throws IllegalArgumentException for a name that is not a current constant,
            // and !! throws on a null string.
            override fun createFromParcel(parcel: Parcel): BaptismFormTrainingDetailRoute {
                return BaptismFormTrainingDetailRoute(
                    BaptismFormTrainingType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<BaptismFormTrainingDetailRoute?> {
                return arrayOfNulls(size)
            }
        }
    }
}
