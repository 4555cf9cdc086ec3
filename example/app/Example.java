/*
 * Feeds a two-step countdown callback, a small byte stream and a scheduled job through the
 * dispatch tasks. Each runs to completion before the next starts, so the printed lines come out in
 * that order.
 */
package app;

import app.dispatch.DispatchTask;
import app.player.PendingCallback;
import app.task.DispatchRunnable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.concurrent.CompletableFuture;

import work.ScheduledCompleterJob;

/** Runs three jobs on the plain JVM, as a caller would, and prints what came back. */
public final class Example {
    public static void main(String[] args) throws Exception {
        // With a count of two, only the second kind-8 run fires the consumer, so the first run
        // prints nothing and one line reports second.
        PendingCallback callback = new PendingCallback(2, result -> System.out.println("kind 8 completed: " + result));
        CompletableFuture.runAsync(new DispatchTask(8, callback, "first")).join();
        CompletableFuture.runAsync(new DispatchTask(8, callback, "second")).join();

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new DispatchTask(15, new ByteArrayInputStream("hello".getBytes()), out).run();
        System.out.println("kind 15 copied: " + out);

        ScheduledCompleterJob job = new ScheduledCompleterJob();
        new DispatchRunnable(job, 4).run();
        System.out.println("case 4 result: " + job.result.get());
    }
}
