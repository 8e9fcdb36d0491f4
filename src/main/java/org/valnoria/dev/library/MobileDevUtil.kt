/*
 * Shared constants: the content-provider URI to query for developer data and a Json instance that
 * skips unknown keys.
 */
package org.valnoria.dev.library

import android.net.Uri
import kotlinx.serialization.json.Json

abstract class MobileDevUtil {

    companion object {
        val DATA_QUERY_URI = Uri.parse("content://org.valnoria.dev.DevInfoContentProvider/data")
        val json: Json = Json {
            ignoreUnknownKeys = true
            allowSpecialFloatingPointValues = true
            useArrayPolymorphism = true
        }
    }
}
