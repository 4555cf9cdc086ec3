package app;

import app.dispatch.DispatchTask;
import app.player.PendingCallback;
import app.task.DispatchRunnable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import work.ScheduledCompleterJob;

/** Runs three jobs that need no Android service, as a caller would, and prints what came back. */
public final class Example {
    public static void main(String[] args) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        PendingCallback callback = new PendingCallback(2, result -> System.out.println("kind 8 completed with: " + result));
        executor.execute(new DispatchTask(8, callback, "first"));
        executor.execute(new DispatchTask(8, callback, "second"));
        executor.shutdown();
        executor.awaitTermination(5, TimeUnit.SECONDS);

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] text = "hello, dispatcher".getBytes(StandardCharsets.UTF_8);
        new DispatchTask(15, new ByteArrayInputStream(text), out).run();
        System.out.println("kind 15 copied: " + out.toString(StandardCharsets.UTF_8));

        ScheduledCompleterJob job = new ScheduledCompleterJob();
        new DispatchRunnable(job, 4).run();
        System.out.println("case 4 result: " + job.result.get());
    }
}
