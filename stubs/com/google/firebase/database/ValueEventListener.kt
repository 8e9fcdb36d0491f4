// Stand-in for Firebase Realtime Database's ValueEventListener (com.google.firebase:firebase-database):
// told the whole data at its location when it is added and after every change there.
package com.google.firebase.database

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)
    fun onCancelled(error: DatabaseError)
}
