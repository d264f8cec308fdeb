// Stand-in for WorkManager's ConstraintTrackingWorker (Google's Maven is not reachable here):
// only the lock, the unmet-constraints flag, the retry and the result that ConstraintRunnable uses.
package androidx.work.impl.workers;

public class ConstraintTrackingWorker {
    public static final String RETRY = "retry";

    /** Lock around the constraint check and what follows it. */
    public final Object g = new Object();
    /** True when the worker's constraints are unmet. */
    public volatile boolean h_2;
    /** The worker's result. */
    public final Result i = new Result();

    /** Makes the worker's result a retry. */
    public void b() {
        i.value = RETRY;
    }

    /** The worker's result: a value of its own, or the future it was handed. */
    public static class Result {
        public Object value;
        public e.c.c.a.a.a future;

        /** Takes the given future as this result. */
        public void m(e.c.c.a.a.a future) {
            this.future = future;
        }
    }
}
