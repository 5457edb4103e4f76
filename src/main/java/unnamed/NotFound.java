package unnamed;

/** A 404: the item has no poster. */
public final class NotFound implements ActionResult {
    public static final NotFound INSTANCE = new NotFound();

    private NotFound() {
    }
}
