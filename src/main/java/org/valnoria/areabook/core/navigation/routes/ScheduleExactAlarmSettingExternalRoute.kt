/*
 * An external route with one instance and no data. Parceling writes one int, and createFromParcel
 * reads and discards it before returning that same instance.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

object ScheduleExactAlarmSettingExternalRoute: NavigationExternalRoute(), Parcelable {

    @JvmField
    val CREATOR = object : Parcelable.Creator<ScheduleExactAlarmSettingExternalRoute> {
        override fun createFromParcel(parcel: Parcel): ScheduleExactAlarmSettingExternalRoute {
            parcel.readInt()
            return ScheduleExactAlarmSettingExternalRoute
        }

        override fun newArray(size: Int): Array<ScheduleExactAlarmSettingExternalRoute?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writing one int keeps this write matched with the single readInt in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

}
