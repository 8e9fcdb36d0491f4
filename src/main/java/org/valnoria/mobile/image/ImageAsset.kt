/*
 * Bundles an image asset id with region, size mode and format, each having a default.
 */
package org.valnoria.mobile.image

import org.valnoria.mobile.data.ImageAssetId

data class ImageAsset(
    val imageAssetId: ImageAssetId?,
    val region: ImageAssetRegion = ImageAssetRegion.Full,
    val size: ImageAssetSize = ImageAssetSize.confinedWidth,
    val format: ImageAssetFormat = ImageAssetFormat.Webp,
)
