/*
 * When run, this Computable switches off the shared active flag of the ToggleState passed at
 * construction. The kind byte is stored, but both switch branches do the same work, so it selects
 * nothing different.
 */
package unnamed;

public final class ClearFlagTask implements Computable
{
    public final ToggleState owner;
    public final byte kind;
    
    public ClearFlagTask(final ToggleState owner, final byte kind) {
        this.kind = kind;
        this.owner = owner;
    }
    
    /**
     * Every kind clears owner.active and returns UnitRef.a.
     */
    @Override
    public final Object run() {
        switch (this.kind) {
            default: {
                this.owner.active = false;
                return UnitRef.a;
            }
            case 0: {
                this.owner.active = false;
                return UnitRef.a;
            }
        }
    }
}
