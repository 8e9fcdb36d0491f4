/*
 * Turns Retrofit responses into either a body or a thrown ApiException. onCall runs a call
 * synchronously on the calling thread and passes the response to checkResponseForError, which
 * builds the exception through createApiExceptionFromResponse for any non-success status.
 */
package org.valnoria.areabook.core.domain.api

import java.io.IOException
import java.net.HttpURLConnection
import org.valnoria.areabook.core.logs.Logs
import retrofit2.Call
import retrofit2.Response

class RetrofitUtil {

    fun checkResponseForError(response: Response<*>) {
        if (!response.raw().isSuccessful) {
            val code: Int = response.raw().code
            val apiException: ApiException = createApiExceptionFromResponse(response)
            // Every failing code, listed or not, reaches the same throw below.
            when (code) {
                HttpURLConnection.HTTP_BAD_REQUEST -> {}
                HttpURLConnection.HTTP_UNAUTHORIZED -> {}
                HttpURLConnection.HTTP_FORBIDDEN -> {}
                HttpURLConnection.HTTP_NOT_FOUND -> {}
                HttpURLConnection.HTTP_INTERNAL_ERROR -> {}
                HttpURLConnection.HTTP_BAD_GATEWAY -> {}
                HttpURLConnection.HTTP_UNAVAILABLE -> {}
                HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> {}
                else -> {}
            }
            throw apiException
        }
    }

    fun createApiExceptionFromResponse(response: Response<*>): ApiException {
        var errorBody: String? = null
        try {
            errorBody = response.errorBody()?.string()
        } catch (e: Exception) {
            Logs.e("Problem parsing error message from server", e)
        }
        val raw = response.raw()

        // A 404 "Not Found" with body "{}" gives "404 Not Found, with response body '{}'"; an
        // empty or unreadable body leaves just "404 Not Found".
        val errorMessage = if (!errorBody.isNullOrEmpty())
            ", with response body '$errorBody'"
        else ""
        return ApiException(raw.code, raw.code.toString() + " " + raw.message + errorMessage)
    }

    @Throws(IOException::class)
    fun <T> onCall(call: Call<T>): T {
        val response = call.execute()
        checkResponseForError(response)
        @Suppress("UNCHECKED_CAST")
        return response.body() as T
    }
}
