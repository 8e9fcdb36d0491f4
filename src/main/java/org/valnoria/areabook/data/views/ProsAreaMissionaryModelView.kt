/*
 * Holds a row with numeric id and nullable name, zone and names.
 */
package org.valnoria.areabook.data.views

data class ProsAreaMissionaryModelView (val id: Long, val name: String?, val zone: String?, val firstName: String?, val lastName: String?)
