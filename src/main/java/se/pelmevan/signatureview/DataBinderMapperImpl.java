/*
 * Subclass of TableInfoKt; its static initializer only allocates a zero-capacity SparseIntArray.
 */
package se.pelmevan.signatureview;

import android.util.SparseIntArray;

import androidx.room.util.TableInfoKt;

public class DataBinderMapperImpl extends TableInfoKt {

	static {
		new SparseIntArray(0);
	}
}
