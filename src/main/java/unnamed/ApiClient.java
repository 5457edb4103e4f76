/*
 * Talks to a sync server's JSON API over HttpURLConnection. Many calls go through sendRequest,
 * which packs its arguments into an HttpJsonRequest and runs it with execute. execute turns
 * failures into AccountLinkedException keys, and parseError maps non-2xx replies to keys.
 * openConnection builds each connection: when asked, it first checks the server release, cached
 * per base URL in versionCache, then applies any stored certificate pin and sets headers, cookie
 * and body. Instances share the static version cache and the pin-keyed socket factories, and
 * sessionCookie must be non-null before any authenticated call.
 */
package unnamed;

import android.content.SharedPreferences;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ApiClient {
   /**
    * Maps each normalized base URL to the last VersionEntry read from its /version endpoint; it is
    * static, so every ApiClient for the same server shares one entry.
    */
   public static final ConcurrentHashMap versionCache = new ConcurrentHashMap<>();
   public static final Set imageMimeTypes = kotlin.collections.ArraysKt.toSet(new String[]{"image/avif", "image/webp", "image/png", "image/jpeg"});
   /**
    * Sent verbatim as the Cookie header on authenticated requests; when it is null, openConnection
    * throws session_expired before any request is sent.
    */
   public String sessionCookie;
   /**
    * Normalized once in the constructor, then used as the prefix of every request URL, as the
    * Origin header, and as the key into versionCache and into the pin preferences.
    */
   public final String baseUrl;

   public ApiClient(String baseUrl, String sessionCookie) {
      super();
      this.sessionCookie = sessionCookie;
      this.baseUrl = CommonUtils.normalizeBaseUrl(baseUrl);
   }

   /**
    * Picks the error key in three steps. A 401 maps straight to invalid_credentials when no
    * credentials were sent and to session_expired otherwise, without reading the body. Otherwise a
    * non-blank top-level key wins, then error.key, and last a key from the status. For example,
    * 503 with body {} gives unavailable, and 409 with {"error":{"key":"x"}} gives x.
    */
   public static AccountLinkedException parseError(int statusCode, String body, boolean hasCredentials) {
      String key = "";
      if(statusCode == 401) {
         if(!hasCredentials) {
            return new AccountLinkedException("invalid_credentials");
         }
         return new AccountLinkedException("session_expired");
      }

      try {
         JSONObject json = new JSONObject(body);
         String value = json.optString("key");
         // optString yields an empty string for a missing key, so isBlank covers both absent and
         // empty values before the nested error object is tried.
         if(kotlin.text.StringsKt.isBlank(value)) {
            JSONObject error = json.optJSONObject("error");
            if(error != null) {
               value = error.optString("key");
            } else {
               value = null;
            }

            if(value != null) {
               key = value;
            }
         } else {
            key = value;
         }
      } catch (Exception e) {
         // a body that is not JSON falls back to the status-based key
      }

      // Reached with a blank key when the body is not JSON or names no key; for instance 429 gives
      // rate_limited and 418 gives request_failed.
      if(kotlin.text.StringsKt.isBlank(key)) {
         if(statusCode == 409) {
            key = "conflict";
         } else if(statusCode == 426) {
            key = "upgrade_required";
         } else if(statusCode == 429) {
            key = "rate_limited";
         } else if(500 <= statusCode && statusCode < 600) {
            key = "unavailable";
         } else {
            key = "request_failed";
         }
      }

      return new AccountLinkedException(key);
   }

   /**
    * Runs action and rewrites only a JSONException as invalid_response; any other exception,
    * including an AccountLinkedException, is rethrown unchanged.
    */
   public static Object parseResponse(Function0Ref action) throws AccountLinkedException {
      try {
         return action.a();
      } catch (Exception e) {
         if(e instanceof JSONException) {
            throw new AccountLinkedException("invalid_response");
         }
         throw e;
      }
   }

   // flags marks the arguments left at their defaults
   public static JsonResponse sendRequest(ApiClient client, String method, String path, JSONObject body, String idempotencyKey, int flags) {
      // Example traces: flags 60 (4+8+16+32) drops the body and the idempotency key, sends the
      // cookie and caps the reply at 1 MiB. Flags 24 keeps the body, drops the key, sends the
      // cookie and allows 16 MiB. Flags 8 keeps both body and key. Auth is on only when bit 8 is
      // set, so a call without it goes out unauthenticated.
      JSONObject requestBody = (flags & 4) != 0 ? null : body;
      boolean auth = (flags & 8) != 0;
      String key = (flags & 16) != 0 ? null : idempotencyKey;
      int maxBytes = (flags & 32) != 0 ? 1048576 : 16777216;
      // execute maps any failure of the request to an AccountLinkedException key.
      return (JsonResponse)client.execute(new HttpJsonRequest(client, method, path, requestBody, auth, key, maxBytes));
   }

   /**
    * A 2xx reply is read from the input stream and anything else from the error stream. A non-2xx
    * reply with no error stream yields an empty string, which parseError then maps by status
    * alone. The declared content length and maxBytes go to MiscUtils.readBytes, and the bytes are
    * decoded as UTF-8.
    */
   public static String readBody(HttpURLConnection connection, int maxBytes) throws IOException, AccountLinkedException {
      int responseCode = connection.getResponseCode();
      InputStream stream;
      if(200 <= responseCode && responseCode < 300) {
         stream = connection.getInputStream();
      } else {
         stream = connection.getErrorStream();
         if(stream == null) {
            return "";
         }
      }

      byte[] bytes;
      try {
         bytes = MiscUtils.readBytes(stream, connection.getContentLengthLong(), maxBytes);
      } catch (Throwable e) {
         kotlin.io.CloseableKt.closeFinally(stream, e);
         throw e;
      }
      stream.close();
      return new String(bytes, StandardCharsets.UTF_8);
   }

   public final ArrayList listSessions() throws JSONException {
      // Flags 60 make this an authenticated GET with no body and a 1 MiB reply cap; a missing
      // sessions array or a missing field throws JSONException.
      JSONArray array = sendRequest(this, "GET", "/account/sessions", null, null, 60).body.getJSONArray("sessions");
      int length = array.length();
      ArrayList result = new ArrayList(length);

      for(int i = 0; i < length; ++i) {
         JSONObject obj = array.getJSONObject(i);
         long id = obj.getLong("id");
         long expiresAt = obj.getLong("expires_at");
         boolean current = obj.getBoolean("current");
         result.add(new AccountSession(id, expiresAt, current));
      }

      return result;
   }

   public final JSONObject commitEnrollment(String previewId, JSONArray resolutions) {
      try {
         // The idempotency key is derived from the preview id, so every retry for preview p1 sends
         // enrollment-commit-p1. Flags 8 keep both the body and the key and send the cookie.
         return sendRequest(this, "POST", "/sync/enrollment/commit", (new JSONObject()).put("preview_id", previewId).put("resolutions", resolutions), "enrollment-commit-".concat(previewId), 8).body;
      } catch (Throwable e) {
         // Checked exceptions, such as a JSONException from the put calls, leave through
         // sneakyThrow without being wrapped.
         throw sneakyThrow(e);
      }
   }

   public final ArrayList listOAuthGrants() {
      try {
         JSONArray array = sendRequest(this, "GET", "/account/oauth-grants", null, null, 60).body.getJSONArray("data");
         int length = array.length();
         ArrayList result = new ArrayList(length);

         for(int i = 0; i < length; ++i) {
            JSONObject item = array.getJSONObject(i);
            JSONArray scopes = item.getJSONArray("scopes");
            String id = item.getString("grant_id");
            String name = item.getString("client_name");
            int scopeCount = scopes.length();
            ArrayList scopeList = new ArrayList(scopeCount);

            for(int j = 0; j < scopeCount; ++j) {
               scopeList.add(scopes.getString(j));
            }

            Long lastUsedAt;
            // A JSON null last_used_at becomes a null Long, and so does a missing field, since
            // isNull is true for absent keys.
            if(item.isNull("last_used_at")) {
               lastUsedAt = null;
            } else {
               lastUsedAt = Long.valueOf(item.getLong("last_used_at"));
            }

            result.add(new OAuthGrant(id, name, scopeList, lastUsedAt));
         }

         return result;
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * Returns a connection with its request headers set and any body already written; the caller
    * reads the response and disconnects it. With includeVersion, the server release is checked
    * first, and a mismatch throws version_mismatch before the real request is built.
    */
   public final HttpURLConnection openConnection(String method, String url, JSONObject body, boolean auth, String idempotencyKey, boolean includeVersion) throws IOException, KeyManagementException, NoSuchAlgorithmException, AccountLinkedException {
      String baseUrl = this.baseUrl;
      if(includeVersion) {
         ConcurrentHashMap cache = versionCache;
         VersionEntry cached = (VersionEntry)cache.get(baseUrl);
         // a cached server version is reused for five minutes
         if(cached == null || System.nanoTime() - cached.checkedAt >= 300000000000L) {
            cached = null;
         }

         if(cached == null) {
            // The /version probe passes includeVersion false, so it does not recurse into this
            // check, and auth false, so it sends no cookie.
            HttpURLConnection versionConnection = this.openConnection("GET", "/version", null, false, null, false);
            String release;
            try {
               String responseBody = readBody(versionConnection, 1048576);
               // A server with no /version endpoint is treated as incompatible, not as a generic
               // failure.
               if(versionConnection.getResponseCode() == 404) {
                  throw new AccountLinkedException("version_mismatch");
               }

               int responseCode = versionConnection.getResponseCode();
               if(200 > responseCode || responseCode >= 300) {
                  // hasCredentials is false here, so a 401 from the probe maps to
                  // invalid_credentials.
                  throw parseError(versionConnection.getResponseCode(), responseBody, false);
               }

               try {
                  JSONObject json = new JSONObject(responseBody);
                  // A missing or null release is stored as null, which the check below accepts.
                  release = json.isNull("release") ? null : json.getString("release");
               } catch (Exception e) {
                  throw new AccountLinkedException("invalid_response");
               }
            } finally {
               versionConnection.disconnect();
            }

            // The timestamp is taken after the probe finishes, so the reuse window starts then.
            // Concurrent callers may each run the probe, and the last put wins.
            long checkedAt = System.nanoTime();
            cached = new VersionEntry(release, checkedAt);
            cache.put(baseUrl, cached);
         }

         String serverRelease = cached.release;
         // Checked on every call, cached or not: only a null release or this exact release string
         // passes.
         if(serverRelease != null && !serverRelease.equals("0.1.0-alpha.20261101.8976522")) {
            throw new AccountLinkedException("version_mismatch");
         }
      }

      URLConnection connection = URI.create(baseUrl + "/api/v1" + url).toURL().openConnection();
      HttpURLConnection httpConnection = (HttpURLConnection)connection;
      if(httpConnection instanceof HttpsURLConnection) {
         // The pin is looked up by base URL in shared preferences; with no preferences or no
         // stored pin, the connection keeps the platform's default TLS handling.
         SharedPreferences prefs = ViewTreeOwners.preferences;
         String pin = null;
         if(prefs != null) {
            pin = prefs.getString(baseUrl, null);
         }

         if(pin != null) {
            HttpsURLConnection pinnedConnection = (HttpsURLConnection)httpConnection;
            ConcurrentHashMap factories = PinHashes.socketFactories;
            Object factory = factories.get(pin);
            if(factory == null) {
               TrustManager[] trustManagers = {new PinningTrustManager(pin, (byte)0)};
               SSLContext context = SSLContext.getInstance("TLS");
               context.init(null, trustManagers, new SecureRandom());
               factory = context.getSocketFactory();
               // putIfAbsent makes threads that build a factory for the same pin at the same time
               // all end up using the first one stored.
               Object existing = factories.putIfAbsent(pin, factory);
               if(existing != null) {
                  factory = existing;
               }
            }

            pinnedConnection.setSSLSocketFactory((SSLSocketFactory)factory);
            pinnedConnection.setHostnameVerifier(new PinningHostnameVerifier());
         }
      }

      // Redirects are not followed, so a 3xx reply reaches the caller as a non-2xx status.
      httpConnection.setInstanceFollowRedirects(false);
      httpConnection.setConnectTimeout(15000);
      httpConnection.setReadTimeout(15000);
      httpConnection.setRequestMethod(method);
      httpConnection.setRequestProperty("Accept", "application/json");
      httpConnection.setRequestProperty("Origin", baseUrl);
      // Every non-GET request carries the CSRF header, including POSTs with an empty body.
      if(!method.equals("GET")) {
         httpConnection.setRequestProperty("X-Norbevik-CSRF", "1");
      }

      if(auth) {
         String cookie = this.sessionCookie;
         if(cookie == null) {
            throw new AccountLinkedException("session_expired");
         }

         httpConnection.setRequestProperty("Cookie", cookie);
      }

      if(idempotencyKey != null) {
         httpConnection.setRequestProperty("Idempotency-Key", idempotencyKey);
      }

      if(body != null) {
         byte[] payload = body.toString().getBytes(StandardCharsets.UTF_8);
         // The limit of 1048576 bytes is checked on the UTF-8 bytes before anything is written, so
         // an oversized body fails with batch_too_large.
         if(payload.length > 1048576) {
            throw new AccountLinkedException("batch_too_large");
         }

         // All headers are set before getOutputStream, because HttpURLConnection rejects request
         // properties once it has connected.
         httpConnection.setDoOutput(true);
         // Fixed-length streaming sends the exact byte count as Content-Length instead of
         // buffering the whole body first.
         httpConnection.setFixedLengthStreamingMode(payload.length);
         httpConnection.setRequestProperty("Content-Type", "application/json");

         OutputStream stream = httpConnection.getOutputStream();

         try {
            stream.write(payload);
         } catch (Throwable e) {
            kotlin.io.CloseableKt.closeFinally(stream, e);
            throw e;
         }
         stream.close();
      }

      return httpConnection;
   }

   public final Object execute(Function0Ref action) {
      try {
         return action.a();
      } catch (Exception e) {
         if(e instanceof AccountLinkedException) {
            throw e;
         }

         String key;
         if(e instanceof SSLException) {
            String baseUrl = this.baseUrl;
            SharedPreferences prefs = ViewTreeOwners.preferences;
            if((prefs != null ? prefs.getString(baseUrl, null) : null) == null) {
               // no pin stored: local hosts report an untrusted certificate
               String host = null;
               try {
                  // An unparsable base URL leaves host null, which falls through to the generic
                  // key.
                  host = new URI(baseUrl).getHost();
               } catch (Exception ignored) {
               }

               if(host != null) {
                  if(!CommonUtils.isPrivateHost(host) && !host.toLowerCase(Locale.ROOT).endsWith(".local")) {
                     key = CommonUtils.errorKey(e);
                  } else {
                     key = "certificate_untrusted";
                  }
               } else {
                  key = CommonUtils.errorKey(e);
               }
            } else {
               key = "certificate_changed";
            }
         } else {
            key = CommonUtils.errorKey(e);
         }

         throw sneakyThrow(new AccountLinkedException(key));
      }
   }

   public final ActionResult callWithParams(String path, String params, String extra) {
      return (ActionResult)this.execute(new ActionTask(path, params, this, extra, (byte)4));
   }

   // The other names callers use for sendRequest and openConnection.
   public static JsonResponse request(ApiClient client, String method, String path, JSONObject body, String idempotencyKey, int flags) {
      return sendRequest(client, method, path, body, idempotencyKey, flags);
   }

   public static JsonResponse sendRequest$default(ApiClient client, String method, String path, JSONObject body, String idempotencyKey, int flags) {
      return sendRequest(client, method, path, body, idempotencyKey, flags);
   }

   public final HttpURLConnection openConnection2(String method, String url, JSONObject body, boolean auth, String idempotencyKey, boolean includeVersion) throws IOException, KeyManagementException, NoSuchAlgorithmException {
      return openConnection(method, url, body, auth, idempotencyKey, includeVersion);
   }

   /** The error key of an I/O failure. */
   public static String versionCache(IOException error) {
      return CommonUtils.errorKey(error);
   }

   /** True when a server address (a host or a URL) is on the local network, which SDK 37 puts behind ACCESS_LOCAL_NETWORK. */
   public static boolean isLocalHostExempt(String address) {
      String host;
      try {
         host = new URI(CommonUtils.normalizeBaseUrl(address)).getHost();
      } catch (Exception e) {
         return false;
      }
      return host != null && (CommonUtils.isPrivateHost(host) || host.toLowerCase(Locale.ROOT).endsWith(".local"));
   }

   /**
    * Limits value to min..max: clamp(7, 0, 5) is 5 and clamp(-2, 0, 5) is 0; if min exceeds max,
    * min is returned.
    */
   public static int clamp(int value, int min, int max) {
      return Math.max(min, Math.min(max, value));
   }

   public static IndexRange rangeUntil(int start, int end) {
      return RangeUtils.range(start, end);
   }

   public final HostedAccount fetchAccount() throws JSONException {
      // Flags 60: an authenticated GET with a 1 MiB reply cap.
      return HostedAccount.parse(sendRequest(this, "GET", "/account", null, null, 60).body);
   }

   public final JSONObject createEnrollment(JSONObject enrollment) {
      return (JSONObject)this.execute(new EnrollmentUploadTask(this, enrollment, (byte)0));
   }

   /** Commits an enrollment preview that needs no choices. */
   public final JSONObject acceptEnrollment(EnrollmentPlan plan) {
      // Sends an empty resolutions array, with the same enrollment-commit- idempotency key that a
      // direct commitEnrollment with plan.id would send.
      return commitEnrollment(plan.id, new JSONArray());
   }

   public final JSONObject submitProposal(JSONObject proposal) {
      return (JSONObject)this.execute(new EnrollmentUploadTask(this, proposal, (byte)1));
   }

   /** installationKey marks the registration so that one left behind by an interrupted sync can be told apart. */
   public final JSONObject registerInstallation(String libraryId, String installationKey) throws JSONException {
      // Flags 24 send the body and the cookie, with no idempotency key and a 16 MiB reply cap;
      // revokeInstallations and confirmInstallation use the same flags.
      return sendRequest(this, "POST", "/sync/installations", new JSONObject().put("library_id", libraryId).put("installation_key", installationKey), null, 24).body;
   }

   /** Revokes the library's installations that were never confirmed. */
   public final JSONObject revokeInstallations(String libraryId) throws JSONException {
      return sendRequest(this, "POST", "/sync/installations/revoke", new JSONObject().put("library_id", libraryId), null, 24).body;
   }

   public final boolean hasInstallation(String libraryId, String installationId) throws IOException {
      try {
         // Both ids are URL-encoded, so an installation id a/b becomes a%2Fb and stays one path
         // segment. Any successful reply counts as the installation existing.
         sendRequest(this, "GET", "/sync/installations/" + URLEncoder.encode(installationId, "UTF-8") + "?library_id=" + URLEncoder.encode(libraryId, "UTF-8"), null, null, 60);
         return true;
      } catch (Exception e) {
         // Only the installation_not_found key counts as absent; every other failure, such as
         // session_expired, is rethrown.
         if (e instanceof AccountLinkedException && ((AccountLinkedException)e).code.equals("installation_not_found")) return false;
         throw e;
      }
   }

   public final JSONObject confirmInstallation(String libraryId, String installationId) throws IOException, JSONException {
      return sendRequest(this, "POST", "/sync/installations/" + URLEncoder.encode(installationId, "UTF-8") + "/confirm", new JSONObject().put("library_id", libraryId), null, 24).body;
   }

   public final JSONObject revokeOtherSessions() {
      // An empty JSONObject is still a body, so the request sends {} with a Content-Type header.
      return sendRequest(this, "POST", "/account/sessions/revoke-others", new JSONObject(), null, 24).body;
   }

   /** The revisions after cursor into target (up to throughRevision when the server has more). */
   public final File fetchRevisions(String libraryId, String installationId, long cursor, long throughRevision, File target) {
      // The page size is the gap clamped to 1..200. Cursor 100 with throughRevision 450 asks for
      // 200, and a throughRevision at or below cursor still asks for 1.
      long wanted = throughRevision - cursor;
      this.execute(new RevisionFetcher(installationId, this, cursor, (int)Math.max(1L, Math.min(200L, wanted)), target));
      return target;
   }

   /** The hosted library's checkpoint at revision cursor (0 = the latest) into target. */
   public final File fetchCheckpoint(String libraryId, long cursor, File target) {
      return (File)this.execute(() -> {
       try {
         // Examples: libraryId lib with cursor 7 gives /sync/checkpoint?library_id=lib&revision=7,
         // and a null libraryId gives /sync/checkpoint?revision=7. A cursor of 0 adds no revision
         // parameter.
         StringBuilder path = new StringBuilder("/sync/checkpoint");
         char separator = '?';
         if (libraryId != null) {
            path.append("?library_id=").append(URLEncoder.encode(libraryId, "UTF-8"));
            separator = '&';
         }
         if (cursor > 0L) path.append(separator).append("revision=").append(cursor);
         // Sends the cookie and runs the release check before the request.
         HttpURLConnection connection = openConnection("GET", path.toString(), null, true, null, true);
         try {
            int status = connection.getResponseCode();
            // An error reply is read with a 1 MiB cap and mapped by parseError with hasCredentials
            // true, so a 401 means session_expired.
            if (status < 200 || status >= 300) throw parseError(status, readBody(connection, 1048576), true);
            try (InputStream input = connection.getInputStream()) {
               // The declared length, or -1 when the header is absent, goes to
               // Constants.copyToFile together with a 64 MiB cap.
               Constants.copyToFile(input, target, connection.getHeaderFieldLong("Content-Length", -1L), 64L * 1024 * 1024);
            } catch (Exception e) {
               // A failed copy deletes target, so no partial checkpoint is left behind;
               // try-with-resources has already closed the input stream by this point.
               target.delete();
               throw e;
            }
         } finally {
            connection.disconnect();
         }
         return target;
       } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
       }
      });
   }

   // rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
      // declared RuntimeException return type lets callers write throw sneakyThrow(e), so the
      // compiler sees that path end.
      throw (T)thrown;
   }
}
