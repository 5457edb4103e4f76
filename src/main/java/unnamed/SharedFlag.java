package unnamed;

/** A flag shared by a biometric prompt's cancel button and its result callback: set once the prompt has ended. */
public final class SharedFlag {
    public boolean value;
}
