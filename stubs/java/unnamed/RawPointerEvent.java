// Stand-in for the Compose UI's raw pointer event: its pointers (compile-level; members no job reaches throw).
package unnamed;

public class RawPointerEvent {
    public java.util.List<InputRecord> entries = new java.util.ArrayList<>();
}
