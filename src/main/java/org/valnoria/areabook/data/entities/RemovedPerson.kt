/*
 * A Person subclass that also implements CustomCommandEntity and adds nothing else.
 */
package org.valnoria.areabook.data.entities

class RemovedPerson : Person(), CustomCommandEntity
