/*
 * Stores a hosted sync login for each profile in one SharedPreferences file: server, account JSON
 * and session token. Every key is prefixed with the profile file name and a colon. The session
 * token is encrypted with AES-GCM under an Android Keystore key, which getOrCreateKey makes on
 * first use. It is stored as Base64 of the IV followed by the ciphertext; saveSession writes this
 * layout and loadSession through decrypt reads it. Lock, biometric-unlock, auto-sync and
 * installation-key entries sit beside the login under the same prefix.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.Iterator;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.text.Regex;

import org.json.JSONObject;

public final class HostedSessionStore {
  public final SharedPreferences prefs;
  public final SharedPreferences preferences;

  public HostedSessionStore(Context context) {
    // An empty namespace keeps the base preferences name; a valid one is appended after a dash.
    String namespace = "";
    String suffix = "";
    // The pattern needs 1 to 64 lowercase letters, digits or dashes. A namespace that fails it is
    // tolerated only when its length is zero; anything else goes to CoroutineGuard.fail.
    String validNamespace = namespacePattern.matches(namespace) ? namespace : null;
    if (validNamespace != null) {
      suffix = "-".concat(validNamespace);
    } else if (namespace.length() != 0) {
      CoroutineGuard.fail("Invalid storage namespace");
      throw null;
    }
    prefs = context.getSharedPreferences("hosted-sync-v2".concat(suffix), Context.MODE_PRIVATE);
    // Both fields refer to the same SharedPreferences instance.
    preferences = prefs;
  }

  public static final Regex namespacePattern = new Regex("[a-z0-9-]{1,64}");
  public static final Regex profileFilePattern = new Regex("profile-[0-9a-fA-F-]+\\.sqlite");

  public static String namespaceKey(String profileFile) {
    // Only names of the form profile-<hex digits and dashes>.sqlite give a prefix. For example,
    // "profile-1a2b.sqlite" yields "profile-1a2b.sqlite:", so its server entry is
    // "profile-1a2b.sqlite:server".
    if (!profileFilePattern.matches(profileFile)) { CoroutineGuard.fail("Failed requirement."); return null; }
    return profileFile + ":";
  }

  public HostedSession loadSession(String profileFile) {
    try {
      // A missing server, account or session entry just yields null and leaves storage as it is.
      // Only an exception in the steps below, such as bad JSON, a missing JSON field or a failed
      // decryption, reaches the catch.
      if (profileFile == null) return null;
      String prefix = namespaceKey(profileFile);
      String server = prefs.getString(prefix + "server", null);
      if (server == null) return null;
      String accountJson = prefs.getString(prefix + "account", null);
      if (accountJson == null) return null;
      JSONObject account = new JSONObject(accountJson);
      String encrypted = prefs.getString(prefix + "session", null);
      if (encrypted == null) return null;
      String session = decrypt(encrypted);
      HostedAccount acct = new HostedAccount(account.getString("id"), account.getString("username"), account.getString("display_name"));
      return new HostedSession(server, acct, session);
    } catch (Exception e) {
      // Every entry for this profile is removed, so the same unreadable data is not loaded again.
      clearAccount(profileFile);
      return null;
    }
  }

  public static String decrypt(String encrypted) throws IOException, KeyStoreException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, InvalidKeyException, NoSuchPaddingException, InvalidAlgorithmParameterException, BadPaddingException, IllegalBlockSizeException, NoSuchProviderException {
    byte[] combined = Base64.decode(encrypted, Base64.NO_WRAP);
    // The data must be longer than the 12-byte IV, or there is no ciphertext left to decrypt.
    if (!(combined.length > 12)) { CoroutineGuard.fail("Failed requirement."); return null; }
    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
    SecretKey key = getOrCreateKey();
    // The first 12 bytes are the GCM IV, the rest is the ciphertext.
    ArrayBounds.checkCopyRange(12, combined.length);
    byte[] iv = Arrays.copyOfRange(combined, 0, 12);
    // The 12-byte split and the 128-bit tag length must match what saveSession's cipher produced,
    // or doFinal fails authentication.
    cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, iv));
    ArrayBounds.checkCopyRange(combined.length, combined.length);
    byte[] ciphertext = Arrays.copyOfRange(combined, 12, combined.length);
    byte[] plain = cipher.doFinal(ciphertext);
    return new String(plain, StandardCharsets.UTF_8);
  }

  public boolean isLocked(String profileFile) {
    return prefs.getBoolean(namespaceKey(profileFile) + "locked", false);
  }

  public void unlock(String profileFile) {
    prefs.edit().putBoolean(namespaceKey(profileFile) + "locked", false).apply();
  }

  public boolean isBiometricUnlockEnabled(String profileFile) {
    if (profileFile == null) return false;
    return prefs.getBoolean(namespaceKey(profileFile) + "biometric_unlock", false);
  }

  public boolean isAutoSyncEnabled(String profileFile) {
    // An unknown profile defaults to auto sync on, while biometric unlock defaults to off.
    if (profileFile == null) return true;
    return prefs.getBoolean(namespaceKey(profileFile) + "auto_sync", true);
  }

  public String getSession(String profileFile) {
    // The stored value is the Base64 encrypted session, returned undecrypted. A locked profile
    // gives null.
    return ((isLocked(profileFile)) ? null : prefs.getString(namespaceKey(profileFile) + "session", null));
  }

  /**
   * The auto_sync flag is not among the removed keys, so it survives a cleared account.
   */
  public void clearAccount(String profileFile) {
    String prefix = namespaceKey(profileFile);
    SharedPreferences.Editor editor = prefs.edit();
    editor.remove(prefix + "server");
    editor.remove(prefix + "account");
    editor.remove(prefix + "session");
    editor.remove(prefix + "installation_boundary");
    editor.remove(prefix + "installation_key");
    editor.remove(prefix + "locked");
    editor.remove(prefix + "biometric_unlock");
    editor.apply();
  }

  public String findAccountKey(String server, String accountId) {
    // Looks for a stored profile that is already linked to the same server and account.
    Iterable<String> keys = prefs.getAll().keySet();
    // Every key the derived sequence yields is turned back into a profile file name. For example,
    // "profile-ab.sqlite:account" loses "account" and then ":" and becomes "profile-ab.sqlite".
    Iterator iterator = new DerivedSequence(new IterableWrapper(keys, (byte) 0), new SwitchLambda((byte) 15), (byte) 0).iterator();
    while (iterator.hasNext()) {
      String storedKey = (String) iterator.next();
      String key = StringUtils.removeSuffix(StringUtils.removeSuffix(storedKey, "account"), ":");
      // loadSession clears a profile whose data cannot be loaded, so this search can remove
      // entries as a side effect.
      HostedSession loaded = loadSession(key);
      if (ObjectUtils.equals(loaded == null ? null : loaded.server, server) && loaded.account.id.equals(accountId))
        return key;
    }
    return null;
  }

  public void saveSession(String profileFile, HostedSession session) {
    try {
      String prefix = namespaceKey(profileFile);
      String existing = findAccountKey(session.server, session.account.id);
      // One server account may belong to only one profile. Saving again for the profile that
      // already owns it passes this check.
      if (existing != null && !existing.equals(profileFile)) {
        throw new AccountLinkedException("account_already_linked");
      }
      JSONObject account = (new JSONObject()).put("id", session.account.id).put("username", session.account.username).put("display_name", session.account.displayName);
      SharedPreferences.Editor editor = prefs.edit();
      editor.putString(prefix + "server", session.server);
      editor.putString(prefix + "account", account.toString());
      String key = prefix + "session";
      Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
      // No IV is passed, so the cipher supplies a fresh one for this encryption, and it is read
      // back with getIV.
      cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey());
      byte[] encrypted = cipher.doFinal(session.session.getBytes(StandardCharsets.UTF_8));
      byte[] iv = cipher.getIV();
      // Stored as Base64 of the IV followed by the ciphertext.
      byte[] combined = Arrays.copyOf(iv, iv.length + encrypted.length);
      System.arraycopy(encrypted, 0, combined, iv.length, encrypted.length);
      editor.putString(key, Base64.encodeToString(combined, Base64.NO_WRAP));
      // Saving a session always leaves the profile unlocked.
      editor.putBoolean(prefix + "locked", false);
      editor.apply();
    } catch (Throwable thrown) {
      // Checked exceptions, including the AccountLinkedException thrown above, reach the caller
      // unchanged and unwrapped.
      throw rethrow(thrown);
    }
  }

  public static SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
    KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
    // The Android Keystore must be loaded, with a null parameter, before any key can be read from
    // it.
    ks.load(null);
    Key existing = ks.getKey("norbevik-hosted-session-v1", null);
    // The key lives in the Keystore under a fixed alias, so one generated on an earlier call is
    // found here and reused. Anything already stored there as a non-secret key is not reused.
    if (existing instanceof SecretKey) {
      return ((SecretKey) existing);
    }
    // A missing key is generated inside the Keystore as 256-bit AES for GCM with no padding,
    // usable for both encryption and decryption.
    KeyGenerator kg = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
    kg.init(new KeyGenParameterSpec.Builder("norbevik-hosted-session-v1",
        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
        .setKeySize(256)
        .build());
    return kg.generateKey();
  }

  // The other names callers use.
  public static String keyPrefix(String profileFile) {
    return namespaceKey(profileFile);
  }

  public HostedSession sessionFor(String profileFile) {
    return loadSession(profileFile);
  }

  /** The stored (encrypted) session: it changes whenever another session is saved. */
  public String get(String profileFile) {
    return profileFile == null ? null : getSession(profileFile);
  }

  public String sessionKey(String profileFile) {
    return get(profileFile);
  }

  /** Locks a profile that unlocks with biometrics: its session is not used until unlock. */
  public void lock(String profileFile) {
    prefs.edit().putBoolean(namespaceKey(profileFile) + "locked", true).apply();
  }

  /** A new random key for the next installation registration, kept until the installation is active. */
  public String installationKey(String profileFile) {
    String key = java.util.UUID.randomUUID().toString();
    // commit writes synchronously, unlike the apply calls elsewhere, so the key is stored before
    // it is returned.
    prefs.edit().putString(namespaceKey(profileFile) + "installation_key", key).commit();
    return key;
  }

  // Rethrows any throwable without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked, so the throwable is rethrown as its own type. The
    // RuntimeException return type only lets callers write "throw rethrow(...)".
    throw (T) thrown;
  }
}
