/*
 * Limits the days a Material date picker will accept to an inclusive range, where either end may
 * be null to leave that side open. isValid turns the picker's UTC millisecond value into a
 * LocalDate before comparing it with the bounds. Both bounds travel through a Parcel as
 * Serializable values, start first and then end, and CREATOR reads them back in that same order.
 */
package org.valnoria.areabook.view.date

import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.datepicker.CalendarConstraints
import java.time.LocalDate
import org.valnoria.areabook.core.extensions.toLocalDateFromUtcMillis

class DateValidatorDateRange : CalendarConstraints.DateValidator, Parcelable {

    private val startDate: LocalDate?
    private val endDate: LocalDate?

    constructor(startDate: LocalDate?, endDate: LocalDate?) {
        this.startDate = startDate
        this.endDate = endDate
    }

    /**
     * Both ends are inclusive. With a start of the 10th and an end of the 20th, the 10th and the
     * 20th pass, while the 9th and the 21st fail.
     */
    override fun isValid(date: Long): Boolean {
        val localDate = date.toLocalDateFromUtcMillis()

        if (startDate != null && localDate.isBefore(startDate)) {
           return false
        }

        if (endDate != null && localDate.isAfter(endDate)) {
            return false
        }

        return true
    }



    companion object {
        // Parcelable boilerplate
        @JvmField
        val CREATOR: Parcelable.Creator<DateValidatorDateRange> = object : Parcelable.Creator<DateValidatorDateRange> {
            override fun createFromParcel(`in`: Parcel): DateValidatorDateRange {
                // The read order must match writeToParcel, or the two bounds would swap.
                return DateValidatorDateRange(`in`.readSerializable() as LocalDate?, `in`.readSerializable() as LocalDate?)
            }

            override fun newArray(size: Int): Array<DateValidatorDateRange?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Parcelable boilerplate
    override fun describeContents(): Int {
        return 0
    }

    // Parcelable boilerplate
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeSerializable takes null, so an open bound is rebuilt as null.
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
    }
}
