/*
 * Bundles a StateRegistry built from the given context with seven ActionHold instances; F0 through
 * F6 receive kinds 20 through 26 in order, so each field's kind is its suffix plus 20.
 */
package unnamed;

public final class StateHolderSet {
   public final ActionHold F0;
   public final ActionHold F1;
   public final ActionHold F2;
   public final ActionHold F3;
   public final ActionHold F4;
   public final ActionHold F5;
   public final ActionHold F6;
   public final StateRegistry registry;

   public StateHolderSet(HostContext context) {
      this.registry = new StateRegistry(context);
      this.F0 = new ActionHold((byte)20);
      this.F1 = new ActionHold((byte)21);
      this.F2 = new ActionHold((byte)22);
      this.F3 = new ActionHold((byte)23);
      this.F4 = new ActionHold((byte)24);
      this.F5 = new ActionHold((byte)25);
      this.F6 = new ActionHold((byte)26);
   }
}
