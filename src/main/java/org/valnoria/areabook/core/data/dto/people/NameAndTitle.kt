/*
 * Serializable pair of a name and a title, both non-null and fixed once built.
 */
package org.valnoria.areabook.core.data.dto.people

import java.io.Serializable

class NameAndTitle(val name: String, val title: String) : Serializable
