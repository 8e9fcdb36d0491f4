/*
 * Holds four untyped fields that each constructor and method reads in its own way, so one class
 * serves as several unrelated helpers. These are a per-dimension animation spec, a SQLite
 * open-helper factory, a Bundle store backed by SharedPreferences, and a sorted-map builder that
 * assembles a left-leaning red-black tree from sorted keys. The rest are a dependency-graph walk
 * with cycle detection, a rule evaluator, cached permission checks and a task continuation with a
 * reCAPTCHA fallback. Every method casts the fields to the types its role needs, so an instance
 * only works with the methods matching how its fields were filled. Several methods fill a field
 * lazily on their first call and reuse it afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "DEPRECATION")

package androidx.datastore.core

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import androidx.appcompat.widget.`Toolbar$1`
import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.collection.SimpleArrayMap
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Animations
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec
import androidx.core.util.`Pools$SimplePool`
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.`SupportSQLiteOpenHelper$Configuration`
import androidx.sqlite.db.`SupportSQLiteOpenHelper$Factory`
import androidx.transition.`Transition$1`
import coil.network.RealNetworkObserver
import coil.request.RequestService
import com.adobe.marketing.mobile.launch.rulesengine.LaunchRule
import com.bumptech.glide.`GlideExperiments$Builder`
import com.google.android.gms.common.internal.zzah
import com.google.android.gms.internal.firebase_auth_api.zzadr
import com.google.android.gms.internal.measurement.zzpf
import com.google.android.gms.measurement.internal.zzbl
import com.google.android.gms.measurement.internal.zzho
import com.google.android.gms.measurement.internal.zzim
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction
import com.google.common.collect.ImmutableList
import com.google.common.collect.RegularImmutableList
import com.google.crypto.tink.KeysetManager
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.internal.zzo
import com.google.firebase.database.collection.LLRBBlackValueNode
import com.google.firebase.database.collection.LLRBEmptyNode
import com.google.firebase.database.collection.LLRBNode
import com.google.firebase.database.collection.LLRBRedValueNode
import com.google.firebase.database.collection.LLRBValueNode
import com.google.firebase.database.collection.RBTreeSortedMap
import com.google.firebase.database.collection.`RBTreeSortedMap$Builder$Base1_2`
import com.google.firebase.messaging.GmsRpc
import io.grpc.internal.CallTracer
import io.grpc.okhttp.OkHttpFrameLogger
import org.dbtools.android.room.sqliteorg.SqliteOrgSQLiteOpenHelper
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.`OkHttpCall$1`
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.Comparator
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.ExecutionException

class SimpleActor : VectorizedFiniteAnimationSpec<AnimationVector>, Continuation<Any?, Any?>,
    `SupportSQLiteOpenHelper$Factory` {

    /**
     * Like the other three fields, its type depends on the role: a value map, an adjacency map, a
     * cached vector, a cached Boolean or a default Bundle, among others.
     */
    @JvmField
    var consumeMessage: Any? = null

    @JvmField
    var messageQueue: Any? = null

    @JvmField
    var scope: Any? = null

    @JvmField
    var remainingMessages: Any? = null

    constructor()

    /**
     * Bundle-store role: remainingMessages is the holder that supplies preferences, config and
     * logging, and scope is the preference key, which must pass checkNotEmpty. consumeMessage is
     * the empty Bundle returned when nothing is persisted.
     */
    constructor(remainingMessages: zzho?, scope: String?) {
        this.remainingMessages = remainingMessages
        zzah.checkNotEmpty(scope)
        this.scope = scope
        consumeMessage = Bundle()
    }

    /**
     * Kind 3 fills the fields dfs reads, with consumeMessage as the map from a vertex to its
     * neighbour list. Kind 5 uses array maps and sparse arrays. Any other kind leaves three fields
     * null and only creates an empty ArrayDeque.
     */
    constructor(kind: Int) {
        when (kind) {
            3 -> {
                scope = `Pools$SimplePool`<Any>(10)
                consumeMessage = SimpleArrayMap<Any?, Any?>(0)
                messageQueue = ArrayList<Any?>()
                remainingMessages = HashSet<Any?>()
            }
            5 -> {
                scope = ArrayMap<Any?, Any?>(0)
                consumeMessage = SparseArray<Any?>()
                messageQueue = LongSparseArray<Any?>()
                remainingMessages = ArrayMap<Any?, Any?>(0)
            }
            else -> {
                scope = null
                consumeMessage = null
                messageQueue = null
                remainingMessages = ArrayDeque<Any?>()
            }
        }
    }

    constructor(
        list: RegularImmutableList<*>?,
        consumeMessage: OkHttpFrameLogger?,
        messageQueue: `OkHttpCall$1`?,
        remainingMessages: RequestService?
    ) {
        // A null list becomes the empty immutable list, so scope is never null in this role.
        scope = if (list != null) {
            ImmutableList.copyOf(list)
        } else {
            RegularImmutableList.EMPTY
        }
        this.consumeMessage = consumeMessage
        this.messageQueue = messageQueue
        this.remainingMessages = remainingMessages
    }

    constructor(scope: Animations?) {
        this.scope = scope
    }

    /**
     * The single float spec is wrapped into the Animations object that the vector methods index
     * per dimension.
     */
    constructor(spec: FloatAnimationSpec?) : this(`Toolbar$1`(spec, 9))

    companion object {
        @JvmField
        var instance: SimpleActor? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): SimpleActor {
            // Lazily creates one shared instance with kind 1, which takes the else branch; because
            // the method is synchronized, concurrent first calls still create only one.
            if (instance == null) {
                instance = SimpleActor(1)
            }
            return instance!!
        }

        @JvmStatic
        fun buildFrom(
            scope: MutableList<Any?>,
            consumeMessage: Map<Any?, Any?>,
            comparator: Comparator<Any?>
        ): RBTreeSortedMap<Any?, Any?> {
            // Builds the map in one pass. The keys are sorted and then turned into a chain of
            // pennants that together form the tree, with each node's value looked up in the given
            // map.
            val builder = SimpleActor()
            builder.scope = scope
            builder.consumeMessage = consumeMessage

            // Sorts the caller's list in place, so the caller sees the new order afterwards.
            Collections.sort(scope, comparator)

            // Walks the bits of the size from the highest one down, emitting pennants from the end of the list.
            val base = `RBTreeSortedMap$Builder$Base1_2`(scope.size)
            var bitmask = base.length - 1
            var actualSize = scope.size

            // actualSize counts down from the list size, and each pennant covers the keys just
            // below the previous one, so pennants are built from the largest keys towards the
            // smallest.
            while (bitmask >= 0) {
                val isZeroBit = (base.value and (1 shl bitmask).toLong()) == 0L
                val pennantSize = Math.pow(2.0, bitmask.toDouble()).toInt()
                bitmask--
                actualSize -= pennantSize

                // color 1 is red, color 2 is black
                if (isZeroBit) {
                    // A zero bit gives a single black pennant. A set bit gives two pennants of the
                    // same size: a black one over the higher keys and a red one over the keys just
                    // below.
                    builder.buildPennant(2, pennantSize, actualSize)
                    continue
                }
                builder.buildPennant(2, pennantSize, actualSize)
                actualSize -= pennantSize
                builder.buildPennant(1, pennantSize, actualSize)
            }

            // With an empty list no pennant is built and the root stays null, so the result wraps
            // the shared empty node.
            val root = builder.messageQueue as LLRBValueNode<Any?, Any?>?
            return RBTreeSortedMap(root ?: LLRBEmptyNode.INSTANCE as LLRBNode<Any?, Any?>, comparator)
        }
    }

    /**
     * Returns a copy of the cached Bundle, loading it from preferences on the first call; later
     * calls reuse the cache until zza(bundle) replaces it.
     */
    fun zza(): Bundle {
        if (messageQueue as Bundle? == null) {
            val holder = remainingMessages as zzho
            // The stored value is a JSON array of objects with a name n, a type tag t and a string
            // value v; for example, an entry with n a, t l and v 5 becomes the long 5 under key a.
            val persistedMessage = holder.zzg().getString(scope as String?, null)
            if (persistedMessage != null) {
                try {
                    val bundle = Bundle()
                    val jsonArray = JSONArray(persistedMessage)
                    for (i in 0 until jsonArray.length()) {
                        // An error inside one entry drops only that entry, and the loop moves on.
                        try {
                            val jsonObject: JSONObject = jsonArray.getJSONObject(i)
                            val n: String = jsonObject.getString("n")
                            when (val t = jsonObject.getString("t")) {
                                "s" -> {
                                    bundle.putString(n, jsonObject.getString("v"))
                                }
                                "d" -> {
                                    bundle.putDouble(n, jsonObject.getString("v").toDouble())
                                }
                                "l" -> {
                                    bundle.putLong(n, jsonObject.getString("v").toLong())
                                }
                                "ia" -> {
                                    // Int and long arrays are restored only when both checks pass;
                                    // otherwise such entries are skipped without a log message.
                                    if (zzpf.zza() && (holder.config as zzim).zzi.zzf(null, zzbl.zzcv)) {
                                        val ja = JSONArray(jsonObject.getString("v"))
                                        val ia = IntArray(ja.length())
                                        for (j in ia.indices) {
                                            // optInt gives 0 for an element that is not a number,
                                            // so a malformed array element does not drop the whole
                                            // entry.
                                            ia[j] = ja.optInt(j)
                                        }
                                        bundle.putIntArray(n, ia)
                                    }
                                }
                                "la" -> {
                                    if (zzpf.zza() && (holder.config as zzim).zzi.zzf(null, zzbl.zzcv)) {
                                        val ja = JSONArray(jsonObject.getString("v"))
                                        val la = LongArray(ja.length())
                                        for (k in la.indices) {
                                            la[k] = ja.optLong(k)
                                        }
                                        bundle.putLongArray(n, la)
                                    }
                                }
                                else -> holder.zzj().zzd.zza(
                                    "Unrecognized persisted bundle type. Type",
                                    t
                                )
                            }
                        } catch (e: JSONException) {
                            holder.zzj().zzd.zza("Error reading value from SharedPreferences. Value dropped")
                        } catch (e: NumberFormatException) {
                            holder.zzj().zzd.zza("Error reading value from SharedPreferences. Value dropped")
                        }
                    }
                    // The cache is set only when the whole array parsed; a malformed top-level
                    // string loses every stored value.
                    messageQueue = bundle
                } catch (e: JSONException) {
                    holder.zzj().zzd
                        .zza("Error loading bundle from SharedPreferences. Values will be lost")
                }
            }
            // When nothing was stored or the string failed to parse, the default Bundle becomes
            // the cache.
            if (messageQueue as Bundle? == null) {
                messageQueue = consumeMessage as Bundle?
            }
        }
        val bundle = messageQueue as Bundle?
        zzah.checkNotNull(bundle)
        // Returning a copy keeps callers from changing the cached Bundle.
        return Bundle(bundle)
    }

    fun zza(bundle: Bundle?) {
        // Copying first means later changes to the caller's Bundle do not reach the cache; null is
        // treated as an empty Bundle.
        val coped = if (bundle == null) Bundle() else Bundle(bundle)
        val holder = remainingMessages as zzho
        val editor2 = holder.zzg().edit()
        val key = scope as String?
        if (coped.size() == 0) {
            // An empty Bundle, including a null argument, removes the key instead of storing an
            // empty array.
            editor2.remove(key)
        } else {
            val jsonArray = JSONArray()
            for (str in coped.keySet()) {
                // Null values are skipped, so their keys are neither stored nor restored.
                val obj = coped.get(str) ?: continue
                try {
                    val jsonObject = JSONObject()
                    jsonObject.put("n", str)
                    // With both checks passing, arrays are also supported; Arrays.toString gives
                    // text such as [1, 2], which zza() parses back with JSONArray.
                    if (zzpf.zza() && (holder.config as zzim).zzi.zzf(null, zzbl.zzcv)) {
                        if (obj is String) {
                            jsonObject.put("v", obj)
                            jsonObject.put("t", "s")
                        } else if (obj is Long) {
                            jsonObject.put("v", obj.toString())
                            jsonObject.put("t", "l")
                        } else if (obj is IntArray) {
                            jsonObject.put("v", Arrays.toString(obj))
                            jsonObject.put("t", "ia")
                        } else if (obj is LongArray) {
                            jsonObject.put("v", Arrays.toString(obj))
                            jsonObject.put("t", "la")
                        } else if (obj is Double) {
                            jsonObject.put("v", obj.toString())
                            jsonObject.put("t", "d")
                        } else {
                            holder.zzj().zzd.zza(
                                "Cannot serialize bundle value to SharedPreferences. Type",
                                obj.javaClass
                            )
                            continue
                        }
                    } else {
                        // Without the checks, only String, Long and Double values are kept; an
                        // Int, for example, is not a Long, so it is logged and skipped.
                        jsonObject.put("v", obj.toString())
                        if (obj is String) {
                            jsonObject.put("t", "s")
                        } else if (obj is Long) {
                            jsonObject.put("t", "l")
                        } else if (obj is Double) {
                            jsonObject.put("t", "d")
                        } else {
                            holder.zzj().zzd.zza(
                                "Cannot serialize bundle value to SharedPreferences. Type",
                                obj.javaClass
                            )
                            continue
                        }
                    }
                    jsonArray.put(jsonObject)
                } catch (e: JSONException) {
                    holder.zzj().zzd
                        .zza("Cannot serialize bundle value to SharedPreferences", e)
                }
            }
            editor2.putString(key, jsonArray.toString())
        }
        // apply writes in the background, and the copy is cached right after, so the next zza()
        // returns these values without reading preferences.
        editor2.apply()
        messageQueue = coped
    }

    /**
     * Expects size to be zero or one less than a power of two, as buildPennant passes; then the
     * two halves and the middle cover exactly size keys. For example, start 4 and size 3 give half
     * 1 and middle 5, with keys 4 and 6 as the leaves and key 5 as the black root.
     */
    fun buildBalancedTree(start: Int, size: Int): LLRBNode<Any?, Any?> {
        if (size == 0) {
            return LLRBEmptyNode.INSTANCE as LLRBNode<Any?, Any?>
        }
        val values = consumeMessage as Map<Any?, Any?>
        val list = scope as List<Any?>

        if (size == 1) {
            val key: Any? = list[start]
            return LLRBBlackValueNode(key, values[key], null, null)
        }

        // The middle element becomes the root of the two halves.
        val half = size / 2
        val middle = start + half
        val left = buildBalancedTree(start, half)
        val right = buildBalancedTree(middle + 1, half)
        val key: Any? = list[middle]
        return LLRBBlackValueNode(key, values[key], left, right)
    }

    fun buildPennant(
        color: Int,
        size: Int,
        start: Int,
    ) {
        // The pennant's root is the key at start, and the next size - 1 keys form a balanced black
        // subtree on its right; its left stays empty until the next pennant is linked.
        val left = buildBalancedTree(start + 1, size - 1)
        val key: Any? = (scope as List<Any?>)[start]
        val values = consumeMessage as Map<Any?, Any?>

        val pennant: LLRBValueNode<Any?, Any?> = if (color == 1) {
            LLRBRedValueNode(key, values[key], null, left)
        } else {
            LLRBBlackValueNode(key, values[key], null, left)
        }

        // messageQueue holds the root, remainingMessages the last pennant linked in
        if (messageQueue as LLRBValueNode<Any?, Any?>? == null) {
            messageQueue = pennant
            remainingMessages = pennant
            return
        }
        (remainingMessages as LLRBValueNode<Any?, Any?>).setLeft(pennant)
        // Because buildFrom builds pennants from the largest keys down, each new pennant holds
        // smaller keys and hangs as the left child of the previous one.
        remainingMessages = pennant
    }

    /**
     * Factory role: the fields must hold a one-argument function, two Strings and a no-argument
     * function. These go to the new helper together with the configuration's context, name and
     * callback.
     */
    override fun create(configuration: `SupportSQLiteOpenHelper$Configuration`): SupportSQLiteOpenHelper {
        val remainingMessages = this.remainingMessages as Function1<Any?, Unit>
        val scope = this.scope as String
        val consumeMessage = this.consumeMessage as String
        val messageQueue = this.messageQueue as Function0<Unit>
        val context = configuration.context
        val name = configuration.name
        val callback: RoomOpenHelper = configuration.callback
        return SqliteOrgSQLiteOpenHelper(
            context, scope, name, callback, consumeMessage, messageQueue,
            remainingMessages
        )
    }

    /**
     * Post-order depth-first walk: a vertex is added to visitedVertexes only after all its
     * neighbours, so the list ends in dependency-first order. For example, with edges A to B and B
     * to C, dfs(A) appends C, then B, then A.
     */
    fun dfs(
        startVertex: Any?,
        visitedVertexes: ArrayList<Any?>,
        currentStack: HashSet<Any?>
    ) {
        // Vertices finished in any earlier call are skipped, so one list can be shared across
        // calls for several start vertices.
        if (visitedVertexes.contains(startVertex)) {
            return
        }
        // A node already on the current stack means a cycle
        if (currentStack.contains(startVertex)) {
            // For example, with edges A to B and B to A, dfs(A) reaches A again while it is still
            // on the stack and throws.
            throw RuntimeException("This graph contains cyclic dependencies")
        }
        currentStack.add(startVertex)
        val neighbors = (consumeMessage as SimpleArrayMap<Any?, ArrayList<Any?>>)[startVertex]
        if (neighbors != null) {
            for (i in neighbors.indices) {
                dfs(neighbors[i], visitedVertexes, currentStack)
            }
        }
        // The vertex leaves the stack before it is marked visited, so a later path that reaches it
        // through another branch is not taken for a cycle.
        currentStack.remove(startVertex)
        visitedVertexes.add(startVertex)
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun evaluate(service: RequestService): ArrayList<LaunchRule> {
        val output = ArrayList<LaunchRule>()
        // The whole evaluation holds the lock on scope, which must be non-null; matching rules
        // keep their list order in the output.
        synchronized(scope!!) {
            val context = RealNetworkObserver(
                service,
                consumeMessage as `Transition$1`,
                messageQueue as `GlideExperiments$Builder`,
                8
            )
            for (rule in remainingMessages as ArrayList<LaunchRule>) {
                if (rule.condition.evaluate(context).isSuccess) {
                    output.add(rule)
                }
            }
        }
        return output
    }

    override fun getDurationNanos(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): Long {
        val nodes = scope as Animations
        var maxDuration = 0L
        for (index in 0 until initialValue.size) {
            // The spec lasts as long as its slowest dimension; for example, dimension durations of
            // 100 and 300 nanoseconds give 300, and a zero-size vector gives 0.
            maxDuration = Math.max(
                maxDuration, nodes[index].getDurationNanos(
                    initialValue[index],
                    targetValue[index], initialVelocity[index]
                )
            )
        }
        return maxDuration
    }

    override fun getEndVelocity(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        // The result vector is created once and reused, so each call overwrites the vector
        // returned by the previous call; the loop length comes from this cached vector.
        if (remainingMessages as AnimationVector? == null) {
            remainingMessages = initialVelocity.newVector()
        }
        val output: AnimationVector = remainingMessages as AnimationVector
        for (index in 0 until output.size) {
            (remainingMessages as AnimationVector?)!!.set(
                index, (scope as Animations)[index].getEndVelocity(
                    initialValue[index],
                    targetValue[index], initialVelocity[index]
                )
            )
        }
        return remainingMessages as AnimationVector
    }

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        // Uses its own cached vector, separate from the velocity ones, so value and velocity
        // results do not overwrite each other, though each is overwritten by its own next call.
        if (consumeMessage as AnimationVector? == null) {
            consumeMessage = initialValue.newVector()
        }
        val output: AnimationVector = consumeMessage as AnimationVector
        for (index in 0 until output.size) {
            (consumeMessage as AnimationVector?)!!.set(
                index, (scope as Animations)[index].getValueFromNanos(
                    initialValue[index],
                    targetValue[index], initialVelocity[index], playTimeNanos
                )
            )
        }
        return consumeMessage as AnimationVector
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        // As in the other vector methods, each dimension is computed by the spec at that index,
        // here with the same play time for all.
        if (messageQueue as AnimationVector? == null) {
            messageQueue = initialVelocity.newVector()
        }
        val output: AnimationVector = messageQueue as AnimationVector

        for (index in 0 until output.size) {
            (messageQueue as AnimationVector?)!!.set(index, (scope as Animations).get(index)
                .getVelocityFromNanos(initialValue[index],
                    targetValue[index], initialVelocity[index], playTimeNanos))
        }
        return messageQueue as AnimationVector
    }

    fun hasAccessNetworkStatePermission(context: Context): Boolean {
        if (messageQueue as Boolean? == null) {
            // The result is computed on the first call and cached, so later calls ignore their
            // context argument.
            messageQueue = ((context.checkCallingOrSelfPermission(android.Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED))
        }
        // A message is logged only when the permission is missing and debug logging is enabled for
        // the tag, and it repeats on every call while both hold.
        if (!(messageQueue as Boolean) && Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d(
                "FirebaseMessaging",
                "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest"
            )
        }
        return messageQueue as Boolean
    }

    fun hasWakeLockPermission(context: Context): Boolean {
        if (consumeMessage as Boolean? == null) {
            // Cached in consumeMessage, separately from the network-state result, with the same
            // first-call rule.
            consumeMessage = ((context.checkCallingOrSelfPermission(android.Manifest.permission.WAKE_LOCK) == PackageManager.PERMISSION_GRANTED))
        }
        if (!(consumeMessage as Boolean) && Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d(
                "FirebaseMessaging",
                "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest"
            )
        }
        return consumeMessage as Boolean
    }

    override fun then(task: Task<Any?>): Any? {
        val action = scope as RecaptchaAction
        val firebaseAuth = consumeMessage as FirebaseAuth
        val apiKey = messageQueue as String
        val executor = remainingMessages as KeysetManager
        // A successful task is passed on with its result unchanged.
        if (task.isSuccessful) {
            return Tasks.forResult(task.result)
        }
        val e = task.exception
        zzah.checkNotNull(e)
        // Only failures that pass zzadr.zzd take the fallback; any other failure is logged and
        // returned as a failed task.
        if (zzadr.zzd(e)) {
            if (Log.isLoggable("RecaptchaCallWrapper", Log.INFO)) {
                Log.i("RecaptchaCallWrapper", "Falling back to recaptcha enterprise flow for action $action")
            }

            val existing = synchronized(firebaseAuth) {
                firebaseAuth.zzl
            }
            // The shared instance on firebaseAuth is created only when none is stored, then read
            // back under the lock, so the value used is whatever firebaseAuth holds at that
            // moment.
            if (existing == null) {
                val firebaseApp: FirebaseApp = firebaseAuth.zza
                val zzo1 = zzo()
                val gmsRpc = GmsRpc()
                gmsRpc.metadata = Any()
                gmsRpc.rpc = HashMap<Any?, Any?>()
                gmsRpc.app = firebaseApp
                gmsRpc.heartbeatInfo = firebaseAuth
                gmsRpc.firebaseInstallations = zzo1
                synchronized(firebaseAuth) {
                    firebaseAuth.zzl = gmsRpc
                }
            }
            val zzf: GmsRpc = synchronized(firebaseAuth) {
                firebaseAuth.zzl
            }
            val zzb = zzf.zza(apiKey, false, action)
            val tracer = CallTracer(apiKey, zzf, action, executor)
            // The result goes first through the continuation held in remainingMessages and then
            // through the tracer, in that order.
            return zzb.continueWithTask(executor)
                .continueWithTask(tracer)
        }
        Log.e("RecaptchaCallWrapper", "Initial task failed for action $action" +
                "with exception - ${e?.message}")
        return Tasks.forException(e)
    }
}
