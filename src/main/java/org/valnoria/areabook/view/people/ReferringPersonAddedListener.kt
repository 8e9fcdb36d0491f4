/*
 * Callback receiving a person's id when that person is added as the referrer.
 */
package org.valnoria.areabook.view.people

interface ReferringPersonAddedListener {
    fun onReferringPersonAdded(personId: String)
}
