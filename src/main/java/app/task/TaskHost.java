package app.task;

import app.result.TaskResult;

/** What a CleanupJob or CleanupTask cleans: the host's current result, then the host itself. */
public abstract class TaskHost {
    /**
     * May be null; cleanup then skips the release and still calls cleanUp.
     */
    public TaskResult currentResult;

    public abstract void cleanUp();
}
