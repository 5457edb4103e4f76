/*
 * Compose content lambda with two variants chosen by the variant byte; the three constructor
 * objects are cast differently per variant. Variant 0 renders a connected OAuth app: its name, one
 * bulleted line per granted scope, a last-used or unused caption, and a button whose action is
 * remembered per app and disabled while the sync state is busy. Any other variant renders a list
 * item labelled with the string argument, a spacer, and a clickable row whose click handler is
 * remembered per factory. Both variants skip their body when the composer's shouldExecute check
 * rejects the changed flags.
 */
package unnamed;

import app.norbevik.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

public final class ConnectedAppContent implements ComposableFunction {
	public final byte variant;
	public final Object first;
	public final Object second;
	public final Object third;

	public ConnectedAppContent(Object first, Object second, Object third, byte variant) {
		this.variant = variant;
		this.first = first;
		this.second = second;
		this.third = third;
	}

	@Override
	public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
		byte variant = this.variant;
		Unit unit = Unit.INSTANCE;
		ArrangementKind emptyMarker = EmptyHolder.empty;
		Object third = this.third;
		Object second = this.second;
		Object first = this.first;
		switch (variant) {
			case 0:
				{
					OAuthGrant data = (OAuthGrant) first;
					SyncUiState state = (SyncUiState) second;
					ModifierResolver resolver = (ModifierResolver) third;
					ComposeScope scope = (ComposeScope) scopeArg;
					Composer composer = (Composer) composerArg;
					int intValue = (Integer) changedArg;
					scope.getClass();
					// With changed flags of 16, changed & 0x11 is 16 and the second argument is
					// false; with 17 it is 17 and true. When the check fails, the else branch
					// calls skipGroup instead of emitting content.
					if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
						// Full-width base modifier padded with 16, 16, 8 and 8 through
						// Geometry.padding, then resolved against the composer before it is set on
						// the node.
						Handler2 outer = Geometry.padding(
								SizeModifiers.fillWidth(ModifierFactory.base, 1.0F), 16.0F, 16.0F, 8.0F, 8.0F);
						Object painter = Ripples.create(
								new Dimension(2.0F, new CoroutineGuard((byte) 0)),
								Layout.top,
								composer,
								6);
						int hashCode = Long.hashCode(composer.keyHash);
						LocalMap locals = composer.currentLocals();
						Handler2 inner = JsonUtil.resolve(composer, outer);
						Inspection.instance.getClass();
						composer.startNode();
						// While inserting, a fresh node is built from Cancellable.factory; on
						// later passes the existing node is reused and the set calls below update
						// it in place.
						if (composer.inserting) {
							composer.createNode(Cancellable.factory);
						} else {
							composer.useNode();
						}

						FloatUtils2.set(Layout.setPainter, composer, painter);
						FloatUtils2.set(Layout.setLocals, composer, locals);
						Integer integer = hashCode;
						FloatUtils2.set(Layout.setKeyHash, composer, integer);
						FloatUtils2.commit(composer);
						FloatUtils2.set(Layout.setModifier, composer, inner);

						TextComposables.text(
								data.name,
								null,
								0L,
								0L,
								null,
								0L,
								null,
								0L,
								0,
								false,
								0,
								0,
								((TextStyles) composer.consume(LocalTheme.typography)).title,
								composer,
								0,
								0,
								131070);

						// Wraps the per-scope lines, whose count depends on data.scopes, in one
						// group that is closed right after the loop.
						composer.startGroup(1019489719);
						java.util.List scopes = data.scopes;
						int size = scopes.size();
						int i = 0;
						while (i < size) {
							Object entry = scopes.get(i);
							i++;
							String s = (String) entry;
							s.getClass();
							// The hash only preselects a branch; equals then confirms the exact
							// string, so an unlisted scope, even one sharing a hash, falls back to
							// oauth_scope_unknown. Example: "library:read" yields
							// oauth_scope_library_read, while "profile" yields
							// oauth_scope_unknown.
							int scopeHash = s.hashCode();
							int labelRes;
							if (scopeHash != -1751477895) {
								if (scopeHash != -1743829771) {
									if (scopeHash == 1780865120 && s.equals("library:write")) {
										labelRes = R.string.oauth_scope_library_write;
									} else {
										labelRes = R.string.oauth_scope_unknown;
									}
								} else if (s.equals("library:read")) {
									labelRes = R.string.oauth_scope_library_read;
								} else {
									labelRes = R.string.oauth_scope_unknown;
								}
							} else if (s.equals("history:write")) {
								labelRes = R.string.oauth_scope_history_write;
							} else {
								labelRes = R.string.oauth_scope_unknown;
							}

							TextComposables.text(
									"\u2022 " + StringResources.get(labelRes, composer),
									null,
									0L,
									0L,
									null,
									0L,
									null,
									0L,
									0,
									false,
									0,
									0,
									((TextStyles) composer.consume(LocalTheme.typography)).body,
									composer,
									0,
									0,
									131070);
						}

						composer.endGroup(false);
						Number lastUsed = data.lastUsed;
						String s;
						// The two branches open groups with different keys, so the composer can
						// tell which branch ran on the previous pass.
						if (lastUsed == null) {
							composer.startGroup(1539562707);
							composer.endGroup(false);
							s = null;
						} else {
							composer.startGroup(1539562708);
							Object[] args = new Object[1];
							// Formatted with DateFormat's MEDIUM style (2) in the default locale,
							// then substituted into account_connected_app_last_used.
							long longValue = lastUsed.longValue();
							// lastUsed is in seconds
							(args[0] = DateFormat.getDateInstance(2).format(new Date(longValue * 1000L))).getClass();
							s = StringResources.format(
									R.string.account_connected_app_last_used, args, composer);
							composer.endGroup(false);
						}

						// s is null only when lastUsed was null, so an app that was never used
						// shows account_connected_app_unused instead.
						if (s == null) {
							s = StringFormatter.groupString(
									composer,
									1019499388,
									R.string.account_connected_app_unused,
									composer,
									false);
						} else {
							composer.startGroup(1019494211);
							composer.endGroup(false);
						}

						TextStyle style = ((TextStyles) composer.consume(LocalTheme.typography)).caption;
						TextComposables.text(
								s,
								null,
								((ColorPalette) composer.consume(ColorScheme.local)).muted,
								0L,
								null,
								0L,
								null,
								0L,
								0,
								false,
								0,
								0,
								style,
								composer,
								0,
								0,
								131066);

						// The button is disabled while the sync state is busy.
						boolean enabled = !state.busy;
						NodeKey key = Layout.endKey;
						Modifier keyed = Modifier.of(new ModifierElements.Align(BiasAlignment.End));
						boolean changed = composer.changed(data);
						Object remembered = composer.remembered();
						// The action is rebuilt only when data changes or nothing has been
						// remembered yet, so recomposing with the same app reuses the same handler
						// instance.
						if (changed || remembered == emptyMarker) {
							remembered = new ConnectedAppAction(data, resolver, (byte) 0);
							composer.remember(remembered);
						}

						ListDelegates.button(
								(Computable) remembered,
								keyed,
								enabled,
								null,
								null,
								null,
								Geometry.buttonPadding,
								composer,
								805306368,
								504);
						composer.endGroup(true);
					} else {
						composer.skipGroup();
					}

					return unit;
				}
			default:
				{
				ActionState action = (ActionState) first;
				Factory factory = (Factory) second;
				String s = (String) third;
				ComposeScope scope = (ComposeScope) scopeArg;
				Composer composer = (Composer) composerArg;
				int intValue = (Integer) changedArg;
				scope.getClass();
				if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
					ScaffoldUtils.listItem(
							Colors.titleSlot,
							null,
							null,
							ComposeUtils.composable(354650241, new LabelContent(s, (byte) 8), composer),
							Colors.iconSlot,
							null,
							action,
							composer,
							27654,
							422);
					Geometry.spacer(action, composer, 0);
					Role role = new Role(0);
					boolean changed = composer.changed(factory);
					Object remembered = composer.remembered();
					// As with the button action, the FactoryBinding is recreated only when the
					// factory changes or nothing has been remembered yet.
					if (changed || remembered == emptyMarker) {
						remembered = new FactoryBinding(factory, (byte) 15);
						composer.remember(remembered);
					}

					Computable onClick = (Computable) remembered;
					Handler2 clickModifier = ClickModifiers.clickable(
							ModifierFactory.base, false, null, role, onClick, 11);
					ScaffoldUtils.listItem(
							Colors.rowSlot,
							clickModifier,
							Colors.detailSlot,
							Colors.trailingSlot,
							null,
							null,
							action,
							composer,
							3462,
							432);
				} else {
					composer.skipGroup();
				}

				return unit;
				}
		}
	}
}
