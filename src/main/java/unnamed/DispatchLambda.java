/*
 * Packs a call to one of five composable targets into one Action2, chosen by the kind byte.
 * Constructors fill owner, first, second and third. invoke casts them to the types the chosen
 * target needs and passes them with the composer and flags derived from the stored flags. The two
 * typed constructors fix kind at 2 and 1. The general one takes kind from the caller, so its
 * arguments must match that branch's casts or invoke throws ClassCastException.
 */
package unnamed;

public final class DispatchLambda implements Action2 {
	/**
	 * 0 routes to Dialogs.show, 1 to ColorMatrices.render, 2 to the owner callback's apply, 3 to
	 * CoroutineUtils.launch, and any other value to ExportHelper.export.
	 */
	public final byte kind;
	public final Holder owner;
	public final Object first;
	public final Object second;
	public final Object third;
	/**
	 * The changed flags captured from the enclosing call; invoke uses these, not the flags it
	 * receives.
	 */
	public final int flags;

	/**
	 * Builds kind 2: owner is the callback to invoke and first is its state; second and third pass
	 * through uncast.
	 */
	public DispatchLambda(Callback owner, StateHolder state, Object second, Object third, int flags) {
		this.kind = (byte) 2;
		this.owner = owner;
		this.first = state;
		this.second = second;
		this.third = third;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object composer, Object changedFlags) {
		byte kind = this.kind;
		Object second = this.second;
		Object third = this.third;
		Unit unit = Unit.INSTANCE;
		int newFlags = this.flags;
		Holder owner = this.owner;
		Object first = this.first;
		switch (kind) {
			case 0:
				Computable computable = (Computable) first;
				Modifier modifier = (Modifier) second;
				ActionScope actionScope = (ActionScope) third;
				Callback callback = (Callback) owner;
				Composer composer2 = (Composer) composer;
				((Integer) changedFlags).getClass();
				Dialogs.show(computable, modifier, actionScope, callback, composer2, BaseState.changedFlags(newFlags | 1));
				break;
			case 1:
				ColorFilter colorFilter = (ColorFilter) first;
				Callback callback2 = (Callback) owner;
				ColorPalette colorPalette = (ColorPalette) second;
				Callback callback3 = (Callback) third;
				Composer composer3 = (Composer) composer;
				((Integer) changedFlags).getClass();
				ColorMatrices.render(colorFilter, callback2, colorPalette, callback3, composer3, BaseState.changedFlags(newFlags | 1));
				break;
			case 2:
				Callback callback4 = (Callback) owner;
				StateHolder stateHolder = (StateHolder) first;
				Composer composer4 = (Composer) composer;
				((Integer) changedFlags).getClass();
				// Unlike the other branches, 1 is ORed in after BaseState.changedFlags instead of
				// into its argument.
				int changedFlags2 = BaseState.changedFlags(newFlags) | 1;
				// second and third go to the callback straight from the fields as plain Objects.
				callback4.apply(stateHolder, this.second, this.third, composer4, changedFlags2);
				break;
			case 3:
				Boolean bool = (Boolean) first;
				StateOwner stateOwner = (StateOwner) third;
				Action1 action = (Action1) owner;
				Composer composer5 = (Composer) composer;
				((Integer) changedFlags).getClass();
				int changedFlags3 = BaseState.changedFlags(newFlags | 1);
				CoroutineUtils.launch(bool, this.second, stateOwner, action, composer5, changedFlags3);
				break;
			default:
				ThemeContext themeContext = (ThemeContext) first;
				ContentSlot contentSlot = (ContentSlot) second;
				SlotSpec slotSpec = (SlotSpec) third;
				Callback callback5 = (Callback) owner;
				Composer composer6 = (Composer) composer;
				((Integer) changedFlags).getClass();
				ExportHelper.export(themeContext, contentSlot, slotSpec, callback5, composer6, BaseState.changedFlags(newFlags | 1));
				break;
		}
		return unit;
	}

	public DispatchLambda(ColorFilter colorFilter, Callback callback, ColorPalette colorPalette, Callback callback2, int flags) {
		this.kind = (byte) 1;
		this.first = colorFilter;
		this.owner = callback;
		this.second = colorPalette;
		this.third = callback2;
		this.flags = flags;
	}

	/**
	 * Takes kind from the caller, so first, second, third and owner must fit the casts of that
	 * kind's branch.
	 */
	public DispatchLambda(Object first, Object second, Object third, Holder owner, int flags, byte kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
		this.owner = owner;
		this.flags = flags;
	}
}
