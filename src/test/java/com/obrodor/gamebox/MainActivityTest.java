/*
 * Drives MainActivity under Robolectric against the gamebox.server root or the default one. It
 * checks each tab's paging, row taps, video play state and the sign-in gate for tasks. load clicks
 * a tab and scrolls to the bottom until load-more reaches a status, and tap clicks a row and
 * returns the intent it started. Expected counts and names are what that server must return.
 */
package com.obrodor.gamebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.obrodor.gamebox.ui.GameDetailActivity;
import com.obrodor.gamebox.ui.MainActivity;
import com.obrodor.gamebox.ui.MallDetailActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new instance for each test, so every test gets a freshly created and resumed
     * activity.
     */
    private final ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
    /**
     * The list of the tab last loaded; tap and drag act on it, so load must run first.
     */
    private RecyclerView rv;

    private BaseQuickAdapter<?, ?> load(int tab, LoadMoreStatus status) throws InterruptedException {
        ((RadioGroup) app.get().findViewById(R.id.tabs)).getChildAt(tab).performClick();
        rv = app.get().getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // The first pass always runs, so a status that already matches still gets one scroll.
        // After 99 passes of about 50 ms, near five seconds, the assertion fails.
        for (int i = 0; i < 99 && (i == 0 || adapter.getLoadMoreModule().getLoadMoreStatus() != status); i++) {
            // Sleeping lets the worker thread fetch; idling the main looper then runs the posted
            // callback and layout.
            Thread.sleep(50);
            // Scrolling to the last item is what triggers the next load-more.
            rv.scrollToPosition(adapter.getItemCount() - 1);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(status, adapter.getLoadMoreModule().getLoadMoreStatus());
        return adapter;
    }

    private Intent tap(int row) {
        // The row must be laid out first, because findViewHolderForAdapterPosition gives null for
        // rows not bound.
        rv.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idle();
        rv.findViewHolderForAdapterPosition(row).itemView.performClick();
        // Returns and removes the next intent started, so each tap sees only its own.
        return shadowOf(app.get()).getNextStartedActivity();
    }

    private void drag() {
        // A down then a move 99 pixels lower, both at time 0; no up event is sent.
        rv.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 99, 0));
    }

    @Test
    public void videos() throws Exception {
        // Port 1 makes the first request fail, so the status reaches Fail.
        System.setProperty("gamebox.server", "http://localhost:1/");
        BaseQuickAdapter<?, ?> videos = load(0, LoadMoreStatus.Fail);
        System.clearProperty("gamebox.server");
        // With the default root restored, the load-more module is asked to load again.
        videos.getLoadMoreModule().loadMoreToLoading();
        assertEquals(5, load(0, LoadMoreStatus.End).getData().size());
        // Row 1 should carry id 2; building GameDetailActivity from that intent checks the title
        // it shows.
        assertEquals("2", Robolectric.buildActivity(GameDetailActivity.class, tap(1)).setup().get().getTitle());
        tap(0);
        drag();
        rv.stopScroll();
        // After a drag that stops, the first video is expected to be playing.
        assertEquals("Playing v1.mp4", GSYVideoManager.playing.getText());
        drag();
        // A new drag is expected to release all videos, leaving none marked playing.
        assertNull(GSYVideoManager.playing);
        rv.stopScroll();
        app.pause();
        // Once scrolling stops a player plays again, and pausing the activity should mark it
        // Paused.
        assertEquals("Paused v1.mp4", GSYVideoManager.playing.getText());
        load(1, LoadMoreStatus.End);
        // Switching to the rank tab is expected to release the video.
        assertNull(GSYVideoManager.playing);
        Object fragment = app.get().getSupportFragmentManager().getFragments().get(0);
        app.destroy();
        // Destroying the activity should unregister the video fragment from EventBus.
        assertEquals(false, EventBus.getDefault().isRegistered(fragment));
    }

    @Test
    public void rank() throws Exception {
        BaseQuickAdapter<?, ?> games = load(1, LoadMoreStatus.End);
        TextView header = (TextView) games.getHeaderLayout().getChildAt(0);
        // The leading newline is the empty prefix for a non-H5 list, followed by the top three
        // names.
        assertEquals("\nMiner\nRoad\nFarm", header.getText());
        assertEquals("4", tap(1).getStringExtra("id"));
        // Toggling hot reloads the rank; the expected page holds two games and a new first name.
        app.get().findViewById(R.id.hot).performClick();
        assertEquals(2, load(1, LoadMoreStatus.End).getData().size());
        assertEquals("\nTide\nRoad\nFarm", header.getText());
    }

    @Test
    public void mall() throws Exception {
        assertEquals(5, load(2, LoadMoreStatus.End).getData().size());
        assertEquals("Coupon", Robolectric.buildActivity(MallDetailActivity.class, tap(1)).setup().get().getTitle());
        // Without a uid the click only toasts; once uid 7 is saved, it starts TaskActivity.
        View task = app.get().findViewById(R.id.tv_task);
        task.performClick();
        assertEquals("Please sign in first", ShadowToast.getTextOfLatestToast());
        // commit writes at once, so the next click already sees the uid.
        app.get().getSharedPreferences("user", MainActivity.MODE_PRIVATE).edit().putString("uid", "7").commit();
        task.performClick();
        // The short class name is relative to the app package, hence the leading dot.
        assertEquals(".ui.TaskActivity", shadowOf(app.get()).getNextStartedActivity().getComponent().getShortClassName());
    }
}
