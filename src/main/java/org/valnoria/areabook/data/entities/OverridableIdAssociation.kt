/*
 * Declares a marker interface that has no members of its own.
 */
package org.valnoria.areabook.data.entities

interface OverridableIdAssociation
