// Stand-in for Google Maps' CameraUpdate (not the real library): a move of the camera, applied by GoogleMap.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
    final LatLng target;
    final Float zoom;
    final Float bearing;
    final LatLngBounds bounds;

    CameraUpdate(LatLng target, Float zoom, Float bearing, LatLngBounds bounds) {
        this.target = target;
        this.zoom = zoom;
        this.bearing = bearing;
        this.bounds = bounds;
    }

    CameraPosition applyTo(CameraPosition from) {
        LatLng t = bounds != null ? bounds.getCenter() : target != null ? target : from.target;
        return new CameraPosition(t, zoom != null ? zoom : from.zoom, from.tilt, bearing != null ? bearing : from.bearing);
    }
}
