/*
 * Defines two slot names, Buttons and Divider, as enum constants.
 */
package org.valnoria.areabook.core.ui.common

enum class ButtonSlots { Buttons, Divider }
