/*
 * Resumable frame for a ResumeHost call: on resume it records the result, sets the sign bit of
 * label and re-enters the delegate with null arguments and itself as the continuation.
 */
package unnamed;

public final class ResumeContinuation extends Continuation2 {
   public ResumeHost owner;
   public StateToken state;
   public SyncStep function;
   public Object result;
   public int label;
   public final ResumeHost delegate;
   public String name;

   public ResumeContinuation(ResumeHost delegate, Continuation2 completion) {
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
