/*
 * Draws a driving-share map on a GoogleMap and watches whether the car stays inside its fences.
 * setLocationInfo must run first: it stores the fence data and the GPS window settings. Each draw
 * method clears the map and calls drawLine, which adds the fence polygons, task-point markers and
 * a ground image overlay, and fills mPointsIn and mPointsOut. setCarRange later tests positions
 * against those point lists. Vehicle and task markers are built by inflating a layout, rendering
 * it into a bitmap and adding it through activity.aMap, so the presenter needs an attached
 * activity for all of this work.
 */
package com.garsalor.jingyuan.ui.driveshare;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.base.App;
import com.garsalor.jingyuan.bean.CarLocationInfo;
import com.garsalor.jingyuan.bean.LocationListInfo;
import com.garsalor.jingyuan.ui.VersionDialog;
import com.garsalor.jingyuan.utils.GMapUtils;
import com.garsalor.jingyuan.utils.SpatialRelationUtil;
import com.garsalor.jingyuan.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads activity.aMap, activity.binding and the activity's inflater and resources, so drawing and
 * range checks belong only between construction and detachView.
 */
public class DriveGMapPresenter {

    TextView tvMapName;
    ImageView ivAvatar, ivBgCar;
    /**
     * view holds the vehicle layout that addMark renders next, and addMark reads this field rather
     * than a parameter; view_beacon plays the same role for task-point labels.
     */
    View view, view_beacon;
    /**
     * bitmap and markerOption2 are scratch fields that every marker reuses; bitmap is recycled
     * once its marker has been added.
     */
    Bitmap bitmap;
    MarkerOptions markerOption2;
    /**
     * Positions of task points and beacons collected on each redraw; each list is cleared before
     * it is refilled, so repeated draws do not stack entries.
     */
    List<LatLng> listPackbag = new ArrayList<>();
    List<LatLng> listBeacon = new ArrayList<>();
    BitmapDescriptor bitmapDescriptorPackbag;
    private DriveShareBaseActivity activity;
    LocationListInfo locationInfo;
    private Polygon polygonOut;
    private Polygon polygonIn;
    private Polygon polygonArealist;
    /**
     * Gate for the inner-fence warning: set false when the warning dialog opens, and set back to
     * true when the car is inside the inner fence or the recent sample count is under the
     * threshold.
     */
    private boolean canShowOutDialog = true;

    public DriveGMapPresenter(DriveShareBaseActivity activity) {
        this.activity = activity;
    }

    public void detachView() {
        this.activity = null;
    }

    /**
     * Redraws fences, task points and overlay from scratch, then centres on the converted
     * App.lat/App.lng. Centring is skipped when the latitude is 0 or the longitude is not
     * positive, which covers the 0,0 default before any fix.
     */
    public void drawPoint(GoogleMap aMap) {
        aMap.clear();
        drawLine(aMap);
        if (App.lat != 0 && App.lng > 0) {
            GMapUtils.setCentre(aMap, GMapUtils.setConverter(activity, new LatLng(App.lat, App.lng)));
        }
    }

    /**
     * Same as drawPoint, with beacon markers added on top after centring.
     */
    public void drawPointAndBeacon(GoogleMap aMap) {
        aMap.clear();
        drawLine(aMap);
        if (App.lat != 0 && App.lng > 0) {
            GMapUtils.setCentre(aMap, GMapUtils.setConverter(activity, new LatLng(App.lat, App.lng)));
        }
        showAllBeacon();
    }

    /**
     * Redraws the map without the setCentre call and optionally adds beacons, then adds one marker
     * for each vehicle whose status is not "offline" and that has a location. A vehicle with no
     * nickname gets its marker right away with the free icon. For the other vehicles the avatar is
     * loaded through Glide, and their markers appear later, when each load succeeds or fails.
     */
    public void drawVehiclesList(GoogleMap aMap, List<CarLocationInfo.VehiclesBean> vehiclesBeans, boolean isShowBeacon) {
        aMap.clear();
        drawLine(aMap);
        if (App.lat != 0 && App.lng > 0) {
            GMapUtils.setNOCentre(aMap, GMapUtils.setConverter(activity, new LatLng(App.lat, App.lng)));
        }
        if (isShowBeacon) {
            showAllBeacon();
        }
        for (int i = 0; i < vehiclesBeans.size(); i++) {
            CarLocationInfo.VehiclesBean vehiclesBean = vehiclesBeans.get(i);
            if (!"offline".equals(vehiclesBean.getVehicle_status_online())) {
                CarLocationInfo.VehiclesBean.LocationBean location = vehiclesBean.getLocation();
                if (null != location) {
                    // A fresh layout per vehicle, because each marker bitmap is rendered from its
                    // own view.
                    view = activity.getLayoutInflater().inflate(R.layout.map_select_car, null);
                    ivBgCar = view.findViewById(R.id.ivBgCar);
                    ivAvatar = view.findViewById(R.id.ivAvatar);
                    tvMapName = view.findViewById(R.id.tvMapName);
                    // The fields are overwritten by the next loop pass before Glide answers, so
                    // the callbacks use these captured copies instead.
                    final View itemView = view;
                    final ImageView itemAvatar = ivAvatar;
                    final ImageView itemBgCar = ivBgCar;
                    final TextView itemName = tvMapName;
                    if (TextUtils.isEmpty(vehiclesBean.getUser_nickname())) {
                        ivBgCar.setImageResource(R.drawable.icon_free2);
                        tvMapName.setBackground(activity.getResources().getDrawable(R.drawable.icon_map_bg2));
                        tvMapName.setText(vehiclesBean.getVehicle_name());
                        List<Double> coordinates = location.getCoordinates();
                        // Coordinates arrive as [longitude, latitude]; for example [116.4, 39.9]
                        // becomes LatLng(39.9, 116.4).
                        LatLng latLng = new LatLng(coordinates.get(1), coordinates.get(0));
                        addMark(GMapUtils.setConverter(activity, latLng));
                    } else {
                        SimpleTarget simpleTarget = new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                List<Double> coordinates = location.getCoordinates();
                                LatLng latLng = new LatLng(coordinates.get(1), coordinates.get(0));
                                itemAvatar.setImageDrawable(resource);
                                itemBgCar.setImageResource(R.drawable.bg_car);
                                itemName.setBackground(activity.getResources().getDrawable(R.drawable.icon_map_bg));
                                itemName.setText(vehiclesBean.getUser_nickname() + "-" + vehiclesBean.getVehicle_name());
                                // addMark renders the view field, which may now hold a later
                                // vehicle's layout, so it is pointed back at this vehicle's layout
                                // first.
                                view = itemView;
                                addMark(GMapUtils.setConverter(activity, latLng));
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                List<Double> coordinates = location.getCoordinates();
                                LatLng latLng = new LatLng(coordinates.get(1), coordinates.get(0));
                                // On a failed avatar load the default head is used, and the marker
                                // is still added with the user-style car background.
                                itemAvatar.setImageResource(R.mipmap.icon_default_head);
                                itemBgCar.setImageResource(R.drawable.bg_car);
                                itemName.setText(vehiclesBean.getUser_nickname() + "-" + vehiclesBean.getVehicle_name());
                                view = itemView;
                                addMark(GMapUtils.setConverter(activity, latLng));
                            }
                        };
                        // Crops the avatar to a circle before it is placed in the marker layout.
                        RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleCrop());
                        Glide.with(activity).load(vehiclesBean.getUser_avatar()).apply(requestOptions).into(simpleTarget);
                    }
                }
            }
        }
    }

    /**
     * Does nothing until setLocationInfo has stored data. Draws the inner, outer, first map-area
     * and parking fences in that order, then the task markers and the tile overlay. Only the first
     * entry of map_area_list is drawn.
     */
    private void drawLine(GoogleMap aMap) {
        if (null == locationInfo) {
            return;
        }
        if (locationInfo.getFence_in() != null) {
            setFenceIn(locationInfo.getFence_in(), aMap);
        }
        if (locationInfo.getFence_out() != null) {
            setFenceOut(locationInfo.getFence_out(), aMap);
        }
        List<LocationListInfo.MapAreaListDTO> map_area_list = locationInfo.getMap_area_list();
        if (map_area_list != null && map_area_list.size() > 0 && map_area_list.get(0).getFence() != null) {
            setAreaList(map_area_list.get(0).getFence(), aMap);
        }
        if (locationInfo.getFence_parking() != null) {
            setFenceParking(locationInfo.getFence_parking(), aMap);
        }

        linePackbag();
        addOverlayToMap(locationInfo);
    }

    /**
     * gpsNum becomes the sample threshold and gpsTime the window length in seconds. The fence
     * counts as physical unless the value is exactly "off", so a null value also turns the
     * software range check off.
     */
    public void setLocationInfo(LocationListInfo locationInfo) {
        this.locationInfo = locationInfo;
        gpsNum = locationInfo.getFence_window_threshold();
        gpsTime = locationInfo.getFence_window_length();
        isPhysical = !"off".equals(locationInfo.getFence_physical());
    }

    /**
     * Renders the current view into a 95 dp square and anchors the marker at its centre, so the
     * image is centred on the position.
     */
    private void addMark(LatLng latLng) {
        int width = StringUtil.dip2px(95, activity);
        int height = StringUtil.dip2px(95, activity);
        bitmap = getBitmapFromView(view, width, height);
        markerOption2 = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                .position(latLng)
                .anchor(0.5f, 0.5f)
                .draggable(false);
        activity.aMap.addMarker(markerOption2);
        bitmap.recycle();
    }

    /**
     * The inflated view is not attached to a window, so it is measured and laid out to exact sizes
     * here; without that it would have no size and draw nothing into the bitmap.
     */
    public Bitmap getBitmapFromView(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        view.draw(c);
        return bitmap;
    }

    private void setFenceIn(LocationListInfo.FenceInBean fence_inDTO, GoogleMap aMap) {
        // Only the first ring of the polygon, its outer boundary, is used.
        List<List<Double>> list = fence_inDTO.getCoordinates().get(0);
        PolygonOptions plgOptions = new PolygonOptions();
        // Rebuilt from scratch so setCarRange always tests against the fence from the latest draw.
        mPointsIn.clear();
        for (int i = 0; i < list.size(); i++) {
            List<Double> doubles = list.get(i);
            LatLng latLng = new LatLng(doubles.get(1), doubles.get(0));
            plgOptions.add(latLng);
            mPointsIn.add(latLng);
        }
        // A green polygon; the reference is kept in polygonIn.
        polygonIn = aMap.addPolygon(plgOptions.strokeWidth(6)
                .strokeColor(Color.argb(100, 69, 192, 26)).fillColor(Color.argb(99, 69, 192, 26)));
    }

    private void setFenceParking(LocationListInfo.FenceParkingBean fence_parking, GoogleMap aMap) {
        // A multipolygon: each element is a polygon whose first ring is drawn as a separate blue
        // shape.
        List<List<List<List<Double>>>> coordinates = fence_parking.getCoordinates();
        for (int i = 0; i < coordinates.size(); i++) {
            addFenceParking(coordinates.get(i), aMap);
        }
    }

    private void addFenceParking(List<List<List<Double>>> list, GoogleMap aMap) {
        List<List<Double>> lists = list.get(0);
        PolygonOptions plgOptions = new PolygonOptions();
        for (int i = 0; i < lists.size(); i++) {
            List<Double> doubles = lists.get(i);
            LatLng latLng = new LatLng(doubles.get(1), doubles.get(0));
            plgOptions.add(latLng);
        }
        aMap.addPolygon(plgOptions.strokeWidth(6)
                .strokeColor(Color.argb(100, 48, 116, 249)).fillColor(Color.argb(99, 48, 116, 249)));
    }

    private void setFenceOut(LocationListInfo.FenceOutBean fence_outDTO, GoogleMap aMap) {
        List<List<Double>> list = fence_outDTO.getCoordinates().get(0);
        PolygonOptions plgOptions = new PolygonOptions();
        // Rebuilt alongside the red polygon, and it is the boundary setCarRange uses for the outer
        // test.
        mPointsOut.clear();
        for (int i = 0; i < list.size(); i++) {
            List<Double> doubles = list.get(i);
            LatLng latLng = new LatLng(doubles.get(1), doubles.get(0));
            plgOptions.add(latLng);
            mPointsOut.add(latLng);
        }
        polygonOut = aMap.addPolygon(plgOptions.strokeWidth(6)
                .strokeColor(Color.argb(100, 233, 58, 58)).fillColor(Color.argb(99, 233, 58, 58)));
    }

    private void setAreaList(LocationListInfo.MapAreaListDTO.FenceDTO fence, GoogleMap aMap) {
        // Only the outer ring of the area fence is drawn, in green.
        List<List<Double>> list = fence.getCoordinates().get(0);
        PolygonOptions plgOptions = new PolygonOptions();
        for (int i = 0; i < list.size(); i++) {
            List<Double> doubles = list.get(i);
            LatLng latLng = new LatLng(doubles.get(1), doubles.get(0));
            plgOptions.add(latLng);
        }
        polygonArealist = aMap.addPolygon(plgOptions.strokeWidth(6)
                .strokeColor(Color.argb(100, 26, 188, 115)).fillColor(Color.argb(99, 26, 188, 115)));
    }

    /**
     * Returns unless both the gate list and the common list are present, so a missing list in
     * either one suppresses all beacons. Null entries and entries without coordinates are skipped.
     */
    public void showAllBeacon() {
        if (null == locationInfo || locationInfo.getFence_competition_gate() == null || locationInfo.getFence_competition_common() == null) {
            return;
        }
        listBeacon.clear();
        for (int i = 0; i < locationInfo.getFence_competition_gate().size(); i++) {
            if (null != locationInfo.getFence_competition_gate().get(i) && null != locationInfo.getFence_competition_gate().get(i).getLocation()) {
                List<Double> coordinates = locationInfo.getFence_competition_gate().get(i).getLocation().getCoordinates();
                if (null != coordinates) {
                    LatLng latLng = new LatLng(coordinates.get(1), coordinates.get(0));
                    listBeacon.add(latLng);
                    addBeaconMarker(latLng, "闸机");
                }
            }
        }
        for (int i = 0; i < locationInfo.getFence_competition_common().size(); i++) {
            if (null != locationInfo.getFence_competition_common().get(i) && null != locationInfo.getFence_competition_common().get(i).getLocation()) {
                List<Double> coordinates = locationInfo.getFence_competition_common().get(i).getLocation().getCoordinates();
                if (null != coordinates) {
                    LatLng latLng = new LatLng(coordinates.get(1), coordinates.get(0));
                    listBeacon.add(latLng);
                    addBeaconMarker(latLng, "普通");
                }
            }
        }
    }

    /**
     * Chooses the icon from the type label. Any other label leaves the descriptor from the
     * previous call, or null if none has been set yet.
     */
    private void addBeaconMarker(LatLng latLng, String typeBeacon) {
        switch (typeBeacon) {
            case "闸机":
                bitmapDescriptorPackbag = BitmapDescriptorFactory.fromResource(R.drawable.icon_door_beacon);
                break;
            case "普通":
                bitmapDescriptorPackbag = BitmapDescriptorFactory.fromResource(R.drawable.icon_common_beacon);
                break;
        }
        MarkerOptions markerOptions = new MarkerOptions()
                .icon(bitmapDescriptorPackbag)
                .position(latLng)
                .anchor(0.5f, 0.5f)
                .draggable(false);
        activity.aMap.addMarker(markerOptions);
    }

    /**
     * Adds a labelled marker for each task point that has coordinates. Returns early when there is
     * no data or no task list.
     */
    private void linePackbag() {
        if (null == locationInfo || locationInfo.getFence_competition_task() == null) {
            return;
        }
        listPackbag.clear();
        for (int i = 0; i < locationInfo.getFence_competition_task().size(); i++) {
            if (null != locationInfo.getFence_competition_task().get(i) && null != locationInfo.getFence_competition_task().get(i).getLocation()) {
                List<Double> coordinates = locationInfo.getFence_competition_task().get(i).getLocation().getCoordinates();
                if (null != coordinates) {
                    LatLng latLng = new LatLng(coordinates.get(1), coordinates.get(0));
                    listPackbag.add(latLng);
                    addPackbagMarker(latLng, locationInfo.getFence_competition_task().get(i).getPoint_name());
                }
            }
        }
    }

    /**
     * A null or empty name gives a blank label, so the marker still shows the layout's graphic.
     */
    private void addPackbagMarker(LatLng latLng, String name) {
        view_beacon = activity.getLayoutInflater().inflate(R.layout.map_activity_beacon, null);
        TextView tvMapName = view_beacon.findViewById(R.id.tvMapName);
        if (!TextUtils.isEmpty(name)) {
            tvMapName.setText(name);
        } else {
            tvMapName.setText("");
        }
        int width = StringUtil.dip2px(95, activity);
        int height = StringUtil.dip2px(95, activity);
        bitmap = getBitmapFromView(view_beacon, width, height);
        markerOption2 = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                .position(latLng)
                .anchor(0.5f, 0.5f)
                .draggable(false);
        activity.aMap.addMarker(markerOption2);
        bitmap.recycle();
    }

    /**
     * Each corner must hold at least [longitude, latitude]. The builder takes both corners, so the
     * bounds come out correct whichever corner is actually south-west.
     */
    private void addOverlayToMap(LocationListInfo locationInfo) {
        List<Double> map_tile_right_top = locationInfo.getMap_tile_right_top();
        List<Double> map_tile_left_bottom = locationInfo.getMap_tile_left_bottom();
        if (null == map_tile_right_top || map_tile_right_top.size() < 2 || null == map_tile_left_bottom || map_tile_left_bottom.size() < 2) {
            return;
        }
        LatLng right = new LatLng(locationInfo.getMap_tile_right_top().get(1), locationInfo.getMap_tile_right_top().get(0));
        LatLng left = new LatLng(locationInfo.getMap_tile_left_bottom().get(1), locationInfo.getMap_tile_left_bottom().get(0));
        LatLngBounds bounds = new LatLngBounds.Builder().include(right).include(left).build();

        // The overlay is added once the image loads, at 0.7 transparency and stretched to the
        // bounds. Results that are not a BitmapDrawable, and failed loads, add nothing.
        SimpleTarget simpleTarget = new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                if (resource instanceof BitmapDrawable) {
                    Bitmap bd = ((BitmapDrawable) resource).getBitmap();
                    activity.aMap.addGroundOverlay(new GroundOverlayOptions()
                            .anchor(0.5f, 0.5f)
                            .transparency(0.7f)
                            .image(BitmapDescriptorFactory.fromBitmap(bd)).positionFromBounds(bounds));
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
            }
        };
        // Disk caching is off, so the tile image can be fetched again on every redraw.
        RequestOptions requestOptions = new RequestOptions().skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(activity).load(locationInfo.getMap_tile_img()).apply(requestOptions).into(simpleTarget);
    }

    /**
     * Vertices of the outer and inner fences, filled by setFenceOut and setFenceIn and read by
     * setCarRange.
     */
    List<LatLng> mPointsOut = new ArrayList<>();
    List<LatLng> mPointsIn = new ArrayList<>();
    private int outNum = 0;
    /**
     * Timestamps of every out-of-fence and in-buffer sample. Entries are only ever appended, so
     * the counters use the time window to ignore old ones.
     */
    private List<Long> outGpsAllList = new ArrayList<>();
    /**
     * Defaults of 10 samples within 30 seconds, replaced by setLocationInfo.
     */
    private int gpsNum = 10;
    private int gpsTime = 30;
    private List<Long> inGpsAllList = new ArrayList<>();
    private int inNum = 0;
    private boolean isPhysical = false;

    /**
     * Needs both fences drawn. Outside the outer fence, the hint is shown and an out sample is
     * counted. Between the outer and inner fences, an in sample is counted while the gate is open.
     * Inside the inner fence, the gate reopens and the hint is hidden.
     */
    public void setCarRange(LatLng latLng2) {
        if (isPhysical) {//如果是物理围栏，不判断
            return;
        }
        if (null != mPointsOut && null != mPointsIn && mPointsOut.size() != 0 && mPointsIn.size() != 0) {
            boolean polygonContainsPoint = SpatialRelationUtil.isPolygonContainsPoint1(mPointsOut, latLng2);
            boolean polygonContainsPoint1 = SpatialRelationUtil.isPolygonContainsPoint1(mPointsIn, latLng2);
            if (!polygonContainsPoint) {
                if (activity.binding.rlHint.getVisibility() == View.GONE) {
                    activity.binding.rlHint.setVisibility(View.VISIBLE);
                }
                getOutGpsNumList();

            } else {
                if (!polygonContainsPoint1) {
                    if (canShowOutDialog) {
                        getInGpsNumList();
                    }
                } else {
                    canShowOutDialog = true;
                    if (activity.binding.rlHint.getVisibility() == View.VISIBLE) {
                        activity.binding.rlHint.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Appends the current time, then counts the timestamps newer than now minus gpsTime seconds.
     * With 30 and 10, the tenth out sample within 30 seconds stops driving and shows the dialog.
     * Each further sample inside the window repeats this. gpsTime * 1000 is int arithmetic and
     * overflows once gpsTime exceeds 2147483.
     */
    public void getOutGpsNumList() {
        outNum = 0;
        long currentTime = System.currentTimeMillis();
        outGpsAllList.add(currentTime);
        long startTime = currentTime - gpsTime * 1000;
        for (Long time : outGpsAllList) {
            if (time > startTime) {
                outNum++;
            }
        }
        if (outNum >= gpsNum) {
            //收车
            activity.forbidDrive();
            activity.showForbidDriveDialog(App.getInstance().getString(R.string.tips), App.getInstance().getString(R.string.the_ca_stop_if_exceeds), false, false);
        }
    }

    /**
     * Counts in the same window as the out samples. When the threshold is reached, the hint and a
     * full-screen dialog are shown and the gate closes, so setCarRange stops counting until the
     * car is back inside the inner fence.
     */
    public void getInGpsNumList() {
        inNum = 0;
        long currentTime = System.currentTimeMillis();
        inGpsAllList.add(currentTime);
        long startTime = currentTime - gpsTime * 1000;
        for (Long time : inGpsAllList) {
            if (time > startTime) {
                inNum++;
            }
        }
        if (inNum >= gpsNum) {
            if (activity.binding.rlHint.getVisibility() == View.GONE) {
                activity.binding.rlHint.setVisibility(View.VISIBLE);
            }
            //canShowOutDialog设置false 意义为正在弹窗，一次弹窗后就只有true状态才可执行
            canShowOutDialog = false;
            VersionDialog versionDialog = new VersionDialog(activity);//创建一个弹窗对象
            versionDialog.setMsg(App.getInstance().getString(R.string.tips), App.getInstance().getString(R.string.the_car_out_please_turn), "3");
            versionDialog.create();//创建这个弹窗
            versionDialog.showFullScreen();
        } else{
            canShowOutDialog=true;
        }
    }
}
