/*
 * Declares an empty marker interface; DataPrivacyNotificationSent implements it.
 */
package org.valnoria.areabook.data.entities

interface CustomCommandEntity
