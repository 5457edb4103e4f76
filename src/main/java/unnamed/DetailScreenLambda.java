/*
 * Runs one of five composable bodies chosen by the variant byte, taking captured values from the
 * four Object fields and the receiver, Composer and flags from the invoke arguments. Variant 0
 * lays out slots with a remembered item factory and an optional prefetch scheduler, 1 renders a
 * labelled item, 2 a column of two input fields and a timezone note, 3 an actions sheet filtered
 * by media type, and any other value builds a drawing modifier. Each body caches objects the same
 * way: it reads composer.rememberedValue and stores a new value when that equals the empty
 * sentinel or a changed check reports a differing input.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Build;
import android.view.View;

import app.norbevik.R;

import java.time.ZoneId;
import java.time.format.TextStyle;
import java.util.Arrays;

/**
 * The four-argument constructor fixes variant 1 with typed parameters. Any other variant comes
 * from the five-argument constructor, whose fields must hold the types the matching case casts
 * them to, or invoke throws ClassCastException.
 */
public final class DetailScreenLambda implements ComposableFunction {
   /**
    * Selects the branch in invoke: 0, 1, 2 and 3 have their own cases, and every other value,
    * including negative bytes, falls to the default modifier case.
    */
   public final byte variant;
   /**
    * The four captured values are untyped, and their meaning depends on variant; for example,
    * first is the prefetch state in variant 0 and the label in variant 1.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   public DetailScreenLambda(CheckpointStep label, LabelOwner owner, ComposableFunction content, JsonRequest onClick) {
      this.variant = 1;
      this.first = label;
      this.second = owner;
      this.third = content;
      this.fourth = onClick;
   }

   public DetailScreenLambda(Object first, Object second, Object third, Object fourth, byte variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1, Object arg2) {
      // These locals are shared by all branches. nodeFactory builds the column nodes in variants 2
      // and 3, and result is both the plain modifier those variants start from and the default
      // case's fallback return. The other cases return done, and empty is the sentinel for a slot
      // not yet remembered.
      NodeFactory nodeFactory = NodeFactories.LAYOUT_NODE;
      Handler2 result = Handlers.EMPTY;
      UnitValue done = UnitValue.INSTANCE;
      EmptyValue empty = Remembered.EMPTY;
      switch (this.variant) {
         case 0: {
            Container prefetchState = (Container) this.first;
            Handler2 modifier = (Handler2) this.second;
            LayoutMeasurer measurer = (LayoutMeasurer) this.third;
            ModifierResolver resolver = (ModifierResolver) this.fourth;
            ItemStateHolder holder = (ItemStateHolder) arg0;
            Composer composer = (Composer) arg1;
            ((Integer) arg2).getClass();
            // rememberedValue is read in sequence: this read yields the factory slot and the next
            // one the layout state. Adding, removing or reordering remembered reads would shift
            // which stored object each cast receives.
            Object rememberedFactory = composer.rememberedValue();
            // The factory is built only on the first pass. Later passes keep the first holder and
            // resolver, because no changed check guards this slot.
            if (rememberedFactory == empty) {
               SupplierLambda supplier = new SupplierLambda(resolver, (byte) 14);
               rememberedFactory = new ItemFactory(holder, supplier);
               composer.updateRememberedValue(rememberedFactory);
            }

            ItemFactory factory = (ItemFactory) rememberedFactory;
            Object rememberedState = composer.rememberedValue();
            // The layout state wraps a ReuseState that points at the same factory and holds a
            // fresh SlotSet. It is likewise created only once.
            if (rememberedState == empty) {
               ReuseState reuse = new ReuseState();
               reuse.factory = factory;
               SlotSet emptySlots = SlotSets.EMPTY;
               reuse.slots = new SlotSet();
               rememberedState = new SlotLayoutState(reuse);
               composer.updateRememberedValue(rememberedState);
            }

            SlotLayoutState layoutState = (SlotLayoutState) rememberedState;
            // With prefetch state present, a scheduler is picked and an effect is remembered
            // against it. The else branch opens and closes an empty group, so both paths leave the
            // group nesting balanced.
            if (prefetchState != null) {
               composer.startReplaceGroup(1743490539);
               composer.startReplaceGroup(887527095);
               String fingerprint = Build.FINGERPRINT;
               PrefetchScheduler scheduler;
               // Under Robolectric the scheduler is not bound to a view
               if (fingerprint != null && fingerprint.equals("robolectric")) {
                  composer.startReplaceGroup(1345548711);
                  Object remembered = composer.rememberedValue();
                  if (remembered == empty) {
                     // In this branch the test scheduler is remembered once and never replaced.
                     remembered = new TestPrefetchScheduler();
                     composer.updateRememberedValue(remembered);
                  }

                  scheduler = (TestPrefetchScheduler) remembered;
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(1345729441);
                  View view = (View) composer.consume(AndroidLocals.VIEW);
                  // A different View sets viewChanged and forces the tag lookup again, so a
                  // scheduler remembered for the old view is not kept.
                  boolean viewChanged = composer.changed(view);
                  Object remembered = composer.rememberedValue();
                  if (viewChanged || remembered == empty) {
                     // Reuse the scheduler stored on the view, or attach a new one
                     PrefetchScheduler viewScheduler = null;
                     Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                     // A tag of any other type is ignored and overwritten below. Each View
                     // therefore carries at most one scheduler, which every composition that
                     // resolves to it reuses.
                     if (tag instanceof PrefetchScheduler) {
                        viewScheduler = (PrefetchScheduler) tag;
                     }

                     if (viewScheduler == null) {
                        viewScheduler = new ViewPrefetchScheduler(view);
                        view.setTag(R.id.compose_prefetch_scheduler, viewScheduler);
                     }

                     remembered = viewScheduler;
                     composer.updateRememberedValue(remembered);
                  }

                  scheduler = (PrefetchScheduler) remembered;
                  composer.endGroup(false);
               }

               composer.endGroup(false);
               // The four keys feed both the effect rebuild check and the holder check below. With
               // | rather than ||, every changed call runs on each pass.
               Object[] keys = new Object[]{prefetchState, factory, layoutState, scheduler};
               boolean changed = composer.changed(prefetchState) | composer.changedInstance(factory) | composer.changedInstance(layoutState) | composer.changedInstance(scheduler);
               Object rememberedEffect = composer.rememberedValue();
               if (changed || rememberedEffect == empty) {
                  EffectLambda effectLambda = new EffectLambda(prefetchState, factory, layoutState, scheduler, (byte) 3);
                  composer.updateRememberedValue(effectLambda);
                  rememberedEffect = effectLambda;
               }

               SyncStep effect = (SyncStep) rememberedEffect;
               // keysChanged starts from changedInt of the key count, 4 here, then ORs in one
               // changed check per key. The EffectHolder is therefore replaced when any of
               // prefetchState, factory, layoutState or scheduler differs from the last pass.
               Object[] copiedKeys = Arrays.copyOf(keys, 4);
               boolean keysChanged = composer.changedInt(copiedKeys.length);

               for (Object key : copiedKeys) {
                  keysChanged |= composer.changed(key);
               }

               Object rememberedHolder = composer.rememberedValue();
               if (keysChanged || rememberedHolder == empty) {
                  composer.updateRememberedValue(new EffectHolder(effect));
               }

               composer.endGroup(false);
            } else {
               composer.startReplaceGroup(1744076749);
               composer.endGroup(false);
            }

            int prefetchDefault = PrefetchDefaults.DEFAULT;
            // The prefetch element is appended only when prefetch state exists, and a null result
            // from then keeps the original modifier.
            if (prefetchState != null) {
               Handler2 combined = modifier.then(new PrefetchStateElement(prefetchState));
               if (combined != null) {
                  modifier = combined;
               }
            }

            // The measure policy lambda is rebuilt whenever factory or measurer changes. For
            // example, a new measurer yields a new MeasureLambda while the factory slot above
            // stays the same.
            boolean changed = composer.changed(factory) | composer.changed(measurer);
            Object rememberedPolicy = composer.rememberedValue();
            if (changed || rememberedPolicy == empty) {
               rememberedPolicy = new MeasureLambda(factory, measurer, (byte) 20);
               composer.updateRememberedValue(rememberedPolicy);
            }

            // Layout receives the remembered state, the possibly extended modifier and the policy.
            // This case always returns done, since it produces no modifier.
            SlotLayouts.layout(layoutState, modifier, (CheckpointStep) rememberedPolicy, composer, 8);
            return done;
         }
         case 1: {
            CheckpointStep label = (CheckpointStep) this.first;
            LabelOwner owner = (LabelOwner) this.second;
            ComposableFunction content = (ComposableFunction) this.third;
            JsonRequest onClick = (JsonRequest) this.fourth;
            ContentScope scope = (ContentScope) arg0;
            Composer composer = (Composer) arg1;
            int flags = (Integer) arg2;
            // Bits 1 and 2 of flags record whether scope changed. When the caller left both clear,
            // this sets 4 for a changed scope or 2 for an unchanged one.
            if ((flags & 6) == 0) {
               flags |= composer.changed(scope) ? 4 : 2;
            }

            // The second argument is false only when bit 0 is clear and bits 1 and 4 are set:
            // flags 0x12 masks to 18 and gives false, while 0x14 masks to 20 and gives true. When
            // shouldExecute returns false, the body is skipped with skipToGroupEnd.
            if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
               // The label is composed to a String first. A blank one, such as whitespace only, is
               // passed to Checks.fail with the message shown.
               String text = (String) label.invoke(composer, 0);
               if (kotlin.text.StringsKt.isBlank(text)) {
                  Checks.fail("Label must not be blank");
               }

               // getClass on owner throws NullPointerException when owner is null; owner is not
               // used otherwise.
               owner.getClass();
               // flags << 9 & 0x1c00 moves bits 1 to 3 into bits 10 to 12 for the callee and drops
               // all other bits; for example, flags 4 becomes 0x800.
               StringUtils.items.item(text, Boolean.TRUE, scope, content, onClick, composer, flags << 9 & 0x1c00);
            } else {
               composer.skipToGroupEnd();
            }

            return done;
         }
         case 2: {
            String fromText = (String) this.first;
            SyncStep onChange = (SyncStep) this.second;
            ProgressUiState state = (ProgressUiState) this.third;
            // busy is read once per pass, and both inputs are enabled only when it is false.
            boolean busy = state.busy;
            String toText = (String) this.fourth;
            SectionScope scope = (SectionScope) arg0;
            Composer composer = (Composer) arg1;
            int flags = (Integer) arg2;
            // getClass throws NullPointerException if the scope argument is null.
            scope.getClass();
            // As in variant 1, the false case needs bit 0 clear and bit 4 set, so flags 16 masks
            // to 16; bits 1 to 3 are ignored here.
            if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
               ArrangementAlignment alignment = new ArrangementAlignment((byte) 0);
               // The column uses a 12.0 spaced arrangement with LayoutKeys.START as its horizontal
               // placement.
               ColumnPolicy policy = Columns.measurePolicy(new SpacedArrangement(12.0F, alignment), LayoutKeys.START, composer, 6);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               LocalsMap locals = composer.currentLocals();
               Handler2 materialized = JsonUtil.materialize(composer, result);
               UiNode.COMPANION.getClass();
               // A node is created on first insertion and reused on later passes. The set calls
               // that follow give it its policy, locals and key hash, then commit, then the
               // modifier, in that order.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               FloatUtils2.set(LayoutKeys.SET_MEASURE_POLICY, composer, policy);
               FloatUtils2.set(LayoutKeys.SET_LOCALS, composer, locals);
               Integer boxedHash = keyHash;
               FloatUtils2.set(LayoutKeys.SET_KEY_HASH, composer, boxedHash);
               FloatUtils2.commit(composer);
               FloatUtils2.set(LayoutKeys.SET_MODIFIER, composer, materialized);
               // Each field's callback captures the other field's current text: the from callback
               // stores toText and the to callback stores fromText. Each callback is rebuilt when
               // onChange, the state instance or that opposite text changes.
               boolean fromChanged = composer.changed(onChange) | composer.changedInstance(state) | composer.changed(toText);
               Object fromCallback = composer.rememberedValue();
               if (fromChanged || fromCallback == empty) {
                  fromCallback = new FieldChangeLambda(onChange, state, toText, (byte) 0);
                  composer.updateRememberedValue(fromCallback);
               }

               BoundsUtils.input(fromText, (SyncStep) fromCallback, !busy, composer, 0);
               boolean toChanged = composer.changed(onChange) | composer.changedInstance(state) | composer.changed(fromText);
               Object toCallback = composer.rememberedValue();
               if (toChanged || toCallback == empty) {
                  toCallback = new FieldChangeLambda(onChange, state, fromText, (byte) 1);
                  composer.updateRememberedValue(toCallback);
               }

               CacheControl.entry(toText, (SyncStep) toCallback, !busy, composer, 0);
               // The note shows the system default zone's full display name, in the first locale
               // of the current Configuration, inside the history_device_timezone string.
               Object[] formatArgs = new Object[]{ZoneId.systemDefault().getDisplayName(TextStyle.FULL, ((Configuration) composer.consume(AndroidLocals.CONFIGURATION)).getLocales().get(0))};
               String note = OffsetMath.formatString(R.string.history_device_timezone, formatArgs, composer);
               TypeStyle style = ((Typography) composer.consume(TypographyLocal.CURRENT)).note;
               // The note uses the palette's muted color and the typography's note style; the
               // remaining arguments are left at zero, null or false.
               Texts.text(note, null, ((Palette) composer.consume(PaletteLocal.CURRENT)).muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
               // endGroup(true) closes the column begun at startReusableNode, after its three
               // children.
               composer.endGroup(true);
            } else {
               composer.skipToGroupEnd();
            }

            return done;
         }
         case 3: {
            MenuController controller = (MenuController) this.first;
            JsonRequest dismiss = (JsonRequest) this.second;
            MediaActions actions = (MediaActions) this.third;
            LibraryItem item = (LibraryItem) this.fourth;
            SheetScope scope = (SheetScope) arg0;
            Composer composer = (Composer) arg1;
            int flags = (Integer) arg2;
            scope.getClass();
            if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
               // The sheet fills the full width, with 24.0 as the fourth padding value and the
               // others at zero.
               Handler2 padded = Geometry.paddingWithDefaults(Sizing.fillWidth(result, 1.0F), 0.0F, 0.0F, 0.0F, 24.0F, 7);
               ColumnPolicy policy = Columns.measurePolicy(Arrangements.TOP, LayoutKeys.START, composer, 0);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               LocalsMap locals = composer.currentLocals();
               Handler2 materialized = JsonUtil.materialize(composer, padded);
               UiNode.COMPANION.getClass();
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               FloatUtils2.set(LayoutKeys.SET_MEASURE_POLICY, composer, policy);
               FloatUtils2.set(LayoutKeys.SET_LOCALS, composer, locals);
               Integer boxedHash = keyHash;
               FloatUtils2.set(LayoutKeys.SET_KEY_HASH, composer, boxedHash);
               FloatUtils2.commit(composer);
               FloatUtils2.set(LayoutKeys.SET_MODIFIER, composer, materialized);
               // The title's semantics lambda has no inputs, so it is created once and never
               // rebuilt.
               String title = OffsetMath.string(R.string.ui_more_actions, composer);
               Handler2 titlePadding = Geometry.paddingXY(result, 24.0F, 12.0F);
               Object semantics = composer.rememberedValue();
               if (semantics == empty) {
                  semantics = new SemanticsLambda((byte) 1);
                  composer.updateRememberedValue(semantics);
               }

               Texts.text(title, ModifierExtensions.semantics(titlePadding, false, (SyncStep) semantics), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyLocal.CURRENT)).heading, composer, 0, 0, 131068);
               IconImage editIcon = CacheControl.editIcon();
               // Every action lambda below is keyed on the same three values and differs only by
               // its variant byte, from 0 for edit to 4 for the close button.
               boolean editChanged = composer.changed(dismiss) | composer.changed(actions) | composer.changedInstance(item);
               Object editAction = composer.rememberedValue();
               if (editChanged || editAction == empty) {
                  editAction = new MenuActionLambda(dismiss, actions, item, (byte) 0);
                  composer.updateRememberedValue(editAction);
               }

               MenuItems.item(R.string.edit_title, editIcon, controller, (JsonRequest) editAction, composer, 0);
               MediaType type = item.kind;
               // Edit always appears, and the other entries depend on item.kind. A SERIES item
               // shows only edit, a SHOW adds browse and reorder, and an EPISODE adds browse and
               // dropped. Each skipped entry still opens and closes an empty group, so every kind
               // produces the same number of groups.
               if (type != MediaType.SERIES) {
                  composer.startReplaceGroup(1124173745);
                  IconImage browseIcon = MenuItems.browseIcon();
                  boolean browseChanged = composer.changed(dismiss) | composer.changed(actions) | composer.changedInstance(item);
                  Object browseAction = composer.rememberedValue();
                  if (browseChanged || browseAction == empty) {
                     browseAction = new MenuActionLambda(dismiss, actions, item, (byte) 1);
                     composer.updateRememberedValue(browseAction);
                  }

                  MenuItems.item(R.string.browse_provider_ids, browseIcon, controller, (JsonRequest) browseAction, composer, 0);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(1124342881);
                  composer.endGroup(false);
               }

               if (kotlin.collections.ArraysKt.asList(new MediaType[]{MediaType.SHOW, MediaType.SEASON}).contains(type)) {
                  composer.startReplaceGroup(1124413933);
                  IconImage reorderIcon = MoreIcons.reorderIcon();
                  boolean reorderChanged = composer.changed(dismiss) | composer.changed(actions) | composer.changedInstance(item);
                  Object reorderAction = composer.rememberedValue();
                  if (reorderChanged || reorderAction == empty) {
                     reorderAction = new MenuActionLambda(dismiss, actions, item, (byte) 2);
                     composer.updateRememberedValue(reorderAction);
                  }

                  MenuItems.item(R.string.structure_reorder, reorderIcon, controller, (JsonRequest) reorderAction, composer, 0);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(1124617665);
                  composer.endGroup(false);
               }

               if (kotlin.collections.ArraysKt.asList(new MediaType[]{MediaType.MOVIE, MediaType.EPISODE}).contains(type)) {
                  composer.startReplaceGroup(1124689833);
                  IconImage droppedIcon = MenuItems.droppedIcon();
                  boolean droppedChanged = composer.changed(dismiss) | composer.changed(actions) | composer.changedInstance(item);
                  Object droppedAction = composer.rememberedValue();
                  if (droppedChanged || droppedAction == empty) {
                     droppedAction = new MenuActionLambda(dismiss, actions, item, (byte) 3);
                     composer.updateRememberedValue(droppedAction);
                  }

                  MenuItems.item(R.string.history_add_dropped, droppedIcon, controller, (JsonRequest) droppedAction, composer, 0);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(1124866657);
                  composer.endGroup(false);
               }

               // A divider with 20.0 as its first padding value separates the entries from the
               // close button.
               NodeUtils.divider(Geometry.paddingXYWithDefaults(result, 20.0F, 0.0F, 2), 0.0F, 0L, composer, 6, 6);
               boolean closeChanged = composer.changed(dismiss) | composer.changed(actions) | composer.changedInstance(item);
               Object closeAction = composer.rememberedValue();
               if (closeChanged || closeAction == empty) {
                  closeAction = new MenuActionLambda(dismiss, actions, item, (byte) 4);
                  composer.updateRememberedValue(closeAction);
               }

               // The button text comes from a remembered SheetLabel built with the controller,
               // drawn in the palette's accent color.
               Buttons.textButton((JsonRequest) closeAction, null, false, null, ((Palette) composer.consume(PaletteLocal.CURRENT)).accent, 0L, 0.0F, null, null, SyncConflictUtils.rememberSyncState(-1392273226, new SheetLabel(controller, (byte) 3), composer), composer, 0, 1006);
               composer.endGroup(true);
            } else {
               composer.skipToGroupEnd();
            }

            return done;
         }
         default: {
            // Unlike the other cases, this one returns a modifier. It returns the drawing modifier
            // when all the conditions below hold, and otherwise the empty handler rather than the
            // incoming modifier.
            ColorHolder color = (ColorHolder) this.first;
            TextFieldFocus focus = (TextFieldFocus) this.second;
            FieldValue value = (FieldValue) this.third;
            Density density = (Density) this.fourth;
            Handler2 modifier = (Handler2) arg0;
            Composer composer = (Composer) arg1;
            ((Integer) arg2).getClass();
            composer.startReplaceGroup(-84507373);
            // Connectivity wraps the boolean from InputLocals.LOCAL_BOOLEAN and is rebuilt only
            // when that boolean changes, so passes with the same value share one instance.
            boolean flag = (Boolean) composer.consume(InputLocals.LOCAL_BOOLEAN);
            boolean flagChanged = composer.changedBoolean(flag);
            Object rememberedConnectivity = composer.rememberedValue();
            if (flagChanged || rememberedConnectivity == empty) {
               rememberedConnectivity = new Connectivity(flag);
               composer.updateRememberedValue(rememberedConnectivity);
            }

            Connectivity connectivity = (Connectivity) rememberedConnectivity;
            // specified is true whenever the color's packed value is anything but 16.
            boolean specified = color.packed != 16L;
            // Drawing needs all four conditions: a focused window, active field focus, a selection
            // that Offset.isEmpty accepts, and a specified color. && stops at the first false
            // condition, so later checks are skipped.
            if (((WindowState) composer.consume(InputLocals.LOCAL_WINDOW)).focused() && focus.active() && Offset.isEmpty(value.selection) && specified) {
               composer.startReplaceGroup(-707487962);
               RichText text = value.text;
               long selection = value.selection;
               Offset range = new Offset(selection);
               boolean connectivityChanged = composer.changedInstance(connectivity);
               Object launched = composer.rememberedValue();
               if (connectivityChanged || launched == empty) {
                  launched = new LaunchedLambda(connectivity, null, (byte) 15);
                  composer.updateRememberedValue(launched);
               }

               // launch receives the text, the selection range and a lambda that is rebuilt only
               // when the connectivity instance changes.
               CoroutineLauncher.launch(text, range, (CheckpointStep) launched, composer);
               // The draw lambda is rebuilt when any of its five inputs changes, and the |
               // operator makes every one of those changed calls run.
               boolean changed = composer.changedInstance(connectivity) | composer.changedInstance(density) | composer.changed(value) | composer.changedInstance(focus) | composer.changed(color);
               Object drawn = composer.rememberedValue();
               if (changed || drawn == empty) {
                  drawn = new DrawLambda(connectivity, density, value, focus, color, (byte) 5);
                  composer.updateRememberedValue(drawn);
               }

               result = ColorMatrices.draw(modifier, (SyncStep) drawn);
               composer.endGroup(false);
            } else {
               composer.startReplaceGroup(-705473241);
               composer.endGroup(false);
            }

            // This closes the group opened at the start of the case, after the inner replace group
            // has already closed.
            composer.endGroup(false);
            return result;
         }
      }
   }
}
