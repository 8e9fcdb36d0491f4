/*
 * Holds fourteen composable lambda wrappers, each built once by composableLambdaInstance around a
 * separate block object named `ComposableSingletons$SectionHeaderKt$N`. Kotlin initializes an
 * object's properties once, on first access, so every caller of a given field receives the same
 * wrapper instance, and Compose sees an unchanged lambda reference across recompositions. The
 * field numbers do not follow the block numbers: lambda_1 wraps $1, lambda_2 through lambda_9 wrap
 * $7 through $14, and lambda_10 through lambda_14 wrap $2 through $6.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$SectionHeaderKt` {
    /**
     * Every field passes tracked = false, so the wrapper does not record the composition scopes
     * that invoke it for later invalidation, and the block it holds stays fixed from creation. The
     * key identifies this lambda's group in the composition and must stay distinct from the other
     * keys in this object.
     */
    internal val lambda_1: Function2<Composer, Int, Any?> =
        composableLambdaInstance(
            key = -401048034,
            tracked = false,
            block = `ComposableSingletons$SectionHeaderKt$1`,
        )

    internal val lambda_2: Function2<Composer, Int, Any?> =
        composableLambdaInstance(
            key = 1055755481,
            tracked = false,
            block = `ComposableSingletons$SectionHeaderKt$7`,
        )

    internal val lambda_3: Function2<Composer, Int, Any?> =
        composableLambdaInstance(
            key = -626515873,
            tracked = false,
            block = `ComposableSingletons$SectionHeaderKt$8`,
        )

    internal val lambda_4: Function2<Composer, Int, Any?> =
        composableLambdaInstance(
            key = 603724164,
            tracked = false,
            block = `ComposableSingletons$SectionHeaderKt$9`,
        )

    internal val lambda_5: Function2<Composer, Int, Any?> =
        composableLambdaInstance(
            key = 706493478,
            tracked = false,
            block = `ComposableSingletons$SectionHeaderKt$10`,
        )

    internal val lambda_6: Function2<Composer, Int, Any?> =
        composableLambdaInstance(
            key = -7971551,
            tracked = false,
            block = `ComposableSingletons$SectionHeaderKt$11`,
        )

    internal val lambda_7: Function2<Composer, Int, Any?> =
        composableLambdaInstance(
            key = -1648328554,
            tracked = false,
            block = `ComposableSingletons$SectionHeaderKt$12`,
        )

    internal val lambda_8: Function2<Composer, Int, Any?> =
        composableLambdaInstance(
            key = -503659397,
            tracked = false,
            block = `ComposableSingletons$SectionHeaderKt$13`,
        )

    internal val lambda_9: Function2<Composer, Int, Any?> =
        composableLambdaInstance(
            key = 1620151733,
            tracked = false,
            block = `ComposableSingletons$SectionHeaderKt$14`,
        )

    /**
     * From this field on, the block numbering restarts at $2, so any renaming or reordering must
     * keep each field paired with its current block object.
     */
    internal val lambda_10: Function2<Composer, Int, Any?> =
        composableLambdaInstance(
            key = -2080941072,
            tracked = false,
            block = `ComposableSingletons$SectionHeaderKt$2`,
        )

    internal val lambda_11: Function2<Composer, Int, Any?> =
        composableLambdaInstance(
            key = 2024838531,
            tracked = false,
            block = `ComposableSingletons$SectionHeaderKt$3`,
        )

    internal val lambda_12: Function2<Composer, Int, Any?> =
        composableLambdaInstance(
            key = 2001791272,
            tracked = false,
            block = `ComposableSingletons$SectionHeaderKt$4`,
        )

    internal val lambda_13: Function2<Composer, Int, Any?> =
        composableLambdaInstance(
            key = 1987328725,
            tracked = false,
            block = `ComposableSingletons$SectionHeaderKt$5`,
        )

    internal val lambda_14: Function2<Composer, Int, Any?> =
        composableLambdaInstance(
            key = 1470064208,
            tracked = false,
            block = `ComposableSingletons$SectionHeaderKt$6`,
        )
}
