/*
 * Lets the feedback presenter finish the screen, reporting whether feedback was given.
 */
package org.valnoria.areabook.view.feedback

import org.valnoria.areabook.view.edit.EditRouter

interface ReferralFeedbackRouter : EditRouter {
    fun returnResult(isFeedbackGiven: Boolean)
}
