// Stand-in for the app's web service (ApiService, SyncApiService): the in-memory data it serves.
// Users with their passwords and details; per teaching area, the synced entities by their list name in
// SyncCommands ("contacts", "households", ...) stamped with the time they last changed (deleted ones
// kept as tombstones so other devices hear of the deletion); documents the reference calls return
// (lookups, units, temples, ...) by request path; places, key-indicator goals, registered devices,
// member photos and what the app posted. Everything is JSON (Gson trees) named as the app's DTOs name it.
package org.valnoria.areabook.localservice

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File

class LocalServiceStore {

    class User(val username: String, var password: String, val details: JsonObject) {
        /** Server time of the last change of the user's mission or area. */
        var assignedAt: Long = 0L
    }

    private val users = LinkedHashMap<String, User>()
    /** Area id -> list name -> entity id -> entity. */
    private val entities = HashMap<Long, MutableMap<String, LinkedHashMap<String, JsonObject>>>()
    private val documents = HashMap<String, JsonElement>()
    /** Area id -> place id -> place. */
    private val places = HashMap<Long, LinkedHashMap<String, JsonObject>>()
    /** Area id -> "keyIndicatorId|frequency|date" -> goal. */
    private val keyIndicatorGoals = HashMap<Long, LinkedHashMap<String, JsonObject>>()
    /** Registered devices by device id. */
    private val devices = LinkedHashMap<String, JsonObject>()
    /** Real-time command sets by cache key. */
    private val realTimeData = LinkedHashMap<String, JsonObject>()
    /** What the app posted that only gets recorded, by request path. */
    private val postings = LinkedHashMap<String, MutableList<JsonElement>>()
    /** Member photos by cmis id, and files handed out by token URL. */
    private val photos = HashMap<Long, ByteArray>()
    private val files = HashMap<String, ByteArray>()
    private var lastTime = 0L

    /** Server time in epoch milliseconds, never the same twice, so "changed since" is exact. */
    @Synchronized
    fun now(): Long {
        lastTime = maxOf(System.currentTimeMillis(), lastTime + 1)
        return lastTime
    }

    @Synchronized
    fun addUser(username: String, password: String, details: JsonObject): User {
        val user = User(username, password, details.deepCopy())
        if (!user.details.has("userName")) user.details.addProperty("userName", username)
        user.assignedAt = now()
        users[username.lowercase()] = user
        return user
    }

    @Synchronized
    fun user(username: String): User? = users[username.lowercase()]

    @Synchronized
    fun users(): List<User> = users.values.toList()

    /** Moves a user to another area (and mission), as a transfer does. */
    @Synchronized
    fun assignUser(username: String, prosAreaId: Long, prosAreaName: String?, missionId: Long? = null) {
        val user = users[username.lowercase()] ?: throw IllegalArgumentException("No user $username")
        user.details.addProperty("prosAreaId", prosAreaId)
        prosAreaName?.let { user.details.addProperty("prosAreaName", it) }
        missionId?.let { user.details.addProperty("missionId", it) }
        user.assignedAt = now()
    }

    /** Stores [entity] (it must have an "id") in list [listName] of the area, as changed now. */
    @Synchronized
    fun putEntity(prosAreaId: Long, listName: String, entity: JsonObject): JsonObject {
        val id = entity.get("id")?.takeIf { it.isJsonPrimitive }?.asString
            ?: throw IllegalArgumentException("A $listName entity needs an id")
        val stored = entity.deepCopy()
        for (key in listOf("AXN", "clientActionId", "sentAXN", "errorCode")) stored.remove(key)
        if (!stored.has("deleted")) stored.addProperty("deleted", false)
        stored.addProperty("lastUpdatedTimestamp", now())
        entities.getOrPut(prosAreaId) { HashMap() }.getOrPut(listName) { LinkedHashMap() }[id] = stored
        return stored
    }

    /** Marks the entity deleted, keeping it so that devices hear of it. */
    @Synchronized
    fun deleteEntity(prosAreaId: Long, listName: String, id: String) {
        val list = entities[prosAreaId]?.get(listName) ?: return
        val stored = list[id] ?: JsonObject().also { it.addProperty("id", id) }
        stored.addProperty("deleted", true)
        stored.addProperty("lastUpdatedTimestamp", now())
        list[id] = stored
    }

    /** The area's entities of [listName] that are not deleted. */
    @Synchronized
    fun entities(prosAreaId: Long, listName: String): List<JsonObject> =
        entities[prosAreaId]?.get(listName)?.values?.filter { !isDeleted(it) }?.map { it.deepCopy() } ?: emptyList()

    @Synchronized
    fun entity(prosAreaId: Long, listName: String, id: String): JsonObject? =
        entities[prosAreaId]?.get(listName)?.get(id)?.takeIf { !isDeleted(it) }?.deepCopy()

    /** The area's entities changed at or after [since] (all, deleted ones left out, when null), by list name. */
    @Synchronized
    fun changesSince(prosAreaId: Long, since: Long?): Map<String, List<JsonObject>> =
        (entities[prosAreaId] ?: emptyMap<String, Map<String, JsonObject>>()).mapValues { (_, list) ->
            list.values.filter { e ->
                if (since == null) !isDeleted(e) else (e.get("lastUpdatedTimestamp")?.asLong ?: 0L) >= since
            }.map { it.deepCopy() }
        }.filterValues { it.isNotEmpty() }

    private fun isDeleted(e: JsonObject) = e.get("deleted")?.let { it.isJsonPrimitive && it.asBoolean } == true

    @Synchronized
    fun putDocument(path: String, document: JsonElement) { documents[path.trim('/')] = document.deepCopy() }

    /** The document stored for [path] in [prosAreaId] ("path@area"), else for [path]. */
    @Synchronized
    fun document(path: String, prosAreaId: Long?): JsonElement? =
        (prosAreaId?.let { documents["${path.trim('/')}@$it"] } ?: documents[path.trim('/')])?.deepCopy()

    @Synchronized
    fun places(prosAreaId: Long): List<JsonObject> = places[prosAreaId]?.values?.map { it.deepCopy() } ?: emptyList()

    @Synchronized
    fun putPlace(prosAreaId: Long, place: JsonObject) {
        val id = place.get("id")?.asString ?: throw IllegalArgumentException("A place needs an id")
        places.getOrPut(prosAreaId) { LinkedHashMap() }[id] = place.deepCopy()
    }

    @Synchronized
    fun deletePlace(prosAreaId: Long, id: String): Boolean = places[prosAreaId]?.remove(id) != null

    @Synchronized
    fun putKeyIndicatorGoal(prosAreaId: Long, goal: JsonObject) {
        val key = listOf("keyIndicatorId", "frequency", "date").joinToString("|") { goal.get(it)?.toString() ?: "" }
        keyIndicatorGoals.getOrPut(prosAreaId) { LinkedHashMap() }[key] = goal.deepCopy()
    }

    @Synchronized
    fun keyIndicatorGoals(): Map<Long, List<JsonObject>> = keyIndicatorGoals.mapValues { (_, goals) -> goals.values.map { it.deepCopy() } }

    @Synchronized
    fun registerDevice(bundle: JsonObject) { devices[bundle.get("deviceId")?.asString ?: return] = bundle.deepCopy() }

    @Synchronized
    fun deregisterDevice(bundle: JsonObject) { devices.remove(bundle.get("deviceId")?.asString) }

    @Synchronized
    fun devices(): List<JsonObject> = devices.values.map { it.deepCopy() }

    @Synchronized
    fun putRealTimeData(cacheKey: String, commands: JsonObject) { realTimeData[cacheKey] = commands.deepCopy() }

    @Synchronized
    fun realTimeData(cacheKey: String): JsonObject? = realTimeData[cacheKey]?.deepCopy()

    @Synchronized
    fun realTimeCacheKeys(): List<String> = realTimeData.keys.toList()

    @Synchronized
    fun putPhoto(cmisId: Long, jpeg: ByteArray) { photos[cmisId] = jpeg.copyOf() }

    @Synchronized
    fun photo(cmisId: Long): ByteArray? = photos[cmisId]?.copyOf()

    @Synchronized
    fun putFile(name: String, bytes: ByteArray) { files[name] = bytes }

    @Synchronized
    fun file(name: String): ByteArray? = files[name]

    @Synchronized
    fun record(path: String, body: JsonElement) { postings.getOrPut(path.trim('/')) { mutableListOf() }.add(body.deepCopy()) }

    @Synchronized
    fun recorded(path: String): List<JsonElement> = postings[path.trim('/')]?.map { it.deepCopy() } ?: emptyList()

    /**
     * Loads a seed: {"users": [{"username", "password", "details": {UserDetails}}],
     * "entities": {"<prosAreaId>": {"<list name>": [entity, ...]}}, "documents": {"<path>": json},
     * "places": {"<prosAreaId>": [place, ...]}}.
     */
    fun load(seed: JsonObject) {
        seed.getAsJsonArray("users")?.forEach {
            val user = it.asJsonObject
            addUser(user.get("username").asString, user.get("password").asString, user.getAsJsonObject("details") ?: JsonObject())
        }
        seed.getAsJsonObject("entities")?.entrySet()?.forEach { (area, lists) ->
            lists.asJsonObject.entrySet().forEach { (listName, list) ->
                (list as JsonArray).forEach { putEntity(area.toLong(), listName, it.asJsonObject) }
            }
        }
        seed.getAsJsonObject("documents")?.entrySet()?.forEach { (path, document) -> putDocument(path, document) }
        seed.getAsJsonObject("places")?.entrySet()?.forEach { (area, list) ->
            (list as JsonArray).forEach { putPlace(area.toLong(), it.asJsonObject) }
        }
    }

    fun load(seedFile: File) = load(JsonParser.parseString(seedFile.readText()).asJsonObject)
}
