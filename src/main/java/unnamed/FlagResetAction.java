/*
 * Sets the shared flag to false and then runs the wrapped action, returning VoidResult.INSTANCE;
 * every kind value takes that same path.
 */
package unnamed;

public final class FlagResetAction implements Computable {
   public final byte kind;
   public final Computable action;
   public final ModifierResolver flag;

   public FlagResetAction(Computable action, ModifierResolver flag, byte kind) {
      this.kind = kind;
      this.action = action;
      this.flag = flag;
   }

   @Override
   public final Object compute() {
      byte kind = this.kind;
      VoidResult result = VoidResult.INSTANCE;
      ModifierResolver flag = this.flag;
      Computable action = this.action;
      switch (kind) {
         case 0:
            // The flag is reset before the action runs, so it already reads false while the action
            // executes and stays false if the action throws.
            flag.setValue(Boolean.FALSE);
            action.compute();
            return result;
         case 1:
            flag.setValue(Boolean.FALSE);
            action.compute();
            return result;
         default:
            flag.setValue(Boolean.FALSE);
            action.compute();
            return result;
      }
   }
}
