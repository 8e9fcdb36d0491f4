/*
 * Holds a single person id read from one query result row.
 */
package org.valnoria.areabook.data.views

data class PersonsWithEventsTodayModelView (val personId: String)
