// Stand-in for Firebase Realtime Database's DataSnapshot (com.google.firebase:firebase-database): an
// immutable copy of the data at a location of the FirebaseDatabase stand-in, in its query's order.
package com.google.firebase.database

class DataSnapshot internal constructor(
    val ref: DatabaseReference,
    /** The data: a Map for a node with children, else a Long, Double, Boolean or String; null when nothing is there. */
    val value: Any?,
    /** The query (or location) whose data this is. */
    val query: Query,
    private val orderedKeys: List<String>? = null,
) {
    val key: String? get() = ref.key

    val children: Iterable<DataSnapshot>
        get() {
            val map = value as? Map<*, *> ?: return emptyList()
            val keys = orderedKeys ?: map.keys.map { it as String }
            return keys.map { key ->
                val childRef = ref.child(key)
                DataSnapshot(childRef, map[key], childRef)
            }
        }

    /** Maps the data onto [valueType] by its field names (through Gson); null when nothing is there. */
    fun <T> getValue(valueType: Class<T>): T? {
        if (value == null) return null
        return try {
            FirebaseDatabase.gson.fromJson(FirebaseDatabase.toJson(value), valueType)
        } catch (e: RuntimeException) {
            throw DatabaseException("Failed to convert value at $ref to ${valueType.name}: ${e.message}")
        }
    }

    override fun toString(): String = "DataSnapshot { key = $key, value = $value }"
}
