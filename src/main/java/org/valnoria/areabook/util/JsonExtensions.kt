/*
 * Converts any object to a JSON string and back with Gson, building a new Gson per call that reads
 * and writes only fields marked @Expose.
 */
package org.valnoria.areabook.util

import com.google.gson.GsonBuilder

fun Any.toJson(): String =
    GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(this)

inline fun <reified T> String.fromJson(): T {
    return GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().fromJson(this, T::class.java)
}
