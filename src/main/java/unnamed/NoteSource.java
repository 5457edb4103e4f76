package unnamed;

/** The ItemNote decoder object, as NativeLibraryInvoker kind 16 binds it. */
public class NoteSource {
}
