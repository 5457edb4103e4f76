package unnamed;

/** JsonFields under the name LibraryBridge.item reads notes with. */
public final class JsonValues extends JsonFields {
}
