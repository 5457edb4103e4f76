package unnamed;

/** Switch map over EventType for LibraryBridge.recordHistoryEvent: WATCHED is case 1. */
public final class EventTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$ui0 = new int[EventType.values().length];

    static {
        $SwitchMap$unnamed$ui0[EventType.WATCHED.ordinal()] = 1;
        $SwitchMap$unnamed$ui0[EventType.DROPPED.ordinal()] = 2;
    }
}
