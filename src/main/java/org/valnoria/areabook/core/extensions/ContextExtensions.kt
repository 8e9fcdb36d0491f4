/*
 * Treats a package as installed only when it exposes a launch intent that resolves to an activity.
 */
package org.valnoria.areabook.core.extensions

import android.content.Context
import android.content.pm.PackageManager

fun Context.isPackageInstalled(appPackageName: String): Boolean {
    val packageManager = packageManager

    // A package without a launch intent counts as not installed, even if it is present.
    val appLaunchIntent = packageManager.getLaunchIntentForPackage(appPackageName) ?: return false

    val resolveInfos = packageManager.queryIntentActivities(appLaunchIntent, PackageManager.MATCH_DEFAULT_ONLY)
    return resolveInfos.size > 0
}
