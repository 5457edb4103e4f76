package unnamed;

/** Stand-in for what SchedulerUtil.processWork receives first: it carries WorkManager's Configuration as processor. */
public final class StartRequest {
    public final Object processor;

    public StartRequest(Object processor) {
        this.processor = processor;
    }
}
