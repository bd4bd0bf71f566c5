/*
 * Keeps one scheduled executor, created when the class loads, that PoolScheduler uses for delayed
 * work whenever its own executor is not a ScheduledExecutorService; its ThreadPoolExecutor never
 * is, so delayed work always comes here.
 */
package com.cylano.FunWeather.executor;

import rx.internal.util.RxThreadFactory;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Shared scheduled executor for delayed tasks.
 */
final class ScheduledPool {

    private final ScheduledExecutorService executor;

    private final static RxThreadFactory threadFactory = new RxThreadFactory("RxScheduledExecutorPool-");

    private static final ScheduledPool INSTANCE = new ScheduledPool();

    private ScheduledPool() {
        // Thread count: more than 4 processors are halved, then capped at 8, so 2 cores give 2, 12
        // give 6 and 20 give 8.
        int i = Runtime.getRuntime().availableProcessors();
        if(i > 4) {
            i = i / 2;
        }
        if(i > 8) {
            i = 8;
        }

        this.executor = Executors.newScheduledThreadPool(i, threadFactory);
    }

    /** Returns the shared scheduled executor. */
    public static ScheduledExecutorService getExecutor() {
        return INSTANCE.executor;
    }
}
