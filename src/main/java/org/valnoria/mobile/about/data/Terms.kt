package org.valnoria.mobile.about.data

/**
 * The terms of use as the About screen shows them: the date they were last updated and the link to
 * their text.
 */
data class Terms(
    val updated: String,
    val url: String,
)
