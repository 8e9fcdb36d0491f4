/*
 * Holds SignaturePad, a fixed five-entry int array kept in declared order.
 */
package se.pelmevan.signatureview;

public abstract class R$styleable {
    public final static int[] SignaturePad = {
    		2130968822,
            2130969562,
            2130969563,
            2130969564,
            2130970003
    };
}
