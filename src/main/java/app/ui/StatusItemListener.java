package app.ui;

import java.io.File;

/** Told by the status grid when a cell is tapped. */
public interface StatusItemListener {
    /**
     * Does nothing by default, so a tap is harmless for a listener that leaves this out.
     */
    default void onStatusClicked(File file) {
    }
}
