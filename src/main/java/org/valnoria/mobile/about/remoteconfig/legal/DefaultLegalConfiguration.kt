package org.valnoria.mobile.about.remoteconfig.legal

/**
 * Built-in legal values used until a legal remote config has been stored.
 */
object DefaultLegalConfiguration {
    const val COPYRIGHT_YEAR = 2024
}
