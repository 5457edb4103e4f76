package unnamed;

/** Another name for MediaKindResolver, whose static parse it shares. */
public final class MediaTypeParser extends MediaKindResolver {
}
