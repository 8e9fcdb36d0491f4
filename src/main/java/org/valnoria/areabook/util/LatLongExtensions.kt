/*
 * Converts between Android Location, Google Maps LatLng and LatLong, rounds coordinates to four
 * decimal places, turns them into "lat/long" text keys and measures great-circle distance in
 * kilometres.
 */
package org.valnoria.areabook.util

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import java.math.BigDecimal
import java.util.Locale
import kotlin.math.absoluteValue
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import org.valnoria.areabook.data.dto.map.LatLong

fun Location?.toLatLong(): LatLong? {
    return this?.let { LatLong(latitude, longitude) }
}

fun LatLong?.toRoundedLatLong(): LatLong? {
    return this?.let { LatLong(getRoundedLatOrLong(latitude), getRoundedLatOrLong(longitude)) }
}

/**
 * BigDecimal.valueOf goes through the double's shortest decimal text, so half-even rounding acts
 * on the digits as written: 12.34565 becomes 12.3456 and 12.34575 becomes 12.3458.
 */
private fun getRoundedLatOrLong(latOrLong: Double): Double {
    return BigDecimal.valueOf(latOrLong).setScale(4, BigDecimal.ROUND_HALF_EVEN).toDouble()
}

fun LatLong.toGoogleMapsLatLng(): LatLng {
    return LatLng(latitude, longitude)
}

/**
 * Rounding half-even before formatting keeps the key consistent with toRoundedLatLong, since %.4f
 * on its own rounds ties upward.
 */
fun LatLong?.toRoundedLatLongHash(): String? {
    return this.toRoundedLatLong()?.toLatLongHash()
}

fun LatLong?.toLatLongHash(): String? {
    // The default locale decides the decimal separator, so latitude 1.5 and longitude 2 give
    // "1.5000/2.0000" in English but "1,5000/2,0000" in German.
    return this?.let {String.format(Locale.getDefault(),"%.4f/%.4f", latitude, longitude)}
}

fun LatLng.toLatLong(): LatLong {
    return LatLong(latitude, longitude)
}

fun LatLong.distanceBetweenInKm(latLong: LatLong): Double {
    // Equal points skip the trigonometry and give exactly zero.
    if (this == latLong) {
        return 0.0
    }
    // kotlin.math trig functions take radians, so all four coordinates are converted first.
    val theta1 = Math.toRadians(latitude)
    val lambda1 = Math.toRadians(longitude)
    val theta2 = Math.toRadians(latLong.latitude)
    val lambda2 = Math.toRadians(latLong.longitude)
    // Haversine formula; 12742 km is the Earth's diameter
    return 12742.0 * asin(sqrt(sin((theta2 - theta1) / 2.0).pow(2.0) + cos(theta1) * cos(theta2) * sin((lambda2 - lambda1) / 2.0).pow(2.0))).absoluteValue
}
