// Stand-in for AndroidX concurrent-futures: the resolvable future's base, whose pending description CompleterDescriptor gives.
package unnamed;

public abstract class DescriptorBase {
    public String describe() {
        return null;
    }
}
