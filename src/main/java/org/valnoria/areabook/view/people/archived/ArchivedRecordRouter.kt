/*
 * Supplies the id of the person that the archived-record presenter loads and unthrottles.
 */
package org.valnoria.areabook.view.people.archived

interface ArchivedRecordRouter {

    val personId: String

}
