/*
 * Holds a version code plus an ordered list of touch events, parcelled as the version, then the
 * event count, then each event written inline.
 */
package se.pelmevan.signaturecore

import android.os.Parcel
import android.os.Parcelable

data class Signature(val versionCode: Int, val events: ArrayList<Event>) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(versionCode)

        out.writeInt(events.size)
        events.forEach {
            // Events are written without a type marker, so reading must call Event.CREATOR
            // directly, as createFromParcel does.
            it.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Signature> = object : Parcelable.Creator<Signature> {
            override fun createFromParcel(parcel: Parcel): Signature {
                parcel.run {
                    val versionCode = readInt()

                    val size = readInt()
                    // Capacity is preset to the count that was read, and a count of zero yields an
                    // empty list.
                    val events = ArrayList<Event>(size)

                    repeat(size) {
                        events.add(Event.CREATOR.createFromParcel(this))
                    }

                    return Signature(versionCode, events)
                }
            }

            override fun newArray(size: Int): Array<Signature?> = arrayOfNulls(size)
        }
    }
}
