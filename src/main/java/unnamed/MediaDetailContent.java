/*
 * Builds the detail sheet for one library item as a column inside a box scope. From the top, the
 * column holds a header row, a poster block or a plain title, a hold row for shows, the details
 * and provider cards, action buttons with seasons, navigation chips, two info sections and a retry
 * row. Each layout node is emitted the same way: compute its policy, key hash, locals and
 * modifier, start a group, create or reuse the node, then run the four setters. Callbacks live in
 * composer slots and are rebuilt only when their inputs change. isOnHold disables most controls.
 */
package unnamed;

import app.norbevik.R;

import java.util.List;

public final class MediaDetailContent implements ComposableFunction {
	/**
	 * Supplies the kind, title, ids and hold flag that choose which parts of the sheet appear.
	 */
	public final LibraryItem item;
	public final boolean canBrowse;
	/**
	 * May be null; without it no poster is shown even when canBrowse is true.
	 */
	public final ClickCallback posterListener;
	/**
	 * When true, `enabled` is false for the sheet button, both action buttons, the navigation
	 * chips and retry. The hold toggle also goes off, and the flag is handed on to the seasons and
	 * info sections.
	 */
	public final boolean isOnHold;
	public final ContentState state;
	public final MediaActions actions;
	/**
	 * Used for more than retry: the navigation chips and both info sections also receive it.
	 */
	public final MediaItemViewModel retryHandler;
	/**
	 * Read only when the dismiss callback is first built.
	 */
	public final ModifierResolver shape;

	public MediaDetailContent(LibraryItem item, boolean canBrowse, ClickCallback clickCallback, boolean isOnHold, ContentState contentState, MediaActions actions, MediaItemViewModel retryHandler, ModifierResolver shape) {
		this.item = item;
		this.canBrowse = canBrowse;
		this.posterListener = clickCallback;
		this.isOnHold = isOnHold;
		this.state = contentState;
		this.actions = actions;
		this.retryHandler = retryHandler;
		this.shape = shape;
	}

	@Override
	public final Object invoke(Object scope, Object composer, Object changedFlags) {
		BoxScope boxScope = (BoxScope) scope;
		Composer composer2 = (Composer) composer;
		int flags = (Integer) changedFlags;
		boxScope.getClass();
		// When shouldRender rejects these flag tests, the whole sheet is skipped and the previous
		// output is kept.
		if (composer2.shouldRender(flags & 1, (flags & 0x11) != 16)) {
			ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
			Modifier outerPadding = Geometry.size(modifierCompanion, 20.0f);
			RoundedShape columnSpacing = new RoundedShape(16.0f, new ShapeStyle((byte) 0));
			Alignment alignment = DesignTokens.CenterAlignment;
			ColumnPolicy columnPolicy = ColumnPolicies.columnPolicyFor(columnSpacing, alignment, composer2, 6);
			// The key hash is read before startGroup so it identifies this node's position in the
			// composition.
			int keyHash = Long.hashCode(composer2.compositionKey);
			Applier locals = composer2.applier();
			Modifier materialized = JsonUtil.materialize(composer2, outerPadding);
			Checks.instance.getClass();
			composer2.startGroup();
			boolean inserting = composer2.inserting;
			NodeFactory nodeFactory = Cancellable.ComposeNode;
			// On first composition at this position a node is created from the factory; later
			// passes reuse it and only the setters below update it.
			if (inserting) {
				composer2.createNode(nodeFactory);
			} else {
				composer2.useNode();
			}
			Setter setMeasurePolicy = DesignTokens.SetMeasurePolicy;
			// Setters run in a fixed order: measure policy, density locals, key hash, then
			// modifier. The nested nodes below keep the same order.
			FloatUtils2.set(setMeasurePolicy, composer2, columnPolicy);
			Setter setDensity = DesignTokens.SetDensity;
			FloatUtils2.set(setDensity, composer2, locals);
			Integer keyHashBoxed = keyHash;
			Setter setCompositeKeyHash = DesignTokens.SetCompositeKeyHash;
			FloatUtils2.set(setCompositeKeyHash, composer2, keyHashBoxed);
			FloatUtils2.endNode(composer2);
			Setter setModifier = DesignTokens.SetModifier;
			FloatUtils2.set(setModifier, composer2, materialized);
			// Header row: type label, title and the sheet button
			Modifier rowModifier = SizeModifiers.fillFraction(modifierCompanion, 1.0f);
			Arrangement arrangement = DesignTokens.CenterArrangement;
			Placement placement = Placements.CenterPlacement;
			MeasurePolicy rowPolicy = Layouts.measure(placement, arrangement, composer2, 48);
			int rowKeyHash = Long.hashCode(composer2.compositionKey);
			Applier rowLocals = composer2.applier();
			Modifier rowMaterialized = JsonUtil.materialize(composer2, rowModifier);
			composer2.startGroup();
			if (composer2.inserting) {
				composer2.createNode(nodeFactory);
			} else {
				composer2.useNode();
			}
			FloatUtils2.set(setMeasurePolicy, composer2, rowPolicy);
			FloatUtils2.set(setDensity, composer2, rowLocals);
			// For nested nodes StringFormatter.update applies the key hash setter, in place of the
			// separate boxing and set used for the outer column.
			StringFormatter.update(rowKeyHash, composer2, setCompositeKeyHash, composer2);
			FloatUtils2.set(setModifier, composer2, rowMaterialized);
			LibraryItem item = this.item;
			MediaType kind = item.kind;
			String title = item.title;
			String showId = item.showId;
			ObjectUtils.renderLabel(kind, composer2, 0);
			SizeUtils.spacer(composer2, SizeModifiers.padded(modifierCompanion, 12.0f));
			String label = ObjectUtils.labelFor(kind, composer2);
			Modifier labelWeight = new WeightModifier(1.0f, true);
			TextStyle titleStyle = NodeUtils.themeOf(composer2).titleStyle;
			TextComposables.text(label, labelWeight, NodeUtils.appColors(composer2).primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer2, 0, 0, 131064);
			// No change check guards this slot, so the dismiss callback built on first composition
			// stays in use while this slot lives.
			Object dismissSlot = composer2.nextSlot();
			Object empty = Empties.Empty;
			if (dismissSlot == empty) {
				dismissSlot = new ShapeCallback(this.shape, (byte) 18);
				composer2.updateSlot(dismissSlot);
			}
			Computable onDismiss = (Computable) dismissSlot;
			boolean onHold = this.isOnHold;
			boolean enabled = !onHold;
			// The sheet button is disabled while the sheet is on hold.
			Constants.showSheet(onDismiss, null, enabled, null, null, CoroutineLauncher.defaultIcon, composer2, 1572870, 58);
			// endReplaceableGroup(true) closes a group that opened a node with startGroup; false
			// closes a plain replaceable group. Every group below follows this pairing.
			composer2.endReplaceableGroup(true);
			// Poster id: the show's for ordinal 3, none for ordinal 4, else the item's own
			String posterId;
			// Example: a kind with ordinal 3 and a null showId gives no poster id, so the plain
			// title branch below is taken.
			switch (kind.ordinal()) {
				case 3:
					posterId = showId;
					break;
				case 4:
					posterId = null;
					break;
				default:
					posterId = item.itemId;
					break;
			}
			ClickCallback posterListener = this.posterListener;
			// All three must hold to show the poster block. Each branch opens its own group key,
			// so switching between them replaces the slots instead of mixing them.
			if (this.canBrowse && posterListener != null && posterId != null) {
				composer2.startReplaceableGroup(705643922);
				Modifier headerModifier = SizeModifiers.fillFraction(modifierCompanion, 1.0f);
				MeasurePolicy headerPolicy = Layouts.measure(new RoundedShape(16.0f, new ShapeStyle((byte) 0)), arrangement, composer2, 54);
				int headerKeyHash = Long.hashCode(composer2.compositionKey);
				Applier headerLocals = composer2.applier();
				Modifier headerMaterialized = JsonUtil.materialize(composer2, headerModifier);
				composer2.startGroup();
				if (composer2.inserting) {
					composer2.createNode(nodeFactory);
				} else {
					composer2.useNode();
				}
				FloatUtils2.set(setMeasurePolicy, composer2, headerPolicy);
				FloatUtils2.set(setDensity, composer2, headerLocals);
				StringFormatter.update(headerKeyHash, composer2, setCompositeKeyHash, composer2);
				FloatUtils2.set(setModifier, composer2, headerMaterialized);
				MediaType posterKind = item.kind;
				Modifier posterModifier = SizeModifiers.height(SizeModifiers.padded(modifierCompanion, 112.0f), 168.0f);
				String showTitle = item.showTitle;
				// Uses showTitle when present and falls back to the title: a null showTitle with
				// title "A" gives a description built from "A".
				String posterDescription = OffsetMath.formattedResource(R.string.browse_poster_description, new Object[]{showTitle == null ? title : showTitle}, composer2);
				PosterStyle posterStyle = ClickCallback.defaultStyle;
				NodeUtils.posterCard(posterListener, posterId, posterKind, posterModifier, posterDescription, true, composer2, 199688, 0);
				Modifier infoWeight = new WeightModifier(1.0f, true);
				ColumnPolicy infoPolicy = ColumnPolicies.columnPolicyFor(new RoundedShape(8.0f, new ShapeStyle((byte) 0)), alignment, composer2, 6);
				int infoKeyHash = Long.hashCode(composer2.compositionKey);
				Applier infoLocals = composer2.applier();
				Modifier infoMaterialized = JsonUtil.materialize(composer2, infoWeight);
				composer2.startGroup();
				if (composer2.inserting) {
					composer2.createNode(nodeFactory);
				} else {
					composer2.useNode();
				}
				FloatUtils2.set(setMeasurePolicy, composer2, infoPolicy);
				FloatUtils2.set(setDensity, composer2, infoLocals);
				StringFormatter.update(infoKeyHash, composer2, setCompositeKeyHash, composer2);
				FloatUtils2.set(setModifier, composer2, infoMaterialized);
				TextStyle subtitleStyle = NodeUtils.themeOf(composer2).subtitleStyle;
				// The semantics action is built once per slot; the two branches build it with
				// different bytes (3 here, 4 below).
				Object semanticsSlot = composer2.nextSlot();
				if (semanticsSlot == empty) {
					semanticsSlot = new MediaJsonDecoder((byte) 3);
					composer2.updateSlot(semanticsSlot);
				}
				TextComposables.text(title, ModifierExtensions.appendFlaggedModifier(modifierCompanion, false, (Action1) semanticsSlot), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer2, 0, 0, 131068);
				String subtitle = ObjectUtils.subtitleFor(item, composer2);
				TextStyle labelStyle = NodeUtils.themeOf(composer2).labelStyle;
				TextComposables.text(subtitle, null, NodeUtils.appColors(composer2).secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer2, 0, 0, 131066);
				// Closes the info column, then the header row, then the replaceable group, in
				// reverse order of opening.
				composer2.endReplaceableGroup(true);
				composer2.endReplaceableGroup(true);
				composer2.endReplaceableGroup(false);
			} else {
				composer2.startReplaceableGroup(706740733);
				TextStyle subtitleStyle = NodeUtils.themeOf(composer2).subtitleStyle;
				Object semanticsSlot = composer2.nextSlot();
				if (semanticsSlot == empty) {
					semanticsSlot = new MediaJsonDecoder((byte) 4);
					composer2.updateSlot(semanticsSlot);
				}
				TextComposables.text(title, ModifierExtensions.appendFlaggedModifier(modifierCompanion, false, (Action1) semanticsSlot), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer2, 0, 0, 131068);
				String subtitle = ObjectUtils.subtitleFor(item, composer2);
				TextStyle labelStyle = NodeUtils.themeOf(composer2).labelStyle;
				TextComposables.text(subtitle, null, NodeUtils.appColors(composer2).secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer2, 0, 0, 131066);
				composer2.endReplaceableGroup(false);
			}
			ContentState state = this.state;
			MediaActions actions = this.actions;
			MediaType showType = MediaType.SHOW;
			// Only SHOW items get the hold row. The else branch opens and closes an empty group so
			// the group sequence stays aligned.
			if (kind == showType) {
				// Toggleable "on hold" row for shows
				composer2.startReplaceableGroup(707208926);
				Modifier holdRowModifier = SizeModifiers.fillFraction(modifierCompanion, 1.0f);
				boolean itemOnHold = item.onHold;
				// The row and its toggle are enabled only when the sheet is not on hold and the
				// state is not loading.
				boolean holdEnabled = !onHold && !state.isLoading;
				Role role = new Role(2);
				// Uses | rather than || so both comparisons run on every pass. The callback is
				// rebuilt when either actions or item changed, or on first composition.
				boolean holdChanged = composer2.changed(actions) | composer2.changedInstance(item);
				Object holdSlot = composer2.nextSlot();
				if (holdChanged || holdSlot == empty) {
					holdSlot = new ItemActionCallback(actions, item, (byte) 26);
					composer2.updateSlot(holdSlot);
				}
				// The row is clickable with item.onHold as its current value, and clicks go to the
				// cached callback.
				Modifier holdModifier = Geometry.paddingAxes(CloseHelper.clickable(holdRowModifier, itemOnHold, holdEnabled, role, (Action1) holdSlot, 8), 0.0f, 4.0f, 1);
				MeasurePolicy holdPolicy = Layouts.measure(placement, arrangement, composer2, 48);
				int holdKeyHash = Long.hashCode(composer2.compositionKey);
				Applier holdLocals = composer2.applier();
				Modifier holdMaterialized = JsonUtil.materialize(composer2, holdModifier);
				composer2.startGroup();
				if (composer2.inserting) {
					composer2.createNode(nodeFactory);
				} else {
					composer2.useNode();
				}
				FloatUtils2.set(setMeasurePolicy, composer2, holdPolicy);
				FloatUtils2.set(setDensity, composer2, holdLocals);
				StringFormatter.update(holdKeyHash, composer2, setCompositeKeyHash, composer2);
				FloatUtils2.set(setModifier, composer2, holdMaterialized);
				Modifier textWeight = new WeightModifier(1.0f, true);
				ColumnPolicy textPolicy = ColumnPolicies.columnPolicyFor(Placements.TopPlacement, alignment, composer2, 0);
				int textKeyHash = Long.hashCode(composer2.compositionKey);
				Applier textLocals = composer2.applier();
				Modifier textMaterialized = JsonUtil.materialize(composer2, textWeight);
				composer2.startGroup();
				if (composer2.inserting) {
					composer2.createNode(nodeFactory);
				} else {
					composer2.useNode();
				}
				FloatUtils2.set(setMeasurePolicy, composer2, textPolicy);
				FloatUtils2.set(setDensity, composer2, textLocals);
				StringFormatter.update(textKeyHash, composer2, setCompositeKeyHash, composer2);
				FloatUtils2.set(setModifier, composer2, textMaterialized);
				TextComposables.text(OffsetMath.stringResource(R.string.browse_on_hold, composer2), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, NodeUtils.themeOf(composer2).headlineStyle, composer2, 0, 0, 131070);
				String holdHelp = OffsetMath.stringResource(R.string.hold_show_help, composer2);
				TextStyle bodyStyle = NodeUtils.themeOf(composer2).bodyStyle;
				TextComposables.text(holdHelp, null, NodeUtils.appColors(composer2).secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer2, 0, 0, 131066);
				composer2.endReplaceableGroup(true);
				// The toggle repeats the row's enabled rule, so the row and toggle agree.
				HoldToggle.show(item.onHold, null, null, !onHold && !state.isLoading, null, composer2, 48, 108);
				composer2.endReplaceableGroup(true);
				composer2.endReplaceableGroup(false);
			} else {
				composer2.startReplaceableGroup(708183380);
				composer2.endReplaceableGroup(false);
			}
			if (item.onHold && kind != showType) {
				composer2.startReplaceableGroup(992678024);
				TextComposables.text(OffsetMath.stringResource(R.string.browse_on_hold, composer2), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, NodeUtils.themeOf(composer2).titleStyle, composer2, 0, 0, 131070);
			} else {
				composer2.startReplaceableGroup(708334164);
			}
			composer2.endReplaceableGroup(false);
			// The details card appears only when details have been loaded into the state.
			Details details = state.details;
			if (details == null) {
				composer2.startReplaceableGroup(708390521);
				composer2.endReplaceableGroup(false);
			} else {
				composer2.startReplaceableGroup(708390522);
				SyncStep.card(null, null, Geometry.insets(NodeUtils.appColors(composer2).cardContainer, composer2), null, SyncConflictUtils.composableLambda(-890605495, new DetailsContent(details, (byte) 4), composer2), composer2, 196608, 27);
				composer2.endReplaceableGroup(false);
			}
			// Every kind except SERIES gets the two action buttons and the season list.
			if (kind != MediaType.SERIES) {
				// Action buttons and the season list
				composer2.startReplaceableGroup(709263854);
				Modifier buttonRowModifier = SizeModifiers.fillFraction(modifierCompanion, 1.0f);
				MeasurePolicy buttonRowPolicy = Layouts.measure(new RoundedShape(2.0f, new ShapeStyle((byte) 0)), DesignTokens.ColumnArrangement, composer2, 6);
				int buttonKeyHash = Long.hashCode(composer2.compositionKey);
				Applier buttonLocals = composer2.applier();
				Modifier buttonMaterialized = JsonUtil.materialize(composer2, buttonRowModifier);
				composer2.startGroup();
				if (composer2.inserting) {
					composer2.createNode(nodeFactory);
				} else {
					composer2.useNode();
				}
				FloatUtils2.set(setMeasurePolicy, composer2, buttonRowPolicy);
				FloatUtils2.set(setDensity, composer2, buttonLocals);
				StringFormatter.update(buttonKeyHash, composer2, setCompositeKeyHash, composer2);
				FloatUtils2.set(setModifier, composer2, buttonMaterialized);
				Modifier primaryModifier = SizeModifiers.height(new WeightModifier(1.0f, true), 52.0f);
				// The two buttons get mirror-image corner radii, 26, 4, 4, 26 here and 4, 26, 26,
				// 4 below, so their large corners fall on opposite positions.
				CornerRadii primaryCorners = CornerShapes.corners(26.0f, 4.0f, 4.0f, 26.0f);
				boolean primaryChanged = composer2.changed(actions) | composer2.changedInstance(item);
				Object primarySlot = composer2.nextSlot();
				if (primaryChanged || primarySlot == empty) {
					// Each action callback is built with a different byte (1, 2, 3), so the same
					// actions and item feed distinct handlers.
					primarySlot = new ItemActionCallback(actions, item, (byte) 1);
					composer2.updateSlot(primarySlot);
				}
				ArrayUtils.slider((Computable) primarySlot, primaryModifier, enabled, primaryCorners, null, null, null, null, SyncConflictUtils.composableLambda(1381352534, new ItemLabel(item, (byte) 2), composer2), composer2, 805306368, 496);
				Modifier secondaryModifier = SizeModifiers.height(SizeModifiers.padded(modifierCompanion, 56.0f), 52.0f);
				BorderStroke contentPadding = new BorderStroke(0.0f, 0.0f, 0.0f, 0.0f);
				BorderStroke defaultBorder = ButtonColors.Default;
				long containerColor = NodeUtils.appColors(composer2).primaryContainer;
				long contentColor = NodeUtils.appColors(composer2).primary;
				long transparent = DefaultColors.Transparent;
				// Colors come from the current theme's button colors, with the app's
				// primaryContainer and primary and Transparent for the remaining two.
				ButtonColorSet secondaryColors = ButtonColors.colorsFor((ThemeContext) composer2.consume(ThemeLocals.LocalTheme)).colors(containerColor, contentColor, transparent, transparent);
				CornerRadii secondaryCorners = CornerShapes.corners(4.0f, 26.0f, 26.0f, 4.0f);
				boolean secondaryChanged = composer2.changed(actions) | composer2.changedInstance(item);
				Object secondarySlot = composer2.nextSlot();
				if (secondaryChanged || secondarySlot == empty) {
					secondarySlot = new ItemActionCallback(actions, item, (byte) 2);
					composer2.updateSlot(secondarySlot);
				}
				ArrayUtils.slider((Computable) secondarySlot, secondaryModifier, enabled, secondaryCorners, secondaryColors, null, null, contentPadding, CoroutineLauncher.trailingContent, composer2, 817889328, 352);
				// Closes the button row so the season list is laid out in the column, not inside
				// the row.
				composer2.endReplaceableGroup(true);
				List seasons = state.seasons;
				ErrorCode seasonsError = state.seasonsError;
				boolean seasonsChanged = composer2.changed(actions) | composer2.changedInstance(item);
				Object seasonsSlot = composer2.nextSlot();
				if (seasonsChanged || seasonsSlot == empty) {
					seasonsSlot = new ItemActionCallback(actions, item, (byte) 3);
					composer2.updateSlot(seasonsSlot);
				}
				// The season list receives the seasons, their load error, the hold flag and the
				// cached callback.
				ObjectUtils.renderSeasons(item, seasons, seasonsError, onHold, (Computable) seasonsSlot, composer2, 0);
				composer2.endReplaceableGroup(false);
			} else {
				composer2.startReplaceableGroup(711206996);
				composer2.endReplaceableGroup(false);
			}
			MediaType seasonType = MediaType.SEASON;
			MediaType episodeType = MediaType.EPISODE;
			MediaItemViewModel viewModel = this.retryHandler;
			// Navigation chips appear only for SEASON and EPISODE items. A show chip needs a
			// non-null showId; an episode also gets a parent chip when parentId is set.
			if (kind != seasonType && kind != episodeType) {
				composer2.startReplaceableGroup(711751604);
				composer2.endReplaceableGroup(false);
			} else {
				composer2.startReplaceableGroup(711302817);
				if (showId == null) {
					composer2.startReplaceableGroup(711323524);
					composer2.endReplaceableGroup(false);
				} else {
					composer2.startReplaceableGroup(711323525);
					// Rebuilt when the view model instance or the id changes, so the chip never
					// navigates with a stale id.
					boolean showChanged = composer2.changedInstance(viewModel) | composer2.changed(showId);
					Object showSlot = composer2.nextSlot();
					if (showChanged || showSlot == empty) {
						showSlot = new SeasonHandler(viewModel, showId, (byte) 1);
						composer2.updateSlot(showSlot);
					}
					ArrayUtils.chip((Computable) showSlot, null, enabled, null, null, null, SyncConflictUtils.composableLambda(-569212760, new ItemLabel(item, (byte) 0), composer2), composer2, 805306368, 506);
					composer2.endReplaceableGroup(false);
				}
				if (kind == episodeType) {
					composer2.startReplaceableGroup(992784995);
					String parentId = item.parentId;
					if (parentId == null) {
						composer2.startReplaceableGroup(711563774);
						composer2.endReplaceableGroup(false);
					} else {
						composer2.startReplaceableGroup(711563775);
						boolean parentChanged = composer2.changedInstance(viewModel) | composer2.changed(parentId);
						Object parentSlot = composer2.nextSlot();
						if (parentChanged || parentSlot == empty) {
							parentSlot = new SeasonHandler(viewModel, parentId, (byte) 0);
							composer2.updateSlot(parentSlot);
						}
						ArrayUtils.chip((Computable) parentSlot, null, enabled, null, null, null, SyncConflictUtils.composableLambda(551479363, new ItemLabel(item, (byte) 1), composer2), composer2, 805306368, 506);
						composer2.endReplaceableGroup(false);
					}
				} else {
					composer2.startReplaceableGroup(711737716);
				}
				// Closes the episode or other-kind group, then the outer season and episode group.
				composer2.endReplaceableGroup(false);
				composer2.endReplaceableGroup(false);
			}
			// Both sections render for every kind, sharing the view model and hold flag.
			MediaInfoSection.render(item, viewModel, onHold, composer2, 64);
			MediaExtraSection.render(item, viewModel, onHold, composer2, 64);
			// The provider card appears only when data is present; its content gets the item,
			// data, actions and hold flag.
			ProviderMappings pending = state.data;
			if (pending == null) {
				composer2.startReplaceableGroup(711895009);
				composer2.endReplaceableGroup(false);
			} else {
				composer2.startReplaceableGroup(711895010);
				SyncStep.card(null, null, Geometry.insets(NodeUtils.appColors(composer2).cardContainer, composer2), null, SyncConflictUtils.composableLambda(-1139171302, new ScreenContent((byte) 3, item, pending, actions, onHold), composer2), composer2, 196608, 27);
				composer2.endReplaceableGroup(false);
			}
			// The retry row appears only when a detail error is set. Its callback is a reference
			// to retryDetail on the view model, rebuilt when the view model instance changes.
			ErrorCode detailError = state.error;
			if (detailError == null) {
				composer2.startReplaceableGroup(712502113);
			} else {
				composer2.startReplaceableGroup(712502114);
				boolean viewModelChanged = composer2.changedInstance(viewModel);
				Object retrySlot = composer2.nextSlot();
				if (viewModelChanged || retrySlot == empty) {
					retrySlot = new RetryReference(0, viewModel, MediaItemViewModel.class, "retryDetail", "retryDetail()V", 0, (byte) 13);
					composer2.updateSlot(retrySlot);
				}
				ObjectUtils.renderRetry(detailError, enabled, (Computable) retrySlot, composer2, 0);
			}
			// Closes whichever retry group was opened; the next call closes the outer column node.
			composer2.endReplaceableGroup(false);
			composer2.endReplaceableGroup(true);
		} else {
			composer2.skipCurrentGroup();
		}
		return Unit.INSTANCE;
	}
}
