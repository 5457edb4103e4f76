package unnamed;

/** The answer to a poster request (ActionTask kind 4): the image, not modified, or not found. */
public interface ActionResult {
}
