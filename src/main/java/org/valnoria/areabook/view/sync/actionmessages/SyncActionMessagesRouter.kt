/*
 * Empty interface the host activity implements; the presenter stores it as router.
 */
package org.valnoria.areabook.view.sync.actionmessages

interface SyncActionMessagesRouter {
}
