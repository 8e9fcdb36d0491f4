/*
 * Marks the router type this contact-info editing screen uses for navigation.
 */
package org.valnoria.areabook.view.people.person.edit.contactinfo

import org.valnoria.areabook.view.people.person.edit.EditPersonRouter

interface EditPersonContactInfoRouter : EditPersonRouter {
}
