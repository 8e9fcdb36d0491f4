/*
 * Closed set of image asset regions; only Full is defined.
 */
package org.valnoria.mobile.image

sealed interface ImageAssetRegion {
    object Full : ImageAssetRegion
}
