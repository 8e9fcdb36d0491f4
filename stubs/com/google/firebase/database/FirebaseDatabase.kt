// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which no registry
// here serves: one in-memory JSON tree per FirebaseApp. Writes change the tree at once; listeners the
// code registers are called on the main thread with the new data, and Tasks complete like the real
// ones. Reads and writes need a user signed in through the FirebaseAuth stand-in of the same app.
package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.util.TreeMap

/**
 * Listeners fire only when a write from this same process changes the value at their query,
 * because nothing ever reaches this tree from outside it; the real database also delivers changes
 * that other clients make.
 */
class FirebaseDatabase private constructor(private val appName: String) {

    private class Registration(val query: Query, val listener: ValueEventListener, var lastValue: Any?)

    private var root: Any? = null
    private val registrations = mutableListOf<Registration>()
    private val mainHandler = Handler(Looper.getMainLooper())

    val reference: DatabaseReference get() = DatabaseReference(this, emptyList())

    fun getReference(path: String): DatabaseReference = DatabaseReference(this, splitPath(path))

    private fun permitted(): Boolean = FirebaseAuth.currentUserOf(appName) != null

    internal fun read(query: Query): DataSnapshot = synchronized(this) { snapshotOf(query) }

    internal fun get(query: Query): Task<DataSnapshot> {
        val source = TaskCompletionSource<DataSnapshot>()
        if (permitted()) source.setResult(read(query)) else source.setException(DatabaseException(PERMISSION_DENIED))
        return source.task
    }

    /** Applies every path of [updates] (relative to [base]) in one step, then tells the listeners. */
    internal fun update(base: List<String>, updates: Map<String, Any?>): Task<Void> {
        val source = TaskCompletionSource<Void>()
        if (!permitted()) {
            source.setException(DatabaseException(PERMISSION_DENIED))
            return source.task
        }
        val now = System.currentTimeMillis()
        synchronized(this) {
            for ((path, value) in updates) {
                // Paths are applied in map order with no checks. Firebase throws a
                // DatabaseException when a key contains '.', '#', '$', '[' or ']', or when one
                // update path is an ancestor of another; here the later path simply overwrites.
                root = setAt(root, base + splitPath(path), toNode(value, now))
            }
        }
        dispatchChanges()
        source.setResult(null)
        return source.task
    }

    internal fun addListener(query: Query, listener: ValueEventListener) {
        val registration = Registration(query, listener, null)
        if (!permitted()) {
            mainHandler.post { listener.onCancelled(DatabaseError(PERMISSION_DENIED, "Client doesn't have permission to read ${query.path}")) }
            return
        }
        val snapshot = synchronized(this) {
            registrations.add(registration)
            snapshotOf(query).also { registration.lastValue = it.value }
        }
        mainHandler.post {
            if (synchronized(this) { registration in registrations }) listener.onDataChange(snapshot)
        }
    }

    internal fun removeListener(path: List<String>, listener: ValueEventListener) {
        synchronized(this) { registrations.removeAll { it.listener === listener && it.query.path == path } }
    }

    /** Called by the FirebaseAuth stand-in when the app's user signs out: listeners lose their permission. */
    internal fun onSignedOut() {
        val cancelled = synchronized(this) { registrations.toList().also { registrations.clear() } }
        mainHandler.post {
            cancelled.forEach { it.listener.onCancelled(DatabaseError(PERMISSION_DENIED, "Permission denied after sign-out")) }
        }
    }

    private fun dispatchChanges() {
        val changed = synchronized(this) {
            registrations.mapNotNull { registration ->
                val snapshot = snapshotOf(registration.query)
                if (snapshot.value == registration.lastValue) null
                else {
                    registration.lastValue = snapshot.value
                    registration to snapshot
                }
            }
        }
        if (changed.isEmpty()) return
        mainHandler.post {
            changed.forEach { (registration, snapshot) ->
                if (synchronized(this) { registration in registrations }) registration.listener.onDataChange(snapshot)
            }
        }
    }

    private fun snapshotOf(query: Query): DataSnapshot {
        val value = getAt(root, query.path)
        val ref = DatabaseReference(this, query.path)
        val orderedKeys = (value as? Map<*, *>)?.let { query.orderKeys(@Suppress("UNCHECKED_CAST") (it as Map<String, Any?>)) }
        val shown = if (orderedKeys != null && orderedKeys.size != (value as Map<*, *>).size) {
            TreeMap<String, Any?>(KEY_ORDER).apply { orderedKeys.forEach { put(it, value[it]) } }
        } else value
        return DataSnapshot(ref, shown, query, orderedKeys)
    }

    companion object {
        private const val PERMISSION_DENIED = "Permission denied"
        private val instances = HashMap<String, FirebaseDatabase>()
        internal val gson = Gson()

        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseDatabase =
            synchronized(instances) { instances.getOrPut(app.name) { FirebaseDatabase(app.name) } }

        internal fun instanceOf(appName: String): FirebaseDatabase? = synchronized(instances) { instances[appName] }

        /** Firebase key order: keys that are integers first, by value, then the others as text. */
        internal val KEY_ORDER = Comparator<String> { a, b ->
            val ia = a.toLongOrNull()
            val ib = b.toLongOrNull()
            when {
                ia != null && ib != null -> ia.compareTo(ib)
                ia != null -> -1
                ib != null -> 1
                else -> a.compareTo(b)
            }
        }

        internal fun splitPath(path: String): List<String> = path.split('/').filter { it.isNotEmpty() }

        internal fun getAt(node: Any?, path: List<String>): Any? {
            var current = node
            for (segment in path) current = (current as? Map<*, *>)?.get(segment) ?: return null
            return current
        }

        /** Returns a new tree with [value] at [path]; a null value removes the node, and parents left empty go too. */
        private fun setAt(node: Any?, path: List<String>, value: Any?): Any? {
            if (path.isEmpty()) return value
            val children = TreeMap<String, Any?>(KEY_ORDER)
            (node as? Map<*, *>)?.forEach { (k, v) -> children[k as String] = v }
            val child = setAt(children[path[0]], path.subList(1, path.size), value)
            if (child == null) children.remove(path[0]) else children[path[0]] = child
            return if (children.isEmpty()) null else children
        }

        /** Turns what the code writes into tree values: maps, Long/Double/Boolean/String leaves. */
        internal fun toNode(value: Any?, now: Long): Any? = when (value) {
            null -> null
            ServerValue.TIMESTAMP -> now
            is Map<*, *> -> TreeMap<String, Any?>(KEY_ORDER).apply {
                value.forEach { (k, v) -> toNode(v, now)?.let { put(k.toString(), it) } }
            }.takeIf { it.isNotEmpty() }
            is Iterable<*> -> toNode(value.withIndex().associate { it.index.toString() to it.value }, now)
            is Array<*> -> toNode(value.toList(), now)
            is Boolean, is String -> value
            is Char, is Enum<*> -> value.toString()
            is Float, is Double -> (value as Number).toDouble().let { if (it % 1.0 == 0.0 && !it.isInfinite()) it.toLong() else it }
            is Number -> value.toLong()
            else -> fromJson(gson.toJsonTree(value))
        }

        internal fun fromJson(element: JsonElement?): Any? = when {
            element == null || element.isJsonNull -> null
            element.isJsonObject -> toNode(element.asJsonObject.entrySet().associate { it.key to fromJson(it.value) }, 0L)
            element.isJsonArray -> toNode(element.asJsonArray.map { fromJson(it) }, 0L)
            element.asJsonPrimitive.isBoolean -> element.asBoolean
            element.asJsonPrimitive.isNumber -> toNode(element.asNumber.toDouble(), 0L)
            else -> element.asString
        }

        /** A map whose keys are 0..n-1 reads back as a list, as Firebase does. */
        internal fun toJson(node: Any?): JsonElement = when (node) {
            null -> JsonNull.INSTANCE
            is Map<*, *> -> {
                val keys = node.keys.map { it as String }
                // Only keys that run exactly 0..n-1 read back as a list here. Firebase also
                // returns a list when all keys are integers and more than half the slots up to the
                // largest are filled, putting null in the gaps, so {"0", "2"} is a list there but
                // an object here.
                if (keys.isNotEmpty() && keys.withIndex().all { it.value == it.index.toString() }) {
                    JsonArray().apply { node.values.forEach { add(toJson(it)) } }
                } else {
                    JsonObject().apply { node.forEach { (k, v) -> add(k as String, toJson(v)) } }
                }
            }
            is Boolean -> JsonPrimitive(node)
            is Number -> JsonPrimitive(node)
            else -> JsonPrimitive(node.toString())
        }
    }
}
