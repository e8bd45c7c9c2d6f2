/*
 * Keeps one shared cached thread pool, reached through getInstance, that runs submitted Callable
 * tasks.
 */
package com.draviza.mediation.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor
{

    public final ExecutorService executor = Executors.newCachedThreadPool();

    public static TaskExecutor instance;

    /**
     * Returns the shared instance, creating it on first use
     * @return TaskExecutor
     */
    public static TaskExecutor getInstance() {

        if (instance == null) {
            instance = new TaskExecutor();
        }
        return instance;
    }

    public void execute(Callable callable)
    {

        // The Future is discarded, so the task's return value and any exception it throws are not
        // observed here.
        executor.submit(callable);
    }
}
