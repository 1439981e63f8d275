package com.syravan.fts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.syravan.fts.view.impl.ComplaintActivity;
import com.syravan.fts.view.impl.ComplaintHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ComplaintTest {

    private static View item(RecyclerView list, int position) {
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Opens the complaint form and waits for its types. */
    private static Activity open() {
        Activity form = TestApp.start(new Intent(TestApp.app(), ComplaintActivity.class));
        RecyclerView types = form.findViewById(R.id.rv_type);
        // Five rows must be present; the failing-request test below shows they come from
        // /mine/complaintIndex.
        assertTrue(TestApp.await(() -> types.getChildCount() == 5, 10000));
        return form;
    }

    /** Taps the add button and answers the picker with a picture of the app's files (a content:// uri). */
    private static File pick(Activity form, String name, int color) throws IOException {
        // The file lives in the cache dir so the FileProvider can serve it; getUriForFile throws
        // IllegalArgumentException when no provider with this authority covers the path.
        File file = new File(TestApp.app().getCacheDir(), name);
        // A 16×16 bitmap filled with one colour gives each picked file different bytes, so the
        // uploaded objects can be matched to their files.
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the bytes written.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri uri = FileProvider.getUriForFile(TestApp.app(), "com.syravan.fts.fileprovider", file);
        form.findViewById(R.id.btn_add).performClick();
        // Reading the next started-for-result intent removes it from the shadow, so each pick sees
        // its own picker intent.
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        assertEquals("image/*", picker.getType());
        // receiveResult hands RESULT_OK and the uri back through the request code the form used,
        // as the system picker would.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        return file;
    }

    @Test
    public void complaintWithTwoImagesIsSavedAndListed() throws IOException {
        String phone = "13800002001";
        String token = TestLogin.login(phone);
        Long user = TestApp.backend().userId(token);
        Activity form = open();
        // A logged-in user finds the phone field filled with the login number and the login button
        // hidden.
        assertEquals(phone, ((EditText) form.findViewById(R.id.et_phone)).getText().toString());
        assertEquals(View.GONE, form.findViewById(R.id.btn_login).getVisibility());

        RecyclerView types = form.findViewById(R.id.rv_type);
        // Tapping the fourth row (position 3) is expected to save type 4 below.
        item(types, 3).performClick();
        TestApp.await(() -> ((RadioButton) item(types, 3).findViewById(R.id.rb_select)).isChecked(), 2000);
        assertTrue(((RadioButton) item(types, 3).findViewById(R.id.rb_select)).isChecked());
        // The type rows act as single choice: the first row stays unchecked.
        assertEquals(false, ((RadioButton) item(types, 0).findViewById(R.id.rb_select)).isChecked());
        ((EditText) form.findViewById(R.id.et_content)).setText("第3集播放到一半卡住");
        // The content has 10 characters, so the counter reads 10 out of the 200 allowed.
        assertEquals("10/200", ((TextView) form.findViewById(R.id.tv_word_count)).getText().toString());

        File first = pick(form, "shot-1.png", Color.RED);
        File second = pick(form, "shot-2.png", Color.BLUE);
        // After two images the add button is still visible, so the form accepts more than two.
        assertEquals(View.VISIBLE, form.findViewById(R.id.btn_add).getVisibility());
        RecyclerView pictures = form.findViewById(R.id.rv_pic);
        // both uploads done: the progress bars go
        assertTrue(TestApp.await(() -> pictures.getChildCount() == 2
                && item(pictures, 0).findViewById(R.id.pb_progress).getVisibility() == View.GONE
                && item(pictures, 1).findViewById(R.id.pb_progress).getVisibility() == View.GONE, 20000));

        // a tap while an upload is still finishing gets the code's "wait" message; a user taps again
        assertTrue(TestApp.await(() -> {
            // The condition itself taps commit, pauses 100 ms and checks whether the form is
            // closing, so taps repeat until one is accepted or 10 s pass.
            form.findViewById(R.id.btn_commit).performClick();
            TestApp.await(() -> false, 100);
            return form.isFinishing();
        }, 10000));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        List<Map<String, Object>> saved = TestApp.backend().complaints();
        // The newest complaint is the last one in the backend's list.
        Map<String, Object> complaint = saved.get(saved.size() - 1);
        assertEquals(user, complaint.get("userId"));
        // Position 3 in the type list is saved as type 4.
        assertEquals(4L, complaint.get("type"));
        assertEquals(phone, complaint.get("phone"));
        @SuppressWarnings("unchecked")
        List<String> urls = (List<String>) complaint.get("imgUrls");
        assertEquals(2, urls.size());
        // The stored object equals the file byte for byte, so the picked content was uploaded
        // unchanged and in the order picked.
        assertArrayEquals(Files.readAllBytes(first.toPath()), TestApp.backend().object(urls.get(0)));
        assertArrayEquals(Files.readAllBytes(second.toPath()), TestApp.backend().object(urls.get(1)));

        // the history icon of the form lists it
        open().findViewById(R.id.iv_history).performClick();
        // A fresh form is opened first, and its history icon starts the activity this call
        // returns.
        Activity history = TestApp.follow(5000);
        assertTrue(history instanceof ComplaintHistoryActivity);
        RecyclerView list = history.findViewById(R.id.rv_list);
        // This user has saved exactly one complaint, so the list must settle at one row.
        assertTrue(TestApp.await(() -> list.getChildCount() == 1, 10000));
        View row = item(list, 0);
        assertEquals("第3集播放到一半卡住", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(2, ((RecyclerView) row.findViewById(R.id.rv_pic)).getAdapter().getItemCount());
        // The reply block stays hidden while the complaint has no reply.
        assertEquals(View.GONE, row.findViewById(R.id.rl_reply).getVisibility());
    }

    @Test
    public void commitRefusesWithoutTypePhoneOrText() {
        String token = TestLogin.login("13800002002");
        Long user = TestApp.backend().userId(token);
        Activity form = open();
        View commit = form.findViewById(R.id.btn_commit);
        EditText phone = form.findViewById(R.id.et_phone);
        // The phone is cleared so that the phone check can be reached.
        phone.setText("");

        commit.performClick();
        TestApp.await(() -> false, 100);
        // With nothing chosen, the type message comes first, before the phone and content checks.
        assertEquals("请选择反馈类型", ShadowToast.getTextOfLatestToast());

        // findViewById's generic return is inferred as RecyclerView here, which item() needs.
        item(form.findViewById(R.id.rv_type), 0).performClick();
        commit.performClick();
        TestApp.await(() -> false, 100);
        // With a type chosen but the phone empty, the phone message comes next.
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());

        phone.setText("13800002002");
        commit.performClick();
        TestApp.await(() -> false, 100);
        // With type and phone set but no text, the content message is the last check.
        assertEquals("请填写反馈描述", ShadowToast.getTextOfLatestToast());

        TestApp.await(() -> false, 300);
        // After a further pause, the backend holds no complaint from this user and the form is
        // still open, so none of the three taps went through.
        assertTrue(TestApp.backend().complaints().stream().noneMatch(complaint -> user.equals(complaint.get("userId"))));
        assertTrue(!form.isFinishing());
    }

    @Test
    public void aFailedTypeRequestIsToldAndCommitAsksForAType() {
        TestLogin.login("13800002003");
        // The type request fails for the whole test; the finally block turns that off again, since
        // the switch is static.
        BackendServer.setDropped("/mine/complaintIndex", true);
        try {
            Activity form = TestApp.start(new Intent(TestApp.app(), ComplaintActivity.class));
            // the failed index request is told
            assertTrue(TestApp.await(() -> ShadowToast.getLatestToast() != null, 10000));
            form.findViewById(R.id.btn_commit).performClick();
            TestApp.await(() -> false, 100);
            // With no types loaded, commit still asks for a type first.
            assertEquals("请选择反馈类型", ShadowToast.getTextOfLatestToast());
        } finally {
            BackendServer.setDropped("/mine/complaintIndex", false);
        }
    }

    @Test
    public void aFailedUploadLeavesTheImageOut() throws IOException {
        TestLogin.login("13800002004");
        Activity form = open();
        item(form.findViewById(R.id.rv_type), 1).performClick();
        ((EditText) form.findViewById(R.id.et_content)).setText("字幕不同步");
        // Dropping "objects" makes the image upload fail, while the type and text are already set.
        BackendServer.setDropped("objects", true);
        try {
            pick(form, "shot-3.png", Color.GREEN);
            // The upload can take up to 20 s to fail and show its message.
            assertTrue(TestApp.await(() -> "图片上传失败，请重新选择".equals(ShadowToast.getTextOfLatestToast()), 20000));
        } finally {
            BackendServer.setDropped("objects", false);
        }
        // The failed image is removed from the picture list, leaving no items.
        assertEquals(0, ((RecyclerView) form.findViewById(R.id.rv_pic)).getAdapter().getItemCount());
        form.findViewById(R.id.btn_commit).performClick();
        // The phone comes prefilled from login, so with a type and text set, commit closes the
        // form without any image.
        assertTrue(TestApp.await(form::isFinishing, 10000));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void historyLoadsAgainAfterAFailedPage() {
        TestLogin.login("13800002005");
        // Twenty-one complaints are saved straight through the API, one more than the 20 given to
        // failedPages, so the history has a second page to load.
        for (int i = 0; i < 21; i++) {
            MineSteps.post("/mine/complaintSave", "{\"type\":1,\"phone\":\"13800002005\",\"content\":\"反馈" + i + "\"}");
        }
        MineSteps.failedPages(ComplaintHistoryActivity.class, "/mine/complaintHistory", 20);
    }
}
