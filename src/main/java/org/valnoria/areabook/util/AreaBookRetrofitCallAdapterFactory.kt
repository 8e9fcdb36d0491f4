/*
 * Lets Retrofit service methods return the response body directly. Any return type whose raw type
 * is not Call gets a BodyCallAdapter that hands the Call to RetrofitUtil.onCall. Methods that
 * return Call get null here, so Retrofit falls through to its next factory.
 */
package org.valnoria.areabook.util

import java.lang.reflect.Type

import org.valnoria.areabook.core.domain.api.RetrofitUtil

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

class AreaBookRetrofitCallAdapterFactory(private val retrofitUtil: RetrofitUtil) : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        if (Call::class.java == getRawType(returnType)) {
            // Pass-through to centralized logic
            return null
        } else {
            // Return a custom CallAdapter to return just the Body
            return BodyCallAdapter<Any>(returnType, retrofitUtil)
        }
    }

    class BodyCallAdapter<R>(private val responseType: Type, private val retrofitUtil: RetrofitUtil) : CallAdapter<R, R> {

        override fun adapt(call: Call<R>): R {
            // The !! turns a null result from onCall into a NullPointerException, so an adapted
            // method never returns null.
            return retrofitUtil.onCall(call)!!
        }

        override fun responseType(): Type {
            return responseType
        }
    }
}
