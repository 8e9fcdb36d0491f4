// Stand-in for Firebase Realtime Database's DatabaseError (com.google.firebase:firebase-database): why
// the FirebaseDatabase stand-in cancelled a listener.
package com.google.firebase.database

class DatabaseError internal constructor(val message: String, val details: String) {
    override fun toString(): String = "DatabaseError: $message ($details)"
}
