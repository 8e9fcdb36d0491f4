// Stand-in for Firebase Realtime Database's ServerValue (com.google.firebase:firebase-database): a
// placeholder the FirebaseDatabase stand-in replaces with its own clock when it applies the write.
package com.google.firebase.database

object ServerValue {
    @JvmField
    val TIMESTAMP: Map<String, String> = mapOf(".sv" to "timestamp")
}
