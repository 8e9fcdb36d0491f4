/*
 * Wraps a sacrament-attendance layout by exposing a header typed as GVSGSectionHeader, an items
 * layout and a count text view as fields. inflate attaches the layout's views into the given
 * parent and binds against that parent, so getRoot returns the parent. bind returns a binding only
 * when all three IDs are found under its root. Otherwise it throws a NullPointerException carrying
 * the resource name of the first ID not found.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import org.valnoria.areabook.R;
import org.valnoria.areabook.view.custom.component.GVSGSectionHeader;

public final class ComponentSacramentAttendanceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final GVSGSectionHeader sacramentAttendanceHeader;

  @NonNull
  public final LinearLayout sacramentAttendanceItemsLayout;

  @NonNull
  public final TextView sacramentAttendanceNumTimesTextView;

  private ComponentSacramentAttendanceBinding(@NonNull View rootView,
      @NonNull GVSGSectionHeader sacramentAttendanceHeader,
      @NonNull LinearLayout sacramentAttendanceItemsLayout,
      @NonNull TextView sacramentAttendanceNumTimesTextView) {
    this.rootView = rootView;
    this.sacramentAttendanceHeader = sacramentAttendanceHeader;
    this.sacramentAttendanceItemsLayout = sacramentAttendanceItemsLayout;
    this.sacramentAttendanceNumTimesTextView = sacramentAttendanceNumTimesTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSacramentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with the message "parent", since the parent both receives the
    // views and serves as the binding's root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.component_sacrament_attendance, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentSacramentAttendanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sacramentAttendanceHeader;
      // The lookup result is assigned to GVSGSectionHeader, so a view with this ID but of another
      // class fails here with a ClassCastException rather than the missing-view error.
      GVSGSectionHeader sacramentAttendanceHeader = rootView.findViewById(id);
      if (sacramentAttendanceHeader == null) {
        break missingId;
      }

      id = R.id.sacramentAttendanceItemsLayout;
      LinearLayout sacramentAttendanceItemsLayout = rootView.findViewById(id);
      if (sacramentAttendanceItemsLayout == null) {
        break missingId;
      }

      id = R.id.sacramentAttendanceNumTimesTextView;
      TextView sacramentAttendanceNumTimesTextView = rootView.findViewById(id);
      if (sacramentAttendanceNumTimesTextView == null) {
        break missingId;
      }

      return new ComponentSacramentAttendanceBinding(rootView, sacramentAttendanceHeader,
          sacramentAttendanceItemsLayout, sacramentAttendanceNumTimesTextView);
    }
    // getResourceName turns the numeric ID into its full "package:type/entry" name, so the message
    // shows an ID name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
