/*
 * Android cancellation listener whose kind picks the action: kind 0 cancels a Job target, and any
 * other kind ends a drag on a DragState target, which may be null.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelListener implements CancellationSignal.OnCancelListener {
   public final byte kind;
   public final Object target;

   public CancelListener(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onCancel() {
      switch(this.kind) {
      case 0:
         ((Job)this.target).cancel(null);
         return;
      default:
         DragState dragState = (DragState)this.target;
         if(dragState != null) {
            DragTarget dragTarget = dragState.target;
            if(dragTarget != null) {
               dragTarget.onDragCancelled(Offset.Zero);
            }

            // The field is read again, so the target told the drag ended is whatever is set after
            // onDragCancelled returns.
            dragTarget = dragState.target;
            if(dragTarget != null) {
               dragTarget.onDragEnded(Offset.Zero);
            }
         }
         return;
      }
   }
}
