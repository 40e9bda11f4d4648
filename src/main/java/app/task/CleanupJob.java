/*
 * Releases the host's current result, when one is set, and then runs the host's own cleanUp.
 */
package app.task;

import app.result.TaskResult;

public class CleanupJob implements Runnable {
    public final TaskHost owner;

    public CleanupJob(TaskHost host) {
        owner = host;
    }

    @Override
    public void run() {
        TaskResult result = owner.currentResult;
        if (result != null) {
            result.release();
        }
        owner.cleanUp();
    }
}
