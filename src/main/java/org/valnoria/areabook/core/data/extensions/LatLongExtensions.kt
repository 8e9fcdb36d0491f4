/*
 * Converts Location values to LatLong, measures great-circle distance in kilometres, and builds
 * text keys from coordinates formatted to four decimal places.
 */
package org.valnoria.areabook.core.data.extensions

import android.location.Location
import org.valnoria.areabook.core.data.dto.map.LatLong
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Uses the haversine formula on a sphere of radius 6371 km, and points equal by == return 0.0 at
 * once. For example, (0,0) to (0,1) is 1° ≈ 0.017453 rad, giving about 111.19 km.
 */
fun LatLong.distanceBetweenInKm(latLong: LatLong) : Double {
    if (this == latLong)
        return 0.0

    val lat1 = Math.toRadians(this.latitude)
    val long1 = Math.toRadians(this.longitude)
    val lat2 = Math.toRadians(latLong.latitude)
    val long2 = Math.toRadians(latLong.longitude)

    val a = sin((lat2 - lat1) / 2).pow(2.0) + cos(lat1) * cos(lat2) * sin((long2 - long1) / 2).pow(2.0)
    val c = 2 * asin(sqrt(a))

    return abs(6371 * c)
}

/**
 * HALF_EVEN sends a tie to the even digit, so 1.23455 becomes 1.2346 and 1.23445 becomes 1.2344.
 */
private fun getRoundedLatOrLong(latOrLong: Double) : Double =
    BigDecimal.valueOf(latOrLong)
        .setScale(4, RoundingMode.HALF_EVEN)
        .toDouble()

fun Location?.toLatLong() = this?.let { LatLong(it.latitude, it.longitude) }

fun LatLong?.toLatLongHash() = this?.let { String.format(Locale.getDefault(), "%.4f/%.4f", it.latitude, it.longitude) }

fun LatLong?.toRoundedLatLong() = this?.let { LatLong(getRoundedLatOrLong(it.latitude), getRoundedLatOrLong(it.longitude)) }

/**
 * Rounds with HALF_EVEN before formatting, so the four-digit text already holds the rounded value.
 * A null LatLong gives null.
 */
fun LatLong?.toRoundedLatLongHash(): String? = this.toRoundedLatLong()?.toLatLongHash()
