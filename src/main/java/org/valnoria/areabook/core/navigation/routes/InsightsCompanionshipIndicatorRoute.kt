/*
 * Packs a mission filter, a social page, an indicator type and its count into a Parcel for
 * navigation. The two objects go through Java serialization, and the enum travels as its constant
 * name and is rebuilt with valueOf. The reader takes the four values in the same order they were
 * written.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

import org.valnoria.areabook.core.data.dto.insights.SocialIndicatorType
import org.valnoria.areabook.core.data.dto.mission.MissionFilterInfo
import org.valnoria.areabook.database.entities.SocialFacebookPage

data class InsightsCompanionshipIndicatorRoute(
    val missionFilterInfo: MissionFilterInfo,
    val socialFacebookPage: SocialFacebookPage,
    val socialIndicatorType: SocialIndicatorType,
    val socialIndicatorCount: Int,
) : NavigationRoute(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(missionFilterInfo)
        parcel.writeSerializable(socialFacebookPage)
        // The constant is stored by name rather than by ordinal. On read, a name that is not in
        // SocialIndicatorType makes valueOf throw IllegalArgumentException.
        parcel.writeString(socialIndicatorType.name)
        parcel.writeInt(socialIndicatorCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InsightsCompanionshipIndicatorRoute> {
            override fun createFromParcel(parcel: Parcel): InsightsCompanionshipIndicatorRoute {
                return InsightsCompanionshipIndicatorRoute(
                    missionFilterInfo = parcel.readSerializable() as MissionFilterInfo,
                    socialFacebookPage = parcel.readSerializable() as SocialFacebookPage,
                    socialIndicatorType = SocialIndicatorType.valueOf(parcel.readString()!!),
                    socialIndicatorCount = parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<InsightsCompanionshipIndicatorRoute?> {
                return arrayOfNulls(size)
            }
        }
    }
}
