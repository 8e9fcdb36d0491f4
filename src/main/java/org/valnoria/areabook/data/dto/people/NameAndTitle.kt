/*
 * An immutable pair of a name and a title string.
 */
package org.valnoria.areabook.data.dto.people

class NameAndTitle(val name: String, val title: String)
