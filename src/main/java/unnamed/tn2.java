package unnamed;

public interface tn2 {
    tn2 a = Unit.INSTANCE;
    tn2 INSTANCE = Unit.INSTANCE;
}
