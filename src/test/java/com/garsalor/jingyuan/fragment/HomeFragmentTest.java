/*
 * Robolectric tests of the home tab's car cards against the local Backend: they sign a user in,
 * open MainActivity, and act on the card shown by the ViewPager2 pager. The helpers home, card,
 * flip and cars are public where another test class reuses them; card finds the current page's
 * view through the pager's inner RecyclerView, and flip turns a card to its back. Changes made
 * through the API or the card's dialogs come back asynchronously, and sometimes as an MQTT reload,
 * so checks poll with TestSupport.await. tearDown stops the broker and clears the jingyuan.mqtt
 * system property.
 */
package com.garsalor.jingyuan.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.TestSupport;
import com.garsalor.jingyuan.activity.WebActivity;
import com.garsalor.jingyuan.activity.homePage.AdvenActivateActivity;
import com.garsalor.jingyuan.activity.homePage.MainActivity;
import com.garsalor.jingyuan.activity.homePage.WebMidActivity;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.https.CreateRequestBodyUtil;
import com.garsalor.jingyuan.https.RtRxOkHttp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import standin.Backend;
import standin.Broker;

/** The car cards, rename, unbind, firmware, ending a share, and the MQTT reload. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Before
    public void setUp() {
        TestSupport.resetSingletons();
        Backend.start();
    }

    @After
    public void tearDown() {
        Broker.stop();
        // The property lives for the whole JVM, so it is cleared to stop any value set during a
        // test from carrying over to the next test.
        System.clearProperty("jingyuan.mqtt");
    }

    /** Signs in and opens the main screen on its home tab, once the car list and the first car's details have come. */
    public static MainActivity home(String email, String password) {
        TestSupport.signIn(email, password);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Stops waiting either when the pager is hidden, as for a user with no cars, or when the
        // current card's firmware text is filled in, which comes only with the car's details.
        TestSupport.await(() -> a.findViewById(R.id.viewpager2).getVisibility() != View.VISIBLE
                || card(a) != null && !text(card(a), R.id.tvFirNum).isEmpty());
        return a;
    }

    /** The card on the page the home pager shows. */
    public static View card(Activity a) {
        ViewPager2 pager = a.findViewById(R.id.viewpager2);
        // A ViewPager2's first child is its inner RecyclerView; the view at the current position
        // is null until that page is laid out.
        return ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(pager.getCurrentItem());
    }

    public static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static void flip(MainActivity a, int page) {
        ((ViewPager2) a.findViewById(R.id.viewpager2)).setCurrentItem(page, false);
        TestSupport.await(() -> card(a) != null);
        card(a).findViewById(R.id.ivTurn).performClick();
    }

    private static int cars(MainActivity a) {
        return ((ViewPager2) a.findViewById(R.id.viewpager2)).getAdapter().getItemCount();
    }

    @Test
    public void cardsShowEachCarFrontAndBack() {
        MainActivity a = home("demo@example.com", "demo1234");
        // Three cars keep the dot indicator and hide the counter; the six-car test shows the
        // opposite.
        assertEquals(3, cars(a));
        assertEquals(View.VISIBLE, a.findViewById(R.id.Indicator).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tvHomeBottomNum).getVisibility());
        View c = card(a);
        assertEquals("Crawler", text(c, R.id.tvCarTypeName));
        assertEquals("Red crawler", text(c, R.id.tvCarName));
        assertEquals("86%", text(c, R.id.tvCarBattery));
        assertEquals(a.getString(R.string.home_vehicle_online), text(c, R.id.tvCarOnlineState));
        assertEquals("1.0.2", text(c, R.id.tvFirNum));
        assertEquals("RC-4", text(c, R.id.tvHardwaremod));
        assertEquals(a.getString(R.string.offical_sim), text(c, R.id.tvSimCardTypeText));
        flip(a, 1);
        // The back side's hardware and SIM fields come with that car's details, so they are polled
        // for.
        TestSupport.await(() -> text(card(a), R.id.tvHardwaremod).equals("OP-8"));
        assertEquals(a.getString(R.string.personalsim), text(card(a), R.id.tvSimCardTypeText));
        ((ViewPager2) a.findViewById(R.id.viewpager2)).setCurrentItem(2, false);
        TestSupport.await(() -> card(a) != null && "Yard dumper".equals(text(card(a), R.id.tvCarName)));
        assertEquals(a.getString(R.string.home_vehicle_offline), text(card(a), R.id.tvCarOnlineState));
        // An offline car shows dashes instead of a battery level.
        assertEquals("- - -", text(card(a), R.id.tvCarBattery));
        card(a).findViewById(R.id.ivTurn).performClick();
        TestSupport.await(() -> text(card(a), R.id.tvHardwaremod).equals("WL-D"));
        // car 1003 has no IMEI and no firmware, whichever card view it gets
        assertEquals("", text(card(a), R.id.tvImei));
        assertEquals("", text(card(a), R.id.tvFirNum));
        assertEquals(View.GONE, card(a).findViewById(R.id.ivFirmwareUpdate).getVisibility());
    }

    @Test
    public void noCarsShowsTheShopAndActivateLinks() {
        MainActivity a = home("lapsed@example.com", "lapsed1234");
        assertEquals(View.VISIBLE, a.findViewById(R.id.rlMainNoCar).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.viewpager2).getVisibility());
        // Drains every started intent so the next getNextStartedActivity returns the activation
        // screen, not something started during startup.
        while (shadowOf(a).getNextStartedActivity() != null) {
            // the notification permission request
        }
        a.findViewById(R.id.tvActive).performClick();
        assertEquals(AdvenActivateActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        shadowOf(getMainLooper()).idle(); // ButterKnife takes one click per main-loop turn
        a.findViewById(R.id.tvbuynow).performClick();
        // WebMidActivity at once, or WebActivity once the shop's address came (the start's own fetch may still be out)
        TestSupport.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent shop = shadowOf(a).getNextStartedActivity();
        assertTrue(shop.getComponent().getClassName(), shop.getComponent().getClassName().equals(WebMidActivity.class.getName())
                || shop.getComponent().getClassName().equals(WebActivity.class.getName()));
        assertEquals(Backend.url() + "h5/shop", shop.getStringExtra("url"));
    }

    @Test
    public void moreThanFiveCarsShowACounterInsteadOfDots() {
        TestSupport.signIn("demo@example.com", "demo1234");
        // Claiming three more cars gives demo six, enough to swap the dots for a counter.
        for (String flashid : new String[]{"0A1B2C06", "0A1B2C08", "0A1B2C09"}) {
            HashMap<String, String> body = new HashMap<>();
            body.put("flashid", flashid);
            RtRxOkHttp.getInstance().getApiService().getClaimNet(Constants.getBaseMap(), CreateRequestBodyUtil.createRequestBody(body)).blockingFirst();
        }
        // home signs in again and opens a fresh screen, so the list includes the new claims.
        MainActivity a = home("demo@example.com", "demo1234");
        assertEquals(6, cars(a));
        assertEquals(View.GONE, a.findViewById(R.id.Indicator).getVisibility());
        // The counter reads position plus one over the count: page 0 shows 1/6, and page 2 shows
        // 3/6 right after the non-animated switch.
        assertEquals("1/6", text(a.getWindow().getDecorView(), R.id.tvHomeBottomNum));
        ((ViewPager2) a.findViewById(R.id.viewpager2)).setCurrentItem(2, false);
        assertEquals("3/6", text(a.getWindow().getDecorView(), R.id.tvHomeBottomNum));
    }

    /**
     * Fills the rename dialog with the given name and mark and commits; the dialog is returned so
     * callers can see whether it stayed open.
     */
    private static Dialog edit(MainActivity a, String name, String mark) {
        card(a).findViewById(R.id.ivCarNameUpdate).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.etContent)).setText(name);
        ((EditText) d.findViewById(R.id.etContent2)).setText(mark);
        d.findViewById(R.id.tvCommit).performClick();
        return d;
    }

    @Test
    public void renamedCarShowsItsNewNameAndMark() {
        MainActivity a = home("demo@example.com", "demo1234");
        edit(a, "Rocky", "Blue crawler");
        // The name lands in the type-name field and the mark in the car-name field.
        TestSupport.await(() -> "Rocky".equals(text(card(a), R.id.tvCarTypeName)));
        assertEquals("Blue crawler", text(card(a), R.id.tvCarName));
    }

    @Test
    public void renameNeedsBothNameAndMark() {
        MainActivity a = home("demo@example.com", "demo1234");
        // A name of only a space counts as missing: the dialog stays open with a toast, and an
        // empty mark does the same.
        assertTrue(edit(a, " ", "Blue crawler").isShowing());
        assertEquals(a.getString(R.string.home_car_add_name), ShadowToast.getTextOfLatestToast());
        assertTrue(edit(a, "Rocky", "").isShowing());
        assertEquals(a.getString(R.string.home_tips_add_open_control_mark), ShadowToast.getTextOfLatestToast());
    }

    private static void unbind(MainActivity a) {
        card(a).findViewById(R.id.tvUnbound).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.tvOK).performClick();
        // The first OK, before the agreement box is ticked, only brings up a toast; the second OK,
        // after ticking it, sends the unbind.
        assertEquals(a.getString(R.string.home_dialog_unbind_title), ShadowToast.getTextOfLatestToast());
        ((CheckBox) d.findViewById(R.id.checkboxRealname)).setChecked(true);
        d.findViewById(R.id.tvOK).performClick();
    }

    @Test
    public void unbindAfterAgreeingRemovesTheCar() {
        MainActivity a = home("demo@example.com", "demo1234");
        unbind(a);
        // the backend's MQTT reload may shorten the list before the unbind's own answer comes
        TestSupport.await(() -> a.getString(R.string.unbundling_success).equals(ShadowToast.getTextOfLatestToast()));
        // With 1001 gone, the first card is the next car, "Open one".
        TestSupport.await(() -> cars(a) == 2);
        assertEquals("Open one", text(card(a), R.id.tvCarTypeName));
    }

    @Test
    public void carBeingDrivenIsNotUnbound() {
        MainActivity a = home("demo@example.com", "demo1234");
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("vehicle_id", "1001");
        // Starting 1001 through the API first, with code "1" as the answer, means the car is being
        // driven when the unbind is asked for.
        assertEquals("1", RtRxOkHttp.getInstance().getApiService().getStartStateNet(map).blockingFirst().getCode());
        unbind(a);
        TestSupport.await(() -> a.getString(R.string.unbundling_failure).equals(ShadowToast.getTextOfLatestToast()));
        // The failed unbind leaves all three cars.
        assertEquals(3, cars(a));
    }

    @Test
    public void firmwareMarkerOffersTheUpgrade() {
        MainActivity a = home("demo@example.com", "demo1234");
        card(a).findViewById(R.id.ivFirmwareUpdate).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // The upgrade dialog shows the current version 1.0.2 and the latest 1.0.3.
        assertEquals(a.getString(R.string.now_fir_version) + "1.0.2", text(d.getWindow().getDecorView(), R.id.tvNow));
        assertEquals(a.getString(R.string.new_fir_version) + "1.0.3", text(d.getWindow().getDecorView(), R.id.tvNew));
        d.findViewById(R.id.tvUpdate).performClick();
        TestSupport.await(() -> a.getString(R.string.home_tips_wait_for_firmware_update_success).equals(ShadowToast.getTextOfLatestToast()));
        HashMap<String, String> map = Constants.getBaseMap();
        map.put("vehicle_id", "1001");
        // After the update the backend's details for 1001 report the new firmware.
        assertEquals("1.0.3", RtRxOkHttp.getInstance().getApiService().getMyCarListDetialsNet(map).blockingFirst().getData().getFirmware_version());
        flip(a, 1);
        TestSupport.await(() -> text(card(a), R.id.tvFirNum).equals("2.0.0"));
        // Car two, on 2.0.0, has nothing newer and shows no marker.
        assertEquals(View.GONE, card(a).findViewById(R.id.ivFirmwareUpdate).getVisibility());
    }

    @Test
    public void endingAShareMakesTheCarPrivate() {
        MainActivity a = home("owner@example.com", "owner1234");
        // The owner's shared car is not being driven, and its red bottom bar ends the share.
        assertEquals(a.getString(R.string.home_vehicle_no_drive), text(card(a), R.id.tvShareName));
        card(a).findViewById(R.id.rlFrontBottomRed).performClick();
        // as with the unbind, the MQTT reload may turn the card before the answer comes
        TestSupport.await(() -> a.getString(R.string.home_stop_share1).equals(ShadowToast.getTextOfLatestToast()));
        // A private card shows the yellow bar and no share button.
        TestSupport.await(() -> card(a).findViewById(R.id.rlFrontBottomYellow).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, card(a).findViewById(R.id.llShare).getVisibility());
    }

    @Test
    public void userMessageReloadsTheListSilently() {
        MainActivity a = home("demo@example.com", "demo1234");
        // Dialogs are cleared so that any dialog seen at the end must come from the reload.
        ShadowDialog.reset();
        HashMap<String, String> body = new HashMap<>();
        body.put("vehicle_id", "1001");
        body.put("name", "Renamed");
        body.put("owner_mark", "on the web");
        // The rename goes straight to the API, not through the card, so only the backend's message
        // to the user can update the screen.
        RtRxOkHttp.getInstance().getApiService().getCarUpdateNameNet(Constants.getBaseMap(), CreateRequestBodyUtil.createRequestBody(body)).blockingFirst();
        TestSupport.await(() -> "Renamed".equals(text(card(a), R.id.tvCarTypeName)));
        // The reload shows no dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
