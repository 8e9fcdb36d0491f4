package org.valnoria.areabook.core.domain.api

import org.valnoria.areabook.core.data.dto.sync.DeviceIdBundle
import org.valnoria.areabook.database.entities.SyncCommandMessage
import org.valnoria.areabook.database.entities.SyncCommands
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The Retrofit service definition for sending/receiving sync commands from the server.
 */
interface SyncApiService {

    // fetches the sync commands the server holds for the given cache key
    @POST("push/data/{cacheKey}")
    fun getRealTimeData(
        @Path("cacheKey") cacheKey : String,
        @Body deviceIdBundle: DeviceIdBundle?
    ): SyncCommands

    // send device commands to the server
    @POST("commands")
    suspend fun postCommands(
        @Body syncCommandMessage: SyncCommandMessage? // containing the commands to send
    ): Response<Unit>

    /**
     * Returns the raw Response, so callers must check the status code themselves.
     */
    @PUT("push/register")
    suspend fun registerDevice(
        @Body deviceIdBundle: DeviceIdBundle?
    ): Response<Unit>

    /**
     * Counterpart of registerDevice, sent with the same bundle type.
     */
    @POST("push/deregister")
    suspend fun deregisterDevice(
        @Body deviceIdBundle: DeviceIdBundle?
    ): Response<Unit>
}
