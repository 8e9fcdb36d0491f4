/*
 * Dispatches a composable call to one of five functions by classId. Each call gets the captured
 * text, list, click handler and $changed value, plus the composer and flags from invoke. Values 0
 * to 3 go to unreportedLambda10, submittedBaptismFormsLambda0, submittedBaptismFormsLambda1 and
 * unreportedLambda11 in turn. Any other value goes to unreportedLambda12. The list and handler are
 * untyped, so each target decides what the items are.
 */
package org.valnoria.areabook.feature.unreported

import androidx.compose.runtime.Composer
import org.valnoria.areabook.feature.insights.baptismreport.submittedbaptismforms.submittedBaptismFormsLambda0
import org.valnoria.areabook.feature.insights.baptismreport.submittedbaptismforms.submittedBaptismFormsLambda1

class UnreportedScreenLambda8(
    val `$text`: String,
    val `$items`: List<Any?>,
    val `$onClicked`: (Any?) -> Unit,
    val `$changed`: Int,
    val classId: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Takes the list before the text and swaps them into the primary constructor. The overloads
     * differ only in that order, so argument types pick one, and both build the same object.
     */
    constructor(
        items: List<Any?>,
        text: String,
        onClicked: (Any?) -> Unit,
        changed: Int,
        classId: Int
    ) : this(text, items, onClicked, changed, classId)

    override fun invoke(cmpr: Composer, flgs: Int) {
        // For example, classId = 2 gets past the first two tests and calls
        // submittedBaptismFormsLambda1 with the same six arguments that every branch receives.
        return if (classId != 0) {
            if (classId != 1) {
                if (classId != 2) {
                    if (classId != 3) {
                        unreportedLambda12(
                            `$text`,
                            `$items`,
                            `$onClicked`,
                            `$changed`,
                            cmpr,
                            flgs
                        )
                    } else {
                        unreportedLambda11(
                            `$text`,
                            `$items`,
                            `$onClicked`,
                            `$changed`,
                            cmpr,
                            flgs
                        )
                    }
                } else {
                    submittedBaptismFormsLambda1(
                        `$text`,
                        `$items`,
                        `$onClicked`,
                        `$changed`,
                        cmpr,
                        flgs
                    )
                }
            } else {
                submittedBaptismFormsLambda0(
                    `$text`,
                    `$items`,
                    `$onClicked`,
                    `$changed`,
                    cmpr,
                    flgs
                )
            }
        } else {
            unreportedLambda10(
                `$text`,
                `$items`,
                `$onClicked`,
                `$changed`,
                cmpr,
                flgs
            )
        }
    }
}
