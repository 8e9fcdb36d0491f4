/*
 * Empty marker interface; types implement it only so they can be recognised by type checks.
 */
package org.valnoria.areabook.database.entities

interface ExcludeFromRealTimeSync
