/*
 * Adapts a SyncStep to DoubleUnaryOperator by boxing the input and unboxing the result; both kind
 * branches make the same call.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class DoubleFunctionAdapter implements DoubleUnaryOperator {
   public final byte kind;
   public final SyncStep function;

   public DoubleFunctionAdapter(SyncStep function, byte kind) {
      this.kind = kind;
      this.function = function;
   }

   @Override
   public final double applyAsDouble(double val) {
      switch(this.kind) {
      case 0:
         // The result must be a Number, or the cast throws ClassCastException.
         return ((Number)this.function.apply(Double.valueOf(val))).doubleValue();
      default:
         return ((Number)this.function.apply(Double.valueOf(val))).doubleValue();
      }
   }
}
