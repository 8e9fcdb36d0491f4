/*
 * Marker interface with no members; DataPrivacyNotificationSent implements it.
 */
package org.valnoria.areabook.database.entities

interface CustomCommandEntity
