package worker.constraints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import org.junit.Test;

/** Job 11: unmet constraints give a retry; met ones hand the delegate's future on. */
public class ConstraintRunnableTest {

    @Test
    public void unmetConstraintsRetryAndMetConstraintsHandTheFutureOn() {
        e.c.c.a.a.a future = new e.c.c.a.a.a() { };

        ConstraintTrackingWorker unmet = new ConstraintTrackingWorker();
        unmet.h_2 = true;
        new ConstraintRunnable(unmet, future).run();
        assertEquals(ConstraintTrackingWorker.RETRY, unmet.i.value);
        assertNull(unmet.i.future);

        ConstraintTrackingWorker met = new ConstraintTrackingWorker();
        new ConstraintRunnable(met, future).run();
        assertSame(future, met.i.future);
        assertNull(met.i.value);
    }
}
