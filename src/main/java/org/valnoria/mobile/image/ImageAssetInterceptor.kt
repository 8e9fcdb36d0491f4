/*
 * Rewrites Coil image requests whose data is an ImageAssetId or an ImageAsset into an HTTP URL
 * built from the asset id and the target pixel size, then lets the chain load it. Other request
 * data passes through unchanged, and an out-of-memory error while loading becomes an error result
 * instead of propagating.
 */
package org.valnoria.mobile.image

import co.touchlab.kermit.Logger
import coil.intercept.Interceptor
import coil.request.ErrorResult
import coil.request.ImageResult
import coil.size.Dimension
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.valnoria.mobile.data.ImageAssetId

class ImageAssetInterceptor : Interceptor {

    val baseUrl: () -> String = { "" }

    fun createRequestUrl(chain: Interceptor.Chain, imageAsset: ImageAsset): HttpUrl {
        // A dimension that is not a pixel count, such as an undefined one, falls back to 1.
        val sizeWidth = (chain.size.width as? Dimension.Pixels)?.px ?: 1
        val sizeHeight = (chain.size.height as? Dimension.Pixels)?.px ?: 1
        val imageAssetId = imageAsset.imageAssetId?.value

        // Path: {id}/{region}/{size}/{rotation}/default.{format}, sized to the requested pixels
        val url = if (imageAssetId.isNullOrBlank()) ""
        else baseUrl().plus("/$imageAssetId/full/${
            when (imageAsset.size) {
                ImageAssetSize.confinedWidth -> "!$sizeWidth,"
                else -> "!,$sizeHeight"
            }
        }/0/default.webp")

        return url.toHttpUrl()
    }

    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
        var request = chain.request

        when (val data = chain.request.data) {
            is ImageAssetId -> request = request.newBuilder().data(createRequestUrl(chain, ImageAsset(data))).build()
            is ImageAsset -> request = request.newBuilder().data(createRequestUrl(chain, data)).build()
        }

        return try {
            chain.proceed(request)
        }
        catch (e: OutOfMemoryError) {
            Logger.e("Out of Memory requesting image [${request.data}]", e)
            ErrorResult(null, request, e)
        }
    }
}
