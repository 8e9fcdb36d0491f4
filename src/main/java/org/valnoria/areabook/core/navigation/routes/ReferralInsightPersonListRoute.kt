/*
 * Carries a MissionFilterInfo to the referral insight person list screen, and lets Android save
 * and restore the route by writing that filter with writeSerializable and reading it back in
 * createFromParcel.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable
import org.valnoria.areabook.core.data.dto.mission.MissionFilterInfo

data class ReferralInsightPersonListRoute(
    val missionFilterInfo: MissionFilterInfo,
): NavigationRoute(), Parcelable {

    companion object CREATOR : Parcelable.Creator<ReferralInsightPersonListRoute> {
        override fun createFromParcel(parcel: Parcel): ReferralInsightPersonListRoute {
            // The cast expects exactly what writeToParcel wrote, so a null value or a different
            // type here throws.
            return ReferralInsightPersonListRoute(parcel.readSerializable() as MissionFilterInfo)
        }

        override fun newArray(size: Int): Array<ReferralInsightPersonListRoute?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(missionFilterInfo)
    }

}
