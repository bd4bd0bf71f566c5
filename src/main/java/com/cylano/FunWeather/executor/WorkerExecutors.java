/*
 * Holds one shared pool of three threads that run at maximum priority; WeatherUpdater hands its
 * city lookups to it, so that work runs off both the job thread and the main thread.
 */
package com.cylano.FunWeather.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Worker Executors
 */
public final class WorkerExecutors {
    private final ExecutorService executor;
    private final PoolScheduler scheduler;

    private static final WorkerExecutors INSTANCE = new WorkerExecutors();

    private WorkerExecutors() {
        // Fixed size: at most three tasks run at once, and further tasks wait in the pool's
        // unbounded queue.
        executor = Executors.newFixedThreadPool(3, new PriorityThreadFactory());
        scheduler = PoolScheduler.INSTANCE;
    }

    /** Returns the shared worker executor. */
    public static ExecutorService getExecutor() {
        return INSTANCE.executor;
    }

    /**
     * Only the priority is raised; every other thread setting keeps the defaults of new
     * Thread(Runnable).
     */
    private static final class PriorityThreadFactory implements ThreadFactory {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread result = new Thread(runnable);
            result.setPriority(Thread.MAX_PRIORITY);
            return result;
        }
    }
}
