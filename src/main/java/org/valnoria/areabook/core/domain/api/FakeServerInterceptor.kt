/*
 * Answers the app's HTTP calls from bundled JSON assets instead of the network whenever the sync
 * mode service reports MTC sync mode, and passes everything through otherwise. intercept decides
 * between the real chain and a locally built response. delegateCodeAndBody picks a body from the
 * request URL and method. getResponseBody loads an asset file and applies regex substitutions. The
 * two date-placeholder builders turn fixed payloads into data relative to the current day. The
 * commands branch reads and clears a flag in syncPreferences, so which commands payload is served
 * depends on earlier calls.
 */
package org.valnoria.areabook.core.domain.api

import android.content.Context
import java.io.InputStream
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.regex.Pattern
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.valnoria.areabook.core.domain.SyncModeService
import org.valnoria.areabook.core.domain.sync.SyncPreferences
import org.valnoria.areabook.core.extensions.startOfMissionaryMonth
import org.valnoria.areabook.core.extensions.toLocalDateTime
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.preferences.Preferences

/**
 * Context is used only for its AssetManager, syncModeService gates faking per request, preferences
 * supplies the area id that selects the asset folder, and syncPreferences is both read and written
 * by the commands branch.
 */
class FakeServerInterceptor(
    private val context: Context,
    private val syncModeService: SyncModeService,
    private val preferences: Preferences,
    private val syncPreferences: SyncPreferences,
) : Interceptor {

    /**
     * Returns either the real network response from chain.proceed or a synthetic one; the
     * synthetic path never calls proceed, so no request leaves the device in MTC mode.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.toString()
        // Everything after the last slash, query string included, so ".../api/transfer" gives
        // "transfer" but ".../transfer?x=1" gives "transfer?x=1" and a trailing slash gives an
        // empty string.
        val lastSection = url.substringAfterLast("/")

        // Only for MTC Sync Mode
        if (!syncModeService.isMtcSyncMode()) {
            // Outside MTC mode the interceptor is a no-op.
            return chain.proceed(request)
        }

        // If isCheckForTransferNeeded allow the Users Detail and Transfer
        // request to go through to hit the server and determine if a pro is "transferred"
        if (syncModeService.isCheckForTransferNeeded() && (url.contains("user/details") || lastSection == "transfer")) {
            // These two calls reach the real server only while a transfer check is pending; once
            // that flag is off they are faked like every other URL, with transfer answering
            // hasTransfer false.
            return chain.proceed(request)
        }

        // Response.Builder needs request, protocol, message and code before build(); the code and
        // body are set inside delegateCodeAndBody, which must run before build.
        val responseBuilder = Response.Builder()

        responseBuilder.request(request)
        responseBuilder.protocol(Protocol.HTTP_1_0)
        responseBuilder.message("fake")
        // An unmatched URL makes this throw IllegalStateException, which propagates out of
        // intercept to the caller instead of producing a response.
        delegateCodeAndBody(request, responseBuilder)

        return responseBuilder.build()
    }

    /**
     * The prosArea default is read from preferences on each call, not once; a null area id is
     * interpolated as the text "null", giving the folder "payloads/null/". When prosAreaSpecific
     * is false the prosArea argument is ignored.
     */
    private fun getResponseBody(payloadFileName: String, prosAreaSpecific: Boolean = true, prosArea: Long? = preferences.prosAreaId, replacementMap: Map<String, String>? = null): ResponseBody {
        val assetManager = context.assets
        val folder = if (prosAreaSpecific) "payloads/$prosArea/" else "payloads/"

        // AssetManager.open throws if the file does not exist under that folder, so every area id
        // served needs its own copy of each area-specific payload.
        val inputStream: InputStream = assetManager.open("${folder}$payloadFileName")
        // use closes the reader, and with it the asset stream, after the whole file is read into
        // memory.
        val respBodyString = inputStream.bufferedReader().use { it.readText() }

        var finalBodyString = respBodyString
        // Each key is compiled as a regular expression and applied to the result of the previous
        // one, in the map's iteration order; the keys used here are literal tokens with no
        // overlap, so order does not change the result. Values contain only digits, dashes and
        // quotes, so replaceAll finds no "$" group references in them.
        if (replacementMap != null && replacementMap.isNotEmpty())
            for (entry in replacementMap) {
                val pattern = Pattern.compile(entry.key)
                val matcher = pattern.matcher(finalBodyString)
                finalBodyString = matcher.replaceAll(entry.value)
            }

        // Every asset body is labelled application/json whatever the file holds.
        val mediaType = "application/json".toMediaType()
        return finalBodyString.toResponseBody(mediaType)
    }

    // For the init GetCommandData Mock Data
    private fun createInitGetCommandsInputs(): Map<String, String> {
        // now is captured once so every placeholder derives from the same instant. withHour
        // replaces only the hour and keeps the minutes and seconds: at 14:37:05, oneDayAgoAt1 is
        // yesterday at 01:37:05 and todayAt10 is today at 10:37:05.
        val now = System.currentTimeMillis()
        val timeNow = now.toLocalDateTime()
        // Subtracting months clamps to the last valid day, e.g. a time on May 31 gives a create
        // date on the last day of February.
        val createDate = timeNow.minus(3, ChronoUnit.MONTHS).toMilliseconds()

        val oneDayAgoAt1 = timeNow.minus(1, ChronoUnit.DAYS).withHour(1).toMilliseconds()
        val oneDayAgoAt2 = timeNow.minus(1, ChronoUnit.DAYS).withHour(2).toMilliseconds()
        val oneDayAgoAt3 = timeNow.minus(1, ChronoUnit.DAYS).withHour(3).toMilliseconds()
        val oneDayAgoAt4 = timeNow.minus(1, ChronoUnit.DAYS).withHour(4).toMilliseconds()
        val oneDayAgoAt5 = timeNow.minus(1, ChronoUnit.DAYS).withHour(5).toMilliseconds()
        val oneDayAgoAt6 = timeNow.minus(1, ChronoUnit.DAYS).withHour(6).toMilliseconds()
        val oneDayAgoAt7 = timeNow.minus(1, ChronoUnit.DAYS).withHour(7).toMilliseconds()
        val oneDayAgoAt8 = timeNow.minus(1, ChronoUnit.DAYS).withHour(8).toMilliseconds()
        val oneDayAgoAt9 = timeNow.minus(1, ChronoUnit.DAYS).withHour(9).toMilliseconds()
        val oneDayAgoAt10 = timeNow.minus(1, ChronoUnit.DAYS).withHour(10).toMilliseconds()
        val oneDayAgoAt11 = timeNow.minus(1, ChronoUnit.DAYS).withHour(11).toMilliseconds()
        val oneDayAgoAt12 = timeNow.minus(1, ChronoUnit.DAYS).withHour(12).toMilliseconds()
        val oneDayAgoAt13 = timeNow.minus(1, ChronoUnit.DAYS).withHour(13).toMilliseconds()
        val oneDayAgoAt14 = timeNow.minus(1, ChronoUnit.DAYS).withHour(14).toMilliseconds()
        val oneDayAgoAt15 = timeNow.minus(1, ChronoUnit.DAYS).withHour(15).toMilliseconds()
        val oneDayAgoAt16 = timeNow.minus(1, ChronoUnit.DAYS).withHour(16).toMilliseconds()
        val oneDayAgoAt17 = timeNow.minus(1, ChronoUnit.DAYS).withHour(17).toMilliseconds()
        val oneDayAgoAt18 = timeNow.minus(1, ChronoUnit.DAYS).withHour(18).toMilliseconds()
        val oneDayAgoAt19 = timeNow.minus(1, ChronoUnit.DAYS).withHour(19).toMilliseconds()
        val oneDayAgoAt20 = timeNow.minus(1, ChronoUnit.DAYS).withHour(20).toMilliseconds()
        val oneDayAgoAt21 = timeNow.minus(1, ChronoUnit.DAYS).withHour(21).toMilliseconds()
        val oneDayAgoAt22 = timeNow.minus(1, ChronoUnit.DAYS).withHour(22).toMilliseconds()

        val twoDaysAgoAt1 = timeNow.minus(2, ChronoUnit.DAYS).withHour(1).toMilliseconds()
        val twoDaysAgoAt2 = timeNow.minus(2, ChronoUnit.DAYS).withHour(2).toMilliseconds()
        val twoDaysAgoAt3 = timeNow.minus(2, ChronoUnit.DAYS).withHour(3).toMilliseconds()
        val twoDaysAgoAt4 = timeNow.minus(2, ChronoUnit.DAYS).withHour(4).toMilliseconds()
        val twoDaysAgoAt5 = timeNow.minus(2, ChronoUnit.DAYS).withHour(5).toMilliseconds()
        val twoDaysAgoAt6 = timeNow.minus(2, ChronoUnit.DAYS).withHour(6).toMilliseconds()
        val twoDaysAgoAt7 = timeNow.minus(2, ChronoUnit.DAYS).withHour(7).toMilliseconds()
        val twoDaysAgoAt8 = timeNow.minus(2, ChronoUnit.DAYS).withHour(8).toMilliseconds()
        val twoDaysAgoAt9 = timeNow.minus(2, ChronoUnit.DAYS).withHour(9).toMilliseconds()
        val twoDaysAgoAt10 = timeNow.minus(2, ChronoUnit.DAYS).withHour(10).toMilliseconds()
        val twoDaysAgoAt11 = timeNow.minus(2, ChronoUnit.DAYS).withHour(11).toMilliseconds()
        val twoDaysAgoAt12 = timeNow.minus(2, ChronoUnit.DAYS).withHour(12).toMilliseconds()
        val twoDaysAgoAt13 = timeNow.minus(2, ChronoUnit.DAYS).withHour(13).toMilliseconds()
        val twoDaysAgoAt14 = timeNow.minus(2, ChronoUnit.DAYS).withHour(14).toMilliseconds()
        val twoDaysAgoAt15 = timeNow.minus(2, ChronoUnit.DAYS).withHour(15).toMilliseconds()
        val twoDaysAgoAt16 = timeNow.minus(2, ChronoUnit.DAYS).withHour(16).toMilliseconds()
        val twoDaysAgoAt17 = timeNow.minus(2, ChronoUnit.DAYS).withHour(17).toMilliseconds()
        val twoDaysAgoAt18 = timeNow.minus(2, ChronoUnit.DAYS).withHour(18).toMilliseconds()
        val twoDaysAgoAt19 = timeNow.minus(2, ChronoUnit.DAYS).withHour(19).toMilliseconds()
        val twoDaysAgoAt20 = timeNow.minus(2, ChronoUnit.DAYS).withHour(20).toMilliseconds()
        val twoDaysAgoAt21 = timeNow.minus(2, ChronoUnit.DAYS).withHour(21).toMilliseconds()
        val twoDaysAgoAt22 = timeNow.minus(2, ChronoUnit.DAYS).withHour(22).toMilliseconds()

        // Only hours 10 and 11 are produced for today, against hours 1–22 for past days and 1–8,
        // 10 and 11 for future days; tokens without an entry are left unchanged in the payload.
        val todayAt10 = timeNow.withHour(10).toMilliseconds()
        val todayAt11 = timeNow.withHour(11).toMilliseconds()

        val oneDayMoreAt10 = timeNow.plus(1, ChronoUnit.DAYS).withHour(10).toMilliseconds()
        val oneDayMoreAt11 = timeNow.plus(1, ChronoUnit.DAYS).withHour(11).toMilliseconds()
        val oneDayMoreAt1 = timeNow.plus(1, ChronoUnit.DAYS).withHour(1).toMilliseconds()
        val oneDayMoreAt2 = timeNow.plus(1, ChronoUnit.DAYS).withHour(2).toMilliseconds()
        val oneDayMoreAt3 = timeNow.plus(1, ChronoUnit.DAYS).withHour(3).toMilliseconds()
        val oneDayMoreAt4 = timeNow.plus(1, ChronoUnit.DAYS).withHour(4).toMilliseconds()
        val oneDayMoreAt5 = timeNow.plus(1, ChronoUnit.DAYS).withHour(5).toMilliseconds()
        val oneDayMoreAt6 = timeNow.plus(1, ChronoUnit.DAYS).withHour(6).toMilliseconds()
        val oneDayMoreAt7 = timeNow.plus(1, ChronoUnit.DAYS).withHour(7).toMilliseconds()
        val oneDayMoreAt8 = timeNow.plus(1, ChronoUnit.DAYS).withHour(8).toMilliseconds()

        val twoDaysMoreAt11 = timeNow.plus(2, ChronoUnit.DAYS).withHour(11).toMilliseconds()
        val twoDaysMoreAt10 = timeNow.plus(2, ChronoUnit.DAYS).withHour(10).toMilliseconds()
        val twoDaysMoreAt1 = timeNow.plus(2, ChronoUnit.DAYS).withHour(1).toMilliseconds()
        val twoDaysMoreAt2 = timeNow.plus(2, ChronoUnit.DAYS).withHour(2).toMilliseconds()
        val twoDaysMoreAt3 = timeNow.plus(2, ChronoUnit.DAYS).withHour(3).toMilliseconds()
        val twoDaysMoreAt4 = timeNow.plus(2, ChronoUnit.DAYS).withHour(4).toMilliseconds()
        val twoDaysMoreAt5 = timeNow.plus(2, ChronoUnit.DAYS).withHour(5).toMilliseconds()
        val twoDaysMoreAt6 = timeNow.plus(2, ChronoUnit.DAYS).withHour(6).toMilliseconds()
        val twoDaysMoreAt7 = timeNow.plus(2, ChronoUnit.DAYS).withHour(7).toMilliseconds()
        val twoDaysMoreAt8 = timeNow.plus(2, ChronoUnit.DAYS).withHour(8).toMilliseconds()

        // with(DayOfWeek.SUNDAY) moves within the Monday-to-Sunday week of the shifted date. From
        // a Wednesday the 10th, minus 7 is Wednesday the 3rd, whose week ends Sunday the 7th, the
        // latest Sunday before the 10th; from Sunday the 14th, minus 7 gives Sunday the 7th
        // itself.
        val lastSunday = timeNow.minusDays(7).with(DayOfWeek.SUNDAY)
        val twoSundaysAgo = timeNow.minusDays(14).with(DayOfWeek.SUNDAY)

        // Keys include the surrounding quotes, so a JSON string such as "ONE_DAY_AGO_AT_1" is
        // replaced as a whole by a bare number and becomes a JSON number. The quotes also keep
        // "ONE_DAY_AGO_AT_1" from matching inside "ONE_DAY_AGO_AT_10".
        val replacementMap = HashMap<String, String>()
        replacementMap["\"NOW_DATE\""] = now.toString()
        replacementMap["\"CREATE_DATE\""] = createDate.toString()

        replacementMap["\"ONE_DAY_AGO_AT_1\""] = oneDayAgoAt1.toString()
        replacementMap["\"ONE_DAY_AGO_AT_2\""] = oneDayAgoAt2.toString()
        replacementMap["\"ONE_DAY_AGO_AT_3\""] = oneDayAgoAt3.toString()
        replacementMap["\"ONE_DAY_AGO_AT_4\""] = oneDayAgoAt4.toString()
        replacementMap["\"ONE_DAY_AGO_AT_5\""] = oneDayAgoAt5.toString()
        replacementMap["\"ONE_DAY_AGO_AT_6\""] = oneDayAgoAt6.toString()
        replacementMap["\"ONE_DAY_AGO_AT_7\""] = oneDayAgoAt7.toString()
        replacementMap["\"ONE_DAY_AGO_AT_8\""] = oneDayAgoAt8.toString()
        replacementMap["\"ONE_DAY_AGO_AT_9\""] = oneDayAgoAt9.toString()
        replacementMap["\"ONE_DAY_AGO_AT_10\""] = oneDayAgoAt10.toString()
        replacementMap["\"ONE_DAY_AGO_AT_11\""] = oneDayAgoAt11.toString()
        replacementMap["\"ONE_DAY_AGO_AT_12\""] = oneDayAgoAt12.toString()
        replacementMap["\"ONE_DAY_AGO_AT_13\""] = oneDayAgoAt13.toString()
        replacementMap["\"ONE_DAY_AGO_AT_14\""] = oneDayAgoAt14.toString()
        replacementMap["\"ONE_DAY_AGO_AT_15\""] = oneDayAgoAt15.toString()
        replacementMap["\"ONE_DAY_AGO_AT_16\""] = oneDayAgoAt16.toString()
        replacementMap["\"ONE_DAY_AGO_AT_17\""] = oneDayAgoAt17.toString()
        replacementMap["\"ONE_DAY_AGO_AT_18\""] = oneDayAgoAt18.toString()
        replacementMap["\"ONE_DAY_AGO_AT_19\""] = oneDayAgoAt19.toString()
        replacementMap["\"ONE_DAY_AGO_AT_20\""] = oneDayAgoAt20.toString()
        replacementMap["\"ONE_DAY_AGO_AT_21\""] = oneDayAgoAt21.toString()
        replacementMap["\"ONE_DAY_AGO_AT_22\""] = oneDayAgoAt22.toString()

        replacementMap["\"TWO_DAYS_AGO_AT_1\""] = twoDaysAgoAt1.toString()
        replacementMap["\"TWO_DAYS_AGO_AT_2\""] = twoDaysAgoAt2.toString()
        replacementMap["\"TWO_DAYS_AGO_AT_3\""] = twoDaysAgoAt3.toString()
        replacementMap["\"TWO_DAYS_AGO_AT_4\""] = twoDaysAgoAt4.toString()
        replacementMap["\"TWO_DAYS_AGO_AT_5\""] = twoDaysAgoAt5.toString()
        replacementMap["\"TWO_DAYS_AGO_AT_6\""] = twoDaysAgoAt6.toString()
        replacementMap["\"TWO_DAYS_AGO_AT_7\""] = twoDaysAgoAt7.toString()
        replacementMap["\"TWO_DAYS_AGO_AT_8\""] = twoDaysAgoAt8.toString()
        replacementMap["\"TWO_DAYS_AGO_AT_9\""] = twoDaysAgoAt9.toString()
        replacementMap["\"TWO_DAYS_AGO_AT_10\""] = twoDaysAgoAt10.toString()
        replacementMap["\"TWO_DAYS_AGO_AT_11\""] = twoDaysAgoAt11.toString()
        replacementMap["\"TWO_DAYS_AGO_AT_12\""] = twoDaysAgoAt12.toString()
        replacementMap["\"TWO_DAYS_AGO_AT_13\""] = twoDaysAgoAt13.toString()
        replacementMap["\"TWO_DAYS_AGO_AT_14\""] = twoDaysAgoAt14.toString()
        replacementMap["\"TWO_DAYS_AGO_AT_15\""] = twoDaysAgoAt15.toString()
        replacementMap["\"TWO_DAYS_AGO_AT_16\""] = twoDaysAgoAt16.toString()
        replacementMap["\"TWO_DAYS_AGO_AT_17\""] = twoDaysAgoAt17.toString()
        replacementMap["\"TWO_DAYS_AGO_AT_18\""] = twoDaysAgoAt18.toString()
        replacementMap["\"TWO_DAYS_AGO_AT_19\""] = twoDaysAgoAt19.toString()
        replacementMap["\"TWO_DAYS_AGO_AT_20\""] = twoDaysAgoAt20.toString()
        replacementMap["\"TWO_DAYS_AGO_AT_21\""] = twoDaysAgoAt21.toString()
        replacementMap["\"TWO_DAYS_AGO_AT_22\""] = twoDaysAgoAt22.toString()

        replacementMap["\"TODAY_AT_10\""] = todayAt10.toString()
        replacementMap["\"TODAY_AT_11\""] = todayAt11.toString()

        replacementMap["\"ONE_DAY_MORE_AT_10\""] = oneDayMoreAt10.toString()
        replacementMap["\"ONE_DAY_MORE_AT_11\""] = oneDayMoreAt11.toString()
        replacementMap["\"ONE_DAY_MORE_AT_1\""] = oneDayMoreAt1.toString()
        replacementMap["\"ONE_DAY_MORE_AT_2\""] = oneDayMoreAt2.toString()
        replacementMap["\"ONE_DAY_MORE_AT_3\""] = oneDayMoreAt3.toString()
        replacementMap["\"ONE_DAY_MORE_AT_4\""] = oneDayMoreAt4.toString()
        replacementMap["\"ONE_DAY_MORE_AT_5\""] = oneDayMoreAt5.toString()
        replacementMap["\"ONE_DAY_MORE_AT_6\""] = oneDayMoreAt6.toString()
        replacementMap["\"ONE_DAY_MORE_AT_7\""] = oneDayMoreAt7.toString()
        replacementMap["\"ONE_DAY_MORE_AT_8\""] = oneDayMoreAt8.toString()

        replacementMap["\"TWO_DAYS_MORE_AT_10\""] = twoDaysMoreAt10.toString()
        replacementMap["\"TWO_DAYS_MORE_AT_11\""] = twoDaysMoreAt11.toString()
        replacementMap["\"TWO_DAYS_MORE_AT_1\""] = twoDaysMoreAt1.toString()
        replacementMap["\"TWO_DAYS_MORE_AT_2\""] = twoDaysMoreAt2.toString()
        replacementMap["\"TWO_DAYS_MORE_AT_3\""] = twoDaysMoreAt3.toString()
        replacementMap["\"TWO_DAYS_MORE_AT_4\""] = twoDaysMoreAt4.toString()
        replacementMap["\"TWO_DAYS_MORE_AT_5\""] = twoDaysMoreAt5.toString()
        replacementMap["\"TWO_DAYS_MORE_AT_6\""] = twoDaysMoreAt6.toString()
        replacementMap["\"TWO_DAYS_MORE_AT_7\""] = twoDaysMoreAt7.toString()
        replacementMap["\"TWO_DAYS_MORE_AT_8\""] = twoDaysMoreAt8.toString()

        val datePattern = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        // Unlike the timestamp tokens, the dates are re-wrapped in quotes so they stay JSON
        // strings, e.g. "\"LAST_SUNDAY\"" becomes "\"2024-03-10\"" in that shape.
        replacementMap["\"LAST_SUNDAY\""] = "\"${lastSunday.format(datePattern)}\""
        replacementMap["\"TWO_SUNDAYS_AGO\""] = "\"${twoSundaysAgo.format(datePattern)}\""
        return replacementMap
    }

    /**
     * Every faked response gets status 200. The when branches are tested top-down and the first
     * match wins, so order matters: the "user/details" test runs before everything else, GET
     * "personOfferDetails" URLs are taken before the last-segment test, and "units" is checked
     * before "cmis/units". A URL matching no branch throws.
     */
    private fun delegateCodeAndBody(request: Request, builder: Response.Builder) {
        builder.code(200)
        val url = request.url.toString()
        val lastSegment = url.substringAfterLast("/")
        when {
            url.contains("user/details") -> {
                // The area id is forced to 0, so user details always come from
                // "payloads/0/user-details.json" regardless of the stored area.
                builder.body(getResponseBody("user-details.json", true, 0))
            }

            lastSegment == "serverTime" -> {
                // Plain-text body holding the current epoch milliseconds, built with no media
                // type.
                val body = Instant.now().toEpochMilli().toString().toResponseBody()
                builder.body(body)
            }

            // Endpoints whose contents are not needed get an empty JSON object; the last four are
            // matched exactly and the last two by substring.
            lastSegment == "localInfo"
                    || lastSegment == "stewardship"
                    || lastSegment == "boundaries"
                    || lastSegment == "autoUpdate"
                    || url.contains("mission-counts")
                    || url.contains("sync-time") -> {
                builder.body("{}".toResponseBody("application/json".toMediaType()))
            }

            // Substring matches, so any path or query containing these words gets an empty JSON
            // array.
            url.contains("referrals/uncontacted") ||
                    url.contains("temples") ||
                    url.contains("referralInsights") -> {
                builder.body("[]".toResponseBody("application/json".toMediaType()))
            }

            lastSegment == "places" -> {
                // A GET on places is answered with an empty list, any other method with an empty
                // object.
                if (request.method == "GET") {
                    builder.body("[]".toResponseBody("application/json".toMediaType()))
                } else {
                    builder.body("{}".toResponseBody("application/json".toMediaType()))
                }
            }

            // Other methods on "commands" skip this branch; POST is handled further down, and any
            // remaining method reaches the final throw.
            lastSegment == "commands" && request.method == "GET" -> {
                when {
                    // Compared with true so that null counts as unset. This takes priority over
                    // the completed-sync check and serves the full dataset with current-date
                    // placeholders.
                    syncPreferences.forceMTCGetCommandsDataSync == true -> {
                        val replacementMap = createInitGetCommandsInputs()
                        builder.body(getResponseBody("get-commands-data.json", true, preferences.prosAreaId, replacementMap))
                        // Cleared after the body is built, so the forced full payload is served
                        // once and later GETs fall through to the delta or initial branch.
                        syncPreferences.forceMTCGetCommandsDataSync = false
                    }
                    syncPreferences.lastSyncCompleteTimestamp != null -> {
                        // A sync has already completed, so only the delta is returned
                        builder.body(getResponseBody("delta-get-commands.json"))
                    }
                    else -> {
                        // Reached only before any sync has completed; same placeholders as the
                        // forced path but a different payload file.
                        val replacementMap = createInitGetCommandsInputs()
                        builder.body(getResponseBody("init-get-commands.json", true, preferences.prosAreaId, replacementMap))
                    }
                }
            }

            lastSegment == "units" -> {
                builder.body(getResponseBody("units.json", true, preferences.prosAreaId))
            }

            // Substring match, so GETs on any URL containing "personOfferDetails", with or without
            // trailing ids, get the questions sample; only non-GET calls ending in that segment
            // reach the next branch.
            url.contains("personOfferDetails") && request.method == "GET" -> {
                builder.body(getResponseBody("offer-questions-sample.json"))
            }

            lastSegment == "personOfferDetails" -> {
                builder.body(getResponseBody("person-offer-details.json"))
            }

            lastSegment == "unitTeachingAreas" -> {
                builder.body(getResponseBody("unit-teaching-areas.json"))
            }

            url.contains("baptismReportPersons") -> {
                builder.body(getResponseBody("baptism-report.json"))
            }

            url.contains("cmis/units") -> {
                // Not area-specific, so the file is "payloads/members/<lastSegment>-members.json";
                // a URL ending in "cmis/units/1234" loads "payloads/members/1234-members.json". A
                // cmis URL whose last segment is "units" is caught by the earlier branch instead.
                builder.body(getResponseBody("members/${lastSegment}-members.json", false, preferences.prosAreaId))
            }

            lastSegment == "potentials" -> {
                builder.body(getResponseBody("ki-potentials.json"))
            }

            lastSegment == "local-unit-activity" -> {
                builder.body(getResponseBody("local-unit-activity.json"))
            }

            lastSegment == "key-indicators" -> {
                // LocalDate.now() uses the system default time zone, so the dates follow the
                // device's calendar day.
                val today = LocalDate.now()
                val thisMonth = today.startOfMissionaryMonth
                val lastMonth = today.minusMonths(1).startOfMissionaryMonth
                val nextMonth = today.plusMonths(1).startOfMissionaryMonth
                // Tuesday of the current Monday-to-Sunday week: on a Monday it is tomorrow, on a
                // Sunday five days back, so "this week" can lie in the future.
                val weekTuesday = today.with(DayOfWeek.TUESDAY)
                val twoWeekAgo = weekTuesday.minus(2, ChronoUnit.WEEKS)
                val oneWeekAgo = weekTuesday.minus(1, ChronoUnit.WEEKS)
                val thisWeek = weekTuesday
                val nextWeek = weekTuesday.plus(1, ChronoUnit.WEEKS)

                val dailyToday = today
                val daily1DaysFuture = today.plusDays(1)
                val daily2DaysFuture = today.plusDays(2)
                val daily3DaysFuture = today.plusDays(3)
                val daily4DaysFuture = today.plusDays(4)
                val daily5DaysFuture = today.plusDays(5)
                val daily6DaysFuture = today.plusDays(6)
                val daily7DaysFuture = today.plusDays(7)
                val daily1DaysPast = today.minusDays(1)
                val daily2DaysPast = today.minusDays(2)
                val daily3DaysPast = today.minusDays(3)
                val daily4DaysPast = today.minusDays(4)
                val daily5DaysPast = today.minusDays(5)
                val daily6DaysPast = today.minusDays(6)
                val daily7DaysPast = today.minusDays(7)

                val replacementMap = HashMap<String, String>()
                val datePattern = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                // These keys have no quotes, so each token is replaced inside its existing JSON
                // string and the value stays a quoted date; no key is a substring of another, so
                // replacement order does not matter.
                replacementMap["LAST_MONTH"] = lastMonth.format(datePattern)
                replacementMap["THIS_MONTH"] = thisMonth.format(datePattern)
                replacementMap["NEXT_MONTH"] = nextMonth.format(datePattern)
                replacementMap["2_WEEK_AGO"] = twoWeekAgo.format(datePattern)
                replacementMap["1_WEEK_AGO"] = oneWeekAgo.format(datePattern)
                replacementMap["THIS_WEEK"] = thisWeek.format(datePattern)
                replacementMap["NEXT_WEEK"] = nextWeek.format(datePattern)
                replacementMap["DAILY_TODAY"] = dailyToday.format(datePattern)
                replacementMap["DAILY_1_DAY_FUTURE"] = daily1DaysFuture.format(datePattern)
                replacementMap["DAILY_2_DAY_FUTURE"] = daily2DaysFuture.format(datePattern)
                replacementMap["DAILY_3_DAY_FUTURE"] = daily3DaysFuture.format(datePattern)
                replacementMap["DAILY_4_DAY_FUTURE"] = daily4DaysFuture.format(datePattern)
                replacementMap["DAILY_5_DAY_FUTURE"] = daily5DaysFuture.format(datePattern)
                replacementMap["DAILY_6_DAY_FUTURE"] = daily6DaysFuture.format(datePattern)
                replacementMap["DAILY_7_DAY_FUTURE"] = daily7DaysFuture.format(datePattern)
                replacementMap["DAILY_1_DAY_PAST"] = daily1DaysPast.format(datePattern)
                replacementMap["DAILY_2_DAY_PAST"] = daily2DaysPast.format(datePattern)
                replacementMap["DAILY_3_DAY_PAST"] = daily3DaysPast.format(datePattern)
                replacementMap["DAILY_4_DAY_PAST"] = daily4DaysPast.format(datePattern)
                replacementMap["DAILY_5_DAY_PAST"] = daily5DaysPast.format(datePattern)
                replacementMap["DAILY_6_DAY_PAST"] = daily6DaysPast.format(datePattern)
                replacementMap["DAILY_7_DAY_PAST"] = daily7DaysPast.format(datePattern)

                // Key indicators are loaded from the current area's folder with these dates
                // substituted on every request.
                builder.body(getResponseBody("ki.json", true, preferences.prosAreaId, replacementMap))
            }

            lastSegment == "commands" && request.method == "POST" -> {
                // POST on commands always returns the same fixed acknowledgement payload.
                builder.body(getResponseBody("post-commands.json"))
            }

            lastSegment == "calculate" -> {
                builder.body(getResponseBody("calculate.json"))
            }

            lastSegment == "claim" -> {
                builder.body(getResponseBody("claim.json"))
            }

            lastSegment == "geocode" -> {
                builder.body(getResponseBody("geocode.json"))
            }

            lastSegment == "lookups" -> {
                builder.body(getResponseBody("lookups.json"))
            }

            // Substring match, so any URL under "teachingItems/core" gets the same teaching items
            // file.
            url.contains("teachingItems/core") -> {
                builder.body(getResponseBody("teachingitems.json"))
            }

            lastSegment == "mission" -> {
                builder.body(getResponseBody("mission.json"))
            }

            lastSegment == "features" -> {
                builder.body(getResponseBody("features.json"))
            }

            // Fixed inline body reporting no transfer; reached only when the transfer check flag
            // is off, since otherwise intercept passes this call to the network.
            lastSegment == "transfer" -> builder.body("""
                {
                    "hasTransfer": false
                }
            """.trimIndent().toResponseBody("application/json".toMediaType()))

            else -> throw IllegalStateException("Fake Server Interceptor not handling the URL $url")
        }
    }
}
