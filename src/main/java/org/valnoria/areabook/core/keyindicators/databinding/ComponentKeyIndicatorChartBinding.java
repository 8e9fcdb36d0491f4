/*
 * Binds the single CombinedChart in the key indicator chart layout to a typed field. bind looks
 * the chart up by id under a given root and fails at once if it is absent. inflate attaches the
 * layout to a required parent and binds that parent, so getRoot returns the parent.
 */
package org.valnoria.areabook.core.keyindicators.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.CombinedChart;

import org.valnoria.areabook.core.keyindicators.R;

public final class ComponentKeyIndicatorChartBinding {
    private final View rootView;
    public final CombinedChart keyIndicatorChart;

    private ComponentKeyIndicatorChartBinding(final View rootView,
                                              final CombinedChart keyIndicatorChart) {
        this.rootView = rootView;
        this.keyIndicatorChart = keyIndicatorChart;
    }

    public View getRoot() {
        return rootView;
    }

    public static ComponentKeyIndicatorChartBinding bind(final View rootView) {
        int id;
        // The labeled block sends a missing view to one error path that names the absent id. A
        // view with that id but a different type fails the cast with a ClassCastException instead.
        missingId: {
            id = R.id.keyIndicatorChart;
            CombinedChart keyIndicatorChart = (CombinedChart) ViewBindings.findChildViewById(rootView, id);
            if (keyIndicatorChart == null) {
                break missingId;
            }

            return new ComponentKeyIndicatorChartBinding(rootView, keyIndicatorChart);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ComponentKeyIndicatorChartBinding inflate(final LayoutInflater inflater,
                                                            final ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to the non-null parent, which is
        // why the parent is what gets bound.
        inflater.inflate(R.layout.component_key_indicator_chart, parent);
        return bind(parent);
    }
}
