/*
 * Robolectric tests that drive ChargeActivity against the backend reached through
 * TestApp.backend(), each as its own logged-in user from TestLogin. open() builds the page and
 * blocks until the index reply shows the user id and three amount rows. pay() taps the charge
 * button, waits for the embedded web view to load a url, and checks that the url is the backend's
 * pay page for the newest order on that user. The first test covers default selections, the
 * agreement link and tick box, single-choice lists and an unpaid order. The second marks the order
 * paid on the backend and checks the VIP expiry text and the order history.
 */
package com.syravan.fts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syravan.fts.view.impl.ChargeActivity;
import com.syravan.fts.view.impl.OrderListActivity;
import com.syravan.fts.view.impl.WebViewActivity;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ChargeTest {

    /**
     * The generic return of findViewById lets the result be typed as TextView; a wrong id gives
     * null and a NullPointerException at the caller.
     */
    private static TextView text(View root, int id) {
        return root.findViewById(id);
    }

    /**
     * Only rows the layout manager has laid out are returned; any other position gives null.
     */
    private static View item(RecyclerView list, int position) {
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Opens the charge page logged in and waits for /charge/index. */
    private static ActivityController<ChargeActivity> open(String token) throws ClassNotFoundException {
        TestApp.providers();
        // setup() takes the activity through create, start and resume, so the page's index request
        // is already under way when this returns.
        ActivityController<ChargeActivity> charge = Robolectric.buildActivity(ChargeActivity.class).setup();
        // The label the page must show once the index reply is bound, e.g. "ID:" followed by the
        // backend's numeric id for this token.
        String id = "ID:" + TestApp.backend().userId(token);
        RecyclerView money = charge.get().findViewById(R.id.rv_money);
        // Both must hold within 10 s: the id label proves the user part of the reply is bound, and
        // three children in rv_money prove the amount list is filled.
        assertTrue(TestApp.await(() -> id.equals(text(charge.get().getWindow().getDecorView(), R.id.tv_user_id).getText().toString())
                && money.getChildCount() == 3, 10000));
        return charge;
    }

    /** Taps the charge button and waits for the pay page; the new order's id. */
    private static long pay(ChargeActivity activity, String token) {
        activity.findViewById(R.id.btn_charge).performClick();
        // the X5 view wraps a system web view here
        android.webkit.WebView pay = (android.webkit.WebView) ((WebView) activity.findViewById(R.id.wv_pay)).getView();
        // Any loaded url ends the wait; the exact url is checked below.
        assertTrue(TestApp.await(() -> shadowOf(pay).getLastLoadedUrl() != null, 10000));
        List<Map<String, Object>> orders = TestApp.backend().orders(token);
        // The newest order is the last in the backend's list, and its id is held as a Long in the
        // map.
        long id = (Long) orders.get(orders.size() - 1).get("id");
        // Tying the url to this order's id shows the page opened the pay page for the order just
        // placed, not for an older one.
        assertEquals(TestApp.backend().url() + "/pay?order=" + id, shadowOf(pay).getLastLoadedUrl());
        return id;
    }

    @Test
    public void chargeOrdersAndOpensThePayPageUnpaid() throws ClassNotFoundException {
        // A phone number of its own gives this test a user with no orders and no VIP from other
        // tests.
        String token = TestLogin.login("13800001001");
        ActivityController<ChargeActivity> controller = open(token);
        ChargeActivity charge = controller.get();
        assertEquals("暂未开通会员", text(charge.getWindow().getDecorView(), R.id.tv_vip_time).getText().toString());
        assertEquals(3, ((RecyclerView) charge.findViewById(R.id.rv_privilege)).getAdapter().getItemCount());
        RecyclerView money = charge.findViewById(R.id.rv_money);
        RecyclerView pays = charge.findViewById(R.id.rv_pay);
        assertEquals("周卡", text(item(money, 0), R.id.tv_name).getText().toString());
        assertEquals("9.9", text(item(money, 0), R.id.tv_price).getText().toString());
        assertEquals("¥15", text(item(money, 0), R.id.tv_original_price).getText().toString());
        assertEquals(View.GONE, item(money, 2).findViewById(R.id.tv_tips).getVisibility());
        // Before any tap, the second amount row and the first pay row are the ones selected.
        assertTrue(item(money, 1).isSelected());
        assertTrue(item(pays, 0).findViewById(R.id.iv_sel).isSelected());

        // the agreement's link opens the web page
        TextView agreement = charge.findViewById(R.id.tv_agreement);
        ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class)[0].onClick(agreement);
        // Clicking the span starts an activity from the application, so the application's shadow
        // holds the intent.
        Intent web = shadowOf(TestApp.app()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(TestApp.backend().url() + "/doc/vip-agreement.html", web.getStringExtra("url"));

        // unticked agreement: the code's message, no order
        charge.findViewById(R.id.iv_agreement).performClick();
        // The agreement tick was just cleared, so this tap must stop at the toast without placing
        // an order.
        charge.findViewById(R.id.btn_charge).performClick();
        // The condition never holds, so the call only lets 200 ms pass, long enough for any toast
        // or order to arrive.
        TestApp.await(() -> false, 200);
        assertEquals("请勾选下方会员服务协议", ShadowToast.getTextOfLatestToast());
        assertTrue(TestApp.backend().orders(token).isEmpty());
        // A second tap ticks the agreement again, which the later pay() needs.
        charge.findViewById(R.id.iv_agreement).performClick();

        // one amount and one pay method stay selected
        item(money, 0).performClick();
        item(pays, 1).performClick();
        // The await's result is ignored; the assertions below report which selection failed.
        TestApp.await(() -> item(money, 0).isSelected(), 2000);
        assertTrue(item(money, 0).isSelected());
        assertFalse(item(money, 1).isSelected());
        assertTrue(item(pays, 1).findViewById(R.id.iv_sel).isSelected());
        assertFalse(item(pays, 0).findViewById(R.id.iv_sel).isSelected());

        long order = pay(charge, token);
        TextView button = charge.findViewById(R.id.btn_charge);
        // While the pay page is open the button shows the paying text and stays disabled, so a
        // second order can't be placed.
        assertEquals("正在支付…", button.getText().toString());
        assertFalse(button.isEnabled());
        // get(0) is the only order, because the unticked attempt above placed none.
        Map<String, Object> placed = TestApp.backend().orders(token).get(0);
        assertEquals(order, placed.get("id"));
        // The first amount row and the second pay row chosen above arrive on the backend as
        // moneyId 1 and payId 2.
        assertEquals(1L, placed.get("moneyId"));
        assertEquals(2L, placed.get("payId"));
        assertEquals(false, placed.get("paid"));

        // back on the page: index again, still no VIP
        controller.pause().resume();
        // The pay row is null-checked because the list may be re-laid out while the index reloads.
        assertTrue(TestApp.await(() -> button.isEnabled() && item(pays, 1) != null
                && item(pays, 1).findViewById(R.id.iv_sel).isSelected(), 10000));
        assertEquals("暂未开通会员", text(charge.getWindow().getDecorView(), R.id.tv_vip_time).getText().toString());
    }

    @Test
    public void aPaidOrderMakesTheUserVipAndShowsInTheOrderHistory() throws ClassNotFoundException {
        String token = TestLogin.login("13800001002");
        ActivityController<ChargeActivity> controller = open(token);
        ChargeActivity charge = controller.get();
        long order = pay(charge, token);

        // markPaid returns true here because the order exists on the backend.
        assertTrue(TestApp.backend().markPaid(order));
        controller.pause().resume();
        // The expiry is now plus 30 days; 30 × 86400000L = 2,592,000,000 ms is past
        // Integer.MAX_VALUE (2,147,483,647), so the L suffix keeps the product in long arithmetic.
        String expiry = "会员到期：" + new SimpleDateFormat("yyyy年MM月dd日").format(new Date(System.currentTimeMillis() + 30 * 86400000L));
        assertTrue(TestApp.await(() -> expiry.equals(text(charge.getWindow().getDecorView(), R.id.tv_vip_time).getText().toString()), 10000));

        // the order history shows the paid order
        charge.findViewById(R.id.ll_order).performClick();
        // follow waits up to 5 s for the next activity to start and returns it.
        Activity history = TestApp.follow(5000);
        assertTrue(history instanceof OrderListActivity);
        RecyclerView list = history.findViewById(R.id.rv_list);
        assertTrue(TestApp.await(() -> list.getChildCount() > 0, 10000));
        // The paid order used the default second amount row, and the history shows it under that
        // row's name.
        assertEquals("月卡", text(list.getChildAt(0), R.id.tv_name).getText().toString());
    }
}
