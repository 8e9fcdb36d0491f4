/*
 * Holds build metadata as mutable top-level values, while build type and flavor checks return
 * fixed release and prod answers.
 */
package org.valnoria.areabook.core

var versionCode: Int = 0

var buildNumber = ""

val isDebugBuildType: Boolean
    get() = false

val isReleaseBuildType: Boolean
    get() = true

val isAlphaFlavor: Boolean
    get() = false

val isMtcFlavor: Boolean
    get() = false

val isProdFlavor: Boolean
    get() = true

var versionName = ""

/**
 * Derived on each read, so it is just ".fileprovider" while applicationId is empty.
 */
val fileProviderAuthority: String
    get() = "$applicationId.fileprovider"

var commitHash = ""

var branchName = ""

var applicationId = ""

var mtcMessage = ""
