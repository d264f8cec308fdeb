/*
 * Runs ConstraintRunnable against two workers that share one delegate future. When constraints are
 * unmet, the worker's result becomes the retry value at once. When they are met, the result stays
 * pending until the handed-in future completes, then takes its value.
 */
package worker.constraints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.SettableFuture;

import org.junit.Test;

/** Job 11: unmet constraints give a retry; met ones hand the delegate's future on. */
public class ConstraintRunnableTest {

    @Test
    public void unmetConstraintsRetryAndMetConstraintsHandTheFutureOn() throws Exception {
        SettableFuture<Object> future = SettableFuture.create();

        ConstraintTrackingWorker unmet = new ConstraintTrackingWorker();
        unmet.mAreConstraintsUnmet = true;
        new ConstraintRunnable(unmet, future).run();
        // getDone throws if the future is not finished, so this also proves the retry was set
        // synchronously by run.
        assertEquals(ConstraintTrackingWorker.RETRY, Futures.getDone(unmet.mFuture));

        ConstraintTrackingWorker met = new ConstraintTrackingWorker();
        new ConstraintRunnable(met, future).run();
        // Still pending, since the result now follows the delegate future rather than being set
        // directly.
        assertFalse(met.mFuture.isDone());
        future.set("success");
        assertEquals("success", Futures.getDone(met.mFuture));
    }
}
