/*
 * Reports whether this context holds a permission; any result other than PERMISSION_GRANTED counts
 * as not granted.
 */
package org.valnoria.areabook.core.extensions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

fun Context.isPermissionGranted(permission: String): Boolean = ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
