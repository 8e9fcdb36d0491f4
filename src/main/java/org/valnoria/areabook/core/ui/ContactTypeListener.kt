/*
 * Declares an empty interface; implementing it adds no members.
 */
package org.valnoria.areabook.core.ui

interface ContactTypeListener
