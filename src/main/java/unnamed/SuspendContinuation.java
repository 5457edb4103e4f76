/*
 * A continuation for HostedSyncManager.probeCertificate, holding two strings, the last result and
 * a step label between calls.
 */
package unnamed;

public final class SuspendContinuation extends SteppedContinuation {
   public String L$0;
   public String L$1;
   public Object result;
   public int label;
   public final HostedSyncManager this$0;

   public SuspendContinuation(HostedSyncManager manager, SteppedContinuation completion) {
      super(completion);
      this.this$0 = manager;
   }

   @Override
   public final Object r(Object result) {
      this.result = result;
      // Sets the top bit of label and keeps its lower bits, then calls probeCertificate again with
      // null arguments and this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.probeCertificate(null, null, this);
   }
}
