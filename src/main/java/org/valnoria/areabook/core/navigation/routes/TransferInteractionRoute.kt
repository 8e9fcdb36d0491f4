/*
 * Route to the interaction transfer screen, a route that returns a result, preloaded with
 * already-selected interaction summaries. The list is parcelled as a count followed by each
 * summary serialized in list order. createFromParcel reads the count first and then that many
 * summaries, so an empty list is written as a single 0.
 */
package org.valnoria.areabook.core.navigation.routes

import android.os.Parcel
import android.os.Parcelable

import org.valnoria.areabook.core.data.dto.interactions.InteractionSummary

data class TransferInteractionRoute(
    val initialSelectedInteractionSummaries: List<InteractionSummary> = emptyList()
) : NavigationRouteWithResult() {

    companion object CREATOR : Parcelable.Creator<TransferInteractionRoute> {
        override fun createFromParcel(parcel: Parcel) : TransferInteractionRoute {
            val interactionSummaries = mutableListOf<InteractionSummary>()
            // A count of 0 runs no iterations; a count of 2 reads two serialized summaries in
            // their original order into a freshly built list.
            repeat(parcel.readInt()) {
                interactionSummaries.add(parcel.readSerializable() as InteractionSummary)
            }
            return TransferInteractionRoute(interactionSummaries)
        }
        override fun newArray(size: Int) : Array<TransferInteractionRoute?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(initialSelectedInteractionSummaries.size)
        initialSelectedInteractionSummaries.forEach {
            dest.writeSerializable(it)
        }
    }

    override fun describeContents() : Int = 0
}
