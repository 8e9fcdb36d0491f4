// Stand-in for Firebase Realtime Database's DatabaseException (com.google.firebase:firebase-database):
// a refused read or write, or data that does not fit the class asked for.
package com.google.firebase.database

class DatabaseException(message: String) : RuntimeException(message)
