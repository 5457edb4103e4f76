package unnamed;

/** The home screen's navigator (ScaffoldContent; passed through only, ui-layer §5). */
public interface LibraryCallbackHolder {
}
