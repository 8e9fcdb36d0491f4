/*
 * Reports whether this context currently holds the given permission, using ContextCompat's
 * self-permission check.
 */
package org.valnoria.areabook.view.util

import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

fun Context.isPermissionGranted(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
}
