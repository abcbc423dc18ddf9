/*
 * Checks when a car card shows its firmware upgrade marker by binding a single private car into
 * ViewPager2Adapter inside a real RecyclerView and reading the marker's visibility.
 */
package com.garsalor.jingyuan.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.TestSupport;
import com.garsalor.jingyuan.bean.MyCarDetialsInfo;
import com.garsalor.jingyuan.bean.MyCarInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

/** A card marks a firmware upgrade only when the latest version is higher, part by part as numbers. */
@RunWith(RobolectricTestRunner.class)
public class ViewPager2AdapterTest {

    /**
     * Builds one car whose details hold the current and latest firmware, and returns the marker's
     * visibility on its card.
     */
    private static int marker(String now, String latest) {
        Application app = RuntimeEnvironment.getApplication();
        MyCarInfo.VehicleListBean car = new MyCarInfo.VehicleListBean();
        car.setStatus_sharing("private");
        MyCarDetialsInfo.DataDTO detail = new MyCarDetialsInfo.DataDTO();
        detail.setFirmware_version(now);
        detail.setFirmware_version_latest(latest);
        car.setDetials(detail);
        ViewPager2Adapter adapter = new ViewPager2Adapter(app);
        adapter.setList(new ArrayList<>(Collections.singletonList(car)));
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new LinearLayoutManager(app));
        list.setAdapter(adapter);
        // A RecyclerView creates and binds its children only during layout, so without measure and
        // layout getChildAt(0) would be null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0).findViewById(R.id.ivFirmwareUpdate).getVisibility();
    }

    @Test
    public void firmwarePartsCompareAsNumbers() {
        // Resetting singletons keeps state left by other tests from reaching the adapter.
        TestSupport.resetSingletons();
        // Parts compare as numbers, not text: in 1.2.10 against 1.2.9, 10 is above 9, so there is
        // no marker; in 1.9.0 against 1.10.0, 9 is below 10, so the marker shows even though the
        // text "1.9" sorts after "1.10".
        assertEquals(View.GONE, marker("1.2.10", "1.2.9"));
        assertEquals(View.VISIBLE, marker("1.2.9", "1.2.10"));
        assertEquals(View.VISIBLE, marker("1.9.0", "1.10.0"));
        // The first differing part decides: 2 beats 1, so the larger later parts of 1.10.10 don't
        // matter.
        assertEquals(View.GONE, marker("2.0.0", "1.10.10"));
        // A two-part version such as 1.2 against 1.3 shows no marker.
        assertEquals(View.GONE, marker("1.2", "1.3"));
    }
}
