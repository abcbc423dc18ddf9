/*
 * Feeds CompleteActivity a drive summary parsed from JSON and checks its distance and time labels
 * and the route drawn on its map. open() builds the screen with a fixed duration and the parsed
 * BaseInfo, then runs the main looper so the MapView's async callback puts the GoogleMap into an
 * array slot. The single test checks that malformed points are dropped, that a lone point is still
 * drawn, and that an empty list draws nothing.
 */
package com.garsalor.jingyuan.activity.homePage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.TestSupport;
import com.garsalor.jingyuan.bean.BaseInfo;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The drive summary's route from the points the backend returns. */
@RunWith(RobolectricTestRunner.class)
public class CompleteActivityTest {

    @Before
    public void setUp() {
        // Only singletons are reset; no Backend is started, because all data comes through the
        // intent.
        TestSupport.resetSingletons();
    }

    /**
     * The screen goes out through a one-element array so the test can also read its labels; a
     * second call overwrites the slot.
     */
    private static GoogleMap open(String info, CompleteActivity[] screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompleteActivity.class)
                .putExtra("drive_duration", "00:01:05").putExtra("info", new Gson().fromJson(info, BaseInfo.class));
        screen[0] = Robolectric.buildActivity(CompleteActivity.class, intent).setup().get();
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) screen[0].findViewById(R.id.mapView)).getMapAsync(m -> map[0] = m);
        // getMapAsync answers on the main looper, so the looper must be idled before map[0] is
        // read; otherwise the method returns null.
        shadowOf(Looper.getMainLooper()).idle();
        return map[0];
    }

    @Test
    public void aSingleUsablePointIsDrawnAsAPointAndUnusableEntriesAreSkipped() {
        CompleteActivity[] screen = new CompleteActivity[1];
        // Three entries: a bare comma, a point padded with spaces, and a lone number. Only the
        // middle one parses. Its text is longitude first, so " 10.5,20.25 " becomes latitude
        // 20.25, longitude 10.5.
        GoogleMap map = open("{\"drive_mileage\":12.5,\"drive_points\":[{\"location\":\",\"},"
                + "{\"location\":\" 10.5,20.25 \"},{\"location\":\"7.1\"}]}", screen);
        // Mileage 12.5 is shown with an m suffix, and the time is the intent's duration unchanged.
        assertEquals("12.5m", ((TextView) screen[0].findViewById(R.id.tvLen)).getText().toString());
        assertEquals("00:01:05", ((TextView) screen[0].findViewById(R.id.tvTime)).getText().toString());
        LatLng point = new LatLng(20.25, 10.5);
        // One usable point still gives a polyline of two points, both at that position, plus two
        // markers, and the camera centres on it.
        assertEquals(2, map.getPolylines().get(0).getPoints().size());
        for (LatLng p : map.getPolylines().get(0).getPoints()) {
            assertEquals(point.latitude, p.latitude, 1e-9);
            assertEquals(point.longitude, p.longitude, 1e-9);
        }
        assertEquals(2, map.getMarkers().size());
        assertEquals(point.latitude, map.getCameraPosition().target.latitude, 1e-9);

        // An empty point list with zero mileage draws no polyline and no marker.
        GoogleMap empty = open("{\"drive_mileage\":0,\"drive_points\":[]}", screen);
        assertTrue("no route without points", empty.getPolylines().isEmpty() && empty.getMarkers().isEmpty());
    }
}
