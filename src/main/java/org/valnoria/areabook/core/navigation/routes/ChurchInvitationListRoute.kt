/*
 * Carries an optional person id and a starting tab, which defaults to NotInvited, as a
 * destination. Both are written to the Parcel as strings for CREATOR to restore in the same order.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable
import org.valnoria.areabook.core.data.dto.sacrament.ChurchInvitationListTab

data class ChurchInvitationListRoute(
    val openBottomSheetPersonId: String? = null,
    val startingTab: ChurchInvitationListTab = ChurchInvitationListTab.NotInvited,
) : NavigationRoute() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(openBottomSheetPersonId)
        // The tab is never null, so its enum name is written without a flag. createFromParcel
        // passes it to valueOf, which throws if the name no longer matches a
        // ChurchInvitationListTab constant.
        dest.writeString(startingTab.name)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<ChurchInvitationListRoute> = object : Parcelable.Creator<ChurchInvitationListRoute> {
            override fun createFromParcel(`in`: Parcel): ChurchInvitationListRoute = `in`.let {
                ChurchInvitationListRoute(
                    openBottomSheetPersonId = it.readString(),
                    startingTab = ChurchInvitationListTab.valueOf(it.readString()!!),
                )
            }

            override fun newArray(size: Int): Array<ChurchInvitationListRoute?> = arrayOfNulls(size)
        }
    }
}
