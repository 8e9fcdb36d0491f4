/*
 * Converts between JSON and objects with Gson, reading and writing only @Expose-annotated fields
 * and building a fresh Gson on each call. fromJsonList captures T in a TypeToken so the element
 * type survives erasure, which T::class.java in fromJson cannot do for generics.
 */
package org.valnoria.areabook.core.extensions

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

inline fun <reified T> String.fromJson(): T = GsonBuilder()
    .excludeFieldsWithoutExposeAnnotation()
    .create()
    .fromJson(this, T::class.java)

inline fun <reified T : List<*>> String.fromJsonList(): T {
    val type = object : TypeToken<T>() {}.type
    return GsonBuilder()
        .excludeFieldsWithoutExposeAnnotation()
        .create()
        .fromJson(this, type)
}

fun Any.toJson(): String = GsonBuilder()
    .excludeFieldsWithoutExposeAnnotation()
    .create()
    .toJson(this)
