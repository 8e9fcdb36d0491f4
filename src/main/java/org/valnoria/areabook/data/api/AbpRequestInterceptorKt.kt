package org.valnoria.areabook.data.api

import android.os.Build

import java.util.Locale

/**
 * Built once per process. The trailing space separates the device id appended on each request.
 */
internal val userAgent: String = String.format(
    Locale.US,
    "Area Book %s (%d). %s %s. %s %s (api %d) ",
    "5.4.2",
    504203,
    Build.BRAND,
    Build.MODEL,
    "Android",
    Build.VERSION.RELEASE,
    Build.VERSION.SDK_INT
)
