package worker.constraints;

import androidx.work.impl.workers.ConstraintTrackingWorker;

/**
 * Runs the worker's check-and-act step under the worker's lock.
 */
public class ConstraintRunnable implements Runnable {
    public final e.c.c.a.a.a callback;
    public final ConstraintTrackingWorker worker;

    public ConstraintRunnable(ConstraintTrackingWorker worker, e.c.c.a.a.a callback) {
        this.worker = worker;
        this.callback = callback;
    }

    public void run() {
        // Holding g makes the h_2 check and the call that follows one atomic step.
        synchronized (this.worker.g) {
            if (this.worker.h_2) {
                this.worker.b();
            } else {
                this.worker.i.m(this.callback);
            }
        }
    }
}
