/*
 * Exposes Uri.encode through an injectable instance instead of a static call.
 */
package org.valnoria.areabook.util

import android.net.Uri
import javax.inject.Inject

/**
 * Wrapper for android.net.Uri encoding.
 */
class UriWrapper @Inject constructor() {
    fun encode(value: String): String = Uri.encode(value)
}
