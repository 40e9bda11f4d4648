/*
 * Robolectric tests for the helpers under app. The two cleanup runnables must release a host's
 * result before cleaning the host. TextBuilders must append to what a builder already holds, wrap
 * int sums, describe a RecyclerView and read a binder back from a parcel.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.result.TaskResult;
import app.task.CleanupJob;
import app.task.CleanupTask;
import app.task.TaskHost;
import app.text.TextBuilders;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The helpers under app: the cleanup runnables and the text builders. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void cleanupReleasesAPresentResultAndAlwaysCleansUp() {
        List<String> calls = new ArrayList<>();
        TaskHost host = new TaskHost() {
            @Override
            public void cleanUp() {
                calls.add("cleanUp");
            }
        };
        // With currentResult still null, only cleanUp is expected. The next two runs release the
        // same result again, so a run is expected to leave currentResult set.
        new CleanupJob(host).run();
        host.currentResult = () -> calls.add("release");
        new CleanupTask(host).run();
        new CleanupJob(host).run();
        assertEquals(List.of("cleanUp", "release", "cleanUp", "release", "cleanUp"), calls);
    }

    @Test
    public void buildersKeepWhatWasAlreadyThere() {
        StringBuilder sb = new StringBuilder("x");
        assertEquals("xabcd", TextBuilders.appendFour(sb, "a", "b", "c", "d"));
        // Integer.MAX_VALUE + 1 + 0 + 0 wraps to Integer.MIN_VALUE under int arithmetic, which is
        // the value the test expects.
        assertEquals(Integer.MIN_VALUE, TextBuilders.sum(Integer.MAX_VALUE, 1, 0, 0));

        RecyclerView view = new RecyclerView(RuntimeEnvironment.getApplication());
        GridLayoutManager layout = new GridLayoutManager(view.getContext(), 2);
        view.setLayoutManager(layout);
        String label = TextBuilders.appendView(view, new StringBuilder("at"));
        assertTrue(label, label.startsWith("at " + view + ", adapter:null, layout:" + layout + ", context:"));

        Parcel parcel = Parcel.obtain();
        Binder binder = new Binder();
        parcel.writeStrongBinder(binder);
        // Rewinds to position 0 so the read starts at the binder just written.
        parcel.setDataPosition(0);
        assertSame(binder, TextBuilders.readBinder(parcel).asBinder());
    }
}
