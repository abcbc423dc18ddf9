package com.garsalor.jingyuan.utils;

import android.content.Context;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * Google Maps helpers: map settings, camera moves and the WGS-84 to GCJ-02 conversion that maps of
 * mainland China expect. The vehicles report WGS-84 (GPS) coordinates.
 */
public class GMapUtils {
    private static final float ZOOM = 17f;
    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;

    /**
     * Hides the zoom, compass, toolbar and my-location buttons; the map stays draggable and
     * zoomable by gesture.
     */
    public static void setSetting(GoogleMap map) {
        map.getUiSettings().setZoomControlsEnabled(false);
        map.getUiSettings().setCompassEnabled(false);
        map.getUiSettings().setMapToolbarEnabled(false);
        map.getUiSettings().setMyLocationButtonEnabled(false);
    }

    /**
     * Converts a WGS-84 point to GCJ-02. Points outside mainland China are returned unchanged.
     */
    public static LatLng setConverter(Context context, LatLng latLng) {
        double lat = latLng.latitude;
        double lng = latLng.longitude;
        if (lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271) {
            return latLng;
        }
        double dLat = transformLat(lng - 105.0, lat - 35.0);
        double dLng = transformLng(lng - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * Math.PI;
        double magic = Math.sin(radLat);
        magic = 1 - EE * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
        dLng = (dLng * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new LatLng(lat + dLat, lng + dLng);
    }

    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLng(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }

    /**
     * Animates the camera to latLng at the standard zoom.
     */
    public static void setCentre(GoogleMap map, LatLng latLng) {
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOM));
    }

    /**
     * Follows the vehicle: centres on latLng with the map turned to the vehicle's heading
     * (azimuth in degrees). The first call jumps there at the standard zoom; later calls animate
     * and keep the zoom the user chose.
     */
    public static void setCentre(GoogleMap map, LatLng latLng, int azimuth, boolean isFirst) {
        float zoom = isFirst ? ZOOM : map.getCameraPosition().zoom;
        CameraPosition position = new CameraPosition(latLng, zoom, 0, azimuth);
        if (isFirst) {
            map.moveCamera(CameraUpdateFactory.newCameraPosition(position));
        } else {
            map.animateCamera(CameraUpdateFactory.newCameraPosition(position));
        }
    }

    /**
     * Moves the camera to latLng at the standard zoom at once, without animation.
     */
    public static void setNOCentre(GoogleMap map, LatLng latLng) {
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, ZOOM));
    }
}
