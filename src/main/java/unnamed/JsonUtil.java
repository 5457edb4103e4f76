package unnamed;

/** Shared static helpers; the JSON readers come from JsonFields. */
public final class JsonUtil extends JsonFields {
}
