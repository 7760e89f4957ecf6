package com.ixratec.momo.cloud;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.ixratec.momo.MoMoApplication;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The business cloud sync job that CounterScreens.scheduleCloudSync schedules (28001 periodic,
 * 28002 one-off retry): runs one sync of the business cloud client off the main thread; a
 * failed run asks the scheduler to retry with its backoff.
 */
public final class CloudSyncService extends JobService {
    private final ConcurrentHashMap<Integer, Thread> workers = new ConcurrentHashMap<>();

    @Override
    public boolean onStartJob(JobParameters params) {
        MoMoApplication app = (MoMoApplication) getApplicationContext();
        Thread thread = new Thread(() -> {
            boolean failed = false;
            try {
                app.getBusinessCloudClient().getSyncRepository().sync();
            } catch (Exception e) {
                failed = true;
            }
            workers.remove(params.getJobId(), Thread.currentThread());
            jobFinished(params, failed);
        }, "cloud-sync-job");
        workers.put(params.getJobId(), thread);
        thread.start();
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        Thread thread = workers.remove(params.getJobId());
        if (thread != null) {
            thread.interrupt();
        }
        return true;
    }
}
