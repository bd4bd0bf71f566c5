/*
 * Runs jobs one at a time on a single background thread, newest id first, and hands each to the
 * subclass's processJob. Callers enqueue through addJob or addTopJob, which create a thread when
 * none is live, then start it or wake it from its wait. The thread sleeps on its own monitor when
 * the stack is empty. The id stack and the id-to-job map are touched only under that monitor,
 * while processJob runs outside it, so enqueueing never blocks on a running job.
 */
package com.cylano.FunWeather.service;

import android.util.SparseArray;

import java.util.Stack;

public abstract class AbstractJobQueue {
    private JobThread jobThread = null;

    public static abstract class Job {
        abstract int getId();
    }

    protected class JobThread extends Thread {
        private boolean idle = false;
        /**
         * Ids in push order; popping takes the most recently added id, so later jobs run before
         * earlier ones.
         */
        private Stack<Integer> idStack = new Stack<Integer>();
        private SparseArray<Job> jobs = new SparseArray<Job>();
        private AbstractJobQueue owner;

        public JobThread(AbstractJobQueue owner) {
            this.owner = owner;
            setPriority(Thread.MAX_PRIORITY);
            idle = false;
        }

        @Override
        public void run() {
            while (!isInterrupted()) {
                Job job = null;
                // Popping and going idle happen under the same monitor that addJob and wakeUp use.
                // A job added before the pop is therefore seen by it, and a notify cannot arrive
                // before wait() has released the lock.
                synchronized (this) {
                    idle = false;
                    job = popJob();
                    if (null == job) {
                        idle = true;
                        try {
                            wait();
                        } catch (InterruptedException e) {
                            // wait() cleared the flag; set it again so the loop ends.
                            interrupt();
                        }
                    }
                }

                if (null != job) {
                    owner.processJob(job);
                }
            }
        }

        private Job popJob() {
            Job job = null;
            if (!idStack.isEmpty()) {
                // Only positive ids are looked up. An id of zero or below still leaves the map
                // through removeJob and yields null, which sends the thread into its wait.
                int id = idStack.pop();
                try {
                    if (id > 0) {
                        job = jobs.get(id, null);
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    removeJob(id);
                }
            }
            return job;
        }

        public void wakeUp() {
            synchronized (this) {
                idle = false;
                this.notify();
            }
        }

        public void addJob(Job job) {
            synchronized (this) {
                int id = job.getId();
                // A duplicate id is ignored, so the job queued first under that id is the one that
                // runs.
                if (!idStack.contains(id)) {
                    idStack.push(id);
                    jobs.put(id, job);
                }
            }
        }

        private void addTopJob(Job job) {
            synchronized (this) {
                int id = job.getId();
                if (!idStack.contains(id)) {
                    idStack.push(id);
                }
                // replaces any job already queued under this id
                jobs.put(id, job);
            }
        }

        private void removeJob(int id) {
            try {
                synchronized (this) {
                    jobs.remove(id);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public boolean isIdle() {
            synchronized (this) {
                return idle;
            }
        }

        public void clearJobs() {
            synchronized (this) {
                idStack.clear();
                jobs.clear();
            }
        }
    }

    protected abstract void processJob(Job job);

    protected void addJob(Job job) {
        // A null, finished or interrupted thread is replaced. After stop(), the next job gets a
        // fresh thread while the old one may still be inside its current processJob.
        if (!isThreadAlive()) {
            jobThread = new JobThread(this);
        }
        jobThread.addJob(job);
        ensureStarted();
    }

    protected void addTopJob(Job job) {
        if (!isThreadAlive()) {
            jobThread = new JobThread(this);
        }
        jobThread.addTopJob(job);
        ensureStarted();
    }


    protected void stop() {
        try {
            // A busy thread ends after its job, and an idle waiting thread wakes and ends.
            if (null != jobThread) {
                jobThread.interrupt();
                jobThread.clearJobs();
            }
        } catch (Exception e) {
        }
    }

    private boolean isThreadAlive() {
        return null != jobThread && jobThread.isAlive() && !jobThread.isInterrupted();
    }

    /**
     * A Thread can be started only once, so a live thread is woken instead, and only when it
     * reports idle.
     */
    private void ensureStarted() {
        if (null != jobThread) {
            if (!jobThread.isAlive()) {
                jobThread.start();
            } else if (jobThread.isIdle()) {
                jobThread.wakeUp();
            }
        }
    }
}
