package org.valnoria.mobile.about.data

/**
 * The privacy policy as the About screen shows it: the date it was last updated and the link to its
 * text.
 */
data class Privacy(
    val updated: String,
    val url: String,
)
