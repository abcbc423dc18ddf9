// Stand-in for Google Maps' MapView (not the real library): a plain FrameLayout holding one GoogleMap,
// handed to getMapAsync callers on the main looper once the view has been created.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public class MapView extends FrameLayout {
    private static final String KEY_LAT = "map_camera_lat";
    private static final String KEY_LNG = "map_camera_lng";
    private static final String KEY_CAMERA = "map_camera";
    private final GoogleMap map = new GoogleMap();
    private boolean destroyed;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed) callback.onMapReady(map);
        });
    }

    public void onCreate(Bundle savedInstanceState) {
        destroyed = false;
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_CAMERA)) {
            float[] c = savedInstanceState.getFloatArray(KEY_CAMERA);
            map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(
                    new LatLng(savedInstanceState.getDouble(KEY_LAT), savedInstanceState.getDouble(KEY_LNG)), c[0], c[1], c[2])));
        }
    }

    // No tiles are rendered, so the lifecycle calls below have nothing to start or stop.
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        destroyed = true;
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition p = map.getCameraPosition();
        outState.putDouble(KEY_LAT, p.target.latitude);
        outState.putDouble(KEY_LNG, p.target.longitude);
        outState.putFloatArray(KEY_CAMERA, new float[]{p.zoom, p.tilt, p.bearing});
    }
}
