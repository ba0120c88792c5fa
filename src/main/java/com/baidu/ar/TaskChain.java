/*
 * Holds tasks in insertion order, sets each new task as the next of the previous last one, and
 * cancels all of them together.
 */
package com.baidu.ar;

import java.util.ArrayList;
import java.util.List;

public class TaskChain implements Chain {
    private List<Task<?, ?>> tasks = new ArrayList<>();

    @Override
    public Chain add(Task<?, ?> task) {
        if (!tasks.isEmpty()) {
            // link the current last task to the new one
            ((Task) tasks.get(tasks.size() - 1)).setNext(task);
        }
        tasks.add(task);
        return this;
    }

    public TaskChain(Task first) {
        add(first);
    }

    /**
     * The first task is started before the chain is built, so later add calls link tasks after it
     * is already running.
     */
    public static <InT, OutT> Chain startChain(Task<InT, OutT> first, InT initialData) {
        first.start(initialData);
        return new TaskChain(first);
    }

    @Override
    public void cancel() {
        // Tasks are cancelled in the order they were added.
        for (Task<?, ?> t : tasks) {
            t.cancel();
        }
    }
}
