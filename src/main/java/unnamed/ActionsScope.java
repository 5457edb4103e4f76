package unnamed;

/** The receiver of a top bar's actions (a row of icon buttons; ContentLambda2 mode 2). */
public interface ActionsScope {
}
