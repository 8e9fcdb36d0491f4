/*
 * Runs Retrofit calls synchronously and turns every unsuccessful HTTP response into an
 * ApiException that carries the status code, the reason phrase and any error body.
 */
package org.valnoria.areabook.util

import java.net.HttpURLConnection.HTTP_BAD_GATEWAY
import java.net.HttpURLConnection.HTTP_BAD_REQUEST
import java.net.HttpURLConnection.HTTP_FORBIDDEN
import java.net.HttpURLConnection.HTTP_GATEWAY_TIMEOUT
import java.net.HttpURLConnection.HTTP_INTERNAL_ERROR
import java.net.HttpURLConnection.HTTP_NOT_FOUND
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import java.net.HttpURLConnection.HTTP_UNAVAILABLE
import javax.inject.Inject
import org.valnoria.areabook.data.api.ApiException
import retrofit2.Call
import retrofit2.Response

class RetrofitUtil @Inject constructor() {
    /**
     * execute blocks the calling thread, and transport failures surface as IOException; a
     * successful response can still return a null body.
     */
    fun <T> onCall(call: Call<T>): T? {
        val response = call.execute()
        checkResponseForError(response)
        return response.body()
    }

    fun checkResponseForError(response: Response<*>) {
        // isSuccessful covers status codes 200 through 299.
        if (response.isSuccessful) {return}

        val responseCode = response.code()
        // The exception is built before the status check because every failing status ends in the
        // same throw.
        val apiException = createApiExceptionFromResponse(response)

        // Each listed status throws the same exception as the final line, so a 409, which matches
        // no branch, ends the same way.
        when(responseCode) {
            HTTP_BAD_REQUEST -> throw apiException
            HTTP_UNAUTHORIZED -> throw apiException
            HTTP_FORBIDDEN -> throw apiException
            HTTP_NOT_FOUND -> throw apiException
            HTTP_INTERNAL_ERROR -> throw apiException
            HTTP_BAD_GATEWAY -> throw apiException
            HTTP_UNAVAILABLE -> throw apiException
            HTTP_GATEWAY_TIMEOUT -> throw apiException
        }

        throw apiException
    }

    private fun createApiExceptionFromResponse(response: Response<*>): ApiException {
        val responseBody: String? =
            try {
                // The error body can be read only once; if reading it fails, the failure is logged
                // and the message falls back to the code and reason.
                response.errorBody()?.string()
            } catch (e: Exception) {
                Logs.e("Problem parsing error message from server", e)
                null
            }

        // A 404 with reason "Not Found" and body "gone" gives "404 Not Found, with response body
        // 'gone'", while a null or empty body gives just "404 Not Found".
        return ApiException(response.code(), "${response.code()} ${response.message()}${if (responseBody.isNullOrEmpty()) "" else ", with response body '$responseBody'"}")
    }
}
