package unnamed;

/** A Job under one more name (a child handle's parent). */
public interface Function extends Job {
}
