package unnamed;

/**
 * A view model's mutable state under the name the screens and handlers take it by: a state flow
 * whose updateValue(null, v) sets v. (The renamer gave this name to a Room query holder too, which
 * nothing uses.)
 */
public final class StateHolder<T> extends MutableStateCell<T> {

    public StateHolder(T initial) {
        super(initial);
    }
}
