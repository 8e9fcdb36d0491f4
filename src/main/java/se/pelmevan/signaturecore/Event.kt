/*
 * Holds one touch sample (position, action code and time) that can be written to and rebuilt from
 * an Android Parcel.
 */
package se.pelmevan.signaturecore

import android.os.Parcel
import android.os.Parcelable

data class Event(
        val x: Float,
        val y: Float,
        val action: Int,
        val timestamp: Long
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Hashes the same four fields that the data class equals compares, so equal events share a
     * hash.
     */
    override fun hashCode(): Int {
        var result = timestamp.hashCode()
        result = 31 * result + action.hashCode()
        result = 31 * result + x.hashCode()
        result = 31 * result + y.hashCode()
        return result
    }

    override fun toString(): String = "Event(timestamp=$timestamp, action=$action, x=$x, y=$y)"

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order here must match the reads in createFromParcel, which restore timestamp,
        // action, x, then y.
        out.writeLong(timestamp)
        out.writeInt(action)
        out.writeFloat(x)
        out.writeFloat(y)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Event> = object : Parcelable.Creator<Event> {
            override fun createFromParcel(parcel: Parcel): Event {
                parcel.run {
                    val timestamp = readLong()
                    val action = readInt()
                    val x = readFloat()
                    val y = readFloat()
                    // The arguments are reordered because the constructor takes x and y first,
                    // unlike the parcel layout.
                    return Event(x, y, action, timestamp)
                }
            }

            override fun newArray(size: Int): Array<Event?> = arrayOfNulls(size)
        }
    }
}
