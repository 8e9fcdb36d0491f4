/*
 * Routes a composable call to one of seven functions chosen by classId. Each call gets the
 * captured view model and stored $changed value, plus the composer and flags passed to invoke.
 * classId values 0 through 5 select unreportedLambda1 through unreportedLambda6 in turn. Any other
 * value, negative ones included, falls through to unreportedLambda7. invoke computes nothing
 * itself; it only dispatches.
 */
package org.valnoria.areabook.feature.unreported

import androidx.compose.runtime.Composer

class UnreportedScreenLambda3(
    val `$viewModelCallback`: UnreportedViewModel,
    val `$changed`: Int,
    val classId: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(cmpr: Composer, flgs: Int) {
        // The nested tests check 0, 1, 2 and onward in order. For example, classId = 3 gets past
        // the first three tests, stops at the fourth and calls unreportedLambda4.
        return if (classId != 0) {
            if (classId != 1) {
                if (classId != 2) {
                    if (classId != 3) {
                        if (classId != 4) {
                            if (classId != 5) {
                                unreportedLambda7(
                                    `$viewModelCallback`,
                                    `$changed`,
                                    cmpr,
                                    flgs
                                )
                            } else {
                                unreportedLambda6(
                                    `$viewModelCallback`,
                                    `$changed`,
                                    cmpr,
                                    flgs
                                )
                            }
                        } else {
                            unreportedLambda5(
                                `$viewModelCallback`,
                                `$changed`,
                                cmpr,
                                flgs
                            )
                        }
                    } else {
                        unreportedLambda4(
                            `$viewModelCallback`,
                            `$changed`,
                            cmpr,
                            flgs
                        )
                    }
                } else {
                    unreportedLambda3(
                        `$viewModelCallback`,
                        `$changed`,
                        cmpr,
                        flgs
                    )
                }
            } else {
                unreportedLambda2(
                    `$viewModelCallback`,
                    `$changed`,
                    cmpr,
                    flgs
                )
            }
        } else {
            unreportedLambda1(
                `$viewModelCallback`,
                `$changed`,
                cmpr,
                flgs
            )
        }
    }
}
