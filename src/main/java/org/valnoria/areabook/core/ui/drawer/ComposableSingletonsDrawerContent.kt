/*
 * Holds one shared set of Compose content wrappers, each built once as a ComposableLambdaImpl
 * around a body object named DrawerContentLambda1 to DrawerContentLambda53. Each field pairs a
 * distinct Int key with exactly one body, and no body is used by two fields. The first 47 fields
 * take only a Composer and an Int, while the last six also take a ColumnScope, so they can only be
 * called where a column scope is at hand. Field numbers and body numbers follow different orders,
 * so find a field's body by reading its reference, not by counting.
 */
package org.valnoria.areabook.core.ui.drawer

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

/**
 * Being a Kotlin object, this has a single instance whose properties are all set up together the
 * first time any of them is read; after that every caller gets the same wrappers and none is
 * rebuilt. Being internal, the fields are visible only inside this module.
 */
object `ComposableSingletons$DrawerContentKt` {
    /**
     * Each wrapper is given three values: an Int key, the body it runs, and false. The keys differ
     * from field to field, so a new field needs a key not used here.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> = ComposableLambdaImpl(
        1276163226,
        DrawerContentLambda1,
        false
    )

    /**
     * Field and body numbers part ways here: lambda_2 points to body 12, and lambda_3 to lambda_5
     * step by eleven to bodies 23, 34 and 45.
     */
    internal val lambda_2: Function2<Composer, Int, Unit> = ComposableLambdaImpl(
        -295832554,
        DrawerContentLambda12,
        false
    )

    internal val lambda_3: Function2<Composer, Int, Unit> = ComposableLambdaImpl(
        1242334495,
        DrawerContentLambda23,
        false
    )

    internal val lambda_4: Function2<Composer, Int, Unit> = ComposableLambdaImpl(
        -1763862117,
        DrawerContentLambda34,
        false
    )

    internal val lambda_5: Function2<Composer, Int, Unit> = ComposableLambdaImpl(
        1500227586,
        DrawerContentLambda45,
        false
    )

    /**
     * lambda_6 to lambda_9 take bodies 50, 51, 52 and 53, the highest numbers, before the
     * low-numbered bodies are used.
     */
    internal val lambda_6: Function2<Composer, Int, Unit> = ComposableLambdaImpl(
        1067511558,
        DrawerContentLambda50,
        false
    )

    internal val lambda_7: Function2<Composer, Int, Unit> = ComposableLambdaImpl(
        2004490553,
        DrawerContentLambda51,
        false
    )

    internal val lambda_8: Function2<Composer, Int, Unit> = ComposableLambdaImpl(
        -1518751939,
        DrawerContentLambda52,
        false
    )

    internal val lambda_9: Function2<Composer, Int, Unit> = ComposableLambdaImpl(
        -180789895,
        DrawerContentLambda53,
        false
    )

    /**
     * From lambda_10 to lambda_19 the fields follow bodies 2 to 11 in order. For example,
     * lambda_10 runs DrawerContentLambda2.
     */
    internal val lambda_10: Function2<Composer, Int, Unit> = ComposableLambdaImpl(
        590934909,
        DrawerContentLambda2,
        false
    )

    internal val lambda_11: Function2<Composer, Int, Unit> = ComposableLambdaImpl(
        -992301548,
        DrawerContentLambda3,
        false
    )

    internal val lambda_12: Function2<Composer, Int, Unit> = ComposableLambdaImpl(
        342462232,
        DrawerContentLambda4,
        false
    )

    internal val lambda_13: Function2<Composer, Int, Unit> = ComposableLambdaImpl(
        -915383056,
        DrawerContentLambda5,
        false
    )

    internal val lambda_14: Function2<Composer, Int, Unit> = ComposableLambdaImpl(
        1977778676,
        DrawerContentLambda6,
        false
    )

    internal val lambda_15: Function2<Composer, Int, Unit> = ComposableLambdaImpl(
        -484466255,
        DrawerContentLambda7,
        false
    )

    internal val lambda_16: Function2<Composer, Int, Unit> = ComposableLambdaImpl(
        -1886271819,
        DrawerContentLambda8,
        false
    )

    internal val lambda_17: Function2<Composer, Int, Unit> = ComposableLambdaImpl(
        -53549454,
        DrawerContentLambda9,
        false
    )

    internal val lambda_18: Function2<Composer, Int, Unit> = ComposableLambdaImpl(
        -1455355018,
        DrawerContentLambda10,
        false
    )

    internal val lambda_19: Function2<Composer, Int, Unit> = ComposableLambdaImpl(
        377367347,
        DrawerContentLambda11,
        false
    )

    /**
     * Body 12 is skipped here because lambda_2 already uses it, so lambda_20 goes on with body 13.
     */
    internal val lambda_20: Function2<Composer, Int, Unit> = ComposableLambdaImpl(
        -1024438217,
        DrawerContentLambda13,
        false
    )

    internal val lambda_21: Function2<Composer, Int, Unit> = ComposableLambdaImpl(
        808284148,
        DrawerContentLambda14,
        false
    )

    internal val lambda_22: Function2<Composer, Int, Unit> = ComposableLambdaImpl(
        -593521416,
        DrawerContentLambda15,
        false
    )

    internal val lambda_23: Function2<Composer, Int, Unit> = ComposableLambdaImpl(
        -469329183,
        DrawerContentLambda16,
        false
    )

    internal val lambda_24: Function2<Composer, Int, Unit> = ComposableLambdaImpl(
        -1871134747,
        DrawerContentLambda17,
        false
    )

    internal val lambda_25: Function2<Composer, Int, Unit> = ComposableLambdaImpl(
        -2038720360,
        DrawerContentLambda18,
        false
    )

    internal val lambda_26: Function2<Composer, Int, Unit> = ComposableLambdaImpl(
        -554136420,
        DrawerContentLambda19,
        false
    )

    internal val lambda_27: Function2<Composer, Int, Unit> = ComposableLambdaImpl(
        -244535015,
        DrawerContentLambda20,
        false
    )

    internal val lambda_28: Function2<Composer, Int, Unit> = ComposableLambdaImpl(
        1240048925,
        DrawerContentLambda21,
        false
    )

    internal val lambda_29: Function2<Composer, Int, Unit> = ComposableLambdaImpl(
        1352020156,
        DrawerContentLambda22,
        false
    )

    /**
     * Body 23 is skipped for the same reason: lambda_3 holds it, so lambda_30 takes 24.
     */
    internal val lambda_30: Function2<Composer, Int, Unit> = ComposableLambdaImpl(
        -135208768,
        DrawerContentLambda24,
        false
    )

    internal val lambda_31: Function2<Composer, Int, Unit> = ComposableLambdaImpl(
        1543082492,
        DrawerContentLambda25,
        false
    )

    internal val lambda_32: Function2<Composer, Int, Unit> = ComposableLambdaImpl(
        320544376,
        DrawerContentLambda26,
        false
    )

    internal val lambda_33: Function2<Composer, Int, Unit> = ComposableLambdaImpl(
        -1470454555,
        DrawerContentLambda27,
        false
    )

    internal val lambda_34: Function2<Composer, Int, Unit> = ComposableLambdaImpl(
        491455073,
        DrawerContentLambda28,
        false
    )

    internal val lambda_35: Function2<Composer, Int, Unit> = ComposableLambdaImpl(
        199069248,
        DrawerContentLambda29,
        false
    )

    internal val lambda_36: Function2<Composer, Int, Unit> = ComposableLambdaImpl(
        -2055226205,
        DrawerContentLambda30,
        false
    )

    internal val lambda_37: Function2<Composer, Int, Unit> = ComposableLambdaImpl(
        -93316577,
        DrawerContentLambda31,
        false
    )

    internal val lambda_38: Function2<Composer, Int, Unit> = ComposableLambdaImpl(
        -496555034,
        DrawerContentLambda32,
        false
    )

    internal val lambda_39: Function2<Composer, Int, Unit> = ComposableLambdaImpl(
        -1025850014,
        DrawerContentLambda33,
        false
    )

    /**
     * Body 34 belongs to lambda_4, so the sequence jumps from 33 in lambda_39 to 35 here.
     */
    internal val lambda_40: Function2<Composer, Int, Unit> = ComposableLambdaImpl(
        -2044272241,
        DrawerContentLambda35,
        false
    )

    internal val lambda_41: Function2<Composer, Int, Unit> = ComposableLambdaImpl(
        404360203,
        DrawerContentLambda36,
        false
    )

    internal val lambda_42: Function2<Composer, Int, Unit> = ComposableLambdaImpl(
        -921993042,
        DrawerContentLambda37,
        false
    )

    internal val lambda_43: Function2<Composer, Int, Unit> = ComposableLambdaImpl(
        1526639402,
        DrawerContentLambda38,
        false
    )

    internal val lambda_44: Function2<Composer, Int, Unit> = ComposableLambdaImpl(
        754163424,
        DrawerContentLambda39,
        false
    )

    internal val lambda_45: Function2<Composer, Int, Unit> = ComposableLambdaImpl(
        606994268,
        DrawerContentLambda40,
        false
    )

    internal val lambda_46: Function2<Composer, Int, Unit> = ComposableLambdaImpl(
        200286157,
        DrawerContentLambda41,
        false
    )

    /**
     * This is the last field typed Function2<Composer, Int, Unit>. Any slot expecting a plain
     * composable with no receiver must use lambda_1 to lambda_47.
     */
    internal val lambda_47: Function2<Composer, Int, Unit> = ComposableLambdaImpl(
        -1646048695,
        DrawerContentLambda42,
        false
    )

    /**
     * From here on the type is Function3 with a ColumnScope first. The caller has to pass a
     * ColumnScope along with the Composer and Int, so these six fit only slots that supply that
     * scope, and they do not type-check where a Function2 is expected.
     */
    internal val lambda_48: Function3<ColumnScope, Composer, Int, Unit> = ComposableLambdaImpl(
        -565847171,
        DrawerContentLambda43,
        false
    )

    internal val lambda_49: Function3<ColumnScope, Composer, Int, Unit> = ComposableLambdaImpl(
        306135860,
        DrawerContentLambda44,
        false
    )

    /**
     * Body 45 is skipped because lambda_5 holds it, so lambda_50 takes 46.
     */
    internal val lambda_50: Function3<ColumnScope, Composer, Int, Unit> = ComposableLambdaImpl(
        365356597,
        DrawerContentLambda46,
        false
    )

    internal val lambda_51: Function3<ColumnScope, Composer, Int, Unit> = ComposableLambdaImpl(
        -1300024418,
        DrawerContentLambda47,
        false
    )

    internal val lambda_52: Function3<ColumnScope, Composer, Int, Unit> = ComposableLambdaImpl(
        424577334,
        DrawerContentLambda48,
        false
    )

    /**
     * The last field takes body 49. With it, every body from 1 to 53 is held by exactly one field,
     * so a new body also needs a new field with its own key.
     */
    internal val lambda_53: Function3<ColumnScope, Composer, Int, Unit> = ComposableLambdaImpl(
        483798071,
        DrawerContentLambda49,
        false
    )
}
