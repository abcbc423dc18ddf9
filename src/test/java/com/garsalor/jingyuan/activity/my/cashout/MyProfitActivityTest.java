/*
 * Checks the income screens of a sharer account signed in as owner. The income list and total
 * load, cash-out from that screen only toasts, and tvRight leads to the withdrawal records. From
 * there a record's details screen opens. A second test opens the withdrawal screen directly and
 * walks amounts through the minimum, maximum and balance checks before one valid amount reaches
 * the server and is refused there.
 */
package com.garsalor.jingyuan.activity.my.cashout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalor.jingyuan.R;
import com.garsalor.jingyuan.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;

/** A sharer's income, the withdrawal records and one's details, and the withdrawal screen. */
@RunWith(RobolectricTestRunner.class)
public class MyProfitActivityTest {

    @Before
    public void setUp() {
        TestSupport.resetSingletons();
        Backend.start();
        TestSupport.signIn("owner@example.com", "owner1234");
    }

    /**
     * Reads a view's text by id from the given screen; each screen in these tests has one view per
     * id used.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void incomeAndWithdrawalRecordsShowWhatTheServerHolds() {
        Activity a = Robolectric.buildActivity(MyProfitActivity.class).setup().get();
        RecyclerView income = a.findViewById(R.id.rvMyprofit);
        // Waits for both income rows and for the total to read 120.00; that total is also the
        // balance used by the second test.
        TestSupport.await(() -> income.getChildCount() == 2 && text(a, R.id.tvProfitPriceNum).equals("120.00"));
        assertEquals("+80", ((TextView) income.getChildAt(0).findViewById(R.id.tvmyprofitPrice)).getText().toString());
        a.findViewById(R.id.tvGoashout).performClick();
        assertEquals("Not supported yet", ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.tvRight).performClick();
        Activity list = TestSupport.startNext(a);
        RecyclerView rows = list.findViewById(R.id.rvCashout);
        TestSupport.await(() -> rows.getChildCount() == 1);
        assertEquals("Withdrawal successful", ((TextView) rows.getChildAt(0).findViewById(R.id.tvMycashoutState)).getText().toString());
        // The tap goes to the row's llMyCashOut view, which opens the details screen for that
        // record.
        rows.getChildAt(0).findViewById(R.id.llMyCashOut).performClick();
        TestSupport.await(() -> shadowOf(list).peekNextStartedActivity() != null);
        Activity detail = TestSupport.startNext(list);
        TestSupport.await(() -> text(detail, R.id.tvCashoutNum).length() > 0);
        assertEquals("50", text(detail, R.id.tvCashoutNum));
        assertEquals("Sharer Pay", text(detail, R.id.tvWecatNmae));
        assertEquals("Withdrawal successful", text(detail, R.id.tvCashoutStateTop));
    }

    @Test
    public void withdrawalAmountMustBe50To500AndWithinTheBalance() {
        // The withdrawal screen is opened directly with the extras wx, price and wxname; price
        // 120.00 is the balance that the amount is checked against.
        Intent intent = new Intent().putExtra("wx", true).putExtra("price", "120.00").putExtra("wxname", "Sharer Pay");
        Activity a = Robolectric.buildActivity(CashOutActivity.class, intent).setup().get();
        assertEquals("Sharer Pay", text(a, R.id.tvWxName));
        EditText amount = a.findViewById(R.id.etPrice);
        // Each case is {amount, expected toast}: 49 is under the 50 minimum, 501 over the 500
        // maximum, and 121 inside the range but over the 120.00 balance; the amount also serves as
        // the assertion message.
        String[][] cases = {{"49", "单次最小提现金额为50元"}, {"501", "单次最大提现金额为500元"}, {"121", "余额不足"}};
        for (String[] c : cases) {
            amount.setText(c[0]);
            a.findViewById(R.id.tvOk).performClick();
            assertEquals(c[0], c[1], ShadowToast.getTextOfLatestToast());
        }
        // 100 passes all three local checks, so the request reaches the server, and its refusal
        // appears as the failure toast.
        amount.setText("100");
        a.findViewById(R.id.tvOk).performClick();
        TestSupport.await(() -> "发起提现失败".equals(ShadowToast.getTextOfLatestToast()));
    }
}
