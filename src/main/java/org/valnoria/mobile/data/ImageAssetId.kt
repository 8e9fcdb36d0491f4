/*
 * Wraps an image asset identifier string in an inline value class, which kotlinx.serialization
 * encodes as its underlying string.
 */
package org.valnoria.mobile.data

import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class ImageAssetId(val value: String)
