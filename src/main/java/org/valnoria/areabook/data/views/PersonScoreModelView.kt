/*
 * Holds a row pairing a person id with a numeric score value.
 */
package org.valnoria.areabook.data.views

data class PersonScoreModelView (val viewId: String, val viewScore: Double)
