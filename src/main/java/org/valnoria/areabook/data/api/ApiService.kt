/*
 * Declares the app's Retrofit endpoints for push registration, sync commands, user and mission
 * data, lookups, maps, key indicators, progress, referrals, offers and help incidents. Relative
 * paths resolve against the client's base URL. AbpRequestInterceptor then swaps the placeholder
 * hosts for the selected lane and adds the shared headers, so the methods here declare only
 * headers that vary per call. Methods returning Deferred<Response<…>> give the caller the raw
 * Response with its status code; the others return the parsed body directly.
 */
package org.valnoria.areabook.data.api

import kotlinx.coroutines.Deferred

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import org.valnoria.areabook.data.dto.BaptismFormStatusResponse
import org.valnoria.areabook.data.dto.CmisData
import org.valnoria.areabook.data.dto.LegalData
import org.valnoria.areabook.data.dto.LocalAreaAssignmentResponse
import org.valnoria.areabook.data.dto.LocalInfoResult
import org.valnoria.areabook.data.dto.Lookups
import org.valnoria.areabook.data.dto.OfferQuestionFromService
import org.valnoria.areabook.core.data.dto.PersonOfferId
import org.valnoria.areabook.data.dto.PersonProgress
import org.valnoria.areabook.data.dto.SyncCommands
import org.valnoria.areabook.data.dto.TransferResult
import org.valnoria.areabook.data.dto.UserDetails
import org.valnoria.areabook.data.dto.feature.FeatureFlag
import org.valnoria.areabook.core.data.dto.help.ServiceNowCreateIncidentRequest
import org.valnoria.areabook.core.data.dto.help.ServiceNowCreateIncidentResponse
import org.valnoria.areabook.data.dto.keyindicator.KeyIndicatorsRequest
import org.valnoria.areabook.data.dto.keyindicator.KeyIndicatorsResponse
import org.valnoria.areabook.data.dto.map.BoundariesForTeachingArea
import org.valnoria.areabook.data.dto.map.GeoCodeBatch
import org.valnoria.areabook.data.dto.map.HouseholdCoordinate
import org.valnoria.areabook.data.dto.mission.Mission
import org.valnoria.areabook.data.dto.push.PushRegistration
import org.valnoria.areabook.data.dto.push.PushRegistrationResult
import org.valnoria.areabook.data.dto.push.PushRegistrationUpdate
import org.valnoria.areabook.data.entities.ChurchUnit
import org.valnoria.areabook.data.entities.ConvertDataEntry
import org.valnoria.areabook.data.entities.Country
import org.valnoria.areabook.data.entities.InsightsUncontactedReferral
import org.valnoria.areabook.data.entities.KeyIndicatorGoal
import org.valnoria.areabook.data.entities.MissionaryPhoto
import org.valnoria.areabook.data.entities.ReferralFeedback
import org.valnoria.areabook.data.entities.SentBy
import org.valnoria.areabook.data.entities.TeachingItem
import org.valnoria.areabook.data.entities.Temple

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Url

interface ApiService {

    /**
     * Push registration
     */

    @POST("push/registration/appInstances/")
    fun registerAppInstance(@Body registration: PushRegistration): PushRegistrationResult


    /**
     * Update and delete address one app instance by its id in the path, and both return the raw
     * body unread.
     */
    @PUT("push/registration/appInstances/{appInstanceId}")
    fun updateAppInstance(
        @Path("appInstanceId") appInstanceId: String,
        @Body update: PushRegistrationUpdate
    ): ResponseBody


    @DELETE("push/registration/appInstances/{appInstanceId}")
    fun deleteAppInstance(@Path("appInstanceId") appInstanceId: String): ResponseBody


    /**
     * Syncing
     */

    @GET("commands")
    fun getCommands(@Header("Accept-Language") language: String): SyncCommands

    /**
     * Local commands go up and the server's commands come back in the same SyncCommands shape,
     * with the language chosen by each caller.
     */
    @POST("commands")
    fun postCommands(@Body syncCommands: SyncCommands, @Header("Accept-Language") language: String): SyncCommands

    /**
     * The last check time travels as a header string rather than as a path or query value.
     */
    @GET("transfer")
    fun getTransferCheck(@Header("lastTransferCheck") lastTransferCheckTimestamp: String): TransferResult

    /**
     * Same body and reply types as postCommands on a separate path; the interceptor adds the
     * syncStrategy header here too whenever one is set.
     */
    @POST("commands/autoUpdate")
    fun postAutoUpdate(@Body syncCommands: SyncCommands, @Header("Accept-Language") language: String): SyncCommands

    @GET("user/details")
    fun getUserDetails(): UserDetails

    /**
     * Same endpoint as getUserDetails, but with the token passed in; because the header is already
     * present, the interceptor leaves it and adds no stored token.
     */
    @GET("user/details")
    fun getDetailsAsync(@Header("Authorization") authToken: String): Deferred<Response<UserDetails>>

    @PUT("progress/baptism-form/submit")
    fun submitBaptismForm(@Body request: ConvertDataEntry): ResponseBody

    /**
     * Multipart upload of the image part plus a text part called name, for the person given in the
     * path.
     */
    @Multipart
    @POST("progress/baptism-form/consent/{personId}")
    fun saveBaptismFormConsentImage(@Part file: MultipartBody.Part, @Part("name") requestBody: RequestBody, @Path("personId") personId: String): BaptismFormStatusResponse

    @GET("progress/baptism-form/status/{personId}")
    fun getBaptismFormProgress(@Path("personId") personId: String): BaptismFormStatusResponse

    /**
     * User/mission data
     */

    @GET("mission")
    fun getMission(): Mission

    @GET("photos/thumb")
    fun getMissionaryPhotos(): List<MissionaryPhoto>

    @GET("contactInfo/missionary/{cmisId}")
    fun getSentBy(@Header("syncGuid") syncGuid: String, @Path("cmisId") cmisId: Long): SentBy


    @GET("units")
    fun getChurchUnits(): List<ChurchUnit>


    /**
     * Client Lookups and Static data
     */

    @GET("lookups")
    fun getLookups(
        @Header("Accept-Language") language: String,
        @Header("languageChanged") languageChanged: Boolean
    ): Lookups

    @GET("countries")
    fun getCountries(): List<Country>

    @GET("features")
    fun getFeatures(): List<FeatureFlag>

    @GET
    fun getLocalInfo(@Header("syncGuid") syncGuid: String, @Url url: String): LocalInfoResult

    /**
     * Coordinates become path segments through their toString, e.g. lat -33.9 and lng 18.4 give
     * localInfo/-33.9/18.4/areas.
     */
    @GET("localInfo/{lat}/{lng}/areas")
    fun getAreaAssignmentsForLatLong(@Path(value = "lat") lat: Double, @Path(value = "lng") lng: Double): LocalAreaAssignmentResponse

    @POST("geocode")
    fun geoCodeHouseholds(@Body geoCodeBatch: GeoCodeBatch): List<HouseholdCoordinate>

    @GET("boundaries")
    fun getBoundaries(): BoundariesForTeachingArea

    @GET("temples/{missionId}")
    fun getTemples(
        @Path("missionId") missionId: Long,
        @Header("Accept-Language") language: String
    ): List<Temple>

    /**
     * Boolean headers are sent as the text true or false.
     */
    @GET("cmis/units/{unitId}")
    fun getCmisData(
        @Path("unitId") unitId: Long,
        @Header("Accept-Language") language: String,
        @Header("includeLocalInfo") includeLocalInfo: Boolean
    ): CmisData

    @GET("teachingItems/core")
    fun getCoreTeachingItems(
        @Header("Accept-Language") language: String,
        @Header("languageChanged") languageChanged: Boolean
    ): List<TeachingItem>

    @GET("key-indicators")
    fun getKeyIndicators(@Header("Accept-Language") language: String): KeyIndicatorsResponse

    @POST("key-indicators")
    fun postKeyIndicators(@Body request: KeyIndicatorsRequest, @Header("Accept-Language") language: String): ResponseBody

    @POST("key-indicators/potentials")
    fun postKeyIndicatorPotentials(@Body request: List<KeyIndicatorGoal>, @Header("Accept-Language") language: String): ResponseBody

    /**
     * An absolute URL, so the base URL is ignored; its host is the one
     * requestRequiresAuthorization exempts, so no stored token is attached.
     */
    @GET("https://edge.ldscdn.org/mobile/config/legal/dates.json")
    fun getLegalDates(): LegalData

    @GET("progress/{personId}")
    fun getPersonProgress(@Path("personId") personId: String): PersonProgress

    /**
     * Referrals
     */

    @GET("referrals/uncontacted")
    fun getUncontactedReferrals(): List<InsightsUncontactedReferral>

    /**
     * The body is typed only as Any, so callers judge the outcome mainly by the status in the
     * Response.
     */
    @POST("feedback")
    fun postReferralFeedbackAsync(@Body feedbackList: List<ReferralFeedback>): Deferred<Response<Any>>

    /**
     * BONCOM
     */

    @GET("/ad/adText/{boncomCampaignId}")
    fun getAdText(@Header("syncGuid") syncGuid: String,
                  @Path(value = "boncomCampaignId") boncomCampaignId: String): String

    @POST("personOfferDetails")
    fun postToGetOfferQuestions(@Body personOfferIdList: List<PersonOfferId>): List<List<OfferQuestionFromService>>

    /**
     * Single-item form of the batch call above, with the sync id given explicitly.
     */
    @GET("personOfferDetails/{personGuid}/{personOfferItemId}")
    fun getOfferQuestions(@Header("syncGuid") syncGuid: String,
                          @Path(value = "personGuid") personId: String,
                          @Path(value = "personOfferItemId") personOfferItemId: String): List<OfferQuestionFromService>

    /**
     * Help Requests sent to ServiceNow
     */

    @POST("https://service-now-temp-url//api/tcoj2/missionary/create_incident")
    fun postCreateIncidentToServiceNow(@Header("Authorization") authToken: String, @Body serviceNowIncident: ServiceNowCreateIncidentRequest): ServiceNowCreateIncidentResponse

    /**
     * Both help-desk calls use an absolute URL on the second placeholder host; the interceptor
     * replaces that prefix, including one slash, so the path from /api on is appended to the
     * selected lane's URL. Each call passes its own Authorization value, which stops the
     * interceptor from adding the stored token.
     */
    @Multipart
    @POST("https://service-now-temp-url//api/now/attachment/upload")
    fun postAttachmentToServiceNowIncident(@Header("Authorization") authToken: String,
                                           @Part("table_name") tableName: RequestBody,
                                           @Part("table_sys_id") sysId: RequestBody,
                                           @Part uploadFile: MultipartBody.Part): ResponseBody
}
