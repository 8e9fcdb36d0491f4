// Stand-in for Firebase Realtime Database's Query (com.google.firebase:firebase-database): a location
// in the FirebaseDatabase stand-in's tree, optionally ordered by a child's value and limited to the
// last N children.
package com.google.firebase.database

open class Query internal constructor(
    internal val database: FirebaseDatabase,
    internal val path: List<String>,
    private val orderByChildKey: String? = null,
    private val lastCount: Int? = null,
) {
    /** The last segment of the location; null at the root. */
    val key: String? get() = path.lastOrNull()

    fun orderByChild(path: String): Query = Query(database, this.path, path, lastCount)

    fun limitToLast(limit: Int): Query = Query(database, path, orderByChildKey, limit)

    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        database.addListener(this, listener)
        return listener
    }

    /** Removes [listener] from every query at this location. */
    fun removeEventListener(listener: ValueEventListener) {
        database.removeListener(path, listener)
    }

    fun get(): com.google.android.gms.tasks.Task<DataSnapshot> = database.get(this)

    /** Child keys in the query's order (Firebase's: missing values, then booleans, numbers, strings, objects). */
    internal fun orderKeys(children: Map<String, Any?>): List<String> {
        var keys = children.keys.sortedWith(FirebaseDatabase.KEY_ORDER)
        orderByChildKey?.let { childKey ->
            val childPath = FirebaseDatabase.splitPath(childKey)
            keys = keys.sortedWith(compareBy<String> { rank(FirebaseDatabase.getAt(children[it], childPath)) }
                .thenComparator { a, b -> compareValues(FirebaseDatabase.getAt(children[a], childPath), FirebaseDatabase.getAt(children[b], childPath)) }
                .thenComparator { a, b -> FirebaseDatabase.KEY_ORDER.compare(a, b) })
        }
        lastCount?.let { keys = keys.takeLast(it) }
        return keys
    }

    private fun rank(value: Any?): Int = when (value) {
        null -> 0
        is Boolean -> 1
        is Number -> 2
        is String -> 3
        else -> 4
    }

    private fun compareValues(a: Any?, b: Any?): Int = when {
        a is Boolean && b is Boolean -> a.compareTo(b)
        a is Number && b is Number -> a.toDouble().compareTo(b.toDouble())
        a is String && b is String -> a.compareTo(b)
        else -> 0
    }

    override fun toString(): String = "/" + path.joinToString("/")
}
