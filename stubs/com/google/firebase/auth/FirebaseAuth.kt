// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which no registry here
// serves: one instance per FirebaseApp that signs in the user named by the custom token the code
// gives it (the token's "uid" claim, or the token itself when it is not a JWT) and signs out again.
// The FirebaseDatabase stand-in of the same app lets only a signed-in user read and write.
package com.google.firebase.auth

import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.FirebaseApp
import com.google.firebase.database.FirebaseDatabase
import org.json.JSONObject

class FirebaseAuth private constructor(private val appName: String) {

    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    fun signInWithCustomToken(token: String): Task<AuthResult> {
        val source = TaskCompletionSource<AuthResult>()
        val uid = uidOf(token)
        if (uid.isNullOrBlank()) {
            source.setException(IllegalArgumentException("The custom token is empty or has no uid"))
        } else {
            val user = FirebaseUser(uid)
            currentUser = user
            source.setResult(AuthResult(user))
        }
        return source.task
    }

    fun signOut() {
        if (currentUser != null) {
            currentUser = null
            FirebaseDatabase.instanceOf(appName)?.onSignedOut()
        }
    }

    private fun uidOf(token: String): String? {
        val parts = token.split('.')
        if (parts.size != 3) return token.trim()
        return try {
            val payload = String(Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP))
            JSONObject(payload).optString("uid").ifBlank { null }
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        private val instances = HashMap<String, FirebaseAuth>()

        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseAuth =
            synchronized(instances) { instances.getOrPut(app.name) { FirebaseAuth(app.name) } }

        internal fun currentUserOf(appName: String): FirebaseUser? = synchronized(instances) { instances[appName] }?.currentUser
    }
}

/** Stand-in for firebase-auth's signed-in user. */
class FirebaseUser internal constructor(val uid: String)

/** Stand-in for firebase-auth's sign-in result. */
class AuthResult internal constructor(val user: FirebaseUser?)
