// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class ActionBlock implements Function0Ref {
    public ActionBlock(MediaActions actions, LibraryItem selected, LibraryItem item, byte kind) {
    }

    @Override
    public Object a() {
        throw new UnsupportedOperationException();
    }
}
