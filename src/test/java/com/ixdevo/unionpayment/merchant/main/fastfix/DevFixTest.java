/*
 * Walks a repair order end to end against the stub server: login, the last entry of the home's
 * more sheet, the repair list, then the create form. The form is filled through pickers opened for
 * result, whose answers the test hands back by hand. Videos are added on the add tile, the
 * adapter's last item. A 20 s recording is refused and a 35 s one is kept. Another clip is lost to
 * a ProxySelector that cuts only upload paths. One is picked from a ContentProvider registered as
 * the media store, and a listed file that doesn't exist is refused. The insert call and the stored
 * record are checked, and an edit then changes the device through an update call.
 */
package com.ixdevo.unionpayment.merchant.main.fastfix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.database.MatrixCursor;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.ixdevo.base.loading.CustomProgressBarDialog;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.widget.calender.BaseDayOfWeekView;
import com.ixdevo.unionpayment.merchant.widget.dialog.BottomSelectDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.server.MerchantServer;

/** Device repair (设备快报快修): a new order with a recorded video and one from the album, uploaded and listed (one upload,
 *  cut off by the network, and one listed video whose file is gone, reported as failed), then edited to another device. */
@RunWith(RobolectricTestRunner.class)
public class DevFixTest {

    /**
     * The stub server's call counts for these paths are checked: one insert for the new order, and
     * one update for the edit.
     */
    private static final String INSERT = "/uts-merchant/app/merchant/quickRepair/recordInsert";
    private static final String UPDATE = "/uts-merchant/app/merchant/quickRepair/recordUpdate";

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void newRepairWithRecordedVideoIsUploadedAndListed() throws IOException {
        Activity main = AppFlow.loginSeeded();
        main.findViewById(AppFlow.id("ivMore")).performClick();
        AppFlow.idle();
        // The sheet is looked up by type among all dialogs shown so far; get() fails the test if
        // no BottomSelectDialog appeared.
        Dialog sheet = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof BottomSelectDialog).findFirst().get();
        RecyclerView items = sheet.findViewById(AppFlow.id("listview"));
        // The sheet's last row is the entry to the repair list.
        tapRow(items, items.getAdapter().getItemCount() - 1);
        Activity list = AppFlow.follow();
        list.findViewById(AppFlow.id("btnAddFix")).performClick();
        Activity create = AppFlow.follow();

        create.findViewById(AppFlow.id("culDevice")).performClick();
        // Row 0 of the device picker ends up as deviceId SP20240002 on the stored record; in the
        // edit, row 1 gives SP20240004.
        pickRow(create, "recycler_view", 0);
        create.findViewById(AppFlow.id("culProbleQes")).performClick();
        pickRow(create, "recycler_view", 0);
        create.findViewById(AppFlow.id("culProblemTime")).performClick();
        // The date picker and then the time-slot screen are both started for result from the form
        // and opened directly; the first slot of recycler_view_08 is tapped.
        Activity days = AppFlow.open(nextForResult(create).intent);
        Activity slots = AppFlow.open(tapFirstDay(days).intent);
        tapRow(slots.findViewById(AppFlow.id("recycler_view_08")), 0);
        ((com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout) create.findViewById(AppFlow.id("cuFeedbackPhone")))
                .getEditView().setText("13800000000");

        // The video tile: 拍摄, the permission note agreed (and the system grant), the camera records.
        shadowOf(AppFlow.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        RecyclerView videos = create.findViewById(AppFlow.id("recycler_view_video"));
        record(create, videos, 20_000); // released after 20 s: too short, nothing uploaded
        AppFlow.await(() -> "拍摄时长不能小于30秒，请重新拍摄".equals(AppFlow.toastText()));
        // The adapter holds only the add tile while no clip is accepted, so a count of 1 means
        // nothing was added; each accepted clip raises the count by one.
        assertEquals(1, videos.getAdapter().getItemCount());
        record(create, videos, 35_000);
        AppFlow.await(() -> videos.getAdapter().getItemCount() == 2);

        // The network drops while the next clip is put to its upload address: the loading dialog
        // closes with a message and no tile is added.
        ProxySelector network = ProxySelector.getDefault();
        // UploadDown replaces the default selector only for this recording. The finally block
        // restores it even if the await times out, so later network calls go direct.
        ProxySelector.setDefault(new UploadDown());
        try {
            record(create, videos, 35_000);
            AppFlow.await(() -> "上传失败，请重试".equals(AppFlow.toastText()));
        } finally {
            ProxySelector.setDefault(network);
        }
        // The last loading dialog shown must be closed again, and the tile count stays at 2.
        assertFalse(loadingShowing());
        assertEquals(2, videos.getAdapter().getItemCount());

        // The next tile: 从相册选择, a video of the device's media store picked.
        File clip = new File(AppFlow.app().getCacheDir(), "album_clip.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            // 2048 bytes are written, so the file exists and its size matches the SIZE column of
            // the row below.
            out.write(new byte[2048]);
        }
        MatrixCursor videoRows = new MatrixCursor(new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media._ID,
                MediaStore.Video.Media.TITLE, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.DURATION, MediaStore.Video.Media.DATE_ADDED, MediaStore.Video.Media.SIZE});
        // Columns in the order declared above: path, id 1, title, display name, MIME type,
        // duration 42_000 ms, date added, size 2048.
        videoRows.addRow(new Object[]{clip.getAbsolutePath(), 1, "album_clip", "album_clip.mp4", "video/mp4", 42_000, 1_700_000_000L, 2048});
        // The media store authority is answered by DeviceMedia from here on, so the album screen's
        // query returns this single row.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new DeviceMedia(videoRows));
        AppFlow.layout(videos);
        // With two items (one clip and the add tile), position 1 is the add tile.
        videos.findViewHolderForAdapterPosition(1).itemView.findViewById(AppFlow.id("llAddVideoPanel")).performClick();
        AppFlow.idle();
        AppFlow.tapOnDialog("tv_choose_from_Album");
        // The note may already have been agreed during the camera step; the helper taps only when
        // the note is showing.
        agreeNoteIfAsked();
        ShadowActivity.IntentForResult toAlbum = nextForResult(create);
        Activity album = AppFlow.open(toAlbum.intent);
        tapRow(album.findViewById(AppFlow.id("rv_album")), 0);
        // The album's result code and intent are delivered to the form by hand; Robolectric does
        // not pass results between activities on its own.
        shadowOf(create).receiveResult(toAlbum.intent, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        AppFlow.await(() -> videos.getAdapter().getItemCount() == 3);

        // A video still listed in the media store whose file is gone: the loading dialog closes with a message.
        MatrixCursor goneRows = new MatrixCursor(videoRows.getColumnNames());
        // Points into the cache dir where no file is written, so the row lists a video that
        // doesn't exist.
        goneRows.addRow(new Object[]{new File(AppFlow.app().getCacheDir(), "gone_clip.mp4").getAbsolutePath(), 2, "gone_clip",
                "gone_clip.mp4", "video/mp4", 42_000, 1_700_000_100L, 2048});
        // The provider is replaced again, so the album now lists only the missing file.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new DeviceMedia(goneRows));
        AppFlow.layout(videos);
        // Three items now (two clips and the add tile), so position 2 is the add tile.
        videos.findViewHolderForAdapterPosition(2).itemView.findViewById(AppFlow.id("llAddVideoPanel")).performClick();
        AppFlow.idle();
        AppFlow.tapOnDialog("tv_choose_from_Album");
        ShadowActivity.IntentForResult toGone = nextForResult(create);
        Activity gone = AppFlow.open(toGone.intent);
        tapRow(gone.findViewById(AppFlow.id("rv_album")), 0);
        shadowOf(create).receiveResult(toGone.intent, shadowOf(gone).getResultCode(), shadowOf(gone).getResultIntent());
        AppFlow.await(() -> "视频文件不存在，请重新选择".equals(AppFlow.toastText()));
        assertFalse(loadingShowing());
        // The missing clip adds no tile and leaves no loading dialog up.
        assertEquals(3, videos.getAdapter().getItemCount());

        create.findViewById(AppFlow.id("buttonConfirm")).performClick();
        // The insert is awaited on the server before the toast, so the stored record checked below
        // exists.
        AppFlow.await(() -> MerchantServer.shared().calls(INSERT).size() == 1);
        AppFlow.await(() -> ShadowToast.showedToast("提交成功"));
        // Runs main-looper tasks delayed by up to one second before the form's finishing state and
        // the list are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The first entry of the server's repairRecords is the order just submitted.
        JsonObject record = MerchantServer.shared().state().data().getAsJsonArray("repairRecords").get(0).getAsJsonObject();
        JsonObject uploads = MerchantServer.shared().state().object("uploads");
        String[] media = record.get("media").getAsString().split(",");
        // Only the two successful clips (the 35 s recording and the album pick) are in the
        // comma-separated media field; each name keys an upload whose contentType is video/mp4.
        assertEquals(2, media.length);
        for (String name : media) {
            assertEquals("video/mp4", uploads.getAsJsonObject(name).get("contentType").getAsString());
        }
        assertEquals("SP20240002", record.get("deviceId").getAsString());
        assertEquals("13800000000", record.get("submitTel").getAsString());
        assertTrue(create.isFinishing());
        RecyclerView rows = list.findViewById(AppFlow.id("recycler_view"));
        // The list refreshes asynchronously, so the test waits for one row in the adapter's data
        // before laying it out.
        AppFlow.await(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
        AppFlow.layout(rows);
        TextView number = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(AppFlow.id("tv_qes_no"));
        // The row's number field shows the server record's id.
        assertEquals(record.get("id").getAsString(), number.getText().toString());
        TextView type = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(AppFlow.id("tvDeviceName"));
        assertEquals("故障类型 收款设备", type.getText().toString());

        // The order edited: another speaker picked and submitted.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(AppFlow.id("btn_edit")).performClick();
        AppFlow.idle();
        // btn_edit starts the edit screen for result from the list, so it is taken from the list's
        // queue of started intents.
        Activity edit = AppFlow.open(nextForResult(list).intent);
        edit.findViewById(AppFlow.id("culDevice")).performClick();
        pickRow(edit, "recycler_view", 1);
        // "提交成功" already showed once after the insert, so the wait is for a new toast beyond this
        // count.
        int toasts = ShadowToast.shownToastCount();
        edit.findViewById(AppFlow.id("buttonConfirm")).performClick();
        AppFlow.await(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The edit goes through the update path only, and the first record now carries the other
        // device.
        assertEquals(1, MerchantServer.shared().calls(UPDATE).size());
        record = MerchantServer.shared().state().data().getAsJsonArray("repairRecords").get(0).getAsJsonObject();
        assertEquals("SP20240004", record.get("deviceId").getAsString());
    }

    /** The loading dialog shown last is still up. */
    private static boolean loadingShowing() {
        // reduce keeps the last loading dialog shown; get() fails if none was ever shown.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof CustomProgressBarDialog)
                .reduce((first, second) -> second).get().isShowing();
    }

    /** A network on which the upload address can't be reached; other calls go through. */
    private static final class UploadDown extends ProxySelector {
        @Override
        public List<Proxy> select(URI uri) {
            // Only requests whose path begins with /oss/upload are sent to a proxy on local port
            // 1, so they never reach the upload server; all other requests go direct.
            return List.of(uri.getPath().startsWith("/oss/upload")
                    ? new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 1)) : Proxy.NO_PROXY);
        }

        @Override
        public void connectFailed(URI uri, SocketAddress address, IOException e) {
        }
    }

    /** On the video tile after the ones added: 拍摄, the permission note agreed, the button held for the given time. */
    private static void record(Activity create, RecyclerView videos, long millis) {
        AppFlow.layout(videos);
        // The add tile is the adapter's last item, so the next clip always goes after the clips
        // already added.
        videos.findViewHolderForAdapterPosition(videos.getAdapter().getItemCount() - 1).itemView
                .findViewById(AppFlow.id("llAddVideoPanel")).performClick();
        AppFlow.idle();
        AppFlow.tapOnDialog("tv_camera");
        agreeNoteIfAsked();
        ShadowActivity.IntentForResult toCamera = nextForResult(create);
        Activity camera = AppFlow.open(toCamera.intent);
        // The first child of capture_layout is pressed. The hold's length comes from the event
        // times alone; no real time passes.
        hold(((ViewGroup) camera.findViewById(AppFlow.id("capture_layout"))).getChildAt(0), millis);
        // The camera's result is handed to the form by hand, then the looper is idled so that the
        // upload or the refusal can run.
        shadowOf(create).receiveResult(toCamera.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        AppFlow.idle();
    }

    /** The permission note of a scene shows until agreed once: 确定. */
    private static void agreeNoteIfAsked() {
        Dialog note = ShadowDialog.getLatestDialog();
        // Acts only when a showing dialog has tvConfirm, so calling it when the note was agreed
        // earlier does nothing.
        if (note != null && note.isShowing() && note.findViewById(AppFlow.id("tvConfirm")) != null) {
            AppFlow.tapOnDialog("tvConfirm");
        }
    }

    /** The user presses the view and lets go after the given time. */
    private static void hold(View view, long millis) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Both events share the same down time; the up event is stamped millis later, e.g. 35_000
        // gives a press 35 s long.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + millis, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    private static ShadowActivity.IntentForResult nextForResult(Activity caller) {
        // Polls until a start for result is queued; each poll removes the start it returns, so
        // each start is read once.
        return AppFlow.await(() -> shadowOf(caller).getNextStartedActivityForResult());
    }

    /** A chooser started for a result: the row at the position ticked, confirmed, its answer handed back. */
    private static void pickRow(Activity caller, String listId, int position) {
        ShadowActivity.IntentForResult started = nextForResult(caller);
        Activity chooser = AppFlow.open(started.intent);
        tapRow(chooser.findViewById(AppFlow.id(listId)), position);
        chooser.findViewById(AppFlow.id("buttonConfirm")).performClick();
        // The chooser's confirmed result is delivered to the caller by hand, then the looper is
        // idled so the caller can apply it.
        shadowOf(caller).receiveResult(started.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        AppFlow.idle();
    }

    /** Taps the calendar's day cells, first week first, until a day opens the time-slot screen. */
    private static ShadowActivity.IntentForResult tapFirstDay(Activity days) {
        // Tries the week rows in view order and each of the seven columns. After each tap it
        // drains the queued starts, returns the first one for TimePeriodSelectActivity, and
        // discards the others.
        RecyclerView months = days.findViewById(AppFlow.id("list"));
        AppFlow.layout(months);
        List<View> weeks = new ArrayList<>();
        collect(months, weeks);
        for (View week : weeks) {
            for (int column = 0; column < 7; column++) {
                // Taps the centre of each column at a y of 10; for a week 700 wide, column 0 is at
                // x 50 and column 6 at x 650.
                float x = (column + 0.5f) * week.getWidth() / 7f;
                long t = SystemClock.uptimeMillis();
                week.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
                week.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 10, 0));
                ShadowActivity.IntentForResult next;
                while ((next = shadowOf(days).getNextStartedActivityForResult()) != null) {
                    if (next.intent.getComponent().getClassName().equals(TimePeriodSelectActivity.class.getName())) {
                        return next;
                    }
                }
            }
        }
        // No tap in any week started the time-slot screen.
        throw new AssertionError("no day could be picked");
    }

    private static void collect(View view, List<View> weeks) {
        // Depth-first in child order, so weeks are listed top to bottom; once a week view is
        // found, its own children are not searched.
        if (view instanceof BaseDayOfWeekView) {
            weeks.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), weeks);
            }
        }
    }

    private static void tapRow(RecyclerView list, int position) {
        // Waits until the adapter holds more than the given position, e.g. at least one row for
        // position 0.
        AppFlow.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        // Lays out the list so that a view holder exists for the row;
        // findViewHolderForAdapterPosition returns null for rows not laid out.
        AppFlow.layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppFlow.idle();
    }

    /** The device's media store: its video rows (no thumbnails). */
    private static final class DeviceMedia extends ContentProvider {
        /**
         * The same cursor is returned for every matching query.
         */
        private final Cursor videos;

        DeviceMedia(Cursor videos) {
            this.videos = videos;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Only the external video content URI answers; any other URI, such as a thumbnail
            // query, gets null.
            return uri.equals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI) ? videos : null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not supported: insert gives null, and delete and update report 0 rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
