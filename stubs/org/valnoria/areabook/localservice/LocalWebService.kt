// Stand-in for the app's web service: the REST service behind core.domain.api.ApiService (base path
// /ws/areabook/v5.3/) and SyncApiService (base path /api/sync/), written from those interfaces, their
// callers and the DTOs in core/data and database/entities. It listens on loopback only (JDK HTTP
// server) and works on a LocalServiceStore: user/details answers the user named by HTTP Basic (a wrong
// password gets 401), every other call needs the same credentials; the sync commands serve the area's
// changes since the device's lastSync and apply what the device uploads; the reference calls serve the
// store's documents (an empty list or object when it holds none); places, key-indicator goals, devices,
// baptism forms, consent images and member photos are kept as the app sends them.
// Start: LocalWebService(store).start(port) in a test, or main() (README); the app's LOCAL_SERVICE lane
// reaches it through the system property "areabook.localService" (its base URL).
package org.valnoria.areabook.localservice

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class LocalWebService(val store: LocalServiceStore = LocalServiceStore()) : Closeable {

    private var server: HttpServer? = null
    private var executor: ExecutorService? = null
    private val gson = Gson()

    val port: Int get() = server?.address?.port ?: throw IllegalStateException("Not started")

    /** The base URL the app's LOCAL_SERVICE lane is given ("areabook.localService"). */
    val url: String get() = "http://localhost:$port/"

    /** Starts listening on loopback; port 0 picks a free one. */
    fun start(port: Int = 0): LocalWebService {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        val pool = Executors.newCachedThreadPool { r -> Thread(r, "local-web-service").apply { isDaemon = true } }
        http.executor = pool
        http.createContext("/") { exchange -> handle(exchange) }
        http.start()
        server = http
        executor = pool
        return this
    }

    override fun close() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
    }

    private class Reply(val code: Int, val body: ByteArray = ByteArray(0), val type: String = "application/json; charset=utf-8")

    private class Call(
        val method: String,
        /** The path below the service's base, without leading slash. */
        val path: String,
        val sync: Boolean,
        val headers: Map<String, String>,
        val query: Map<String, String>,
        val body: ByteArray,
        val user: LocalServiceStore.User?,
    ) {
        val segments = path.split('/').filter { it.isNotEmpty() }
        fun header(name: String) = headers[name.lowercase()]
        fun json(): JsonElement = if (body.isEmpty()) JsonNull.INSTANCE else JsonParser.parseString(String(body, Charsets.UTF_8))

        /** The path's variable segments when it matches [pattern] (a "*" segment matches any one), else null. */
        fun match(pattern: String): List<String>? {
            val parts = pattern.split('/')
            if (parts.size != segments.size) return null
            val vars = mutableListOf<String>()
            for ((p, s) in parts.zip(segments)) {
                if (p == "*") vars += URLDecoder.decode(s, "UTF-8") else if (p != s) return null
            }
            return vars
        }
    }

    private fun json(element: JsonElement, code: Int = 200) = Reply(code, gson.toJson(element).toByteArray(Charsets.UTF_8))
    private fun empty(code: Int = 200) = Reply(code)
    private fun error(code: Int, message: String) = json(JsonObject().apply { addProperty("error", message) }, code)

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val rawPath = exchange.requestURI.rawPath
            val (sync, path) = when {
                rawPath.startsWith(APP_BASE) -> false to rawPath.removePrefix(APP_BASE)
                rawPath.startsWith(SYNC_BASE) -> true to rawPath.removePrefix(SYNC_BASE)
                else -> false to rawPath.trimStart('/') // root-relative calls (cmis/people/..., ad/...)
            }
            val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to (it.value.firstOrNull() ?: "") }
            val query = exchange.requestURI.rawQuery?.split('&')?.filter { it.isNotEmpty() }?.associate {
                val (k, v) = (it.split('=', limit = 2) + "").take(2)
                URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
            } ?: emptyMap()
            val body = exchange.requestBody.readBytes()
            val user = authenticate(headers["authorization"])
            val call = Call(exchange.requestMethod.uppercase(), path.trimEnd('/'), sync, headers, query, body, user)
            when {
                user == null -> error(401, "Bad credentials")
                sync -> syncApi(call)
                else -> api(call)
            }
        } catch (e: Exception) {
            error(500, e.toString())
        }
        exchange.responseHeaders.add("Content-Type", reply.type)
        exchange.sendResponseHeaders(reply.code, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        if (reply.body.isNotEmpty()) exchange.responseBody.use { it.write(reply.body) }
        exchange.close()
    }

    /** The user whose name and password the Basic header carries, else null. */
    private fun authenticate(authorization: String?): LocalServiceStore.User? {
        if (authorization == null || !authorization.startsWith("Basic ", ignoreCase = true)) return null
        val decoded = try {
            String(Base64.getMimeDecoder().decode(authorization.substring(6).trim()), Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            return null
        }
        val separator = decoded.indexOf(':')
        if (separator < 0) return null
        val user = store.user(decoded.substring(0, separator)) ?: return null
        return user.takeIf { it.password == decoded.substring(separator + 1) }
    }

    /** The area the call syncs: the device's prosAreaId header, else the user's own area; null for neither. */
    private fun Call.syncedAreaId(): Long? =
        header("prosAreaId")?.toLongOrNull() ?: user!!.details.get("prosAreaId")?.takeIf { !it.isJsonNull }?.asLong

    private fun Call.areaId(): Long = syncedAreaId() ?: 0L

    private fun Call.missionId(): Long? =
        header("missionId")?.toLongOrNull() ?: user!!.details.get("missionId")?.takeIf { !it.isJsonNull }?.asLong

    private fun api(call: Call): Reply = with(call) {
        val area = areaId()
        when {
            path == "user/details" && method == "GET" -> json(user!!.details)
            path == "commands" && method == "GET" -> json(commandsFor(this))
            path == "commands" && method == "POST" -> json(applyCommands(area, json().asJsonObject))
            path == "sync-time/serverTime" -> json(JsonPrimitive(store.now()))
            match("sync-time/log/*") != null -> { store.record("sync-time/log", JsonPrimitive(segments.last())); empty() }
            path == "transfer" -> json(transferCheck(this))
            path == "mission" -> json(mission(missionId()))
            path == "allMissions" || path == "areaMissions" -> json(missionDetails(null))
            path == "mtcMentorMissionDetails" -> json(missionDetails(json().asJsonArray.map { it.asLong }.toSet()))
            path == "places" && method == "GET" -> json(JsonArray().apply { store.places(area).forEach { add(it) } })
            path == "places" && (method == "POST" || method == "PUT") -> { store.putPlace(area, json().asJsonObject); empty() }
            match("places/*") != null && method == "DELETE" ->
                if (store.deletePlace(area, match("places/*")!![0])) empty() else error(404, "No such place")
            path == "key-indicators" && method == "GET" -> json(keyIndicators())
            path == "key-indicators" && method == "POST" -> {
                json().asJsonObject.getAsJsonArray("goals")?.forEach { store.putKeyIndicatorGoal(area, it.asJsonObject) }
                empty()
            }
            path == "push/registration/appInstances" && method == "POST" -> {
                store.record(path, json())
                json(JsonObject().apply { addProperty("appInstanceId", UUID.randomUUID().toString()) })
            }
            path.startsWith("push/registration/appInstances/") -> { store.record(path, json()); empty() }
            match("cmis/people/*/photo") != null -> {
                val cmisId = segments[2].toLong()
                store.photo(cmisId)?.let { jpeg ->
                    store.putFile("$cmisId.jpg", jpeg)
                    json(JsonObject().apply { addProperty("tokenUrl", "${url}files/$cmisId.jpg") })
                } ?: error(404, "No photo of $cmisId")
            }
            path == "cmis/thumbnails" -> json(photoZip(json().asJsonArray.map { it.asLong }))
            match("files/*") != null -> store.file(segments[1])?.let { Reply(200, it, "application/octet-stream") } ?: error(404, "No such file")
            match("interaction-service/firebase-connection/with-token/*") != null -> json(firebaseConnection(segments.last()))
            match("progress/baptism-form/consent/*") != null && method == "POST" -> {
                store.putDocument("progress/baptism-form/consent/${segments.last()}", JsonPrimitive(Base64.getEncoder().encodeToString(multipartFile(this))))
                empty()
            }
            match("progress/baptism-form/consent/*") != null ->
                store.document(path, null)?.let { Reply(200, Base64.getDecoder().decode(it.asString), "image/jpeg") } ?: error(404, "No consent image")
            path == "progress/baptism-form/save" || path == "progress/baptism-form/submit" -> {
                val form = json().asJsonObject
                if (path.endsWith("submit")) form.addProperty("submitted", true)
                form.get("personId")?.asString?.let { store.putDocument("progress/baptism-form/$it", form) }
                store.record(path, form)
                empty()
            }
            method == "GET" || READ_BY_POST.any { match(it) != null } -> {
                val document = store.document(path, area)
                when {
                    document != null -> json(document)
                    LIST_PATHS.any { match(it) != null } -> json(JsonArray())
                    OBJECT_PATHS.any { match(it) != null } -> json(JsonObject())
                    else -> error(404, "No such resource: $path")
                }
            }
            method == "POST" || method == "PUT" -> { store.record(path, json()); empty() }
            else -> error(404, "No such resource: $path")
        }
    }

    private fun syncApi(call: Call): Reply = with(call) {
        when {
            path == "commands" && method == "POST" -> {
                val message = json().asJsonObject
                val bundle = message.getAsJsonObject("deviceIdBundle")
                val area = bundle?.get("teachingAreaId")?.asLong ?: areaId()
                val commands = message.getAsJsonObject("syncCommand") ?: JsonObject()
                applyCommands(area, commands)
                // Kept for the area's other devices, which fetch it by this key.
                store.putRealTimeData(UUID.randomUUID().toString(), commands)
                empty()
            }
            match("push/data/*") != null -> json(store.realTimeData(segments.last()) ?: JsonObject())
            path == "push/register" -> { store.registerDevice(json().asJsonObject); empty() }
            path == "push/deregister" -> { store.deregisterDevice(json().asJsonObject); empty() }
            else -> error(404, "No such resource: $path")
        }
    }

    /**
     * The area's changes since the device's lastSync (everything on a fresh sync), with the area's
     * details when the call syncs an area (a mission specialist's sync names none, and gets none).
     */
    private fun commandsFor(call: Call): JsonObject {
        val area = call.areaId()
        val syncTime = store.now()
        val fresh = call.header("syncStrategy") == "F"
        val since = if (fresh) null else call.header("lastSync")?.trim()?.toLongOrNull()
        val result = JsonObject()
        store.changesSince(area, since).forEach { (listName, items) ->
            result.add(listName, JsonArray().apply { items.forEach { it.addProperty("AXN", "SYNC"); add(it) } })
        }
        if (call.syncedAreaId() != null) {
            val areaUser = store.users().map { it.details }.firstOrNull { it.get("prosAreaId")?.takeIf { v -> !v.isJsonNull }?.asLong == area }
                ?: call.user!!.details
            result.addProperty("prosAreaId", area)
            areaUser.get("prosAreaName")?.let { result.add("prosAreaName", it) }
            areaUser.get("missionName")?.let { result.add("missionName", it) }
        }
        result.addProperty("lastSync", syncTime)
        return result
    }

    /** Applies what a device uploads and answers each entity with AXN SUCCESS and the action it sent. */
    private fun applyCommands(area: Long, commands: JsonObject): JsonObject {
        val result = JsonObject()
        for ((listName, value) in commands.entrySet()) {
            if (!value.isJsonArray || listName.endsWith("IdOverrides") || listName == "syncActionMessages") continue
            val answers = JsonArray()
            for (element in value.asJsonArray) {
                val entity = element.takeIf { it.isJsonObject }?.asJsonObject ?: continue
                val id = entity.get("id")?.takeIf { it.isJsonPrimitive }?.asString ?: continue
                val action = entity.get("AXN")?.takeIf { it.isJsonPrimitive }?.asString
                when {
                    listName in COMMAND_LISTS -> runCommand(area, listName, entity)
                    action == "DELETE" || entity.get("deleted")?.let { it.isJsonPrimitive && it.asBoolean } == true ->
                        store.deleteEntity(area, listName, id)
                    else -> {
                        // A person is kept in the area it names; moved out of this one, it leaves a tombstone here.
                        val target = entity.get("prosAreaId")?.takeIf { listName == "contacts" && it.isJsonPrimitive }?.asLong ?: area
                        if (target != area && store.entity(area, listName, id) != null) store.deleteEntity(area, listName, id)
                        store.putEntity(target, listName, entity)
                    }
                }
                answers.add(entity.deepCopy().apply {
                    addProperty("AXN", "SUCCESS")
                    action?.let { addProperty("sentAXN", it) }
                    remove("errorCode")
                })
            }
            result.add(listName, answers)
        }
        return result
    }

    /** Commands are not data the area keeps: they are recorded, and a reassign moves the household. */
    private fun runCommand(area: Long, listName: String, command: JsonObject) {
        store.record("commands/$listName", command)
        if (listName != "reassignCommands") return
        val householdId = command.get("householdId")?.asString ?: return
        val source = command.get("source")?.asLong ?: return
        val target = if (command.get("sourceType")?.asString == "ONLINE") {
            store.users().map { it.details }.firstOrNull { it.get("cmisId")?.asLong == source }?.get("prosAreaId")?.asLong ?: return
        } else source
        if (target == area) return
        store.entity(area, "households", householdId)?.let {
            store.putEntity(target, "households", it)
            store.deleteEntity(area, "households", householdId)
        }
        store.entities(area, "contacts").filter { it.get("householdId")?.asString == householdId }.forEach {
            it.addProperty("prosAreaId", target)
            store.putEntity(target, "contacts", it)
            store.deleteEntity(area, "contacts", it.get("id").asString)
        }
    }

    /** Whether the user was given another area or mission after the device's last check. */
    private fun transferCheck(call: Call): JsonObject {
        val user = call.user!!
        val lastCheck = call.header("lastTransferCheck")?.trim()?.toLongOrNull()
        return JsonObject().apply {
            addProperty("hasTransfer", lastCheck != null && user.assignedAt > lastCheck)
            add("missionId", user.details.get("missionId"))
            add("prosAreaId", user.details.get("prosAreaId"))
            addProperty("lastTransferCheck", store.now())
        }
    }

    /** The mission document, else the mission made of the areas and missionaries of its users. */
    private fun mission(missionId: Long?): JsonElement {
        store.document("mission/$missionId", null)?.let { return it }
        val members = store.users().map { it.details }.filter { it.get("missionId")?.takeIf { v -> !v.isJsonNull }?.asLong == missionId }
        val name = members.firstNotNullOfOrNull { it.get("missionName")?.takeIf { v -> !v.isJsonNull }?.asString } ?: ""
        val areas = JsonArray()
        members.groupBy { it.get("prosAreaId")?.takeIf { v -> !v.isJsonNull }?.asLong }.forEach { (areaId, users) ->
            if (areaId == null) return@forEach
            areas.add(JsonObject().apply {
                addProperty("id", areaId)
                add("name", users.first().get("prosAreaName"))
                add("missionaries", JsonArray().apply {
                    users.forEach { u ->
                        add(JsonObject().apply {
                            add("id", u.get("missionaryId") ?: u.get("cmisId"))
                            add("cmisId", u.get("cmisId"))
                            add("firstName", u.get("first"))
                            add("lastName", u.get("last"))
                            addProperty("areaId", areaId)
                        })
                    }
                })
            })
        }
        val district = JsonObject().apply { addProperty("id", missionId ?: 0); addProperty("name", name); add("prosAreas", areas) }
        val zone = JsonObject().apply { addProperty("id", missionId ?: 0); addProperty("name", name); add("districts", JsonArray().apply { add(district) }) }
        return JsonObject().apply { addProperty("id", missionId ?: 0); addProperty("name", name); add("zones", JsonArray().apply { add(zone) }) }
    }

    /** The missions the store's users serve in (those in [ids] when given); a mission is chosen by its asgLocId (MissionSearchViewModel). */
    private fun missionDetails(ids: Set<Long>?): JsonArray = JsonArray().apply {
        store.users().map { it.details }
            .mapNotNull { d -> d.get("missionId")?.takeIf { !it.isJsonNull }?.asLong?.let { it to d.get("missionName") } }
            .distinctBy { it.first }
            .filter { ids == null || it.first in ids }
            .forEach { (id, name) -> add(JsonObject().apply { addProperty("id", id); addProperty("asgLocId", id); add("name", name ?: JsonPrimitive("")) }) }
    }

    /** The key-indicator definitions document with the goals each area posted. */
    private fun keyIndicators(): JsonObject {
        val document = store.document("key-indicators", null)?.asJsonObject ?: JsonObject()
        val areas = JsonArray()
        store.keyIndicatorGoals().forEach { (areaId, goals) ->
            areas.add(JsonObject().apply {
                addProperty("prosAreaId", areaId)
                add("keyIndicatorValues", JsonArray().apply {
                    goals.forEach { g ->
                        add(JsonObject().apply { listOf("keyIndicatorId", "date", "frequency", "goal").forEach { k -> g.get(k)?.let { add(k, it) } } })
                    }
                })
            })
        }
        if (!document.has("keyIndicators")) document.add("keyIndicators", JsonArray())
        document.add("areaKeyIndicators", areas)
        return document
    }

    /** Connection to the Firebase Realtime Database stand-in, with a custom token naming the user. */
    private fun firebaseConnection(cmisId: String): JsonObject = JsonObject().apply {
        addProperty("apiKey", "local-service")
        addProperty("applicationId", "1:0:android:local")
        addProperty("projectId", "local-service")
        addProperty("databaseUrl", "${url}firebase")
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val header = encoder.encodeToString("""{"alg":"none"}""".toByteArray())
        val payload = encoder.encodeToString("""{"uid":"$cmisId","iat":${store.now() / 1000}}""".toByteArray())
        addProperty("authToken", "$header.$payload.")
    }

    /** A zip of the photos ("cmisId.jpg") of those of [cmisIds] that have one, handed out by a token URL. */
    private fun photoZip(cmisIds: List<Long>): JsonObject {
        val found = cmisIds.mapNotNull { id -> store.photo(id)?.let { id to it } }
        if (found.isEmpty()) return JsonObject()
        val bytes = java.io.ByteArrayOutputStream()
        java.util.zip.ZipOutputStream(bytes).use { zip ->
            found.forEach { (id, jpeg) ->
                zip.putNextEntry(java.util.zip.ZipEntry("$id.jpg"))
                zip.write(jpeg)
                zip.closeEntry()
            }
        }
        val name = "${UUID.randomUUID()}.zip"
        store.putFile(name, bytes.toByteArray())
        return JsonObject().apply { addProperty("tokenUrl", "${url}files/$name") }
    }

    /** The bytes of the file part of a multipart/form-data body. */
    private fun multipartFile(call: Call): ByteArray {
        val boundary = call.header("Content-Type")?.substringAfter("boundary=", "")?.trim('"') ?: return call.body
        if (boundary.isEmpty()) return call.body
        val text = String(call.body, Charsets.ISO_8859_1)
        for (part in text.split("--$boundary")) {
            val headerEnd = part.indexOf("\r\n\r\n")
            if (headerEnd < 0 || !part.substring(0, headerEnd).contains("filename=")) continue
            return part.substring(headerEnd + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        }
        return ByteArray(0)
    }

    companion object {
        const val URL_PROPERTY = "areabook.localService"
        private const val APP_BASE = "/ws/areabook/v5.3/"
        private const val SYNC_BASE = "/api/sync/"

        /** Lists in SyncCommands that carry commands to run rather than data the area keeps. */
        private val COMMAND_LISTS = setOf(
            "sendPrivacyNotifications", "notificationsSent", "merges", "sendHouseholdReferralCommands",
            "baptismFormSignatures", "reassignCommands", "onlineCommands", "paths",
        )

        /** Reads the app makes with POST (a body carrying the ids asked for); a "*" segment matches any one. */
        private val READ_BY_POST = setOf(
            "baptismReportPersons/areas/full", "baptismReportPersons/areas/delta/*", "referralInsights/areas/full",
            "referralInsights/areas/delta/*", "personOfferDetails",
            "local-unit-activity", "cmis/thumbnails", "cmis/units/thumbnails/paged", "geocode",
        )

        /** Reads that answer a list; an empty one while the store holds no document for them. */
        private val LIST_PATHS = listOf(
            "teachingItems/principleLessons", "teachingItems/core", "teachingItems/teachingItemLessons", "units",
            "units/unitTeachingAreas", "offers", "countries", "temples/*", "features", "features/mission",
            "photos/thumb", "baptismReportPersons/mission/full", "baptismReportPersons/mission/delta/*",
            "baptismReportPersons/areas/full", "baptismReportPersons/areas/delta/*", "referralInsights/mission/full",
            "referralInsights/mission/delta/*", "referralInsights/areas/full", "referralInsights/areas/delta/*",
            "personOfferDetails", "personOfferDetails/*/*", "geocode", "cmis/officiators/*/*/*",
            "interaction-service/archived/interaction-list", "interaction-service/queues/user/*",
            "interaction-service/interaction-types-subscribed/user/*", "interaction-service/pages/with-messaging-enabled",
            "interaction-service/queues/mission", "interaction-service/whatsapp/templates/*", "ad/campaignDetails/*",
        )

        /** Reads that answer an object; an empty one while the store holds no document for them. */
        private val OBJECT_PATHS = listOf(
            "lookups", "boundaries", "cmis/units/*", "local-unit-activity", "localInfo/*/*/areas",
            "interaction-service/insights/mission-counts", "things-to-consider/*", "progress/*",
            "progress/baptism-form/status/*", "cmis/person/*", "cmis/mrn/*", "contactInfo/missionary/*",
            "cmis/officiator/*/*", "cmis/officiator/cmis/*/*", "cmis/units/thumbnails/paged",
        )

        /** Serves on loopback: [--port N] (8080 when not given) [--seed file.json]. */
        @JvmStatic
        fun main(args: Array<String>) {
            val store = LocalServiceStore()
            var port = 8080
            var i = 0
            while (i < args.size) {
                when (args[i]) {
                    "--port" -> port = args[++i].toInt()
                    "--seed" -> store.load(File(args[++i]))
                }
                i++
            }
            val service = LocalWebService(store).start(port)
            println("Local web service on ${service.url} (run the app with -D$URL_PROPERTY=${service.url})")
            Thread.currentThread().join()
        }
    }
}
