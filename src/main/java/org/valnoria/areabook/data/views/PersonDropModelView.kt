/*
 * Holds a row with a person id and nullable follow-up and drop values.
 */
package org.valnoria.areabook.data.views

data class PersonDropModelView (val viewId: String, val viewFollowupDate: Long?, val viewDropDate: Long?)
