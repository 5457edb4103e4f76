/*
 * Supplies default values chosen by kind. Kinds 0 to 9, 12 and 13 hand a local's name to
 * CompositionLocalError.missingDefault, and kind 14 logs a warning and throws. The other listed
 * kinds return fixed values, fresh mutable states or SQLiteDatabase methods found by reflection.
 * Any kind not listed, including a negative one, falls to the default and returns Unit.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.reflect.Method;

public final class CompositionLocalDefault implements Computable {
   public final byte kind;

   public CompositionLocalDefault(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         CompositionLocalError.missingDefault("LocalClipboard");
         throw null;
      case 1:
         CompositionLocalError.missingDefault("LocalGraphicsContext");
         throw null;
      case 2:
         CompositionLocalError.missingDefault("LocalFontFamilyResolver");
         throw null;
      case 3:
         CompositionLocalError.missingDefault("LocalDensity");
         throw null;
      case 4:
         CompositionLocalError.missingDefault("LocalFocusManager");
         throw null;
      case 5:
         CompositionLocalError.missingDefault("LocalFontLoader");
         throw null;
      case 6:
         CompositionLocalError.missingDefault("LocalHapticFeedback");
         throw null;
      case 7:
         CompositionLocalError.missingDefault("LocalInputManager");
         throw null;
      case 8:
         CompositionLocalError.missingDefault("LocalLayoutDirection");
         throw null;
      case 9:
         CompositionLocalError.missingDefault("LocalProvidableLocaleList");
         throw null;
      case 10:
      case 11:
         // Kinds 10 and 11 default to null rather than failing.
         return null;
      case 12:
         CompositionLocalError.missingDefault("LocalTextToolbar");
         throw null;
      case 13:
         CompositionLocalError.missingDefault("LocalUriHandler");
         throw null;
      case 14:
         android.util.Log.w("Compose", "Unexpected call to default provider");
         // Unlike the named cases, this one logs under the Compose tag and throws its own
         // exception type.
         throw new UnsupportedExportModeException();
      case 15:
         // Each call builds a new state object, so separate users of this default never share one.
         return StateFactory.mutableStateOf(new Position(null, 0L, 7));
      case 16:
         return StateFactory.mutableStateOf(Boolean.valueOf(false));
      case 17:
         // Kinds 17 and 18 give the same zero value.
         return Float.valueOf(0.0F);
      case 18:
         return Float.valueOf(0.0F);
      case 19:
         return Float.valueOf(1.0F);
      case 20:
         return Boolean.valueOf(true);
      case 21:
      case 22:
         return Unit.INSTANCE;
      case 23:
         return Boolean.valueOf(false);
      case 24:
         // Returns the hidden getThreadSession method made accessible, or null when the lookup or
         // setAccessible throws, because method is assigned only after both steps succeed.
         Object method = null;

         try {
            Method threadSession = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
            threadSession.setAccessible(true);
            method = threadSession;
            return method;
         } catch (Throwable ignored) {
            return method;
         }
      case 25:
         method = null;

         try {
            // The Method comes from LazyMethod.instance, and its return type is searched for
            // beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal).
            Method threadSession = (Method)LazyMethod.instance.getValue();
            method = null;
            // A null method or return type, or any exception from the lookup, yields null instead
            // of failing.
            if(threadSession == null) {
               return method;
            } else {
               Class sessionClass = threadSession.getReturnType();
               if(sessionClass == null) {
                  return method;
               } else {
                  Class[] parameterTypes = new Class[4];
                  // Integer.TYPE is the primitive int class, which is needed to match int
                  // parameters; Integer.class would not match them.
                  Class intType = Integer.TYPE;
                  parameterTypes[0] = intType;
                  parameterTypes[1] = SQLiteTransactionListener.class;
                  parameterTypes[2] = intType;
                  parameterTypes[3] = CancellationSignal.class;
                  method = sessionClass.getDeclaredMethod("beginTransaction", parameterTypes);
                  return method;
               }
            }
         } catch (Throwable ignored) {
            return method;
         }
      case 26:
         return StateFactory.mutableStateOf(Boolean.valueOf(false));
      case 27:
         return StateFactory.mutableStateOf(Boolean.valueOf(false));
      case 28:
         return StateFactory.mutableStateOf(Boolean.valueOf(false));
      default:
         return Unit.INSTANCE;
      }
   }
}
