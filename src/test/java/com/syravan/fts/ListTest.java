/*
 * Drives the paged list screens of the Mine section against the test backend under Robolectric.
 * The first test gives a logged-in account eleven paid charge orders and opens the order list. It
 * expects a first page of ten rows, an eleventh row only after scrolling, and then the end footer.
 * The second test seeds eleven orders, likes and watch reports. It then passes each of the three
 * list screens to MineSteps.failedPages, which checks paging and refresh while the backend drops
 * that screen's path.
 */
package com.syravan.fts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syravan.fts.view.impl.LikeListActivity;
import com.syravan.fts.view.impl.OrderListActivity;
import com.syravan.fts.view.impl.ReviewListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ListTest {

    @Test
    public void orderListPagesByTenAndMarksTheEnd() {
        Activity main = TestApp.main();
        // The returned token is the key for the backend's order lookup below.
        String token = TestLogin.login("13600000011");
        for (int i = 0; i < 11; i++) {
            MineSteps.post("/charge/order", "{\"moneyTemplateId\":1,\"moneyId\":1,\"payId\":1}");
        }
        // Orders are marked paid directly on the backend, and the assertions below expect the
        // renew label and a visible VIP time after that.
        for (Map<String, Object> order : TestApp.backend().orders(token)) {
            TestApp.backend().markPaid((Long) order.get("id"));
        }
        View mine = MineSteps.mineTab(main);
        assertTrue(MineSteps.shows(mine.findViewById(R.id.btn_charge), "续费会员"));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_vip_time).getVisibility());

        // ChargeActivity (another part of the app) opens this list with a plain intent.
        Activity orders = TestApp.start(new Intent(TestApp.app(), OrderListActivity.class));
        RecyclerView list = orders.findViewById(R.id.rv_list);
        // With 11 orders and pages of ten, only 10 rows come first, and the end footer is not yet
        // shown.
        assertTrue(TestApp.await(() -> list.getAdapter().getItemCount() == 10, 10000));
        assertTrue(MineSteps.row(list, "没有更多了") == null);

        // Reaching row 9, the last of the first page, loads the next page and brings the count to
        // 11. Scrolling to row 10 then shows the footer.
        list.scrollToPosition(9);
        assertTrue(TestApp.await(() -> list.getAdapter().getItemCount() == 11, 10000));
        list.scrollToPosition(10);
        assertTrue(TestApp.await(() -> MineSteps.row(list, "没有更多了") != null, 10000));
    }

    @Test
    public void aFailedPageShowsTheErrorAndLoadsAgain() {
        String token = TestLogin.login("13600000013");
        for (int id = 1; id <= 11; id++) {
            MineSteps.post("/charge/order", "{\"moneyTemplateId\":1,\"moneyId\":1,\"payId\":1}");
            MineSteps.post("/drama/collect", "{\"videoId\":" + id + "}");
            MineSteps.post("/drama/report", "{\"videoId\":" + id + ",\"number\":1}");
        }
        for (Map<String, Object> order : TestApp.backend().orders(token)) {
            TestApp.backend().markPaid((Long) order.get("id"));
        }
        // Each call opens one list with ten rows showing, and the eleventh record gives it a
        // second page to fail and then load.
        MineSteps.failedPages(OrderListActivity.class, "/mine/orderList", 10);
        MineSteps.failedPages(LikeListActivity.class, "/mine/likeList", 10);
        MineSteps.failedPages(ReviewListActivity.class, "/mine/reviewList", 10);
    }
}
