// Stand-in for the Compose UI: a name of the density that arrangements receive (MeasureScopeImpl implements it).
package unnamed;

public interface DensityScope {
    float getDensity();
}
