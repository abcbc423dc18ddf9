/*
 * Checks the diamond balance screen and its expense records with the demo account. Before the
 * screen opens, a top-up and a purchase of plan v1 go straight through the API, so the data exist
 * for the screen's first load. The balance, one top-up row, and one monthly expense row on the
 * next screen are then read. A load-more and a pull-to-refresh are run through the
 * SmartRefreshLayout and must leave the list at a single item.
 */
package com.garsalor.jingyuan.activity.my.battery;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.TestSupport;
import com.garsalor.jingyuan.app.Constants;
import com.garsalor.jingyuan.https.CreateRequestBodyUtil;
import com.garsalor.jingyuan.https.RtRxOkHttp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import standin.Backend;

/** The diamond balance with its top-up records (pull, load more) and the expense records. */
@RunWith(RobolectricTestRunner.class)
public class MyBatteryActivityTest {

    @Before
    public void setUp() {
        TestSupport.resetSingletons();
        Backend.start();
        TestSupport.signIn("demo@example.com", "demo1234");
    }

    /**
     * Reads a text view in the first laid-out row; callers wait for the row count first, since
     * getChildAt(0) is null while the list is empty.
     */
    private static String row(RecyclerView list, int id) {
        return ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }

    @Test
    public void balanceAndRecordsComeFromTheWallet() {
        // The top-up adds 330 and plan v1 costs 30, which is where the expected balance of 300 and
        // the rows "+330" and "-30" come from.
        TestSupport.topUp("demo@example.com");
        HashMap<String, String> body = new HashMap<>();
        body.put("plan_id", "v1");
        RtRxOkHttp.getInstance().getApiService().buyVipPlan(Constants.getBaseMap(), CreateRequestBodyUtil.createRequestBody(body)).blockingFirst();

        Activity a = Robolectric.buildActivity(MyBatteryActivity.class).setup().get();
        RecyclerView charges = a.findViewById(R.id.rvMyBatterylist);
        TestSupport.await(() -> charges.getChildCount() == 1 && ((TextView) a.findViewById(R.id.tvBatteryNum)).getText().length() > 0);
        assertEquals("300", ((TextView) a.findViewById(R.id.tvBatteryNum)).getText().toString());
        assertEquals("Top-up", row(charges, R.id.tvmyprofitTitle));
        assertEquals("+330", row(charges, R.id.tvmyprofitPrice));
        SmartRefreshLayout refresh = a.findViewById(R.id.refreshLayout);
        refresh.autoLoadMore();
        // Load-more has to reach LoadFinish and then go back to None before autoRefresh is asked
        // for, so the two operations do not overlap.
        TestSupport.await(() -> refresh.getState() == RefreshState.LoadFinish);
        TestSupport.await(() -> refresh.getState() == RefreshState.None);
        refresh.autoRefresh();
        TestSupport.await(() -> refresh.getState() == RefreshState.RefreshFinish);
        // After a load-more and a refresh the adapter still holds one item, so neither one
        // duplicated or dropped the record.
        assertEquals(1, charges.getAdapter().getItemCount());

        // tvRight opens the expense records, and TestSupport.startNext builds that next screen
        // from the intent just started.
        a.findViewById(R.id.tvRight).performClick();
        RecyclerView expenses = TestSupport.startNext(a).findViewById(R.id.rvBatteryRecord);
        TestSupport.await(() -> expenses.getChildCount() == 1);
        assertEquals("Monthly", row(expenses, R.id.tvbrecordtitle));
        assertEquals("-30", row(expenses, R.id.tvbrecordnum));
    }
}
