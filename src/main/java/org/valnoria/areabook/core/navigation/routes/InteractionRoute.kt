/*
 * Describes navigation to one interaction by carrying its id, list type, read-only flag, starting
 * tab and optional push notification info. writeToParcel and the CREATOR must handle the same five
 * entries in the same order, because Parcel values carry no names.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable
import org.valnoria.areabook.core.data.dto.interactions.InteractionListType
import org.valnoria.areabook.core.data.dto.messaging.PushMessageNotificationInfo

data class InteractionRoute (
    val interactionId: String,
    val listType: InteractionListType,
    val readModeOnly: Boolean = false,
    val initialTab: Int = -1,
    val pushMessageNotificationInfo: PushMessageNotificationInfo? = null,
) : NavigationRoute() {

    companion object {

        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<InteractionRoute> {
            override fun createFromParcel(source: Parcel): InteractionRoute {
                return InteractionRoute(
                    interactionId = source.readString()!!,
                    listType = InteractionListType.valueOf(source.readString()!!),
                    readModeOnly = source.readInt() != 0,
                    initialTab = source.readInt(),
                    pushMessageNotificationInfo = source.readSerializable() as PushMessageNotificationInfo?
                )
            }

            override fun newArray(size: Int): Array<InteractionRoute?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(interactionId)
        dest.writeString(listType.name)
        dest.writeInt(if (readModeOnly) 1 else 0)
        dest.writeInt(initialTab)
        dest.writeSerializable(pushMessageNotificationInfo)
    }

}
