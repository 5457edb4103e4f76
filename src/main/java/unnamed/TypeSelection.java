package unnamed;

/** The library list's add menu's callback: a kind of title to add (SwitchingComposeLambda 4). */
public interface TypeSelection extends Action2 {
}
