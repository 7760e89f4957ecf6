package com.ixratec.momo.cloud;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.ixratec.momo.MoMoApplication;

/**
 * The business cloud sync job that CounterScreens.scheduleCloudSync schedules (28001 periodic,
 * 28002 one-off retry): runs one sync of the business cloud client off the main thread; a
 * failed run asks the scheduler to retry with its backoff.
 */
public final class CloudSyncService extends JobService {
    private volatile Thread worker;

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
            jobFinished(params, failed);
        }, "cloud-sync-job");
        worker = thread;
        thread.start();
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        Thread thread = worker;
        if (thread != null) {
            thread.interrupt();
        }
        return true;
    }
}
