/*
 * Suspends until this job completes and yields its result: a completed value is unboxed and
 * returned, an exceptional completion rethrows its cause, and an incomplete job gets a cancellable
 * continuation that a completion handler resumes.
 */
package unnamed;

public final class AwaitJob extends CancellableJob {
   public AwaitJob(boolean active) {
      super(active);
   }

   public final Object awaitInternal(Continuation2 continuation) {
      while(true) {
         Object state = this.getState();
         if(state instanceof Incomplete) {
            // A negative result means the state changed while registering, so the loop reads it
            // again.
            if(this.tryRegister(state) < 0) {
               continue;
            }

            CancellableContinuation cancellable = new CancellableContinuation(CoroutineIntrinsicsKt.intercepted(continuation), this);
            cancellable.initCancellability();
            DisposableHandle handle = BoundsUtils.attachHandler(this, true, new ResumeHandler(cancellable));
            cancellable.invokeOnCompletion(new DisposeOnCancel(handle, (byte)2));
            return cancellable.getResult();
         }

         if(state instanceof CompletedExceptionally) {
            throw rethrow(((CompletedExceptionally)state).cause);
         }

         return StringUtils.unbox(state);
      }
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
