/*
 * Checks that a Home card's model row opens ChooseVehicleModelActivity with the car's current
 * model selected, and that choosing another preset and confirming saves it on Backend. The single
 * test opens Home through HomeFragmentTest.home, drives the chooser popup by hand, and reads the
 * vehicle back through the API.
 */
package com.garsalor.jingyuan.activity.homePage;

import static com.garsalor.jingyuan.fragment.HomeFragmentTest.card;
import static com.garsalor.jingyuan.fragment.HomeFragmentTest.home;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.TestSupport;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.https.RtRxOkHttp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import standin.Backend;

/** A card's model row opens the preset models with the car's own chosen; another one is saved. */
@RunWith(RobolectricTestRunner.class)
public class ChooseVehicleModelActivityTest {

    @Test
    public void cardModelIsChangedToAnotherPreset() {
        // There is no @Before here: the reset and Backend start run inline, before home() opens
        // MainActivity.
        TestSupport.resetSingletons();
        Backend.start();
        MainActivity m = home("demo@example.com", "demo1234");
        while (shadowOf(m).getNextStartedActivity() != null) {
            // the notification permission request
        }
        // The first card is vehicle 1001, whose model row starts the chooser.
        card(m).findViewById(R.id.llVehicleModel).performClick();
        Intent choose = shadowOf(m).getNextStartedActivity();
        Activity c = Robolectric.buildActivity(ChooseVehicleModelActivity.class, choose).setup().get();
        // The model image becoming visible means the car's model has loaded; Crawler is
        // preselected.
        TestSupport.await(() -> c.findViewById(R.id.ivChoosemodelCarInfoImage).getVisibility() == View.VISIBLE);
        assertEquals("Crawler", ((TextView) c.findViewById(R.id.spChoosemodelType)).getText().toString());

        c.findViewById(R.id.spChoosemodelType).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // This chooser's list is popup_recycletview2. It is laid out by hand at 1080 × 1920 so its
        // rows exist as children.
        RecyclerView list = popup.getContentView().findViewById(R.id.popup_recycletview2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Row 2 is Open 3/8, a model without a picture, so the image hides.
        list.getChildAt(2).findViewById(R.id.llClaimPopup).performClick();
        assertEquals("Open 3/8", ((TextView) c.findViewById(R.id.spChoosemodelType)).getText().toString());
        assertEquals(View.GONE, c.findViewById(R.id.ivChoosemodelCarInfoImage).getVisibility());
        // OK saves and closes with the success toast; Backend then reports the new model for 1001.
        c.findViewById(R.id.tvChoosemodelOK).performClick();
        TestSupport.await(c::isFinishing);
        assertEquals(c.getString(R.string.tips_set_success), ShadowToast.getTextOfLatestToast());
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("vehicle_id", "1001");
        assertEquals("Open 3/8", RtRxOkHttp.getInstance().getApiService().getMyCarListDetialsNet(map).blockingFirst().getData().getModel_name());
    }
}
