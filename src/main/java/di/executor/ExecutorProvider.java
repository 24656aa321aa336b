/*
 * Supplies an Executor-backed Task2 for one of four executor qualifiers, chosen by the kind each
 * instance is built with. The four static instances cover kinds 0 to 3. provide is the entry
 * point: it hands the container to createExecutor, which looks up the Executor registered under
 * the matching qualifier key and wraps it with ComposeHelpers.fromExecutor.
 */
package di.executor;

import app.coroutine.ComposeHelpers;
import app.coroutine.Task2;

import components.DependencyFactory;
import components.DependencyKey;

import download.manager.DownloadManager;

import io.ktor.utils.io.I_2;

import java.util.concurrent.Executor;

import qualifiers.BackgroundQualifier;
import qualifiers.BlockingQualifier;
import qualifiers.DefaultQualifier;
import qualifiers.LightweightQualifier;

public final class ExecutorProvider implements DependencyFactory {
    public static final ExecutorProvider blockingFactory = new ExecutorProvider(0);
    public static final ExecutorProvider lightweightFactory = new ExecutorProvider(1);
    public static final ExecutorProvider backgroundFactory = new ExecutorProvider(2);
    public static final ExecutorProvider defaultFactory = new ExecutorProvider(3);
    /**
     * 0 selects the blocking qualifier, 1 the lightweight one and 2 the background one; any other
     * value, not only 3, falls to the default qualifier.
     */
    public final int kind;

    /**
     * Asks the container for the Executor keyed by qualifier class and Executor type, passes the
     * result and a message text to I_2.R, then casts and wraps it. resolveDependency throws
     * UndeclaredDependencyException when the key is not in the container's declared set, so an
     * unregistered qualifier fails here.
     */
    public final Task2 createExecutor(DownloadManager c) {
        switch (kind) {
            case 0:
                Object blockingExecutor = c.resolveDependency(new DependencyKey(BlockingQualifier.class, Executor.class));
                I_2.R(blockingExecutor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return ComposeHelpers.fromExecutor((Executor) blockingExecutor);

            case 1:
                Object lightweightExecutor = c.resolveDependency(new DependencyKey(LightweightQualifier.class, Executor.class));
                I_2.R(lightweightExecutor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return ComposeHelpers.fromExecutor((Executor) lightweightExecutor);

            case 2:
                Object backgroundExecutor = c.resolveDependency(new DependencyKey(BackgroundQualifier.class, Executor.class));
                I_2.R(backgroundExecutor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return ComposeHelpers.fromExecutor((Executor) backgroundExecutor);

            default:
                Object defaultExecutor = c.resolveDependency(new DependencyKey(DefaultQualifier.class, Executor.class));
                I_2.R(defaultExecutor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return ComposeHelpers.fromExecutor((Executor) defaultExecutor);
        }
    }

    @Override
    public final Object provide(DownloadManager componentContainer) {
        // Each branch makes the same call; the kind only matters inside createExecutor.
        switch (this.kind) {
            case 0:
                return this.createExecutor(componentContainer);
            case 1:
                return this.createExecutor(componentContainer);
            case 2:
                return this.createExecutor(componentContainer);
            default:
                return this.createExecutor(componentContainer);
        }
    }

    public ExecutorProvider(int kind) {
        this.kind = kind;
    }
}
