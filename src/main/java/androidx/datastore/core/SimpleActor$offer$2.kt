/*
 * Runs the actor's consuming loop as a resumable state machine. It receives a message from the
 * actor's queue, hands it to the consumer and decrements the shared pending counter, repeating
 * until that counter falls to zero. The label field records where the body is suspended, and L$0
 * keeps the consumer across the receive suspension so the resumed call uses the same one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.datastore.core

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.ensureActive

class `SimpleActor$offer$2`(
    @JvmField val `this$0`: SimpleActor,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * Holds the consumer only while suspended in receive; it is cleared before the consumer runs.
     */
    @JvmField
    var `L$0`: `DataStoreImpl$writeActor$3`? = null

    /**
     * 0 on the first run, 1 while suspended in receive, 2 while suspended in the consumer; any
     * other value throws.
     */
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return `SimpleActor$offer$2`(`this$0`, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as `SimpleActor$offer$2`)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val actor = `this$0`
        when (label) {
            0 -> {
                result.getOrThrow()
                // The pending count must already be positive when the body starts; zero or less
                // fails the check.
                if (((actor.remainingMessages as AtomicInt).delegate as AtomicInteger).get() <= 0) {
                    throw IllegalStateException("Check failed.")
                }
            }
            1 -> {
                val function = `L$0` as Function2<Any?, Any?, Any?>
                val message = result.getOrThrow()
                `L$0` = null
                label = 2
                if (function.invoke(message, this) === suspended) {
                    return suspended
                }
                // Reaching exactly zero ends the body; for example, with a count of 2 it consumes
                // two messages and returns after the second decrement.
                if (((actor.remainingMessages as AtomicInt).delegate as AtomicInteger).decrementAndGet() == 0) {
                    return Unit
                }
            }
            2 -> {
                result.getOrThrow()
                if (((actor.remainingMessages as AtomicInt).delegate as AtomicInteger).decrementAndGet() == 0) {
                    return Unit
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Consumes messages until the pending count drops to zero
        while (true) {
            (actor.scope as CoroutineScope).coroutineContext.ensureActive()
            val consumeMessage = actor.consumeMessage as `DataStoreImpl$writeActor$3`
            val messageQueue = actor.messageQueue as BufferedChannel<Any?>
            `L$0` = consumeMessage
            label = 1
            // Calls the suspending receive() with this continuation
            val receive = BufferedChannel<Any?>::receive as Function2<BufferedChannel<Any?>, Continuation<Any?>, Any?>
            val message = receive.invoke(messageQueue, this)
            // A suspended receive returns COROUTINE_SUSPENDED, and the body later resumes at label
            // 1 with the message as its result.
            if (message === suspended) {
                break
            }
            `L$0` = null
            label = 2
            if ((consumeMessage as Function2<Any?, Any?, Any?>).invoke(message, this) === suspended) {
                break
            }
            if (((actor.remainingMessages as AtomicInt).delegate as AtomicInteger).decrementAndGet() == 0) {
                return Unit
            }
        }
        return suspended
    }
}
