/*
 * Pairs a notification id with an end time, both zero by default.
 */
package org.valnoria.areabook.database.entities

class NotificationCancel : AreaBookEntity {
   var notificationId = 0
   var endTime: Long = 0
}
