/*
 * Closed set of image asset formats; only Webp is defined.
 */
package org.valnoria.mobile.image

sealed interface ImageAssetFormat {
    object Webp : ImageAssetFormat
}
