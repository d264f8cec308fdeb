/*
 * Runnable that settles a ConstraintTrackingWorker's result: it marks the worker for retry if its
 * constraints are unmet, and otherwise links the worker's mFuture to the given future.
 */
package worker.constraints;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

public class ConstraintRunnable implements Runnable {
    public final ListenableFuture<?> future;
    public final ConstraintTrackingWorker worker;

    public ConstraintRunnable(ConstraintTrackingWorker worker, ListenableFuture<?> future) {
        this.worker = worker;
        this.future = future;
    }

    public void run() {
        // Holding mLock makes the mAreConstraintsUnmet check and the call that follows one atomic step.
        synchronized (this.worker.mLock) {
            if (this.worker.mAreConstraintsUnmet) {
                this.worker.setFutureRetry();
            } else {
                // From here on, the worker's result follows this future.
                this.worker.mFuture.setFuture(this.future);
            }
        }
    }
}
