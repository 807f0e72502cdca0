package executors;

import java.util.concurrent.Executor;

/** Stands in for Remote Config's direct executor: runs each command at once on the calling thread. */
public final class CallbackExecutor implements Executor {
    public CallbackExecutor(int kind) {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
