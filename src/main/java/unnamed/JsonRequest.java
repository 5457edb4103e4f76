package unnamed;

/** A click of a menu entry or sheet button (DetailScreenLambda's menus). */
public interface JsonRequest extends Computable {
}
