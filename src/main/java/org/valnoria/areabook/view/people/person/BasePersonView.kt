/*
 * Gives a person view the id of the person it shows.
 */
package org.valnoria.areabook.view.people.person

interface BasePersonView {
    val personId: String
}
