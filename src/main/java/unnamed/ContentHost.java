package unnamed;

/** The host the home screen's content is given (ScaffoldContent: UiFunctions.screenContent's first argument; passed through only). */
public interface ContentHost {
}
