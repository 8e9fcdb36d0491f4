/*
 * Keeps twelve composable lambdas as shared instances. Each odd-numbered one draws MapEventIcon
 * for one EventType: TEACHING, MEETING, BAPTISM, MEAL, SERVICE, and again TEACHING with enabled
 * set. Each even-numbered one wraps the lambda just before it in a Surface. So each pair gives the
 * bare icon and the icon on a Surface background. All twelve are read through the public lambda-N
 * getters.
 */
package org.valnoria.areabook.core.ui.map

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.data.dto.event.EventType

internal object `ComposableSingletons$MapEventIconKt` {
    private val lambda1: @Composable () -> Unit = {
        MapEventIcon(eventType = EventType.TEACHING)
    }
    /**
     * The wrapper passes lambda1's stored instance as the Surface content, not a new lambda.
     */
    private val lambda2: @Composable () -> Unit = {
        Surface(content = lambda1)
    }
    private val lambda3: @Composable () -> Unit = {
        MapEventIcon(eventType = EventType.MEETING)
    }
    private val lambda4: @Composable () -> Unit = {
        Surface(content = lambda3)
    }
    private val lambda5: @Composable () -> Unit = {
        MapEventIcon(eventType = EventType.BAPTISM)
    }
    private val lambda6: @Composable () -> Unit = {
        Surface(content = lambda5)
    }
    private val lambda7: @Composable () -> Unit = {
        MapEventIcon(eventType = EventType.MEAL)
    }
    private val lambda8: @Composable () -> Unit = {
        Surface(content = lambda7)
    }
    private val lambda9: @Composable () -> Unit = {
        MapEventIcon(eventType = EventType.SERVICE)
    }
    private val lambda10: @Composable () -> Unit = {
        Surface(content = lambda9)
    }
    /**
     * This is the same event type as lambda1 but with enabled passed as true, so the two differ
     * only in that argument.
     */
    private val lambda11: @Composable () -> Unit = {
        MapEventIcon(
            eventType = EventType.TEACHING,
            enabled = true,
        )
    }
    private val lambda12: @Composable () -> Unit = {
        Surface(content = lambda11)
    }

    /**
     * The public names map one to one onto the private fields, and each getter returns the same
     * stored instance on every read.
     */
    val `lambda-1`: @Composable () -> Unit
        get() = lambda1

    val `lambda-2`: @Composable () -> Unit
        get() = lambda2

    val `lambda-3`: @Composable () -> Unit
        get() = lambda3

    val `lambda-4`: @Composable () -> Unit
        get() = lambda4

    val `lambda-5`: @Composable () -> Unit
        get() = lambda5

    val `lambda-6`: @Composable () -> Unit
        get() = lambda6

    val `lambda-7`: @Composable () -> Unit
        get() = lambda7

    val `lambda-8`: @Composable () -> Unit
        get() = lambda8

    val `lambda-9`: @Composable () -> Unit
        get() = lambda9

    val `lambda-10`: @Composable () -> Unit
        get() = lambda10

    val `lambda-11`: @Composable () -> Unit
        get() = lambda11

    val `lambda-12`: @Composable () -> Unit
        get() = lambda12
}
