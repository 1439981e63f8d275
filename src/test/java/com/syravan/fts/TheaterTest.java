package com.syravan.fts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syravan.fts.util.SharedPreferencesUtil;
import com.syravan.fts.view.impl.DramaActivity;
import com.syravan.fts.view.impl.MainActivity;
import com.syravan.fts.view.impl.TeenagerActivity;
import com.syravan.fts.view.impl.TheaterFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TheaterTest {

    /** Starts MainActivity, taps the Theater tab and waits for page 1; returns the activity. */
    private static MainActivity openTheater() {
        TestApp.backend();
        MainActivity main = (MainActivity) TestApp.start(new Intent(TestApp.app(), MainActivity.class));
        main.findViewById(R.id.theater).performClick();
        // The tab loads page 1 asynchronously, so the main looper is idled until the adapter holds
        // any row.
        assertTrue(TestApp.await(() -> list(main).getAdapter().getItemCount() > 0, 10000));
        return main;
    }

    private static Fragment fragment(MainActivity main) {
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TheaterFragment).findFirst().get();
    }

    private static RecyclerView list(MainActivity main) {
        return fragment(main).getView().findViewById(R.id.rv_list);
    }

    private static String name(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void theaterPagesAndOpensADrama() {
        // Presetting the key that acknowledging the alert sets keeps the teenager alert out of
        // this test.
        SharedPreferencesUtil.set("TEENAGER_ALERT", "1");
        MainActivity main = openTheater();
        RecyclerView list = list(main);
        // The theater endpoint pages rows ten at a time, so a full first page has exactly 10.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("逆风翻盘", name(list, 0));

        // Scrolling well past the end makes the list fetch the next page; a count of exactly 11
        // means that page held one row.
        list.scrollBy(0, 10000);
        assertTrue(TestApp.await(() -> list.getAdapter().getItemCount() == 11, 5000));
        // findViewHolderForAdapterPosition gives null for rows that are not laid out, so row 10 is
        // brought into view and bound first.
        list.scrollToPosition(10);
        assertTrue(TestApp.await(() -> list.findViewHolderForAdapterPosition(10) != null, 3000));
        assertEquals("心动信号", name(list, 10));

        list.findViewHolderForAdapterPosition(10).itemView.performClick();
        Intent intent = shadowOf(TestApp.app()).getNextStartedActivity();
        assertEquals(DramaActivity.class.getName(), intent.getComponent().getClassName());
        // The drama id travels as a serializable Long extra, so it is compared with
        // Long.valueOf(11) rather than an int.
        assertEquals(Long.valueOf(11), intent.getSerializableExtra("videoId"));
        assertEquals("心动信号", intent.getStringExtra("title"));
    }

    @Test
    public void aRecreatedViewOpensTheTeenagerSettingOnce() {
        SharedPreferencesUtil.set("TEENAGER_ALERT", "1");
        MainActivity main = openTheater();
        Fragment theater = fragment(main);
        // Detaching and reattaching rebuilds the fragment's view while keeping the same fragment
        // instance.
        main.getSupportFragmentManager().beginTransaction().detach(theater).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(theater).commitNow();
        // Drains every activity started so far, so the loop below counts only the starts caused by
        // the broadcast.
        while (shadowOf(TestApp.app()).getNextStartedActivity() != null) {
        }

        TestApp.app().sendBroadcast(new Intent("ACTION_ENTER_TEENAGER_SETTING"));
        // A condition that never holds turns await into a plain idle of about 200 ms, giving the
        // broadcast time to be delivered.
        TestApp.await(() -> false, 200);
        int settings = 0;
        for (Intent next; (next = shadowOf(TestApp.app()).getNextStartedActivity()) != null; ) {
            settings += next.getComponent().getClassName().equals(TeenagerActivity.class.getName()) ? 1 : 0;
        }
        // The view was created twice, yet exactly one TeenagerActivity start is expected.
        assertEquals(1, settings);
    }

    @Test
    public void teenagerAlertShowsOnceUntilAcknowledged() {
        MainActivity main = openTheater();
        assertTrue(TestApp.await(() -> alert(main) != null && alert(main).getDialog().isShowing(), 5000));
        alert(main).getDialog().findViewById(R.id.btn_iknow).performClick();
        assertTrue(TestApp.await(() -> alert(main) == null, 3000));
        assertFalse(SharedPreferencesUtil.get("TEENAGER_ALERT", "").isEmpty());

        MainActivity next = openTheater();
        // Idles for half a second so that a late alert would have time to appear before its
        // absence is asserted.
        TestApp.await(() -> false, 500);
        assertNull(alert(next));
    }

    private static DialogFragment alert(MainActivity main) {
        return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("teenager_alert");
    }
}
