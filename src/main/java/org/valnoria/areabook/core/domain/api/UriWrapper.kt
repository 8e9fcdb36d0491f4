/*
 * Exposes Android's static Uri.encode through an injectable instance method.
 */
package org.valnoria.areabook.core.domain.api

import android.net.Uri

class UriWrapper {
    fun encode(value: String): String =
        Uri.encode(value)
}
