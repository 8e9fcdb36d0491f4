/*
 * Holds the attribute resource IDs grouped under the DocumentEditor styleable.
 */
package org.valnoria.documenteditor;

public abstract class R$styleable {
    public static final int[] DocumentEditor = {2130968922, 2130968940, 2130968941, 2130968942, 2130968943, 2130968944, 2130969050, 2130969111, 2130969112, 2130969113, 2130969932};
}
