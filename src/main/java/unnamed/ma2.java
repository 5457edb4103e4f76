package unnamed;

public interface ma2 extends JobWithCancel {
}
