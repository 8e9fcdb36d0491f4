/*
 * Binds the single CombinedChart of the component_key_indicator_chart layout, whose views are
 * inflated straight into a parent the caller supplies. inflate attaches the layout to parent and
 * then binds parent itself, so getRoot returns that parent. bind throws a NullPointerException
 * naming the id when the chart is not found among the root's descendants.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.CombinedChart;

import org.valnoria.areabook.R;

public final class ComponentKeyIndicatorChartBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CombinedChart keyIndicatorChart;

  private ComponentKeyIndicatorChartBinding(@NonNull View rootView,
      @NonNull CombinedChart keyIndicatorChart) {
    this.rootView = rootView;
    this.keyIndicatorChart = keyIndicatorChart;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentKeyIndicatorChartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because both the attaching inflate call and bind use parent as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root adds the inflated views to parent, so its
    // return value is not needed.
    inflater.inflate(R.layout.component_key_indicator_chart, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentKeyIndicatorChartBinding bind(@NonNull View rootView) {
    // Remembers the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.keyIndicatorChart;
      CombinedChart keyIndicatorChart = rootView.findViewById(id);
      if (keyIndicatorChart == null) {
        break missingId;
      }

      // rootView is stored as a plain View, so unlike the LinearLayout-rooted bindings no cast can
      // fail here.
      return new ComponentKeyIndicatorChartBinding(rootView, keyIndicatorChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
