/*
 * Helpers with no shared state: one turns JSON-like Kotlin values (maps, lists, strings, numbers,
 * booleans) into database snapshot Node trees, and the others handle regex matching, array slices,
 * provider adaptation, process listing, HMAC algorithm names and checks that throw. NodeFromJSON
 * is the only recursive one, calling itself for each map entry or list item and assembling the
 * results bottom-up. The array-slice helpers read or write only the range they are given and do no
 * bounds checks of their own, so callers must pass ranges that lie inside the array.
 */
package kotlin.text

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.focusable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardReturn
import androidx.compose.material.icons.automirrored.outlined.Backspace
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.datastore.core.SimpleActor
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.common.base.VerifyException
import com.google.crypto.tink.proto.HashType
import com.google.crypto.tink.subtle.Hex
import com.google.firebase.database.DatabaseException
import com.google.firebase.database.collection.ArraySortedMap
import com.google.firebase.database.collection.ImmutableSortedMap
import com.google.firebase.database.snapshot.BooleanNode
import com.google.firebase.database.snapshot.ChildKey
import com.google.firebase.database.snapshot.ChildrenNode
import com.google.firebase.database.snapshot.DeferredValueNode
import com.google.firebase.database.snapshot.DoubleNode
import com.google.firebase.database.snapshot.EmptyNode
import com.google.firebase.database.snapshot.LongNode
import com.google.firebase.database.snapshot.Node
import com.google.firebase.database.snapshot.StringNode
import com.google.firebase.sessions.ProcessDetails
import dagger.internal.Provider
import java.security.NoSuchAlgorithmException
import java.util.concurrent.Executors
import java.util.regex.Matcher
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.internal.throwSubtypeNotRegistered
import org.valnoria.ldsaccount.model.pin.Biometrics
import org.valnoria.ldsaccount.model.pin.PinMode
import org.valnoria.ldsaccount.model.pin.PinState
import org.valnoria.ldsaccount.ui.theme.AccountTheme
import org.valnoria.ldsaccount.ui.window.WindowSize
import org.valnoria.ldsaccount.ui.window.rememberWindowSizeInfo
import org.valnoria.ldsaccount.ux.pin.ForLargeConst
import org.valnoria.ldsaccount.ux.pin.PinUiModel
import org.valnoria.ldsaccount.ux.pin.PinViewModel
import android.view.KeyEvent as AndroidKeyEvent

/**
 * Builds the node in two steps: first it unwraps a map that carries ".priority" or ".value", then
 * it picks the node type from the runtime class of what remains. For example, a map with ".value"
 * set to 5 and ".priority" set to 1 becomes a LongNode of 5 with the parsed priority.
 */
fun NodeFromJSON(value: Any?, priority: Node?): Node {
    var nextValue = value
    var nextPriority = priority
    try {
        if (nextValue is Map<*, *>) {
            val jsonMap = nextValue
            if (jsonMap.containsKey(".priority")) {
                nextPriority = Hex.parsePriority(null, jsonMap[".priority"])
            }
            // When ".value" is present, every other key of the map is ignored from here on,
            // because only the inner value is passed on to the type checks below.
            if (jsonMap.containsKey(".value")) {
                nextValue = jsonMap[".value"]
            }
        }

        if (nextValue == null) {
            return EmptyNode.empty
        } else if (nextValue is String) {
            return StringNode(nextValue, nextPriority)
        } else if (nextValue is Long) {
            return LongNode(nextValue, nextPriority)
        } else if (nextValue is Int) {
            // An Int is widened into a LongNode, so whole numbers of either size end up as the
            // same node type.
            return LongNode(nextValue.toLong(), nextPriority)
        } else if (nextValue is Double) {
            return DoubleNode(nextValue, nextPriority)
        } else if (nextValue is Boolean) {
            return BooleanNode(nextValue, nextPriority)
        } else if (nextValue is Map<*, *> || nextValue is List<*>) {
            val childrenMap: HashMap<ChildKey, Node>
            if (nextValue is Map<*, *>) {
                val jsonMap = nextValue
                // The ".sv" check runs on the value after any ".value" unwrap, and the whole map
                // is handed over as it is, with no parsing of its children.
                if (jsonMap.containsKey(".sv")) {
                    @Suppress("UNCHECKED_CAST")
                    return DeferredValueNode(jsonMap as Map<Any, Any>, nextPriority)
                }
                childrenMap = HashMap(jsonMap.size)
                for (key in jsonMap.keys) {
                    val keyString = key as String
                    // Keys starting with "." are metadata such as ".priority", so they never
                    // become child nodes.
                    if (keyString.startsWith(".")) {
                        continue
                    }
                    // Children are parsed with an empty priority, so a child gets a priority only
                    // from a ".priority" key of its own.
                    val childNode = NodeFromJSON(jsonMap[keyString], EmptyNode.empty)
                    // Dropping empty children means null entries disappear, so a list such as
                    // [null, 7] yields only the child "1".
                    if (!childNode.isEmpty) {
                        childrenMap[ChildKey.fromString(keyString)] = childNode
                    }
                }
            } else {
                val list = nextValue as List<*>
                childrenMap = HashMap(list.size)
                for (i in list.indices) {
                    // List positions become string keys, so the list [a, b] is stored the same way
                    // as a map with keys "0" and "1".
                    val keyString = "" + i
                    val childNode = NodeFromJSON(list[i], EmptyNode.empty)
                    if (!childNode.isEmpty) {
                        childrenMap[ChildKey.fromString(keyString)] = childNode
                    }
                }
            }
            // If every child was dropped, the result is EmptyNode and any priority read above is
            // lost.
            if (childrenMap.isEmpty()) {
                return EmptyNode.empty
            } else {
                val comparator = ChildrenNode.NAME_ONLY_COMPARATOR
                // small maps are array backed, larger ones tree backed
                val children: ImmutableSortedMap<ChildKey, Node> = if (childrenMap.size < 25) {
                    // The size cutoff is 25: 24 children build an ArraySortedMap, while 25 go
                    // through SimpleActor.buildFrom. Both use the name-only comparator.
                    ArraySortedMap.buildFrom(
                        ArrayList(childrenMap.keys),
                        childrenMap,
                        comparator,
                    )
                } else {
                    SimpleActor.buildFrom(
                        ArrayList(childrenMap.keys),
                        childrenMap,
                        comparator,
                    )
                }
                return ChildrenNode(children, nextPriority)
            }
        } else {
            throw DatabaseException("Failed to parse node with class " + nextValue.javaClass.toString())
        }
    } catch (e: ClassCastException) {
        // A ClassCastException, for example from a map key that is not a String in "key as
        // String", is rethrown as a DatabaseException that keeps the cause.
        throw DatabaseException("Failed to parse node", e)
    }
}


/**
 * find(from) resets the matcher and searches from the index given, so the result does not depend
 * on earlier calls. It returns null when nothing matches from that point on.
 */
fun Matcher.findNext(from: Int, input: CharSequence): MatcherMatchResult? {
    if (!find(from)) {
        return null
    }
    return MatcherMatchResult(this, input)
}

/**
 * Compares this[offset] through this[offset + length - 1] with the whole of other, using ==. A
 * length that differs from other.size returns false without reading any element; for example,
 * offset 2 and length 3 compare indices 2, 3 and 4 with other[0..2].
 */
fun <E> Array<E>.subarrayContentEquals(offset: Int, length: Int, other: List<*>): Boolean {
    if (length == other.size) {
        for (i in 0 until length) {
            if (this[offset + i] != other[i]) {
                return false
            }
        }
        return true
    }
    return false
}

/**
 * Renders the slice in the usual list form, for example "[1, 2]". An element that is the owning
 * collection itself is printed as "(this Collection)", so its toString does not call itself
 * without end.
 */
fun <E> Array<E>.subarrayContentToString(offset: Int, length: Int, thisCollection: AbstractMutableList<E>): String {
    // The capacity is only a starting estimate of about three characters per element plus the
    // brackets, and the builder grows past it when needed.
    val builder = StringBuilder(length * 3 + 2)
    builder.append("[")
    for (i in 0 until length) {
        if (i > 0) {
            builder.append(", ")
        }
        val element = this[offset + i]
        if (element === thisCollection) {
            builder.append("(this Collection)")
        } else {
            builder.append(element)
        }
    }
    return builder.append("]").toString()
}

fun <T> asDaggerProvider(provider: javax.inject.Provider<T>): Provider<T> {
    // A provider that already has the target type is returned as it is. Any other provider is
    // wrapped so that each get() call is passed through to it.
    if (provider is Provider<*>) {
        @Suppress("UNCHECKED_CAST")
        return provider as Provider<T>
    }
    return object : Provider<T> {
        override fun get(): T = provider.get()
    }
}

/**
 * Reads the decoder's serializersModule but does not use it, then calls throwSubtypeNotRegistered
 * with the class name and a null base class.
 */
fun PolymorphicSerializer<*>.findPolymorphicSerializer(decoder: CompositeDecoder, klassName: String?) {
    decoder.serializersModule
    throwSubtypeNotRegistered(klassName, null)
}

fun getAppProcessDetails(context: Context): List<ProcessDetails> {
    val appUid = context.applicationInfo.uid
    val defaultProcessName = context.applicationInfo.processName
    // If the service cannot be cast to ActivityManager or reports no processes, the function
    // returns an empty list instead of failing.
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
    val runningAppProcesses = activityManager?.runningAppProcesses ?: emptyList()

    // Only processes that share this app's uid are kept. A process is marked as the default one
    // when its name equals the processName in the application info.
    return runningAppProcesses
        .filterNotNull()
        .filter { it.uid == appUid }
        .map { runningAppProcessInfo ->
            ProcessDetails(
                runningAppProcessInfo.processName,
                runningAppProcessInfo.pid,
                runningAppProcessInfo.importance,
                runningAppProcessInfo.processName == defaultProcessName,
            )
        }
}


/**
 * Sets indices fromIndex inclusive to toIndex exclusive to null, and does nothing when toIndex is
 * not greater than fromIndex.
 */
fun <E> Array<E>.resetRange(fromIndex: Int, toIndex: Int) {
    // The cast to Array<Any?> is what allows null to be written into an array whose element type
    // may not be nullable.
    @Suppress("UNCHECKED_CAST")
    val array = this as Array<Any?>
    for (index in fromIndex until toIndex) {
        array[index] = null
    }
}

@Throws(NoSuchAlgorithmException::class)
fun toHmacAlgo(hashType: HashType): String {
    // The choice depends on the enum's ordinal position and not on its name. Ordinal 0 and any
    // ordinal above 5 fall through to NoSuchAlgorithmException.
    return when (hashType.ordinal) {
        1 -> "HmacSha1"
        2 -> "HmacSha384"
        3 -> "HmacSha256"
        4 -> "HmacSha512"
        5 -> "HmacSha224"
        else -> throw NoSuchAlgorithmException("hash unsupported for HMAC: $hashType")
    }
}

/**
 * The message is built with lenientFormat only when the expression is false, so a passing check
 * does no formatting work.
 */
fun verify(arg: Any?, errorMessageTemplate: String?, expression: Boolean) {
    if (!expression) {
        throw VerifyException(lenientFormat(errorMessageTemplate, arg))
    }
}
