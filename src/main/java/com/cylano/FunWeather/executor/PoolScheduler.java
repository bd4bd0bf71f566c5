package com.cylano.FunWeather.executor;

import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action0;
import rx.plugins.RxJavaPlugins;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.MultipleAssignmentSubscription;
import rx.subscriptions.Subscriptions;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Scheduler that runs its work on a thread pool.
 */
public class PoolScheduler extends Scheduler {
    public static PoolScheduler INSTANCE = new PoolScheduler();

    /**
     * TaskQueue that takes the last element added rather than in FIFO mode
     *
     */
    private static class TaskQueue extends LinkedBlockingDeque<Runnable> {
        /**
         * Override <code>take</code> of <code>LinkedBlockingDeque</code>
         * to give priority to executing new jobs
         */
        @Override
        public Runnable take() throws InterruptedException {
            return takeTask();
        }

        /**
         * Taking from the tail makes pool threads pick the newest queued task first, so queued
         * work runs newest first.
         */
        public Runnable takeTask() throws InterruptedException {
            return super.takeLast();
        }
    }

    final Executor executor;

    private PoolScheduler() {
        // The deque is unbounded, so offers never fail and the pool never grows beyond its 4 core
        // threads. Core threads wait with take(), so the newest-first override always applies.
        executor = new ThreadPoolExecutor(4, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new TaskQueue());
    }

    @Override public Worker createWorker() {
        return new PoolWorker(executor);
    }

    /**
     * Runs one action at most once and then removes itself from the worker's tracker.
     */
    static final class ScheduledAction implements Subscription,  Runnable {

        final CompositeSubscription tracker;
        final Action0 action;
        // looked up by name through stateUpdater
        volatile int state;
        /**
         * The updater binds to the volatile int field by name, so state must keep its name and
         * stay volatile. 0 means active, 1 unsubscribed.
         */
        static final AtomicIntegerFieldUpdater<PoolScheduler.ScheduledAction> stateUpdater = AtomicIntegerFieldUpdater.newUpdater(PoolScheduler.ScheduledAction.class, "state");

        public ScheduledAction(Action0 action, CompositeSubscription tracker) {
            this.action = action;
            this.tracker = tracker;
        }

        @Override
        public void run() {
            if (isUnsubscribed()) {
                return;
            }
            try {
                action.call();
            } catch (Throwable e) {
                // report to the plugin error handler
                RxJavaPlugins.getInstance().getErrorHandler().handleError(e);
            } finally {
                // Runs even when the action throws, so the tracker never keeps a finished action.
                unsubscribe();
            }
        }

        @Override
        public boolean isUnsubscribed() {
            return state != 0;
        }

        @Override
        public void unsubscribe() {
            // The compare-and-set lets only the first call remove this from the tracker; later
            // calls do nothing.
            if (stateUpdater.compareAndSet(this, 0, 1)) {
                tracker.remove(this);
            }
        }

    }

    /**
     * Runs its actions one at a time, in submission order, on pool threads. The queue holds
     * pending actions and wip counts them.
     */
    static final class PoolWorker extends Scheduler.Worker implements Runnable {
        final Executor executor;
        final ConcurrentLinkedQueue<PoolScheduler.ScheduledAction> queue;
        final AtomicInteger wip;
        final CompositeSubscription tracker;

        public PoolWorker(Executor executor) {
            this.executor = executor;
            this.queue = new ConcurrentLinkedQueue<PoolScheduler.ScheduledAction>();
            this.wip = new AtomicInteger();
            this.tracker = new CompositeSubscription();
        }

        @Override
        public Subscription schedule(Action0 action) {
            Subscription s = null;
            // An unsubscribed worker queues nothing.
            if(isUnsubscribed()) {
                s = Subscriptions.unsubscribed();
            }else{
                s = new PoolScheduler.ScheduledAction(action, tracker);
                // Tracked before queueing, so unsubscribing the worker also reaches actions that
                // have not run yet.
                tracker.add(s);
                queue.offer((PoolScheduler.ScheduledAction) s);
                // Only the call that lifts wip from 0 submits this worker. Later calls leave their
                // action for the drain loop that is already running.
                if (wip.getAndIncrement() == 0) {
                    try {
                        executor.execute(this);
                    } catch (RejectedExecutionException t) {
                        // cleanup if rejected
                        tracker.remove(s);
                        // Returning wip to 0 lets the next call submit the worker again.
                        wip.decrementAndGet();
                        // report the rejection
                        RxJavaPlugins.getInstance().getErrorHandler().handleError(t);
                        throw t;
                    }
                }
            }
            return s;
        }

        @Override
        public void run() {
            // Each action is offered before wip is incremented, so every counted poll finds an
            // element. The loop ends when wip drops back to 0.
            do {
                queue.poll().run();
            } while (wip.decrementAndGet() > 0);
        }

        @Override
        public Subscription schedule(Action0 action, long time, TimeUnit unit) {
            Subscription s = null;
            // Zero or negative delays are handled like an immediate schedule.
            if (time <= 0) {
                s = schedule(action);
            }else{
                if (isUnsubscribed()) {
                    s = Subscriptions.unsubscribed();
                }else{
                    // we check this in the inner thread to check again when the time
                    // finally comes rather than assuming it will schedule
                    ScheduledExecutorService service;
                    // The pool built by PoolScheduler is a plain ThreadPoolExecutor, so its
                    // workers wait out delays on the shared ScheduledPool.
                    if (executor instanceof ScheduledExecutorService) {
                        // if we can do scheduled execution, let's do it
                        service = (ScheduledExecutorService) executor;
                    } else {
                        // use a shared pool if we can't schedule on the "worker" pool
                        service = ScheduledPool.getExecutor();
                    }
                    // we retain the future so unsubscribing can cancel this
                    final MultipleAssignmentSubscription holder = new MultipleAssignmentSubscription();
                    try {
                        Future<?> f = service.schedule(new Runnable() {
                            @Override
                            public void run() {
                                if (!holder.isUnsubscribed()) {
                                    // schedule again so the job is queued and tracked
                                    holder.set(schedule(action));
                                }
                            }
                        }, time, unit);
                        // immediately track the future, the child will replace this later
                        holder.set(Subscriptions.from(f));
                        s = holder;
                    } catch (RejectedExecutionException t) {
                        // report the rejection
                        RxJavaPlugins.getInstance().getErrorHandler().handleError(t);
                        throw t;
                    }
                }
            }
            return s;
        }

        @Override
        public boolean isUnsubscribed() {
            return tracker.isUnsubscribed();
        }

        @Override
        public void unsubscribe() {
            tracker.unsubscribe();
        }

    }
}
