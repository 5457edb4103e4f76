/*
 * Layout modifier node whose draw step hands the response straight to the delegate action supplied
 * at construction.
 */
package unnamed;

public final class DrawDelegateNode extends BaseLayoutModifier implements EventListener {
	public final Action2 delegate;

	public DrawDelegateNode(Action2 delegate) {
		super();
		this.delegate = delegate;
	}

	@Override
	public final void draw(ApiResponse response) {
		this.delegate.invoke(response);
	}
}
