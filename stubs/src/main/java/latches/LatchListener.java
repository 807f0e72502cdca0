package latches;

import java.util.concurrent.CountDownLatch;

/** Stands in for Remote Config's await listener (kind 23): counts its latch down once the task it listens to ends. */
public final class LatchListener implements Runnable {
    public final Object latch = new CountDownLatch(1);

    public LatchListener(int kind) {
    }

    @Override
    public void run() {
        ((CountDownLatch) latch).countDown();
    }
}
