/*
 * A serializable pair of a name string and a value string.
 */
package org.valnoria.mobile.about.util

import kotlinx.serialization.Serializable

@Serializable
data class Attachment(
    val name: String,
    val value: String,
)
