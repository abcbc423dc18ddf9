/*
 * Tests a point against a polygon given as an ordered LatLng vertex list, with longitude as the
 * horizontal axis and latitude as the vertical one. Index (j + 1) % size links the last vertex
 * back to the first, so the list need not repeat its first point. Inside means an odd number of
 * edges crossed above the point in latitude. Boundary means the point sits exactly on an edge.
 */
package com.garsalor.jingyuan.utils;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;

// 多边形
public class SpatialRelationUtil {
    /**
     * A bounding-box check turns away distant points before the edge loop runs.
     */
    public static boolean isPolygonContainsPoint1(List<LatLng> polygonPoints, LatLng testPoint) {
        // 判断点是否在多边形外接矩形内
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (LatLng p : polygonPoints) {
            builder.include(p);
        }
        LatLngBounds bounds = builder.build();
        if (!bounds.contains(testPoint)) {
            return false;
        } else {
            return isPolygonContainsPoint(polygonPoints, testPoint);
        }

    }

    // 射线法判断点是否在多边形内
    public static boolean isPolygonContainsPoint(List<LatLng> polygonPoints, LatLng testPoint) {
        int intersectCount = 0;
        for (int j = 0; j < polygonPoints.size(); j++) {
            int i = j + 1;
            LatLng p1 = polygonPoints.get(j);
            LatLng p2 = polygonPoints.get(i % polygonPoints.size());
            if (p1.longitude == p2.longitude) {
                continue;
            }
            // The half-open range [min, max) counts a vertex shared by two edges only once, and
            // the equal-longitude skip above keeps the division below from dividing by zero.
            if (testPoint.longitude < Math.min(p1.longitude, p2.longitude)
                    || testPoint.longitude >= Math.max(p1.longitude, p2.longitude)) {
                continue;
            }
            double x = (testPoint.longitude - p1.longitude)
                    * (p2.latitude - p1.latitude)
                    / (p2.longitude - p1.longitude) + p1.latitude;
            if (x > testPoint.latitude) {
                intersectCount++;
            }
        }
        // Example with the (lat, lng) square (0,0),(0,10),(10,10),(10,0) and point (5,5): the two
        // spanning edges give x = 0 and x = 10, and only 10 exceeds 5, so there is one crossing,
        // which is odd, so the point is inside.
        return intersectCount % 2 == 1;
    }

    // 点是否在多边形边界上
    public static boolean isPointInPolygonBoundary(List<LatLng> polygonPoints, LatLng testPoint) {
        for (int j = 0; j < polygonPoints.size(); j++) {
            int i = j + 1;
            LatLng p1 = polygonPoints.get(j);
            LatLng p2 = polygonPoints.get(i % polygonPoints.size());
            if (testPoint.longitude < Math.min(p1.longitude, p2.longitude)
                    || testPoint.longitude > Math.max(p1.longitude, p2.longitude)) {
                continue;
            }
            // An edge of constant longitude has no slope, so the point must share that longitude
            // and fall within the edge's latitude span.
            if (p1.longitude == p2.longitude) {
                double start = Math.min(p1.latitude, p2.latitude);
                double end = Math.max(p1.latitude, p2.latitude);
                if (testPoint.longitude == p1.longitude
                        && (testPoint.latitude >= start && testPoint.latitude <= end)) {
                    return true;
                }
            } else {
                double x = (testPoint.longitude - p1.longitude)
                        * (p2.latitude - p1.latitude)
                        / (p2.longitude - p1.longitude) + p1.latitude;
                if (x == testPoint.latitude) {
                    return true;
                }
            }
        }
        return false;
    }

}
