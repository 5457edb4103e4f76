/*
 * Holds a single StateValue as a BaseStateHolder; the reference is fixed at construction.
 */
package unnamed;

public final class StateHolder2 extends BaseStateHolder {
   public final StateValue state;

   public StateHolder2(StateValue state) {
      this.state = state;
   }
}
