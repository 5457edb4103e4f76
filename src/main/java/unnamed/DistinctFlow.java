package unnamed;

public interface DistinctFlow extends wb0 {
}
