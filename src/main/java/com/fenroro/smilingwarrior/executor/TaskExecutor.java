/*
 * Runs background work on one thread pool that the first execute or submit call creates and every
 * later call reuses. Callables that return an Integer go through submitWithCallback. When it is
 * given a callback, it waits for the result and calls onSuccess only when the result equals
 * STATUS_OK. removeTask and shutdown return at once if no pool exists yet. After shutdown the same
 * pool is kept, so tasks sent later are rejected by it.
 */
package com.fenroro.smilingwarrior.executor;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {

    public static final int STATUS_OK = 200;

    private final int corePoolSize = 5;

    private final int maximumPoolSize = 60;

    private final TimeUnit timeUnit = TimeUnit.SECONDS;

    private final long keepAliveTime = 0;

    public static TaskExecutor instance;


    /**
     * Stays null until the first execute or submit.
     */
    private ThreadPoolExecutor executor;

    public TaskExecutor() {

    }

    public static TaskExecutor getInstance() {
        if (instance == null) {
            synchronized (TaskExecutor.class) {
                if (instance == null) {
                    instance = new TaskExecutor();
                }
            }
        }
        return instance;
    }

    public void execute(Runnable task) {
        if (executor == null) {
            executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime,
                    timeUnit, new LinkedBlockingQueue<Runnable>());
        }
        executor.execute(task);
    }

    public void submit(final Callable<Integer> task) {
        submitWithCallback(task, null);
    }

    public void submitWithCallback(final Callable<Integer> task, final ResultCallback callback) {
        if (executor == null) {
            executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime,
                    timeUnit, new LinkedBlockingQueue<Runnable>());
        }

        Future<Integer> future = executor.submit(task);

        // With a callback the caller blocks on get until the task ends. If the task throws, the
        // exception is printed and onSuccess is skipped; a result other than 200 is also skipped.
        if (callback != null) {
            try {
                if (future.get() == STATUS_OK) {
                    callback.onSuccess();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }
        }
    }

    public void removeTask(Runnable task) {
        if (task == null || executor == null) {
            return;
        }
        // Only a task still waiting in the queue is removed; one that is already running goes on.
        executor.remove(task);
    }

    /**
     * Lets queued tasks finish but accepts no new ones. Calling it again, or before any task,
     * returns without doing anything.
     */
    public void shutdown(Runnable runnable) {
        if (executor == null || executor.isShutdown()) {
            return;
        }
        executor.shutdown();
    }


    public interface ResultCallback {
        Void onSuccess();
    }
}
