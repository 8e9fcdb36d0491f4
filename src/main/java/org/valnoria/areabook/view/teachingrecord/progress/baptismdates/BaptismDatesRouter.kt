/*
 * Supplies the person id and the navigation targets that the baptism dates presenter uses.
 */
package org.valnoria.areabook.view.teachingrecord.progress.baptismdates

import org.valnoria.areabook.view.edit.EditRouter

interface BaptismDatesRouter : EditRouter {

    val personId: String

    fun moveToPreachMyGospelInterview()
    fun moveToBaptismFormTraining()
}
