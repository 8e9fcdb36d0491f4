/*
 * Gives typed access to the views of the item_church_unit_organization layout. Both inflate
 * overloads create the layout and pass its root to bind. bind can also wrap a view inflated
 * elsewhere: it casts the root to LinearLayout, finds the one required TextView and builds an
 * instance whose fields never change afterwards. The root is stored twice, as rootView and as
 * churchUnitOrganizationItemLayout, and both refer to the same object.
 */
package org.valnoria.areabook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.valnoria.areabook.R;

public final class ItemChurchUnitOrganizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout churchUnitOrganizationItemLayout;

  @NonNull
  public final TextView churchUnitOrganizationTextView;

  private ItemChurchUnitOrganizationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout churchUnitOrganizationItemLayout,
      @NonNull TextView churchUnitOrganizationTextView) {
    this.rootView = rootView;
    this.churchUnitOrganizationItemLayout = churchUnitOrganizationItemLayout;
    this.churchUnitOrganizationTextView = churchUnitOrganizationTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChurchUnitOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChurchUnitOrganizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to build layout params.
    // The addView below does the attaching, which means attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_church_unit_organization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChurchUnitOrganizationBinding bind(@NonNull View rootView) {
    LinearLayout churchUnitOrganizationItemLayout = (LinearLayout) rootView;

    int id;
    // A break out of this labeled block leaves id holding the ID that was not found. The code
    // after the block turns that ID into a resource name for the exception message.
    missingId: {
      id = R.id.churchUnitOrganizationTextView;
      TextView churchUnitOrganizationTextView = rootView.findViewById(id);
      if (churchUnitOrganizationTextView == null) {
        break missingId;
      }

      return new ItemChurchUnitOrganizationBinding((LinearLayout) rootView,
          churchUnitOrganizationItemLayout, churchUnitOrganizationTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
