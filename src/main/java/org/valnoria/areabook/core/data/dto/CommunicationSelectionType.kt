/*
 * Names the two channels a user can choose between: text or email.
 */
package org.valnoria.areabook.core.data.dto

enum class CommunicationSelectionType() {
    TEXT,
    EMAIL;
}
