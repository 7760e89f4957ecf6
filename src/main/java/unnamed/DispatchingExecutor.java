/*
 * Executor whose mode 0 sends tasks to the app container's background executor; any other mode
 * runs the task immediately on the calling thread.
 */
package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;
import java.util.concurrent.Executor;

public final class DispatchingExecutor implements Executor {
    public final int mode;

    public DispatchingExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable runnable) {
        int mode = this.mode;
        if (mode == 0) {
            ArchTaskExecutor.getInstance().executeOnDiskIO(runnable);
        } else {
            runnable.run();
        }
    }
}
