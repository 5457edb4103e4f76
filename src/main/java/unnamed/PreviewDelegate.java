/*
 * Composable lambda that unpacks its seven arguments and fills each argument's three-bit slot of
 * the changed flags, asking the composer when the caller left that slot zero. It then either
 * renders through Layout.render or skips the group.
 */
package unnamed;

public final class PreviewDelegate implements ComposableFunction7 {
   @Override
   public final Object invoke(Object textValue, Boolean enabledValue, Object colorsValue, Object contentValue, Object actionValue, Composer composer, Integer changedValue) {
      String text = (String)textValue;
      boolean enabled = enabledValue;
      ContentColors colors = (ContentColors)colorsValue;
      ComposableFunction content = (ComposableFunction)contentValue;
      Computable action = (Computable)actionValue;
      int changed = changedValue;
      Defaults defaults = Defaults.INSTANCE;
      int flags;
      if((changed & 6) == 0) {
         flags = (composer.changed(defaults) ? 4 : 2) | changed;
      } else {
         flags = changed;
      }

      if((changed & 48) == 0) {
         flags |= composer.changed(text) ? 32 : 16;
      }

      if((changed & 384) == 0) {
         flags |= composer.changed(enabled) ? 256 : 128;
      }

      if((changed & 3072) == 0) {
         flags |= composer.changed(colors) ? 2048 : 1024;
      }

      if((changed & 24576) == 0) {
         flags |= composer.changedInstance(content) ? 16384 : 8192;
      }

      if((changed & 196608) == 0) {
         flags |= composer.changedInstance(action) ? 131072 : 65536;
      }

      if(composer.shouldSkip(flags & 1, (599187 & flags) != 599186)) {
         // render takes defaults fourth, so the flags are reshuffled: the slots for text, enabled
         // and colors shift down one, the defaults slot moves up three, and the content and action
         // slots stay put.
         Layout.render(text, enabled, colors, defaults, content, action, composer, flags & 458752 | (flags >> 3 & 1022 | flags << 9 & 7168 | 57344 & flags));
      } else {
         composer.skipCurrentGroup();
      }

      return Unit.INSTANCE;
   }
}
