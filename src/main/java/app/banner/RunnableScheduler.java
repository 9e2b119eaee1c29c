/*
 * Schedules Runnables on a Handler through wrappers that hold only weak references, while a
 * lock-guarded doubly linked list of nodes keeps each pending task strongly reachable until it
 * runs or is cancelled. wrapTask links a new node right after the head node taskList and hands
 * back that node's wrapper, which post and postDelayed queue on the handler. When a wrapper runs,
 * it first unlinks its own node and then runs the task if the task is still reachable. cancel
 * finds the task by identity, unlinks its node and removes the matching wrapper from the handler.
 */
package app.banner;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class RunnableScheduler {

    public final CallbackHandler handler = new CallbackHandler();
    /**
     * Guards every link change in the task list; being reentrant lets findAndRemove call remove
     * while it already holds the same lock.
     */
    public Lock lock = new ReentrantLock();

    /**
     * Head node with no task; real nodes are linked after it, and findAndRemove starts scanning
     * past it, so it is never matched.
     */
    @VisibleForTesting
    public final TaskNode taskList = new TaskNode(lock, null);

    public static class CallbackHandler extends Handler {

        public final WeakReference<Handler.Callback> callbackRef = null;

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (callbackRef == null) {
                return;
            }

            WeakReference<Handler.Callback> ref = callbackRef;
            Handler.Callback callback = ref.get();
            if (callback == null) {
                return;
            }
            callback.handleMessage(msg);

        }
    }

    /**
     * Both references are weak; the task stays alive only through its node's strong task field
     * while that node is linked into the list.
     */
    public static class TaskRunnable implements Runnable {

        public final WeakReference<Runnable> taskRef;
        public final WeakReference<TaskNode> nodeRef;

        public TaskRunnable(WeakReference<Runnable> taskRef, WeakReference<TaskNode> nodeRef) {
            this.taskRef = taskRef;
            this.nodeRef = nodeRef;
        }

        @Override
        public void run() {
            Runnable task = taskRef.get();
            TaskNode node = nodeRef.get();
            // Unlinking before running means a later cancel of the same task finds no node and
            // leaves the handler alone.
            if (node != null) {
                node.remove();
            }

            if (task == null) {
                return;
            }
            task.run();
        }
    }

    public static class TaskNode {
        @Nullable
        public TaskNode next;
        @Nullable
        public TaskNode prev;
        @NonNull
        public final TaskRunnable wrapper;
        @NonNull
        public final Runnable task;
        @NonNull
        public Lock lock;

        public TaskNode(@NonNull Lock lock, @NonNull Runnable task) {
            this.task = task;
            this.lock = lock;
            wrapper = new TaskRunnable(new WeakReference<>(task), new WeakReference<>(this));
        }

        /**
         * Calling this again on a detached node changes nothing, because both links are already
         * null. The wrapper is returned so the caller can take it off the handler.
         */
        public TaskRunnable remove() {
            lock.lock();
            try {
                if (prev != null) {
                    prev.next = this.next;
                }
                if (next != null) {
                    next.prev = this.prev;
                }
                prev = null;
                next = null;
            } finally {
                lock.unlock();
            }
            return wrapper;
        }

        /**
         * The new node goes right after this one, so from the head the list runs from most to
         * least recently wrapped.
         */
        public void insertAfter(@NonNull TaskNode candidate) {
            lock.lock();
            try {
                if (next != null) {
                    next.prev = candidate;
                }
                candidate.next = next;
                next = candidate;

                candidate.prev = this;
            } finally {
                lock.unlock();
            }
        }

        @Nullable
        public TaskRunnable findAndRemove(Runnable task) {
            lock.lock();
            try {
                TaskNode curr = this.next;
                while (curr != null) {
                    // Matches by identity and removes only the first hit, which is the most recent
                    // one. E.g. post(r) twice gives head, n2, n1; cancel(r) unlinks n2 only, so
                    // n1's wrapper still runs.
                    if (curr.task == task) {
                        return curr.remove();
                    }
                    curr = curr.next;
                }
                return null;
            } finally {
                lock.unlock();
            }
        }
    }

    public final TaskRunnable wrapTask(@NonNull Runnable task) {
        if (task == null) {
            throw new NullPointerException("Runnable can't be null");
        }

        TaskNode node = new TaskNode(lock, task);
        taskList.insertAfter(node);
        return node.wrapper;
    }

    public final void cancel(Runnable runnable) {
        TaskRunnable wrapper = taskList.findAndRemove(runnable);
        if (wrapper != null) {
            handler.removeCallbacks(wrapper);
        }
    }

    /**
     * The handler queues the wrapper, not the task itself, so removing a task from the handler has
     * to go through cancel.
     */
    public final boolean post(@NonNull Runnable task) {
        return handler.post(wrapTask(task));
    }

    public final boolean postDelayed(Runnable task, long delay) {
        return handler.postDelayed(wrapTask(task), delay);
    }
}
