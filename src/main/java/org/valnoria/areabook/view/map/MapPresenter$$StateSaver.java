/*
 * Saves MapPresenter fields into an Android Bundle under fixed string keys and restores them,
 * through the state library's Injector. save reads each value through the presenter's getter and
 * writes it with the shared helper. restore reads the same keys back, casts each value to its
 * field type and hands it to the matching setter. The key strings in both methods must match
 * exactly, or a restored field will not receive the value saved for it.
 */
package org.valnoria.areabook.view.map;

import android.os.Bundle;
import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;
import java.util.ArrayList;
import java.util.HashMap;
import org.valnoria.areabook.data.dto.map.LatLong;
import org.valnoria.areabook.data.dto.map.MapLocation;
import org.valnoria.areabook.data.dto.map.MapStateType;
import org.valnoria.areabook.data.dto.map.MapType;
import org.valnoria.areabook.view.map.places.DefinePlaceBoundaryInfo;

public class MapPresenter$$StateSaver<T extends MapPresenter> extends Injector.Object<T> {
  /**
   * Nothing in this class adds entries, so no custom bundlers are registered with the helper.
   */
  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final InjectionHelper HELPER = new InjectionHelper("org.valnoria.areabook.view.map.MapPresenter$$StateSaver", BUNDLERS);

  @Override
  public void save(T target, Bundle state) {
    // The household id is stored as a plain string. Every other field is written as Serializable,
    // so those types must be Serializable for the bundle to hold them.
    HELPER.putString(state, "ChoosePinLocationHouseholdId", target.getChoosePinLocationHouseholdId());
    HELPER.putSerializable(state, "DefinePlaceBoundaryInfo", target.getDefinePlaceBoundaryInfo());
    HELPER.putSerializable(state, "DefinePlaceBoundaryPoints", target.getDefinePlaceBoundaryPoints());
    HELPER.putSerializable(state, "MapStateType", target.getMapStateType());
    HELPER.putSerializable(state, "MapTypeBeforeChoosePinLocation", target.getMapTypeBeforeChoosePinLocation());
    HELPER.putSerializable(state, "RoutingDestinationLocation", target.getRoutingDestinationLocation());
    HELPER.putSerializable(state, "RoutingStartLocation", target.getRoutingStartLocation());
    HELPER.putSerializable(state, "SelectedLatLong", target.getSelectedLatLong());
    HELPER.putSerializable(state, "SelectedMapLocation", target.getSelectedMapLocation());
  }

  @Override
  public void restore(T target, Bundle state) {
    // Each value is looked up by its key, so restore order need not follow save order.
    target.setChoosePinLocationHouseholdId(HELPER.getString(state, "ChoosePinLocationHouseholdId"));
    target.setDefinePlaceBoundaryInfo((DefinePlaceBoundaryInfo) HELPER.getSerializable(state, "DefinePlaceBoundaryInfo"));
    // The cast is to a raw ArrayList, so element types of the boundary points are not checked on
    // restore.
    target.setDefinePlaceBoundaryPoints((ArrayList) HELPER.getSerializable(state, "DefinePlaceBoundaryPoints"));
    target.setMapStateType((MapStateType) HELPER.getSerializable(state, "MapStateType"));
    target.setMapTypeBeforeChoosePinLocation((MapType) HELPER.getSerializable(state, "MapTypeBeforeChoosePinLocation"));
    target.setRoutingDestinationLocation((MapLocation) HELPER.getSerializable(state, "RoutingDestinationLocation"));
    target.setRoutingStartLocation((MapLocation) HELPER.getSerializable(state, "RoutingStartLocation"));
    target.setSelectedLatLong((LatLong) HELPER.getSerializable(state, "SelectedLatLong"));
    target.setSelectedMapLocation((MapLocation) HELPER.getSerializable(state, "SelectedMapLocation"));
  }
}
