/*
 * Forwards release to dispose on the held object, and forwards refresh to update only while the
 * holder's reference is still set.
 */
package unnamed;

public final class ObserverWrapper implements Observer {
   public final ObserverHolder holder;

    public ObserverWrapper(ObserverHolder holder) {
      this.holder = holder;
   }

   public void release() {
      ObserverHolder holder = this.holder;
      holder.wrapped.dispose();
   }

   public void refresh() {
      ObserverHolder holder = this.holder;
      // Once the reference reads null, refresh does nothing.
      if (holder.reference.get() != null) {
         holder.wrapped.update();
      }
   }
}
