/*
 * Resumable frame for a SuspendBody: resuming stores the result, ORs the top bit into label and
 * calls the delegate again with this frame.
 */
package unnamed;

public final class SuspendContinuation2 extends Continuation2 {
   public Object result;
   public int label;
   public final SuspendBody delegate;

   public SuspendContinuation2(SuspendBody delegate, Continuation2 completion) {
      super(completion);
      this.delegate = delegate;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      return this.delegate.invoke((Object)null, (Object)null, this);
   }
}
