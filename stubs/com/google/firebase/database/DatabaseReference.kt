// Stand-in for Firebase Realtime Database's DatabaseReference (com.google.firebase:firebase-database):
// a location in the FirebaseDatabase stand-in's in-memory tree that can be read, written and listened to.
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import java.security.SecureRandom

class DatabaseReference internal constructor(database: FirebaseDatabase, path: List<String>) : Query(database, path) {

    fun child(pathString: String): DatabaseReference = DatabaseReference(database, path + FirebaseDatabase.splitPath(pathString))

    /** A child with a new key that sorts after every key pushed before it (time first, then random). */
    fun push(): DatabaseReference = DatabaseReference(database, path + newPushKey())

    /** Writes each entry (a path below this location to a value; null deletes) in one step. */
    fun updateChildren(update: Map<String, Any?>): Task<Void> = database.update(path, update)

    companion object {
        private const val PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz"
        private val random = SecureRandom()
        private var lastPushTime = 0L
        private val lastRandom = IntArray(12)

        @Synchronized
        private fun newPushKey(): String {
            val now = System.currentTimeMillis()
            val sameTime = now == lastPushTime
            lastPushTime = now
            val key = StringBuilder()
            var time = now
            val timeChars = CharArray(8)
            for (i in 7 downTo 0) {
                timeChars[i] = PUSH_CHARS[(time % 64).toInt()]
                time /= 64
            }
            key.append(timeChars)
            if (!sameTime) {
                for (i in 0 until 12) lastRandom[i] = random.nextInt(64)
            } else {
                // Same millisecond: count up so keys stay in push order.
                var i = 11
                while (i >= 0 && lastRandom[i] == 63) { lastRandom[i] = 0; i-- }
                if (i >= 0) lastRandom[i]++
            }
            for (i in 0 until 12) key.append(PUSH_CHARS[lastRandom[i]])
            return key.toString()
        }
    }
}
