/*
 * Captures the suspended state of controller.fling: invokeSuspend stores the resume value, marks
 * the call as a resumption and calls fling again with this object.
 */
package unnamed;

public final class FlingContinuation extends Continuation2 {
  public Object result;
  public final FlingController controller;
  public int label;
  public AnimatedOffset animatedOffset;

  public FlingContinuation(FlingController flingController, Continuation2 continuation2) {
    super(continuation2);
    this.controller = flingController;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // The sign bit flags that the call is a resumption.
    this.label |= Integer.MIN_VALUE;
    return this.controller.fling(0.0f, this);
  }
}
