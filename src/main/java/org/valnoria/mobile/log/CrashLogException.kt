/*
 * An unchecked exception that carries an empty message and adds no state.
 */
package org.valnoria.mobile.log

class CrashLogException : RuntimeException("")
