// Stand-in for WorkManager's ConstraintTrackingWorker (Google's Maven is not reachable here):
// only the lock, the unmet-constraints flag, the retry and the result that ConstraintRunnable uses.
package androidx.work.impl.workers;

import com.google.common.util.concurrent.SettableFuture;

public class ConstraintTrackingWorker {
    public static final String RETRY = "retry";

    /** Lock around the constraint check and what follows it. */
    public final Object mLock = new Object();
    /** True when the worker's constraints are unmet. */
    public volatile boolean mAreConstraintsUnmet;
    /** The worker's result: a value of its own, or that of the future it is handed. */
    public final SettableFuture<Object> mFuture = SettableFuture.create();

    /** Makes the worker's result a retry. */
    public void setFutureRetry() {
        // A plain string here. WorkManager sets Result.retry().
        mFuture.set(RETRY);
    }
}
