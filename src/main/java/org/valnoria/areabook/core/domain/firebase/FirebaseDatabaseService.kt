/*
 * Manages a separate, named Firebase app for interactions data. It fetches connection properties
 * and a custom token through ApiService, initializes or reuses that app, signs in, and publishes
 * the outcome in a state flow. Consumers call getDataFlow, which turns that state into
 * database-backed data and restarts whenever the state changes. Until
 * authorizeInteractionsDatabase succeeds, collectors see null; signOut ends the auth session but
 * leaves the published state as it is.
 */
package org.valnoria.areabook.core.domain.firebase

import android.app.Application
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.api.ApiService
import org.valnoria.areabook.core.logs.Logs

private const val INTERACTIONS_FIREBASE_DB_APP_NAME = "interactions_db"

class FirebaseDatabaseService(
    private val application: Application,
    private val apiService: ApiService,
    private val settingsService: SettingsService,
) {
    private val firebaseAppName get() = INTERACTIONS_FIREBASE_DB_APP_NAME
    private val userCmisId get() = settingsService.interactionUserCmisId

    /**
     * Null means no attempt has finished yet, a failure holds the latest error, and a success
     * holds an app whose custom-token sign-in completed.
     */
    val interactionsFirebaseAppResultFlow: MutableStateFlow<Result<FirebaseApp>?> = MutableStateFlow(null)

    suspend fun authorizeInteractionsDatabase() {
        // A failure written after an earlier success drops the app reference here, so the next
        // call reaches the getInstance fallback below instead of reusing it.
        val currentApp = interactionsFirebaseAppResultFlow.value?.getOrNull()

        // Returns early when the published app still has a signed-in user, so repeated calls do
        // not fetch a new token.
        if (currentApp != null) {
            val authUser = FirebaseAuth.getInstance(currentApp).currentUser
            if (authUser != null) {
                return
            }
        }

        val firebaseConnectionProperties = try {
            apiService.getInteractionFirebaseConnectionPropertiesWithToken(userCmisId)
        } catch (e: Exception) {
            interactionsFirebaseAppResultFlow.value = Result.failure(e)
            return
        }

        if (firebaseConnectionProperties == null) {
            interactionsFirebaseAppResultFlow.value = Result.failure(
                IllegalStateException("Error getting firebase connection properties")
            )
            return
        }

        val authToken = firebaseConnectionProperties.authToken
        if (authToken == null) {
            interactionsFirebaseAppResultFlow.value = Result.failure(
                IllegalStateException("Error getting firebase auth token")
            )
            return
        }

        // Reuses the published app when there is one, for example after signOut; otherwise it
        // creates the app under the fixed name.
        val firebaseApp = currentApp ?: (try {
            FirebaseApp.initializeApp(application, firebaseConnectionProperties.getFirebaseOptions(), firebaseAppName)
        } catch (e: Exception) {
            Logs.e("Error initializing Firebase", e)
            // The app may already have been initialized under this name
            try {
                FirebaseApp.getInstance(firebaseAppName)
            } catch (e: Exception) {
                // If the direct initialization didn't work, and the getInstance didn't work, then there's a problem.
                Logs.e("Error finding Firebase by app name", e)
                null
            }
        }) ?: run {
            interactionsFirebaseAppResultFlow.value = Result.failure(
                IllegalStateException("Error initializing Firebase app")
            )
            return
        }

        // The app is published only once the custom token sign-in has succeeded
        FirebaseAuth.getInstance(firebaseApp).run {
            // The listeners run after this suspend function has returned, so callers must watch
            // the flow rather than rely on the call finishing.
            signInWithCustomToken(authToken).addOnSuccessListener {
                interactionsFirebaseAppResultFlow.value = Result.success(firebaseApp)
            }.addOnCanceledListener {
                interactionsFirebaseAppResultFlow.value = Result.failure(
                    IllegalStateException("Firebase auth request cancelled")
                )
            }.addOnFailureListener {
                interactionsFirebaseAppResultFlow.value = Result.failure(IllegalStateException(it))
            }
        }
    }

    fun <T> getDataFlow(
        dataCollector: (FirebaseDatabase) -> Flow<Result<T>?>
    ): Flow<Result<T>?> {
        return interactionsFirebaseAppResultFlow
            .transformLatest {
                emitAll(
                    when {
                        it == null -> flowOf(null)
                        it.isFailure -> {
                            Logs.e("Error getting interactions database", it.exceptionOrNull())
                            // The non-null assertion holds because a failure Result always carries
                            // its exception.
                            flowOf(Result.failure(it.exceptionOrNull()!!))
                        }
                        else -> {
                            // Only a successful state reaches this branch; the caller's collector
                            // then runs on the IO dispatcher while results are delivered in the
                            // collector's context.
                            it.getOrNull()?.let { app -> FirebaseDatabase.getInstance(app) }?.let { database ->
                                dataCollector(database).flowOn(Dispatchers.IO)
                            } ?: run {
                                Logs.e("Error getting interactions database", it.exceptionOrNull())
                                flowOf(Result.failure(IllegalStateException("Error getting interactions database")))
                            }
                        }
                    }
                )
            }
    }

    /**
     * Acts only when a successful app is published; the flow keeps its value, so a later authorize
     * call finds no current user and signs in again with the same app.
     */
    fun signOut() {
        interactionsFirebaseAppResultFlow.value?.getOrNull()?.let { firebaseApp ->
            FirebaseAuth.getInstance(firebaseApp).signOut()
        }
    }
}
