package app.result;

/** A result that holds something to let go of. */
public interface TaskResult {
    /**
     * The cleanup runnables call this on a host's current result, before the host's own cleanUp.
     */
    void release();
}
