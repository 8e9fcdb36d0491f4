/*
 * Entry types with their own views; entries with no type show icon and text.
 */
package org.valnoria.areabook.core.ui.item

enum class ItemFieldType { ReturningMember, Loading }
