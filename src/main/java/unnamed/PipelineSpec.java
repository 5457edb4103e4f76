package unnamed;

/** A search's settings (SearchRequestRunner; passed through only). */
public interface PipelineSpec {
}
