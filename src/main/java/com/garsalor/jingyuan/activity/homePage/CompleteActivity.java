/*
 * Shows the summary of a finished drive: the duration and mileage passed in the launching Intent,
 * and the driven route drawn on a Google map. onCreate hands any saved state to the MapView and
 * asks for the map asynchronously. Once onMapReady fires, the map is configured and, if a BaseInfo
 * came with the Intent, setDataView parses its drive points into the shared list, draws a polyline
 * with the camera fitted to it, and adds start and end markers. The activity's lifecycle callbacks
 * are forwarded to the MapView, and map state is saved under MAPVIEW_BUNDLE_KEY so initGMap can
 * restore it.
 */
package com.garsalor.jingyuan.activity.homePage;

import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.base.BaseActivity;
import com.garsalor.jingyuan.bean.BaseInfo;
import com.garsalor.jingyuan.utils.GMapUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CompleteActivity extends BaseActivity{
    @BindView(R.id.tvLen)
    TextView tvLen;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.mapView)
    MapView mapView;

    private double mileage =0.0;
    /**
     * Null until onMapReady runs; every drawing method dereferences it, so they are reached only
     * from the map-ready callback.
     */
    private GoogleMap aMap;

    private Polyline mPolyline;
    private Marker marker;
    private BaseInfo info;
    private static final String MAPVIEW_BUNDLE_KEY = "MapViewBundleKey";
    /**
     * Route points after coordinate conversion, rebuilt by setDataView and read by
     * addPolylineInPlayGround for both the line and the camera bounds.
     */
    private List<LatLng> list = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs mapView to be bound by the time super.onCreate returns, since initGMap calls
        // mapView.onCreate directly.
        initGMap(savedInstanceState);
    }

    @Override
    public void initView() {
        // The fullscreen flag is set before the content view is attached.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_complete);
    }

    @Override
    public void initData() {
       // Both extras are optional; when one is missing its TextView keeps whatever text the layout
       // gives it.
       String drive_duration=getIntent().getStringExtra("drive_duration");
        if (drive_duration!=null) {
           tvTime.setText(drive_duration);
       }
       info= (BaseInfo) getIntent().getSerializableExtra("info");
       if (info!=null) {
           mileage=info.getDrive_mileage();
           // The double is concatenated as is, e.g. a mileage of 1234.0 shows as "1234.0m".
           tvLen.setText(mileage+"m");
       }
    }

    private void setDataView() {
        // Cleared first so a second call does not append the points again.
        list.clear();
        if(info.getDrive_points() != null && info.getDrive_points().size()>0) {
            for (BaseInfo.DrivePointsBean pointsBean : info.getDrive_points()) {
                String latlng = pointsBean.getLocation().trim();
                // Each location is "longitude,latitude", e.g. "10.5,20.25" splits into ["10.5",
                // "20.25"] and becomes LatLng(20.25, 10.5) before conversion.
                String[] latlngArray = latlng.split("\\,");
                // Entries with fewer than two parts or an empty part are skipped; a part that is
                // not a number makes parseDouble throw NumberFormatException, which is not caught
                // here.
                if (latlngArray.length>=2&&!latlngArray[1].equals("")&&!latlngArray[0].equals("")){
                    LatLng convertResult = GMapUtils.setConverter(this,new LatLng(Double.parseDouble(latlngArray[1]), Double
                            .parseDouble(latlngArray[0])));
                    list.add(convertResult);
                }
            }
        }
        if(list.size()>0) {
            LatLng originLatlng = list.get(0);
            LatLng desLatlng;
            if (list.size() == 1) {
                desLatlng = list.get(0);
                // A single point is added twice so the list always holds at least two entries and
                // the polyline gets two vertices.
                list.add(originLatlng);
            } else {
                desLatlng = list.get(list.size() - 1);
            }
            // All four steps use aMap, which is why setDataView runs only from onMapReady.
            addPolylineInPlayGround();
            startMove();
            addMarker(originLatlng, true);
            addMarker(desLatlng, false);
        }
    }

    @Override
    public void refreshToken() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        if(mapView!=null) {
            mapView.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(mapView!=null) {
            mapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(mapView!=null) {
            mapView.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
       if(mapView!=null) {
           mapView.onStop();
       }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mapView!=null) {
            mapView.onDestroy();
            // Cleared so the null checks in any later lifecycle callback skip the map.
            mapView=null;
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Reuses the bundle already stored under the key or stores a new one; the MapView then
        // writes into that same object, which initGMap reads back under the same key.
        Bundle bundle=outState.getBundle(MAPVIEW_BUNDLE_KEY);
        if (bundle==null){
            bundle=new Bundle();
            outState.putBundle(MAPVIEW_BUNDLE_KEY,bundle);
        }
        if(mapView!=null) {
            mapView.onSaveInstanceState(bundle);
        }
    }

    @Override
    protected void initImmersionBar() {
    }

    /**
     * 添加起点或终点标记
     *
     * @param latLng
     */
    private void addMarker(LatLng latLng, boolean isStart) {
        BitmapDescriptor bitmapDescriptor = null;
        if(isStart) {
            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.icon_origin);
        }else {
            bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.icon_destination);
        }
        MarkerOptions markerOption = new MarkerOptions().icon(bitmapDescriptor).position(latLng).anchor(0.5f, 0.5f).draggable(false);
        aMap.addMarker(markerOption);
    }

    public void startMove() {

    }

    private void addPolylineInPlayGround() {
        mPolyline = aMap.addPolyline(new PolylineOptions()
                .color(Color.argb(100, 127, 255, 241)).addAll(list)
                .width(18));
        // The bounds are built from every entry of the route, with 100 px of padding.
        final LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng point : list) {
            builder.include(point);
        }
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
    }

    /**
     * Splits seconds into hours, minutes and seconds, e.g. 3725 gives 1, 2 and 5 and the text
     * "01:02:05"; hours of 100 or more print with more digits.
     */
    private String getStringTime(int cnt) {
        int d = cnt / 3600;
        int f = cnt % 3600 / 60;
        int m = cnt % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", d, f, m);
    }

    /**
     * 初始化GMap对象。
     */
    private void initGMap(Bundle savedInstanceState) {
        Bundle mapViewBundle = null;
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY);
        }
        // The MapView must get onCreate before getMapAsync; the saved bundle is null on a first
        // launch.
        mapView.onCreate(mapViewBundle);
        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                aMap = googleMap;

                GMapUtils.setSetting(aMap);

                // A failure while centring is only printed, so the route below is still drawn.
                try {
                    LatLng noInitLatLng = new LatLng(39.91735, 116.398738);
                    GMapUtils.setNOCentre(aMap, noInitLatLng);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                // The route is drawn once the map exists.
                if (info != null) {
                    setDataView();
                }
            }
        });
    }

    @OnClick(R.id.btnComplete)
    public void onClick() {
        // Closes the summary screen.
        finish();
    }
}
