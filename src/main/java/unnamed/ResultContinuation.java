/*
 * Resumable frame for an Animatable call: on resume it stores the result, sets the top bit of
 * label and calls the delegate again with null arguments and this frame.
 */
package unnamed;

public final class ResultContinuation extends Continuation2 {
   public float ratio;
   public ScopeHolder scope;
   public Computable block;
   public Object result;
   public int label;
   public final Animatable delegate;

   public ResultContinuation(Animatable delegate, Continuation2 completion) {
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
