/*
 * Reports whether the build uses a given product flavor or build type, by exact string comparison.
 */
package org.valnoria.areabook.util

import org.valnoria.areabook.BuildConfig

fun isAlphaFlavor() = BuildConfig.FLAVOR == "alpha"
fun isMtcFlavor() = BuildConfig.FLAVOR == "mtc"
fun isProdFlavor() = BuildConfig.FLAVOR == "prod"

fun isBetaBuildType() = BuildConfig.BUILD_TYPE == "beta"
fun isReleaseBuildType() = BuildConfig.BUILD_TYPE == "release"
