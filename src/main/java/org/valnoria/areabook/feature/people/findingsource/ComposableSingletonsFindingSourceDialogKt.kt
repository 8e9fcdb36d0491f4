/*
 * Holds one shared ComposableLambdaImpl for each dialog body: lambda_1 wraps the back-arrow icon
 * body and lambda_2 wraps the cancel label body. Each has a fixed integer key and is created once
 * with this object.
 */
package org.valnoria.areabook.feature.people.findingsource

import androidx.compose.runtime.internal.ComposableLambdaImpl

// Cached composable lambdas used by the finding source dialog
@Suppress("ktlint:standard:function-naming")
object `ComposableSingletons$FindingSourceDialogKt` {
    internal val lambda_1: Function2<*, *, *> = ComposableLambdaImpl(
        -1286730712,
        ComposableSingletonsFindingSourceDialogKt1,
        false
    )

    internal val lambda_2: Function3<*, *, *, *> = ComposableLambdaImpl(
        769305132,
        ComposableSingletonsFindingSourceDialogKt2,
        false
    )
}
