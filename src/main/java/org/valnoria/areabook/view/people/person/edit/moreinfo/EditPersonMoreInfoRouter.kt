/*
 * Router contract for the activity hosting the more-info edit screen.
 */
package org.valnoria.areabook.view.people.person.edit.moreinfo

import org.valnoria.areabook.view.people.person.edit.EditPersonRouter

interface EditPersonMoreInfoRouter : EditPersonRouter
