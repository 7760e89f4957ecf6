package unnamed;

import java.util.Calendar;

public final class ReportViewModel extends ScopedViewModel {
    public final AuditLogStore repository;
    public final Tracker cache;
    public final StateStream reportState;
    public final StateStream statsFlow;

    public ReportViewModel(AuditLogStore auditLogStore) {
        auditLogStore.getClass();
        this.repository = auditLogStore;
        this.cache = FlowFactory.create(new ReportUiState());
        ComputedFlow transform = Flows.transform(FlowSharing.share(new TrackerProjection(this.cache, 0)), new ReportScheduler(null, this, 0));
        ComputedFlow transform2 = Flows.transform(this.cache, new ReportScheduler(null, this, 1));
        ComputedFlow transform3 = Flows.transform(FlowSharing.share(new TrackerProjection(this.cache, 1)), new ReportScheduler(null, this, 2));
        this.statsFlow = ChangeLog.stateIn(Flows.transform(FlowSharing.share(new TrackerProjection(this.cache, 2)), new ReportScheduler(null, this, 3)), CollectionUtils.viewModelScope(this), new SharingOptions(5000L, Long.MAX_VALUE), 0);
        BatchSuspendLambda batch = new BatchSuspendLambda(0, null);
        BackupSource[] sources = {this.cache, transform, transform2, transform3, this.statsFlow};
        // Until the combined flows emit, readers see the DefaultState given here.
        this.reportState = ChangeLog.stateIn(new CombinedFlow(new MergedFlow(sources, 3, batch), new CombinedFlow(auditLogStore.database.dao().flow(), auditLogStore.store.source(), new LabelMapSuspendLambda(auditLogStore, null, 0)), new TransitionCoroutine(3, null, 0)), CollectionUtils.viewModelScope(this), new SharingOptions(5000L, Long.MAX_VALUE), new DefaultState(null, null, null, null, 0, 63));
        CoroutineLauncher.launch(CollectionUtils.viewModelScope(this), null, new ReportLoader(this, null, 0), 3);
    }

    /**
     * Returns noon, local time, on the day i days after the instant j. Negative i goes back.
     * Example: i = 1 from Monday 09:30 gives Tuesday 12:00:00.000.
     */
    public static long noonAfterDays(int i, long j) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(j);
        // Field 6 is DAY_OF_YEAR, and add rolls over month and year ends.
        calendar.add(6, i);
        // Fields 11 and 12 are HOUR_OF_DAY and MINUTE. Fields 13 and 14 below are SECOND and
        // MILLISECOND, both set to 0.
        calendar.set(11, 12);
        calendar.set(12, 0);
        return CalendarUtils.setFieldsAndGetTime(calendar, 13, 0, 14, 0);
    }
}
