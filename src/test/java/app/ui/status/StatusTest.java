/*
 * Robolectric tests for the status screens. The grid lists only status pictures and videos from
 * the status folder, in two columns. An absent folder gives an empty grid whose up button returns
 * home with CLEAR_TOP. The other status screen opens with two columns and a banner.
 */
package app.ui.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalravik.video.downloader.fb.Activities.WhatsAppStatus;
import com.dalravik.video.downloader.fb.Activities.WhatsAppStatusActivity;
import com.dalravik.video.downloader.fb.MainActivity;
import com.dalravik.video.downloader.fb.R;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The status screens: the grid of WhatsApp's status files, and the other status screen. */
@RunWith(RobolectricTestRunner.class)
public class StatusTest {

    @Test
    public void gridHoldsTheStatusPicturesAndVideosOnly() throws Exception {
        // The files live in the status folder under external storage. mkdirs must succeed, so the
        // test expects the folder not to exist yet.
        File statuses = new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
        assertTrue(statuses.mkdirs());
        // The expected grid is a.jpg, b.gif and c.mp4; the upper-case .JPG, the .txt and the
        // .nomedia marker are expected to be left out. All six files are empty.
        for (String name : new String[]{"a.jpg", "b.gif", "c.mp4", "d.JPG", "e.txt", ".nomedia"}) {
            assertTrue(new File(statuses, name).createNewFile());
        }
        WhatsAppStatusActivity screen = Robolectric.buildActivity(WhatsAppStatusActivity.class).setup().get();
        RecyclerView grid = screen.findViewById(R.id.recyclerview);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Measuring and laying out the grid at 1000 by 2000 makes it create and bind its cells;
        // before layout it has no children to read.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 2000);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            String name = ((TextView) grid.getChildAt(i).findViewById(R.id.status_name)).getText().toString();
            shown.add(name);
            // The empty video has no frame to show, so its cell shows the placeholder; pictures show themselves.
            ImageView picture = grid.getChildAt(i).findViewById(R.id.status_image);
            assertEquals(name, name.endsWith(".mp4"), shadowOf(picture.getDrawable()).getCreatedFromResId() == R.drawable.status_placeholder);
        }
        // Sorted in natural order, so the check does not depend on the order of the cells.
        shown.sort(null);
        assertEquals(List.of("a.jpg", "b.gif", "c.mp4"), shown);
    }

    @Test
    public void withNoFolderTheGridIsEmptyAndBackReturnsHome() {
        WhatsAppStatusActivity screen = Robolectric.buildActivity(WhatsAppStatusActivity.class).setup().get();
        // Without the folder the adapter still exists but holds no files.
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        // Clicks every ImageButton in the toolbar, which includes its navigation (up) button.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The flags are compared whole, so any extra flag on the home intent fails this test.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void otherStatusScreenOpensWithTwoColumnsAndABanner() {
        WhatsAppStatus screen = Robolectric.buildActivity(WhatsAppStatus.class).setup().get();
        assertEquals(2, ((GridLayoutManager) screen.statusList.getLayoutManager()).getSpanCount());
        assertTrue(((FrameLayout) screen.findViewById(R.id.whatsappbanner)).getChildAt(0) instanceof AdView);
    }
}
