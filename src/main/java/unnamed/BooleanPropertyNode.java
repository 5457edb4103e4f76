/*
 * Modifier node that forwards its interaction, role, label and click arguments to BaseModifier
 * and, in applyState, puts its own enabled field into the response as a Boolean under
 * ColorKeys.toggled.
 */
package unnamed;

public final class BooleanPropertyNode extends BaseModifier {
	public boolean enabled;

	@Override
	public final void applyState(ApiResponse response) {
		boolean enabled = this.enabled;
		VisualTokens[] properties = ColorMatrices.properties;
		Key key = ColorKeys.toggled;
		VisualTokens token = ColorMatrices.properties[23];
		Boolean value = enabled;
		key.getClass();
		response.put(key, value);
	}

	public BooleanPropertyNode(InteractionSource interactionSource, Indication indication, boolean enabled, boolean focusable, String label, Role role, Computable onClick) {
		super(interactionSource, indication, enabled, focusable, label, role, onClick);
	}
}
