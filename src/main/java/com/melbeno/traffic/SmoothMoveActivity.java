/*
 * Draws a saved patrol or history track on an AMap map and animates a device marker along it.
 * readLatLngs turns the JSON under the "points" preference key into coordinates and adds a start
 * marker, plus an end marker when the "finish" extra is true. addPolylineInPlayGround draws the
 * textured line and fits the camera to it. startMove builds the MovingPointOverlay the first time
 * and runs it over the track. The start button switches between play and pause using isStart and
 * index, while the two speed buttons only change the overlay's total duration. onCreate sets up
 * the MapView and mAMap before super.onCreate, because initData dereferences mAMap.
 */
package com.melbeno.traffic;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.MovingPointOverlay;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SmoothMoveActivity extends BaseActivity {

    private AMap mAMap;
    private MapView mMapView;
    private MyLocationStyle myLocationStyle;
    private Polyline mPolyline;
    /**
     * The overlay is created lazily by startMove and then reused; every handler that touches it
     * checks it for null first.
     */
    private MovingPointOverlay smoothMarker;
    private Marker marker;// 平滑移动的Marker
    private int speedTime = 8; // 速度值
    private int speedTimeFirst = 8; // 速度值

    ImageView btnStart, btnForword, btnBackword;
    MySeekBar seekbar;
    TextView tvTime, tvSpeed, tvName;

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        mToolbarHelper.showBack();
        mToolbarHelper.setTitle(getIntent().getBooleanExtra("finish", false) ? "历史轨迹" : "巡查轨迹");
        mAMap.getUiSettings().setMyLocationButtonEnabled(true);
        mAMap.setMyLocationEnabled(true);
        btnStart.setOnClickListener(v -> {
            // isStart is the play state: true while the marker should be moving.
            isStart = !isStart;
            if (isStart) {
                btnStart.setImageResource(R.mipmap.icon_locus_start);
                // index is 0 only before the first start, or when a pause saved index 0. In that
                // case startMove rebuilds the path from the beginning; otherwise the overlay
                // resumes from where it stopped.
                if (index == 0) {
                    //开始移动
                    startMove();
                } else {
                    smoothMarker.startSmoothMove();
                }

            } else {
                btnStart.setImageResource(R.mipmap.icon_locus_stop);
                // The position is saved before stopping, so a nonzero index sends the next press
                // to resume instead of restarting. A track with no points never made the overlay.
                if (smoothMarker != null) {
                    index = smoothMarker.getIndex();
                    smoothMarker.stopMove();
                }
            }
        });
        btnForword.setOnClickListener(v -> {
            // Both buttons only change the total duration, 20 or 40, and keep the current
            // position; they do not skip along the track. Before the first start there is no
            // overlay, so they do nothing.
            if (smoothMarker == null) {
                return;
            }
            LatLng target = smoothMarker.getPosition();
            // The durations 20 and 40 act as fast and normal speed, because startMove also begins
            // with 40. Re-setting the position after the change keeps the marker where it was.
            smoothMarker.setTotalDuration(20);
            smoothMarker.setPosition(target);
        });
        btnBackword.setOnClickListener(v -> {
            if (smoothMarker == null) {
                return;
            }
            LatLng target = smoothMarker.getPosition();
            smoothMarker.setTotalDuration(40);
            smoothMarker.setPosition(target);
        });
        // The track is drawn as soon as the screen opens, so mPolyline is already set when the
        // user first presses start.
        addPolylineInPlayGround();
    }


    @Override
    protected void onCreate(Bundle bundle) {
        // 地图须在父类 onCreate 之前创建
        setContentView(R.layout.activity_smooth_move);
        mMapView = findViewById(R.id.map);
        btnStart = findViewById(R.id.btn_start);
        seekbar = findViewById(R.id.seekbar);
        btnBackword = findViewById(R.id.btn_backword);
        btnForword = findViewById(R.id.btn_forword);
        tvTime = findViewById(R.id.tv_time);
        tvSpeed = findViewById(R.id.tv_speed);
        tvName = findViewById(R.id.tv_name);
        myLocationStyle = new MyLocationStyle();
        // MapView needs the activity's lifecycle calls passed on; onResume, onPause,
        // onSaveInstanceState and onDestroy below do the same.
        mMapView.onCreate(bundle);
        init();
        super.onCreate(bundle);
    }

    private void init() {
        // The map is fetched from the view only once, so calling init again keeps the same AMap
        // instance.
        if (mAMap == null) {
            mAMap = mMapView.getMap();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The overlay's listener is removed before destroy, and the MapView is destroyed last,
        // after the overlay that draws on it.
        isStart = false;
        if (smoothMarker != null) {
            smoothMarker.setMoveListener(null);
            smoothMarker.destroy();
        }
        mMapView.onDestroy();
    }


    /**
     * 绘制轨迹
     *
     * @param view
     */
    public void setLine(View view) {
        // Redraws the track by calling addPolylineInPlayGround again; that reads the points again
        // and adds new markers.
        addPolylineInPlayGround();
    }

    int count = 0;
    boolean isStart = false;
    /**
     * index holds the overlay position saved when the user paused, and 0 means start from the
     * beginning.
     */
    int index = 0;

    /**
     * 开始移动
     */
    public void startMove() {
        // Does nothing until addPolylineInPlayGround has drawn the track, or when it has no points.
        if (mPolyline == null) {
            return;
        }
        // The points are read again from preferences, so the path always matches the stored track,
        // not the polyline drawn earlier.
        List<LatLng> list = readLatLngs();
        if (list.isEmpty()) {
            return;
        }
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        boundsBuilder.include(list.get(0)); //把A点加入到边界中
        // The last point is B, so the camera spans the whole track.
        boundsBuilder.include(list.get(list.size() - 1)); //把B点家加入到边界中
        LatLngBounds bounds = boundsBuilder.build(); //得到LatLngBounds
        // The 50 padding keeps the first and last points away from the map edge.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 50);
        mAMap.animateCamera(cameraUpdate);
        if (smoothMarker == null) {
            marker = mAMap.addMarker(new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_locus_device))
                    .anchor(0.5f, 0.5f));
            smoothMarker = new MovingPointOverlay(mAMap, marker);
        }

        LatLng gpsLocation = list.get(0);
        // The track point nearest the start point is found, replaced by the start point, and the
        // path runs from that index to the end. When the nearest index is 0, the whole track is
        // used.
        Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(list, gpsLocation);
        list.set(pair.first, gpsLocation);
        // subList is a view over the local list, which nothing else changes, so the overlay sees
        // exactly these points.
        List<LatLng> passedPath = list.subList(pair.first, list.size());
        smoothMarker.setPoints(passedPath);
        smoothMarker.setTotalDuration(40);
        smoothMarker.startSmoothMove();

        // The listener is registered after the move has started, and its move callback does
        // nothing with the remaining distance.
        smoothMarker.setMoveListener(
                new MovingPointOverlay.MoveListener() {
                    @Override
                    public void move(final double v) {
                    }
                });
    }

    /**
     * 添加轨迹
     */
    private void addPolylineInPlayGround() {
        // Each call also adds the start marker and the end marker again, as a side effect of
        // readLatLngs.
        List<LatLng> list = readLatLngs();
        List<Integer> colorList = new ArrayList<Integer>();
        List<BitmapDescriptor> bitmapDescriptors = new ArrayList<BitmapDescriptor>();
        int[] colors = new int[]{Color.argb(255, 0, 255, 0), Color.argb(255, 255, 255, 0), Color.argb(255, 255, 0, 0)};
        List<BitmapDescriptor> textureList = new ArrayList<BitmapDescriptor>();
        textureList.add(BitmapDescriptorFactory.fromResource(R.mipmap.guiji1));
        List<Integer> texIndexList = new ArrayList<Integer>();
        texIndexList.add(0);
        texIndexList.add(1);
        texIndexList.add(2);
        Random random = new Random();
        for (int i = 0; i < list.size(); i++) {
            // Each point gets a random colour chosen from green, yellow and red; the polyline
            // options below are built without colorList.
            colorList.add(colors[random.nextInt(3)]);
            bitmapDescriptors.add(textureList.get(0));
        }
        // The line is drawn with the guiji1 texture, a gradient and width 18. It is stored in
        // mPolyline even when the list is empty, and startMove then stops at its empty-list check.
        mPolyline = mAMap.addPolyline(new PolylineOptions().setCustomTexture(BitmapDescriptorFactory.fromResource(R.mipmap.guiji1))
                .addAll(list).useGradient(true)
                .width(18));
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        for (int i = 0; i < list.size(); i++) {
            boundsBuilder.include(list.get(i)); //把轨迹点加入到边界中
        }
        LatLngBounds bounds = boundsBuilder.build(); //得到LatLngBounds
        // Unlike startMove, the bounds here take in every point, with no padding.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 0);
        mAMap.animateCamera(cameraUpdate);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_my_location));// 设置小蓝点的图标
        myLocationStyle.strokeColor(Color.parseColor("#00000000"));// 设置圆形的边框颜色
        myLocationStyle.strokeWidth(5);// 设置圆形的边框粗细
        myLocationStyle.radiusFillColor(Color.parseColor("#00000000"));// 设置圆形的填充颜色
        // The location dot uses a custom icon with a transparent circle and border.
        // FOLLOW_NO_CENTER keeps the track framing from being replaced by re-centring on the user.
        mAMap.setMyLocationStyle(myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_FOLLOW_NO_CENTER));
    }

    /**
     * 解析轨迹点
     *
     * @return
     */
    private List<LatLng> readLatLngs() {
        String track = SPUtils.getInstance().getString("points");
        // If the stored string is empty or missing, Gson returns null and no points are read.
        List<TrackBean> tracks = new Gson().fromJson(track, new TypeToken<List<TrackBean>>() {
        }.getType());
        List<LatLng> points = new ArrayList<LatLng>();
        for (int i = 0; tracks != null && i < tracks.size(); i++) {
            // Each location is stored longitude first. For "116.4,39.9" the split gives two parts,
            // both are positive, and LatLng(39.9, 116.4) is added. An entry with any other number
            // of parts, or with a zero or negative part, is skipped. A part that is not a number
            // makes parseDouble throw.
            if (ObjectUtils.isNotEmpty(tracks.get(i).getLocation())) {
                String[] pointArray = tracks.get(i).getLocation().split(",");
                if (2 == pointArray.length) {
                    if (0 < Double.parseDouble(pointArray[0]) && 0 < Double.parseDouble(pointArray[1])) {
                        points.add(new LatLng(Double.parseDouble(pointArray[1]), Double.parseDouble(pointArray[0])));
                    }
                }
            }
        }
        Logger.I("wshy",points.size() + "");
        for (int i = 0; i < points.size(); i++) {
            // The start marker goes on the first point every time; the end marker is added only
            // for a finished (history) track.
            if (i == 0) {
                MarkerOptions option = new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_locus_mark_start)).position(points.get(i)).draggable(true);
                mAMap.addMarker(option);
            }
            if (getIntent().getBooleanExtra("finish", false)) {
                if (i == points.size() - 1) {
                    MarkerOptions option = new MarkerOptions()
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_locus_mark_end)).position(points.get(i)).draggable(true);
                    mAMap.addMarker(option);
                }
            }
            Logger.I("wshy",points.get(i).latitude + "     " + points.get(i).longitude);
        }
        return points;
    }

}
