/*
 * Dispatches a single three-argument invoke call to one of several composable or helper bodies,
 * chosen by the caseIndex byte fixed at construction. The two captured objects are cast to
 * whatever that case needs, so the creator must pair each index with captures of matching types,
 * or the casts throw ClassCastException. Most cases follow one pattern: ask the composer whether
 * to emit the body, or skip to the end of the group, then emit UI. Each click or change handler is
 * cached with rememberedValue and rebuilt only when one of its inputs reports a change. Case 8 is
 * not composable: it resolves a typeface and applies it as a span over a character range.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.norbevik.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// One composable lambda class whose body is selected by caseIndex.
public final class SwitchingComposeLambda implements ComposableFunction {
   /**
    * Selects the body that invoke runs: 0 to 9 each have their own branch, and any other value
    * falls to the default branch.
    */
   public final byte caseIndex;
   /**
    * The first captured value; invoke casts it to a different type in each case, such as a UI
    * state, a callback or a Spannable.
    */
   public final Object firstCapture;
   /**
    * The second captured value; like the first, its runtime type must match what the case chosen
    * by caseIndex casts it to.
    */
   public final Object secondCapture;

   /**
    * The index is stored as given and is never checked, so an index outside 0 to 9 runs the
    * default branch.
    */
   public SwitchingComposeLambda(Object first, Object second, byte index) {
      this.caseIndex = index;
      this.firstCapture = first;
      this.secondCapture = second;
   }

   /**
    * Body of case 9: draws one selectable chip for each of three media types, and each chip sets
    * the list filter to its type through the view model.
    */
   private final Object renderTypeChips(Object scopeArg, Object composerArg, Object flagsArg) {
      ListState filterState = (ListState)this.firstCapture;
      ListViewModel viewModel = (ListViewModel)this.secondCapture;
      ChipRowScope scope = (ChipRowScope)scopeArg;
      Composer composer = (Composer)composerArg;
      int flags = (Integer)flagsArg;
      scope.getClass();
      // The body is emitted only when the composer's check returns true; otherwise skipToGroupEnd
      // reuses what was emitted before. The second argument is false only when bits 0 and 4 of the
      // flags equal 16, for example flags 16 gives 16 & 17 == 16.
      if(composer.shouldSkip(flags & 1, (flags & 17) != 16)) {
         // Only these three types get chips, in this order; a type left out of this array can
         // never be chosen from this row.
         MediaType[] types = new MediaType[] {MediaType.MOVIE, MediaType.SHOW, MediaType.EPISODE};
         for(MediaType type : (List<MediaType>)java.util.Arrays.asList(types)) {
            boolean selected = filterState.selectedType == type;
            // The non-short-circuit | calls every changed check, so each one still records its
            // value in the composer even when an earlier one is already true.
            boolean changed = composer.changedObject(viewModel) | composer.changedObject(filterState) | composer.changedInt(type.ordinal());
            Object onClick = composer.rememberedValue();
            // A cached handler is reused unless the view model, the filter state or this chip's
            // type changed; EmptyMarker.Empty means nothing was cached yet, as on the first
            // composition.
            if(changed || onClick == EmptyMarker.Empty) {
               onClick = new FlingStep(viewModel, filterState, type, (byte)28);
               composer.updateRememberedValue(onClick);
            }

            // A chip is selected when its type equals filterState.selectedType, and all chips are
            // disabled while filterState.busy is true.
            ChipComponents.selectableChip(selected, (Computable)onClick, RememberSupplier.rememberSyncState(-585793011, new TypeChipContent(type, (byte)4), composer), null, !filterState.busy, null, null, null, null, composer, 384, 4072);
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Runs the body chosen by caseIndex. For the composable cases arg1 is a scope or modifier, arg2
    * the Composer and arg3 an Integer of flags; for case 8 arg1 is a FontRequest and arg2 and arg3
    * are the span's start and end indexes.
    */
   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3) {
      switch(this.caseIndex) {
      case 0: {
         // Case 0 lists the account sessions in uiState.sessions as panels that share one
         // panelStyle.
         SyncUiState uiState = (SyncUiState)this.firstCapture;
         PanelStyle panelStyle = (PanelStyle)this.secondCapture;
         LazyListScope scope = (LazyListScope)arg1;
         Composer composer = (Composer)arg2;
         int flags = (Integer)arg3;
         scope.getClass();
         if(composer.shouldSkip(flags & 1, (flags & 17) != 16)) {
            // The index counts sessions so that only items after the first get a divider spacer
            // above them.
            Iterator iterator = uiState.sessions.iterator();
            int index = 0;
            while(iterator.hasNext()) {
               Object next = iterator.next();
               int nextIndex = index + 1;
               // The index can only become negative after int overflow past Integer.MAX_VALUE
               // items; if throwIndexOverflow returns, throw null raises a NullPointerException,
               // so the loop never goes on with a negative index.
               if(index < 0) {
                  SharedUtils.throwIndexOverflow();
                  throw null;
               }

               AccountSession entry = (AccountSession)next;
               // Both branches open a group with a distinct key and close it straight away, so the
               // composer can tell "spacer" from "no spacer" when the first item changes. The
               // spacer is inset by 56 on its start edge only.
               if(index > 0) {
                  composer.startReplaceableGroup(-1073785652);
                  CoroutineGuardElement.spacer(Geometry.padded(ModifierCompanion.INSTANCE, 56.0F, 0.0F, 0.0F, 0.0F, 14), 0.0F, 0L, composer, 6, 6);
               } else {
                  composer.startReplaceableGroup(1072431208);
               }

               composer.endReplaceableGroup(false);
               // Each session gets a panel whose two slots come from AccountSessionContent with
               // variants 0 and 1 over the same entry.
               PanelComponents.renderPanel(RememberSupplier.rememberSyncState(1580273944, new AccountSessionContent(entry, (byte)0), composer), null, null, RememberSupplier.rememberSyncState(47237467, new AccountSessionContent(entry, (byte)1), composer), Geometry.SHAPE_L, null, panelStyle, composer, 27654, 422);
               index = nextIndex;
            }
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 1: {
         // Case 1 rebuilds a chip list on each recomposition: builder fills a remembered
         // ChipSelectionState, which then renders with chipState.
         SyncStep builder = (SyncStep)this.firstCapture;
         ChipState chipState = (ChipState)this.secondCapture;
         LazyListScope scope = (LazyListScope)arg1;
         Composer composer = (Composer)arg2;
         int flags = (Integer)arg3;
         if(composer.shouldSkip(flags & 1, (flags & 17) != 16)) {
            Object remembered = composer.rememberedValue();
            // The selection state is cached with no change keys, so the same instance lives as
            // long as this group does.
            if(remembered == EmptyMarker.Empty) {
               remembered = new ChipSelectionState();
               composer.updateRememberedValue(remembered);
            }

            ChipSelectionState selection = (ChipSelectionState)remembered;
            // Clearing first stops chips from an earlier recomposition piling up, because builder
            // adds to the same remembered instance each time.
            selection.chips.clear();
            builder.apply(selection);
            selection.render(chipState, composer, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 2: {
         // Case 2 draws a two-segment toggle row from progress; both segments call onToggle, told
         // apart by ToggleAction variants 0 and 1.
         ProgressUiState progress = (ProgressUiState)this.firstCapture;
         SyncStep onToggle = (SyncStep)this.secondCapture;
         SegmentedRowScope scope = (SegmentedRowScope)arg1;
         Composer composer = (Composer)arg2;
         int flags = (Integer)arg3;
         scope.getClass();
         // When neither bit 1 nor bit 2 is set the scope's state is still unknown, so it is filled
         // in: 4 if the scope changed, 2 if not.
         if((flags & 6) == 0) {
            flags |= composer.changed(scope) ? 4 : 2;
         }

         // With the scope bits added, the body is skipped only when bits 0, 1 and 4 read exactly
         // 18. For example, flags 16 with an unchanged scope becomes 18, giving 18 & 19 == 18, so
         // the composer may skip; with a changed scope it becomes 20, giving 16, which is not 18,
         // so the body runs.
         if(composer.shouldSkip(flags & 1, (flags & 19) != 18)) {
            boolean loading = progress.loading;
            boolean completed = progress.completed;
            boolean notLoading = !loading;
            boolean notCompleted = !completed;
            IconDefaults iconDefaults = IconDefaults.INSTANCE;
            Target firstTarget = IconDefaults.rememberTarget(0, composer);
            boolean firstChanged = composer.changed(onToggle) | composer.changedObject(progress);
            Object firstAction = composer.rememberedValue();
            if(firstChanged || firstAction == EmptyMarker.Empty) {
               firstAction = new ToggleAction(onToggle, progress, (byte)0);
               composer.updateRememberedValue(firstAction);
            }

            Callback firstLabel = Geometry.SEGMENT_FIRST_LABEL;
            // Bits 1 to 3 carry the scope's change state and are passed on unchanged to both
            // segments.
            int scopeFlags = flags & 14;
            // The first segment is selected while progress is not loading; both segments are
            // enabled only while progress is not completed.
            ToggleControls.render(scope, notLoading, (Computable)firstAction, firstTarget, null, notCompleted, null, null, null, null, firstLabel, composer, scopeFlags, 1000);
            // The second segment is selected while progress is loading, so only one of the two is
            // selected at a time.
            boolean secondSelected = progress.loading;
            Target secondTarget = IconDefaults.rememberTarget(1, composer);
            boolean secondChanged = composer.changed(onToggle) | composer.changedObject(progress);
            Object secondAction = composer.rememberedValue();
            if(secondChanged || secondAction == EmptyMarker.Empty) {
               secondAction = new ToggleAction(onToggle, progress, (byte)1);
               composer.updateRememberedValue(secondAction);
            }

            ToggleControls.render(scope, secondSelected, (Computable)secondAction, secondTarget, null, notCompleted, null, null, null, null, Geometry.SEGMENT_SECOND_LABEL, composer, scopeFlags, 1000);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 3: {
         // Case 3 adds one menu item per sort order; choosing one calls onSelect with that order
         // and also gets the expanded state holder.
         SyncStep onSelect = (SyncStep)this.firstCapture;
         MutableStateHolder expanded = (MutableStateHolder)this.secondCapture;
         LazyListScope scope = (LazyListScope)arg1;
         Composer composer = (Composer)arg2;
         int flags = (Integer)arg3;
         scope.getClass();
         if(composer.shouldSkip(flags & 1, (flags & 17) != 16)) {
            ShowSortOrder[] orders = new ShowSortOrder[] {ShowSortOrder.TITLE, ShowSortOrder.RECENT, ShowSortOrder.RELEASE_DATE};
            for(ShowSortOrder order : (List<ShowSortOrder>)java.util.Arrays.asList(orders)) {
               Callback label = RememberSupplier.rememberSyncState(-712076931, new SortOrderLambda(order, (byte)22), composer);
               // The handler depends on onSelect and the order's ordinal only; a new expanded
               // holder alone does not rebuild a cached handler.
               boolean changed = composer.changed(onSelect) | composer.changedInt(order.ordinal());
               Object onClick = composer.rememberedValue();
               if(changed || onClick == EmptyMarker.Empty) {
                  onClick = new FlingStep(onSelect, order, expanded, (byte)16);
                  composer.updateRememberedValue(onClick);
               }

               MenuComponents.renderSwitch(label, (Computable)onClick, null, false, null, null, composer, 6);
            }
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 4: {
         // Case 4 builds the type menu for the three types below; each item passes its type and
         // the expanded holder to a FlingStep over the selection.
         TypeSelection selection = (TypeSelection)this.firstCapture;
         MutableStateHolder expanded = (MutableStateHolder)this.secondCapture;
         LazyListScope scope = (LazyListScope)arg1;
         Composer composer = (Composer)arg2;
         int flags = (Integer)arg3;
         scope.getClass();
         if(composer.shouldSkip(flags & 1, (flags & 17) != 16)) {
            // This menu offers SERIES where the chip row in renderTypeChips offers EPISODE.
            for(MediaType type : (List<MediaType>)java.util.Arrays.asList(new MediaType[] {MediaType.MOVIE, MediaType.SHOW, MediaType.SERIES})) {
               Callback label = RememberSupplier.rememberSyncState(1162429980, new TypeChipContent(type, (byte)1), composer);
               // As in case 3, the cached handler is rebuilt when the selection or the type
               // changes, not when the expanded holder changes.
               boolean changed = composer.changed(selection) | composer.changedInt(type.ordinal());
               Object onClick = composer.rememberedValue();
               if(changed || onClick == EmptyMarker.Empty) {
                  onClick = new FlingStep(selection, type, expanded, (byte)15);
                  composer.updateRememberedValue(onClick);
               }

               MenuComponents.renderSwitch(label, (Computable)onClick, null, false, null, null, composer, 6);
            }
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 5: {
         // Case 5 builds the edit form: draft fields, provider id fields for the library item, a
         // provider range section and an error line, each drawn only when its state is non-null.
         EpisodeUiState state = (EpisodeUiState)this.firstCapture;
         SyncStep onChange = (SyncStep)this.secondCapture;
         LazyListScope scope = (LazyListScope)arg1;
         Composer composer = (Composer)arg2;
         int flags = (Integer)arg3;
         scope.getClass();
         // result is set on every path except the unknown-provider-kind branch below, which
         // returns null.
         Unit result;
         if(composer.shouldSkip(flags & 1, (flags & 17) != 16)) {
            MediaDraft draft = state.draft;
            EpisodeFlags range = state.providerRange;
            LibraryItem item = state.item;
            boolean saving = state.saving;
            boolean disabled;
            // With no draft only an empty group is opened and closed, so the group structure stays
            // the same and the later sections still render.
            if(draft == null) {
               composer.startReplaceableGroup(-2011680821);
               composer.endReplaceableGroup(false);
               disabled = saving;
               result = Unit.INSTANCE;
            } else {
               MediaType draftType = draft.kind;
               composer.startReplaceableGroup(-2011680820);
               String title = draft.title;
               // Draft fields are editable only while the state is not saving; disabled keeps the
               // same saving flag for the id and range fields later on.
               boolean enabled = !saving;
               Modifier titleModifier = Weight.fillWidth(ModifierCompanion.INSTANCE, 1.0F);
               disabled = saving;
               result = Unit.INSTANCE;
               Paddings titleOptions = new Paddings(3, 0, 6, 118);
               // Every handler in this form is keyed on onChange, the state and the object it
               // edits, so editing a new draft or state rebuilds it.
               boolean titleChanged = composer.changed(onChange) | composer.changedObject(state) | composer.changedObject(draft);
               Object onTitleChange = composer.rememberedValue();
               if(titleChanged || onTitleChange == EmptyMarker.Empty) {
                  // ProviderActionLambda variant 0 handles the title; variants 1 to 5 below handle
                  // the number, sortable title, two duration parts and the date.
                  onTitleChange = new ProviderActionLambda(onChange, state, draft, (byte)0);
                  composer.updateRememberedValue(onTitleChange);
               }

               FieldComponents.textField(title, (SyncStep)onTitleChange, titleModifier, enabled, null, RememberSupplier.rememberSyncState(-308199738, new SortOrderLambda(draft, (byte)29), composer), null, null, null, null, false, null, titleOptions, null, true, 0, 0, null, null, composer, 1573248, 12779520, 8224688);
               // Seasons and episodes get a number field; any other draft gets a sortable-title
               // field with extra support text.
               if(draft.isSeasonOrEpisode()) {
                  composer.startReplaceableGroup(-1362605011);
                  String secondaryText = draft.number;
                  Paddings secondaryOptions = new Paddings(0, 3, 6, 115);
                  Modifier secondaryModifier = Weight.fillWidth(ModifierCompanion.INSTANCE, 1.0F);
                  boolean secondaryChanged = composer.changed(onChange) | composer.changedObject(state) | composer.changedObject(draft);
                  Object onSecondaryChange = composer.rememberedValue();
                  if(secondaryChanged || onSecondaryChange == EmptyMarker.Empty) {
                     onSecondaryChange = new ProviderActionLambda(onChange, state, draft, (byte)1);
                     composer.updateRememberedValue(onSecondaryChange);
                  }

                  FieldComponents.textField(secondaryText, (SyncStep)onSecondaryChange, secondaryModifier, enabled, null, Geometry.SECONDARY_FIELD_LABEL, null, null, null, null, false, null, secondaryOptions, null, true, 0, 0, null, null, composer, 1573248, 12779520, 8224688);
                  composer.endReplaceableGroup(false);
               } else {
                  composer.startReplaceableGroup(-1362149125);
                  String alternateText = draft.sortableTitle;
                  Modifier alternateModifier = Weight.fillWidth(ModifierCompanion.INSTANCE, 1.0F);
                  boolean alternateChanged = composer.changed(onChange) | composer.changedObject(state) | composer.changedObject(draft);
                  Object onAlternateChange = composer.rememberedValue();
                  if(alternateChanged || onAlternateChange == EmptyMarker.Empty) {
                     onAlternateChange = new ProviderActionLambda(onChange, state, draft, (byte)2);
                     composer.updateRememberedValue(onAlternateChange);
                  }

                  FieldComponents.textField(alternateText, (SyncStep)onAlternateChange, alternateModifier, enabled, null, Geometry.ALTERNATE_FIELD_LABEL, null, null, null, Geometry.ALTERNATE_FIELD_SUPPORT, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12583296, 8253360);
                  composer.endReplaceableGroup(false);
               }

               MediaType episodeType = MediaType.EPISODE;
               boolean dateEnabled;
               // The duration row shows only for movies and episodes; dateEnabled ends up equal to
               // enabled on both paths.
               if(draftType != MediaType.MOVIE && draftType != episodeType) {
                  composer.startReplaceableGroup(-1360697054);
                  composer.endReplaceableGroup(false);
                  dateEnabled = enabled;
               } else {
                  composer.startReplaceableGroup(-1361703221);
                  MatchedGroupCollection spacingMode = new MatchedGroupCollection((byte)0);
                  // The row's measure policy spaces children by 12 and centers them vertically.
                  ScrollSetup rowPolicy = ScrollDefaults.setupCoroutineScope(new ScrollConfig(12.0F, spacingMode), LayoutNodeSetters.CENTER_VERTICAL, composer, 6);
                  // Long.hashCode folds the 64-bit composition key into an int by XOR of its two
                  // halves; for example, key 0x100000002 gives 1 ^ 2 = 3.
                  int keyHash = Long.hashCode(composer.compositionKey);
                  CompositionLocalMap localMap = composer.currentCompositionLocalScope();
                  Modifier rowModifier = RequestWrapper.rememberDensity(composer, ModifierCompanion.INSTANCE);
                  UiNodeDefaults.INSTANCE.getClass();
                  composer.startReusableNode();
                  // On the first composition a new layout node is created; later passes reuse the
                  // node already in place, and the setters below update its properties.
                  if(composer.inserting) {
                     composer.createNode(NodeConstructors.LAYOUT_NODE);
                  } else {
                     composer.useNode();
                  }

                  // The measure policy, local map, key hash and modifier are pushed onto the node
                  // before its children, the two duration fields, are emitted.
                  NodeUpdater.set(LayoutNodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
                  NodeUpdater.set(LayoutNodeSetters.SET_LOCAL_MAP, composer, localMap);
                  Integer boxedKeyHash = keyHash;
                  NodeUpdater.set(LayoutNodeSetters.SET_KEY_HASH, composer, boxedKeyHash);
                  NodeUpdater.updateKeyHash(composer);
                  NodeUpdater.set(LayoutNodeSetters.SET_MODIFIER, composer, rowModifier);
                  String firstDuration = draft.durationMinutes;
                  // Each duration field gets equal weight 1.0, so the two split the row's width.
                  FillWeight firstWeight = new FillWeight(1.0F, true);
                  Paddings firstOptions = new Paddings(0, 3, 0, 123);
                  boolean firstChanged = composer.changed(onChange) | composer.changedObject(state) | composer.changedObject(draft);
                  Object onFirstChange = composer.rememberedValue();
                  if(firstChanged || onFirstChange == EmptyMarker.Empty) {
                     onFirstChange = new ProviderActionLambda(onChange, state, draft, (byte)3);
                     composer.updateRememberedValue(onFirstChange);
                  }

                  FieldComponents.textField(firstDuration, (SyncStep)onFirstChange, firstWeight, enabled, null, Geometry.DURATION_FIRST_LABEL, null, null, null, null, false, null, firstOptions, null, true, 0, 0, null, null, composer, 1572864, 12779520, 8224688);
                  String secondDuration = draft.durationSecondsPart;
                  FillWeight secondWeight = new FillWeight(1.0F, true);
                  Paddings secondOptions = new Paddings(0, 3, 0, 123);
                  boolean secondChanged = composer.changed(onChange) | composer.changedObject(state) | composer.changedObject(draft);
                  Object onSecondChange = composer.rememberedValue();
                  if(secondChanged || onSecondChange == EmptyMarker.Empty) {
                     onSecondChange = new ProviderActionLambda(onChange, state, draft, (byte)4);
                     composer.updateRememberedValue(onSecondChange);
                  }

                  FieldComponents.textField(secondDuration, (SyncStep)onSecondChange, secondWeight, enabled, null, Geometry.DURATION_SECOND_LABEL, null, null, null, null, false, null, secondOptions, null, true, 0, 0, null, null, composer, 1572864, 12779520, 8224688);
                  dateEnabled = enabled;
                  composer.endReplaceableGroup(true);
                  // A help line under the duration row explains the unknown-duration case in the
                  // theme's label style.
                  TextComponents.text(StringResources.stringResource(R.string.duration_unknown_help, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeValues)composer.consume(LocalThemeValues.local)).labelStyle, composer, 0, 0, 131070);
                  composer.endReplaceableGroup(false);
               }

               // The date field label is the air date for episodes and the release date for any
               // other kind that passes isMediaKind.
               if(draft.isMediaKind()) {
                  composer.startReplaceableGroup(-1360662644);
                  String releaseDate = draft.date;
                  boolean dateChanged = composer.changed(onChange) | composer.changedObject(state) | composer.changedObject(draft);
                  Object onDateChange = composer.rememberedValue();
                  if(dateChanged || onDateChange == EmptyMarker.Empty) {
                     onDateChange = new ProviderActionLambda(onChange, state, draft, (byte)5);
                     composer.updateRememberedValue(onDateChange);
                  }

                  PanelComponents.dateField(releaseDate, (SyncStep)onDateChange, StringResources.stringResource(draftType == episodeType ? R.string.ui_air_date : R.string.ui_release_date, composer), dateEnabled, composer, 0);
                  composer.endReplaceableGroup(false);
               } else {
                  composer.startReplaceableGroup(-1360395486);
                  composer.endReplaceableGroup(false);
               }

               composer.endReplaceableGroup(false);
            }

            // The provider id section appears only when a library item exists: title, help text,
            // then one field per provider id kept by the filter below.
            if(item != null) {
               composer.startReplaceableGroup(-2008902073);
               String itemTitle = item.title;
               CompositionLocalKey themeKey = LocalThemeValues.local;
               TextStyle titleStyle = ((ThemeValues)composer.consume(themeKey)).titleStyle;
               TextComponents.text(itemTitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131070);
               String help = StringResources.stringResource(R.string.edit_provider_help, composer);
               TextStyle helpStyle = ((ThemeValues)composer.consume(themeKey)).bodyStyle;
               TextComponents.text(help, null, ((Palette)composer.consume(LocalColors.local)).subtleText, 0L, null, 0L, null, 0L, 0, false, 0, 0, helpStyle, composer, 0, 0, 131066);
               KeyValuePair[] idPairs = new KeyValuePair[4];
               idPairs[0] = new KeyValuePair("IMDb", state.imdbId);
               idPairs[1] = new KeyValuePair("TMDB", state.tmdbId);
               idPairs[2] = new KeyValuePair("TVDB", state.tvdbId);
               idPairs[3] = new KeyValuePair("MAL", state.malId);
               // Four provider-to-id pairs come from the state in fixed order; the filter below
               // may drop the TMDB pair, so three or four fields are shown.
               Iterable pairs = java.util.Arrays.asList(idPairs);
               ArrayList shownPairs = new ArrayList<>();
               for(Object candidate : pairs) {
                  String provider = (String)((KeyValuePair)candidate).first;
                  // TMDB is not offered for seasons
                  if(item.kind == MediaType.SEASON && Checks.areEqual(provider, "TMDB")) {
                     continue;
                  }

                  shownPairs.add(candidate);
               }

               // Looping by index over the filtered list keeps the provider order of the array
               // above.
               int count = shownPairs.size();
               int position = 0;
               while(position < count) {
                  Object element = shownPairs.get(position);
                  position++;
                  KeyValuePair pair = (KeyValuePair)element;
                  String provider = (String)pair.first;
                  String value = (String)pair.second;
                  Paddings idOptions = new Paddings(0, 3, 0, 123);
                  boolean idEnabled = !disabled;
                  Modifier idModifier = Weight.fillWidth(ModifierCompanion.INSTANCE, 1.0F);
                  // Each id handler is keyed on its provider string, so a field keeps its own
                  // handler even though all share the same onChange and state.
                  boolean idChanged = composer.changed(onChange) | composer.changed(provider) | composer.changedObject(state);
                  Object onIdChange = composer.rememberedValue();
                  if(idChanged || onIdChange == EmptyMarker.Empty) {
                     onIdChange = new IdFieldAction(onChange, provider, state, (byte)14);
                     composer.updateRememberedValue(onIdChange);
                  }

                  FieldComponents.textField(value, (SyncStep)onIdChange, idModifier, idEnabled, null, RememberSupplier.rememberSyncState(340071916, new ProviderLabel(provider, (byte)3), composer), null, null, null, null, false, null, idOptions, null, true, 0, 0, null, null, composer, 1573248, 12779520, 8224688);
               }

               composer.endReplaceableGroup(false);
            } else {
               composer.startReplaceableGroup(-2007909360);
               composer.endReplaceableGroup(false);
            }

            // The range section appears only when providerRange is non-null; with null, an empty
            // group keeps the group structure the same.
            if(range == null) {
               composer.startReplaceableGroup(-2007803837);
               composer.endReplaceableGroup(false);
            } else {
               boolean identityLocked = range.identityLocked;
               composer.startReplaceableGroup(-2007803836);
               String providerName = range.provider.name();
               CompositionLocalKey themeKey = LocalThemeValues.local;
               TextStyle titleStyle = ((ThemeValues)composer.consume(themeKey)).titleStyle;
               TextComponents.text(providerName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131070);
               String help = StringResources.stringResource(R.string.provider_range_help, composer);
               TextStyle helpStyle = ((ThemeValues)composer.consume(themeKey)).bodyStyle;
               TextComponents.text(help, null, ((Palette)composer.consume(LocalColors.local)).subtleText, 0L, null, 0L, null, 0L, 0, false, 0, 0, helpStyle, composer, 0, 0, 131066);
               // The identity line depends on the provider kind's ordinal: 0 shows three numeric
               // ids, 1 shows an id that is either fixed or editable, and any other ordinal ends
               // the when with no branch and returns null.
               int ordinal = range.providerKind.ordinal();
               long fallback = 0L;
               if(ordinal != 0) {
                  if(ordinal != 1) {
                     composer.startReplaceableGroup(-1697686998);
                     composer.endReplaceableGroup(false);
                     MatchedGroupCollection.noWhenBranch();
                     return null;
                  }

                  composer.startReplaceableGroup(-1088282168);
                  // A locked identity shows the id as formatted text; an unlocked one gives an
                  // editable field handled by RangeActionLambda variant 2.
                  if(identityLocked) {
                     composer.startReplaceableGroup(-1088263289);
                     // An id that does not parse as a long, for example "abc", is shown as the
                     // fallback 0.
                     Long malNumber = kotlin.text.StringsKt.toLongOrNull(range.malId);
                     TextComponents.text(StringResources.formattedStringResource(R.string.provider_mal_identity, new Object[]{malNumber != null ? malNumber.longValue() : fallback}, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeValues)composer.consume(themeKey)).bodyStyle, composer, 0, 0, 131070);
                     composer.endReplaceableGroup(false);
                  } else {
                     composer.startReplaceableGroup(-1088034912);
                     String malId = range.malId;
                     Paddings malOptions = new Paddings(0, 3, 0, 123);
                     boolean malEnabled = !disabled;
                     Modifier malModifier = Weight.fillWidth(ModifierCompanion.INSTANCE, 1.0F);
                     boolean malChanged = composer.changed(onChange) | composer.changedObject(state) | composer.changedObject(range);
                     Object onMalChange = composer.rememberedValue();
                     if(malChanged || onMalChange == EmptyMarker.Empty) {
                        onMalChange = new RangeActionLambda(onChange, state, range, (byte)2);
                        composer.updateRememberedValue(onMalChange);
                     }

                     FieldComponents.textField(malId, (SyncStep)onMalChange, malModifier, malEnabled, null, Geometry.RANGE_ID_LABEL, null, null, null, null, false, null, malOptions, null, true, 0, 0, null, null, composer, 1573248, 12779520, 8224688);
                     composer.endReplaceableGroup(false);
                  }

                  composer.endReplaceableGroup(false);
               } else {
                  composer.startReplaceableGroup(-1088641241);
                  Long primary = range.primaryId;
                  // Each missing id is shown as 0, so the format string always gets three long
                  // arguments.
                  Long primaryValue = primary != null ? primary.longValue() : 0L;
                  Long secondary = range.secondaryId;
                  Long secondaryValue = secondary != null ? secondary.longValue() : 0L;
                  Long tertiary = range.tertiaryId;
                  TextComponents.text(StringResources.formattedStringResource(R.string.provider_tmdb_identity, new Object[]{primaryValue, secondaryValue, tertiary != null ? tertiary.longValue() : fallback}, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeValues)composer.consume(themeKey)).bodyStyle, composer, 0, 0, 131070);
                  composer.endReplaceableGroup(false);
               }

               // Start and end fields follow for every provider kind, handled by RangeActionLambda
               // variants 0 and 1, and are enabled only while not saving.
               String rangeStart = range.rangeStart;
               Paddings startOptions = new Paddings(0, 3, 0, 123);
               boolean rangeEnabled = !disabled;
               Modifier startModifier = Weight.fillWidth(ModifierCompanion.INSTANCE, 1.0F);
               boolean startChanged = composer.changed(onChange) | composer.changedObject(state) | composer.changedObject(range);
               Object onStartChange = composer.rememberedValue();
               if(startChanged || onStartChange == EmptyMarker.Empty) {
                  onStartChange = new RangeActionLambda(onChange, state, range, (byte)0);
                  composer.updateRememberedValue(onStartChange);
               }

               FieldComponents.textField(rangeStart, (SyncStep)onStartChange, startModifier, rangeEnabled, null, Geometry.RANGE_START_LABEL, null, null, null, null, false, null, startOptions, null, true, 0, 0, null, null, composer, 1573248, 12779520, 8224688);
               String rangeEnd = range.rangeEnd;
               Paddings endOptions = new Paddings(0, 3, 0, 123);
               Modifier endModifier = Weight.fillWidth(ModifierCompanion.INSTANCE, 1.0F);
               boolean endChanged = composer.changed(onChange) | composer.changedObject(state) | composer.changedObject(range);
               Object onEndChange = composer.rememberedValue();
               if(endChanged || onEndChange == EmptyMarker.Empty) {
                  onEndChange = new RangeActionLambda(onChange, state, range, (byte)1);
                  composer.updateRememberedValue(onEndChange);
               }

               FieldComponents.textField(rangeEnd, (SyncStep)onEndChange, endModifier, rangeEnabled, null, Geometry.RANGE_END_LABEL, null, null, null, null, false, null, endOptions, null, true, 0, 0, null, null, composer, 1573248, 12779520, 8224688);
               // The extra action button appears only for a locked identity, and its click goes
               // through FlingStep variant 21 with onChange, the state and the range.
               if(identityLocked) {
                  composer.startReplaceableGroup(-1086744010);
                  Modifier buttonModifier = Weight.fillWidth(ModifierCompanion.INSTANCE, 1.0F);
                  boolean buttonChanged = composer.changed(onChange) | composer.changedObject(state) | composer.changedObject(range);
                  Object onButtonClick = composer.rememberedValue();
                  if(buttonChanged || onButtonClick == EmptyMarker.Empty) {
                     onButtonClick = new FlingStep(onChange, state, range, (byte)21);
                     composer.updateRememberedValue(onButtonClick);
                  }

                  SharedUtils.actionButton((Computable)onButtonClick, buttonModifier, rangeEnabled, null, null, null, null, Geometry.RANGE_BUTTON_CONTENT, composer, 805306416, 504);
                  composer.endReplaceableGroup(false);
               } else {
                  composer.startReplaceableGroup(-1086463150);
                  composer.endReplaceableGroup(false);
               }

               composer.endReplaceableGroup(false);
            }

            ErrorCode error = state.error;
            if(error == null) {
               composer.startReplaceableGroup(-2005305299);
               composer.endReplaceableGroup(false);
            } else {
               composer.startReplaceableGroup(-2005305298);
               // An INVALID_REQUEST error shows the range-specific message only while a range
               // section is present; every other case asks ErrorMessages for the resource.
               TextComponents.text(StringResources.stringResource(range != null && error == ErrorCode.INVALID_REQUEST ? R.string.provider_range_invalid : ErrorMessages.messageRes(error), composer), null, ((Palette)composer.consume(LocalColors.local)).errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
               composer.endReplaceableGroup(false);
            }
         } else {
            result = Unit.INSTANCE;
            composer.skipToGroupEnd();
         }

         return result;
      }
      case 6: {
         // Case 6 returns a Modifier rather than emitting UI: it turns initial into a remembered
         // flow, keeps a Config that starts from the flow's first value, and hands modifierFactory
         // a provider of the config's current color.
         Computable initial = (Computable)this.firstCapture;
         SyncStep modifierFactory = (SyncStep)this.secondCapture;
         Modifier modifier = (Modifier)arg1;
         Composer composer = (Composer)arg2;
         ((Integer)arg3).getClass();
         composer.startReplaceableGroup(759876635);
         Object flowValue = composer.rememberedValue();
         if(flowValue == EmptyMarker.Empty) {
            // The flow is made once, from the initial captured on first composition, and reused
            // afterwards.
            flowValue = StateFlows.asSourceFlow(initial);
            composer.updateRememberedValue(flowValue);
         }

         SourceFlow source = (SourceFlow)flowValue;
         Object configValue = composer.rememberedValue();
         if(configValue == EmptyMarker.Empty) {
            // The Config is seeded from the flow's value at first composition together with a
            // converter and a visibility threshold; later values reach it only through the effect
            // below.
            ColorValue value = (ColorValue)source.getValue();
            long packed = value.packedValue;
            ValueConverter converter = OffsetDefaults.CONVERTER;
            long threshold = OffsetDefaults.VISIBILITY_THRESHOLD;
            ColorValue thresholdValue = new ColorValue(threshold);
            configValue = new Config(value, converter, thresholdValue, 8);
            composer.updateRememberedValue(configValue);
         }

         Config config = (Config)configValue;
         boolean configChanged = composer.changedObject(config);
         Object effect = composer.rememberedValue();
         if(configChanged || effect == EmptyMarker.Empty) {
            // The effect coroutine links the flow to the config and is rebuilt only when the
            // config object changes.
            effect = new ConfigLambda(source, config, null, (byte)28);
            composer.updateRememberedValue(effect);
         }

         // The effect is keyed only on Unit.INSTANCE, so the key itself never changes.
         CoroutineLauncher.launchedEffect((SuspendFunction2)effect, composer, Unit.INSTANCE);
         ColorRef current = config.current;
         boolean currentChanged = composer.changed(current);
         Object provider = composer.rememberedValue();
         // The provider is rebuilt when config.current changes, so modifierFactory always reads
         // the live color reference.
         if(currentChanged || provider == EmptyMarker.Empty) {
            provider = new ColorRefLambda(current, (byte)4);
            composer.updateRememberedValue(provider);
         }

         Modifier resultModifier = (Modifier)modifierFactory.apply((Computable)provider);
         composer.endReplaceableGroup(false);
         return resultModifier;
      }
      case 7: {
         // Case 7 lists library conflicts, with a spacer between rows, and draws each through
         // rowContent with the current syncing flag.
         SyncUiState uiState = (SyncUiState)this.firstCapture;
         ComposableFunction rowContent = (ComposableFunction)this.secondCapture;
         LazyListScope scope = (LazyListScope)arg1;
         Composer composer = (Composer)arg2;
         int flags = (Integer)arg3;
         scope.getClass();
         if(composer.shouldSkip(flags & 1, (flags & 17) != 16)) {
            Iterator iterator = uiState.conflicts.iterator();
            int index = 0;
            while(iterator.hasNext()) {
               Object next = iterator.next();
               int nextIndex = index + 1;
               // As in case 0, a negative index can only come from int overflow, and the loop
               // stops with an exception there.
               if(index < 0) {
                  SharedUtils.throwIndexOverflow();
                  throw null;
               }

               LibraryConflict conflict = (LibraryConflict)next;
               if(index > 0) {
                  composer.startReplaceableGroup(-430759328);
                  // Spacers between conflict rows are padded 16 on both horizontal sides, unlike
                  // the start-only inset in case 0.
                  CoroutineGuardElement.spacer(Geometry.paddedSymmetric(ModifierCompanion.INSTANCE, 16.0F, 0.0F, 2), 0.0F, 0L, composer, 6, 6);
               } else {
                  composer.startReplaceableGroup(-468584423);
               }

               composer.endReplaceableGroup(false);
               RememberSupplier.renderConflictRow(conflict, uiState.syncing, rowContent, composer, 8);
               index = nextIndex;
            }
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 8: {
         // Case 8 resolves a font request into a Typeface and sets it as a span over characters
         // startIndex to endIndex of the captured Spannable.
         Spannable spannable = (Spannable)this.firstCapture;
         FontCacheHolder holder = (FontCacheHolder)this.secondCapture;
         FontRequest request = (FontRequest)arg1;
         int startIndex = (Integer)arg2;
         int endIndex = (Integer)arg3;
         FontFamilyRef family = request.fontFamily;
         FontVariation weight = request.fontWeight;
         // A null weight becomes FontVariation.DEFAULT, a null style becomes 0 and a null
         // synthesis becomes 65535 before the resolver is called.
         FontVariation resolvedWeight = weight == null ? FontVariation.DEFAULT : weight;
         FontStyleValue style = request.fontStyle;
         int styleValue = style != null ? style.value : 0;
         FontSynthesisValue synthesis = request.fontSynthesis;
         int synthesisValue = synthesis != null ? synthesis.value : 65535;
         FontCache cache = (FontCache)holder.cache;
         TypefaceValue resolved = ((FontResolver)cache.resolver).resolve(family, resolvedWeight, styleValue, synthesisValue);
         Typeface typeface;
         // If the resolved value is not a TypefaceValue, a new TypefaceResult wrapping it and
         // chaining the previous lastResult is stored in the cache, and its value supplies the
         // typeface; otherwise the typeface is read straight from the resolved value.
         if(!(resolved instanceof TypefaceValue)) {
            TypefaceResult previous = cache.lastResult;
            Object value = (cache.lastResult = new TypefaceResult(resolved, previous)).value;
            // getClass acts as a null check, throwing NullPointerException before the cast if the
            // value is null.
            value.getClass();
            typeface = (Typeface)value;
         } else {
            Object value = resolved.typeface;
            value.getClass();
            typeface = (Typeface)value;
         }

         // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end of the
         // range does not take on this typeface.
         spannable.setSpan(new TypefaceSpan(typeface, (byte)1), startIndex, endIndex, 33);
         return Unit.INSTANCE;
      }
      case 9:
         return this.renderTypeChips(arg1, arg2, arg3);
      default: {
         // The default branch builds a pointer-input Modifier that ties press handling to
         // interactionSource and to the latest scroll source.
         ScrollSource scrollSource = (ScrollSource)this.firstCapture;
         InteractionSource interactionSource = (InteractionSource)this.secondCapture;
         Modifier modifier = (Modifier)arg1;
         Composer composer = (Composer)arg2;
         ((Integer)arg3).getClass();
         composer.startReplaceableGroup(-102778667);
         Object scopeValue = composer.rememberedValue();
         if(scopeValue == EmptyMarker.Empty) {
            // The coroutine scope is remembered once, so pointer handling launches its work in a
            // scope tied to this composition.
            scopeValue = CoroutineLauncher.rememberScope(composer);
            composer.updateRememberedValue(scopeValue);
         }

         CoroutineScope coroutineScope = (CoroutineScope)scopeValue;
         Object stateValue = composer.rememberedValue();
         if(stateValue == EmptyMarker.Empty) {
            // pressState starts as null and is shared by the effect and the pointer handler, which
            // both receive the same holder.
            stateValue = StateFactory.mutableStateOf(null);
            composer.updateRememberedValue(stateValue);
         }

         MutableStateHolder pressState = (MutableStateHolder)stateValue;
         // latestSource wraps scrollSource in state, so the handler can read the newest source
         // without being rebuilt each time it changes.
         MutableStateHolder latestSource = StateFactory.rememberNestedScroll(scrollSource, composer);
         boolean interactionChanged = composer.changed(interactionSource);
         Object effect = composer.rememberedValue();
         // The effect is rebuilt only when interactionSource changes, and then relaunched for that
         // source.
         if(interactionChanged || effect == EmptyMarker.Empty) {
            effect = new ModifierEffect(pressState, interactionSource, (byte)22);
            composer.updateRememberedValue(effect);
         }

         CoroutineLauncher.launchEffect(interactionSource, (SyncStep)effect, composer);
         // The handler is rebuilt when the scope, the interaction source or the latest-source
         // holder changes; a new pressState alone does not rebuild it.
         boolean handlerChanged = composer.changedObject(coroutineScope) | composer.changed(interactionSource) | composer.changed(latestSource);
         Object handler = composer.rememberedValue();
         if(handlerChanged || handler == EmptyMarker.Empty) {
            handler = new NestedScrollConnection(coroutineScope, pressState, interactionSource, latestSource);
            composer.updateRememberedValue(handler);
         }

         // pointerInput is keyed on interactionSource, so a new source gives a new input handler.
         Modifier resultModifier = ModifierPointer.pointerInput(ModifierCompanion.INSTANCE, interactionSource, (PointerInputEventHandler)handler);
         composer.endReplaceableGroup(false);
         return resultModifier;
      }
      }
   }
}
