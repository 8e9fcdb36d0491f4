/*
 * Wraps many unrelated single-argument callbacks in one function object, choosing among them by an
 * integer id fixed at construction. The callbacks fail queued DataStore updates when the actor's
 * scope ends, resolve typefaces and keep their cache, describe text edit commands, wire Compose
 * modifiers, popup positions, navigation options and lifecycle observers, and complete a future
 * from a coroutine. Others stop a worker, register navigation routes, handle quick-connect screen
 * actions, index into a JSON array and report pointer positions. The two captured fields have no
 * fixed type; each branch of invoke casts them to the types it needs. The second constructor
 * always selects the JSON-array branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.datastore.core

import android.app.Activity
import android.graphics.Typeface
import android.os.CancellationSignal
import androidx.collection.LruCache
import androidx.compose.animation.`Scale$$ExternalSyntheticOutline0`
import androidx.compose.material3.`TabKt$Tab$1`
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.key.`Key$$ExternalSyntheticOutline0`
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.`SuspendingPointerInputModifierNodeImpl$PointerEventHandlerCoroutine`
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.text.font.DefaultFontFamily
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.GenericFontFamily
import androidx.compose.ui.text.font.LoadedFontFamily
import androidx.compose.ui.text.font.PlatformTypefaces
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.`TypefaceResult$Immutable`
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.SetComposingRegionCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.compose.ui.window.`AndroidPopup_androidKt$Popup$4$1$invoke$$inlined$onDispose$1`
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupPositionProvider
import androidx.concurrent.futures.`CallbackToFutureAdapter$Completer`
import androidx.fragment.app.FragmentAnim
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.`Transformations$map$1`
import androidx.navigation.NavBackStackEntry
import androidx.navigation.`NavController$activity$1`
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.`NavHostKt$NavHost$26$1$invoke$$inlined$onDispose$1`
import androidx.navigation.compose.`NavHostKt$NavHost$27$1$invoke$$inlined$onDispose$1`
import androidx.tracing.Trace
import androidx.work.ListenableWorker
import androidx.work.impl.WorkerStoppedException
import co.touchlab.kermit.BaseLogger
import com.adobe.marketing.mobile.assurance.internal.AssuranceComponentRegistry
import com.adobe.marketing.mobile.assurance.internal.AssuranceSessionOrchestrator
import com.adobe.marketing.mobile.assurance.internal.ui.`AssuranceNavHostKt$AssuranceNavHost$1$1`
import com.adobe.marketing.mobile.assurance.internal.ui.`ComposableSingletons$AssuranceNavHostKt`
import com.adobe.marketing.mobile.assurance.internal.ui.common.`ConnectionState$Connecting`
import com.adobe.marketing.mobile.assurance.internal.ui.common.`ConnectionState$Disconnected`
import com.adobe.marketing.mobile.assurance.internal.ui.quickconnect.QuickConnectScreenAction
import com.adobe.marketing.mobile.assurance.internal.ui.quickconnect.`QuickConnectScreenAction$Cancel`
import com.adobe.marketing.mobile.assurance.internal.ui.quickconnect.`QuickConnectScreenAction$Connect`
import com.adobe.marketing.mobile.assurance.internal.ui.quickconnect.`QuickConnectScreenAction$Retry`
import com.adobe.marketing.mobile.assurance.internal.ui.quickconnect.QuickConnectViewModel
import com.google.common.util.concurrent.ListenableFuture
import io.perfmark.Tag
import java.io.File
import java.util.NoSuchElementException
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.DeferredCoroutine
import kotlinx.coroutines.StandaloneCoroutine
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import org.json.JSONArray
import retrofit2.`OkHttpCall$1`

/**
 * invoke picks its branch from the id field alone; any id outside 0 to 15 reaches the final else
 * branch, which handles pointer input.
 */
class `SimpleActor$1` : Lambda<Any?>, Function1<Any?, Any?> {
    /**
     * Fixed at construction, so a given instance always runs the same branch of invoke.
     */
    @JvmField
    val `$r8$classId`: Int

    /**
     * This field and this$0 are typed Any? and are cast by the selected branch, so a value of the
     * wrong type fails with a cast error only when invoke runs.
     */
    @JvmField
    val `$onComplete`: Any?

    @JvmField
    val `this$0`: Any?

    constructor(classId: Int, onComplete: Any?, target: Any?) : super(1) {
        `$r8$classId` = classId
        `$onComplete` = onComplete
        `this$0` = target
    }

    /**
     * Builds the index-lookup function of branch 15; for example, with function f and the array
     * ["a", "b"], invoke(1) returns f("b").
     */
    constructor(function: Function1<*, *>, array: JSONArray) : super(1) {
        `$r8$classId` = 15
        `$onComplete` = function
        `this$0` = array
    }

    override fun invoke(value: Any?): Any? {
        when (`$r8$classId`) {
            // Runs when the actor's scope completes, and value is the completion cause, null on
            // normal completion. The captured handler is called first, then the queue is closed
            // with that cause, and only then is it drained, so a send made after the close fails
            // instead of being left unread.
            0 -> {
                val e = value as Throwable?
                (`$onComplete` as `Transformations$map$1`).invoke(e)
                val actor = `this$0` as SimpleActor
                (actor.messageQueue as BufferedChannel<Any?>).closeOrCancelImpl(e, false)
                // Fails every update that is still waiting in the queue
                do {
                    // tryReceive fails once the queue is empty, and getOrNull turns that into
                    // null, which ends the loop; an already empty queue ends it on the first pass.
                    val message = (actor.messageQueue as BufferedChannel<Any?>).tryReceive().getOrNull()
                    val handled = if (message != null) {
                        // Every element on this queue must be a Message$Update for this cast to
                        // hold.
                        val update = message as `Message$Update`<*>
                        // Each waiting ack gets the real cause when there is one; a null cause is
                        // replaced by a CancellationException, so no caller is left with an
                        // incomplete ack.
                        val cause = e
                            ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                        update.ack.completeExceptionally(cause)
                        Unit
                    } else {
                        null
                    }
                } while (handled != null)
                return Unit
            }
            // Resolves a typeface request at once: a null or default family uses the platform
            // default for the requested weight and style, a generic family is created by name, and
            // a loaded family returns the typeface it already holds.
            1 -> {
                val impl = `$onComplete` as FontFamilyResolverImpl
                val request = `this$0` as TypefaceRequest
                val platformFamilyTypefaceAdapter = impl.platformFamilyTypefaceAdapter
                val fontFamily = request.fontFamily
                val isDefault = fontFamily == null || fontFamily is DefaultFontFamily
                val typefaces = platformFamilyTypefaceAdapter.`this$0` as PlatformTypefaces
                val fontStyle = request.fontStyle
                val fontWeight = request.fontWeight
                // The second argument is true in each successful branch, so every result produced
                // here is marked cacheable.
                val immutable: `TypefaceResult$Immutable`? = if (isDefault) {
                    `TypefaceResult$Immutable`(typefaces.createDefault(fontWeight, fontStyle), true)
                } else if (fontFamily is GenericFontFamily) {
                    `TypefaceResult$Immutable`(typefaces.createNamed(fontFamily, fontWeight, fontStyle), true)
                } else if (fontFamily is LoadedFontFamily) {
                    `TypefaceResult$Immutable`(fontFamily.typeface.`this$0` as Typeface, true)
                } else {
                    null
                }
                // Any family type other than the three handled above ends in this exception.
                if (immutable == null) {
                    throw IllegalStateException("Could not load font")
                }
                return immutable
            }
            // Records a resolved typeface in the LruCache, keyed by the request.
            2 -> {
                val result = value as `TypefaceResult$Immutable`
                val holder = `$onComplete` as `OkHttpCall$1`
                val lock = holder.`val$callback` as Tag
                val request = `this$0` as TypefaceRequest
                // The cache is changed only while the captured lock object is held, so a put and a
                // remove from concurrent callers sharing that lock do not interleave.
                synchronized(lock) {
                    // A non-cacheable result removes any earlier entry for the same request, so
                    // the cache never keeps an older result for a request whose latest result was
                    // not cacheable.
                    if (result.cacheable) {
                        (holder.`this$0` as LruCache<Any, Any>).put(request, result)
                    } else {
                        (holder.`this$0` as LruCache<Any, Any>).remove(request)
                    }
                }
                return Unit
            }
            3 -> {
                // Builds one line of a diagnostic listing of edit commands: a three-character
                // marker followed by a short description of the command.
                val command = value as EditCommand
                // Marks the command that failed
                val builder = `Key$$ExternalSyntheticOutline0`.m(
                    if (`$onComplete` as EditCommand? === command) " > " else "   "
                )
                // Commands that carry text report only the text length and the cursor position, so
                // the typed text itself never appears in the output. The other known commands use
                // their own toString or a fixed name.
                val description: String = when (command) {
                    is CommitTextCommand -> `Scale$$ExternalSyntheticOutline0`.m(
                        StringBuilder("CommitTextCommand(text.length=")
                            .append(command.annotatedString.text.length)
                            .append(", newCursorPosition="),
                        command.newCursorPosition, ')'
                    )
                    is SetComposingTextCommand -> `Scale$$ExternalSyntheticOutline0`.m(
                        StringBuilder("SetComposingTextCommand(text.length=")
                            .append(command.annotatedString.text.length)
                            .append(", newCursorPosition="),
                        command.newCursorPosition, ')'
                    )
                    is SetComposingRegionCommand -> command.toString()
                    is DeleteSurroundingTextCommand -> command.toString()
                    is DeleteSurroundingTextInCodePointsCommand -> command.toString()
                    is SetSelectionCommand -> command.toString()
                    is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                    is DeleteAllCommand -> "DeleteAllCommand()"
                    else -> {
                        // An unknown command type falls back to its simple class name, or to a
                        // fixed label when the class has none, as with anonymous classes.
                        val simpleName = command::class.simpleName
                        "Unknown EditCommand: " + (simpleName ?: "{anonymous EditCommand}")
                    }
                }
                return builder.append(description).toString()
            }
            4 -> {
                // The incoming modifier comes first and the captured one is chained after it; the
                // combined chain replaces the layout node's modifier.
                val modifier = (value as Modifier).then(`this$0` as Modifier)
                (`$onComplete` as LayoutNode).modifier = modifier
                return Unit
            }
            5 -> {
                // Installs the new position provider and recomputes the popup position right away.
                val layout = `$onComplete` as PopupLayout
                layout.positionProvider = `this$0` as PopupPositionProvider
                layout.updatePosition()
                return `AndroidPopup_androidKt$Popup$4$1$invoke$$inlined$onDispose$1`()
            }
            6 -> {
                // A null name never equals the file's name, so it sends nothing; only an exact,
                // case-sensitive match signals the producer.
                val areEqual = (value as String?) == (`$onComplete` as File).name
                // trySendBlocking can block the calling thread until the channel accepts the
                // signal.
                if (areEqual) {
                    (`this$0` as ProducerScope<Unit>).trySendBlocking(Unit)
                }
                return Unit
            }
            7 -> {
                // Configures navigation options. Both animations are set to 0 every time. popUpTo
                // is set only when the target is a graph whose hierarchy, meaning the graph and
                // its ancestors, does not include the parent of the current top entry's
                // destination.
                val optionsBuilder = value as NavOptionsBuilder
                val navOptions = optionsBuilder.builder
                navOptions.enterAnim = 0
                navOptions.exitAnim = 0
                val destination = `$onComplete` as NavDestination
                if (destination is NavGraph) {
                    val iterator = destination.hierarchy.iterator()
                    // The loop exits either at the first ancestor equal to that parent, leaving
                    // popUpTo unset, or when the hierarchy runs out, which sets it.
                    while (true) {
                        val controller = `this$0` as NavHostController
                        if (!iterator.hasNext()) {
                            // Pops up to the start destination of the graph and saves its state
                            val graph = controller.graph
                            // The sequence starts at the root graph and applies the step function
                            // until it returns null; only the final element is kept, and its id
                            // becomes popUpToId.
                            val iterator1 = generateSequence(
                                graph,
                                `NavController$activity$1`.`INSTANCE$6` as (NavDestination) -> NavDestination?
                            ).iterator()
                            if (!iterator1.hasNext()) {
                                throw NoSuchElementException("Sequence is empty.")
                            }
                            var last: Any? = iterator1.next()
                            while (iterator1.hasNext()) {
                                last = iterator1.next()
                            }
                            optionsBuilder.popUpToId = (last as NavDestination).id
                            optionsBuilder.saveState = true
                            break
                        }
                        val current = iterator.next() as NavDestination
                        // An empty back stack gives a null entry and a null parent, which never
                        // equals a hierarchy node, so the popUpTo branch runs.
                        val entry = controller.backQueue.lastOrNull() as NavBackStackEntry?
                        val currentDestination = entry?.destination
                        // For example, if the current entry's destination sits directly inside
                        // this graph or one of its ancestors, the loop breaks and the back stack
                        // is left as it is.
                        if (current == currentDestination?.parent) {
                            break
                        }
                    }
                }
                return Unit
            }
            8 -> {
                // Moves the controller's lifecycle observer to the given owner.
                val controller = `$onComplete` as NavHostController
                val owner = `this$0` as LifecycleOwner
                // When the owner is unchanged nothing is touched, so the observer is not added
                // twice to the same lifecycle.
                if (owner != controller.lifecycleOwner) {
                    val lifecycleOwner = controller.lifecycleOwner
                    val lifecycleObserver = controller.lifecycleObserver
                    if (lifecycleOwner != null) {
                        val lifecycle = lifecycleOwner.lifecycle
                        if (lifecycle != null) {
                            // Removing the observer from the old lifecycle before adding it to the
                            // new one keeps it attached to at most one owner.
                            lifecycle.removeObserver(lifecycleObserver)
                        }
                    }
                    controller.lifecycleOwner = owner
                    owner.lifecycle.addObserver(lifecycleObserver)
                }
                return `NavHostKt$NavHost$26$1$invoke$$inlined$onDispose$1`(0)
            }
            9 -> {
                // Only constructs the returned object from the captured state and navigator;
                // running this branch has no other effect.
                return `NavHostKt$NavHost$27$1$invoke$$inlined$onDispose$1`(
                    0,
                    `$onComplete` as State<*>, `this$0` as ComposeNavigator
                )
            }
            10 -> {
                // Completes a future from a finished coroutine: a null cause sets the coroutine's
                // result, a CancellationException cancels the future, and any other throwable
                // fails it.
                val e = value as Throwable?
                val completer = `$onComplete` as `CallbackToFutureAdapter$Completer`<Any?>
                if (e != null) {
                    if (e is CancellationException) {
                        completer.attemptedSetting = true
                        val future = completer.future
                        // The completer's references are cleared only when cancel(true) returned
                        // true; if the future was already done, they are kept.
                        if (future != null && future.delegate.cancel(true)) {
                            completer.tag = null
                            completer.future = null
                            completer.cancellationFuture = null
                        }
                    } else {
                        completer.setException(e)
                    }
                } else {
                    // The completed value is read only on the null-cause path, where the coroutine
                    // finished without error.
                    completer.set((`this$0` as DeferredCoroutine<*>).getCompletedInternal())
                }
                return Unit
            }
            // Cancels the platform signal first and then the coroutine, with no cause given.
            11 -> {
                (`$onComplete` as CancellationSignal).cancel()
                (`this$0` as StandaloneCoroutine).cancel(null)
                return Unit
            }
            12 -> {
                // A worker stop exception forwards its reason to the worker. In every case,
                // including a null cause, the future is then cancelled without interrupting its
                // thread.
                val e = value as Throwable?
                if (e is WorkerStoppedException) {
                    val reason = e.reason
                    (`$onComplete` as ListenableWorker).stop(reason)
                }
                (`this$0` as ListenableFuture<*>).cancel(false)
                return Unit
            }
            13 -> {
                // Registers five routes on the graph builder. PinCode, QuickConnect and Error use
                // screens built from the same logger and activity, differing only in the integer
                // passed last. Status uses a shared lambda that needs neither, and Unknown gets
                // only the activity.
                val builder = value as NavGraphBuilder
                val logger = `$onComplete` as BaseLogger
                val activity = `this$0` as Activity
                val pinCode = `AssuranceNavHostKt$AssuranceNavHost$1$1`(logger, activity, 0)
                FragmentAnim.`composable$default`(
                    builder, "PinCode",
                    ComposableLambdaImpl(-940005337, pinCode, true)
                )
                val quickConnect = `AssuranceNavHostKt$AssuranceNavHost$1$1`(logger, activity, 1)
                FragmentAnim.`composable$default`(
                    builder, "QuickConnect",
                    ComposableLambdaImpl(-174861346, quickConnect, true)
                )
                FragmentAnim.`composable$default`(
                    builder, "Status",
                    `ComposableSingletons$AssuranceNavHostKt`.lambda_1
                )
                val error = `AssuranceNavHostKt$AssuranceNavHost$1$1`(logger, activity, 2)
                FragmentAnim.`composable$default`(
                    builder, "Error",
                    ComposableLambdaImpl(2039522272, error, true)
                )
                val unknown = `TabKt$Tab$1`(activity, 13)
                FragmentAnim.`composable$default`(
                    builder, "Unknown",
                    ComposableLambdaImpl(999230433, unknown, true)
                )
                return Unit
            }
            14 -> {
                // Handles a quick-connect screen action; actions other than Cancel, Retry and
                // Connect change nothing.
                val action = value as QuickConnectScreenAction
                val model = `$onComplete` as QuickConnectViewModel
                val isCancel = action is `QuickConnectScreenAction$Cancel`
                val quickConnectManager = model.quickConnectManager
                val state = model._state
                if (isCancel) {
                    // Cancel first shows the disconnected state and cleans up the manager. It
                    // terminates the session only when a session UI handler is registered.
                    state.value = `ConnectionState$Disconnected`(null)
                    quickConnectManager.cleanup()
                    val sessionUIOperationHandler = AssuranceComponentRegistry.sessionUIOperationHandler
                    if (sessionUIOperationHandler != null) {
                        Trace.debug(
                            "Assurance", "SessionUIOperationHandler",
                            "On Cancel Clicked. Disconnecting session."
                        )
                        (sessionUIOperationHandler.imageLoader as AssuranceSessionOrchestrator)
                            .terminateSession(true)
                    }
                } else {
                    // Retry and Connect take the same steps, and the state is switched to
                    // connecting before registerDevice is called.
                    val isRetry = action is `QuickConnectScreenAction$Retry`
                    val connecting = `ConnectionState$Connecting`.INSTANCE
                    if (isRetry) {
                        state.value = connecting
                        quickConnectManager.registerDevice()
                    } else if (action is `QuickConnectScreenAction$Connect`) {
                        state.value = connecting
                        quickConnectManager.registerDevice()
                    }
                }
                if (isCancel) {
                    // Only Cancel finishes the activity, after the session steps above; a null
                    // activity is skipped.
                    val activity = `this$0` as Activity?
                    activity?.finish()
                }
                return Unit
            }
            15 -> {
                // Any Number is accepted and truncated by toInt; an index outside the array makes
                // JSONArray.get throw a JSONException.
                val index = (value as Number).toInt()
                val element = (`this$0` as JSONArray).get(index)
                return (`$onComplete` as Function1<Any?, Any?>).invoke(element)
            }
            else -> {
                // Handles one pointer change. The change is consumed only if its position moved.
                // The position and the node's bounds size then go to getSaturationPoint, and the
                // pair's two numbers are passed to the callback, first then second.
                val change = value as PointerInputChange
                if (change.positionChange() != Offset.Zero) {
                    change.consume()
                }
                val boundsSize = ((`$onComplete` as AwaitPointerEventScope)
                        as `SuspendingPointerInputModifierNodeImpl$PointerEventHandlerCoroutine`).`this$0`.boundsSize
                val pair = FragmentAnim.`_access$getSaturationPoint_CowoxoA`(change.position, boundsSize)
                val saturationX = (pair.first as Number).toFloat()
                val saturationY = (pair.second as Number).toFloat()
                (`this$0` as Function2<Any?, Any?, Any?>).invoke(saturationX, saturationY)
                return Unit
            }
        }
    }
}
