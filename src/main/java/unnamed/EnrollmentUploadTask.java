/*
 * Runs one blocking sync request chosen by kind. Kind 0 uploads an enrollment in stages: it hashes
 * the operations array into a manifest key, opens an upload, splits the operations into
 * size-limited batches and sends with PUT each chunk the server still lacks. It then requests a
 * preview and returns its body. Any other kind posts the payload as a proposal.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public final class EnrollmentUploadTask implements Computable {
   public final byte kind;
   public final ApiClient client;
   public final JSONObject payload;

   public EnrollmentUploadTask(ApiClient client, JSONObject payload, byte kind) {
      this.kind = kind;
      this.client = client;
      this.payload = payload;
   }

   @Override
   public final Object invoke() {
      try {
         switch(this.kind) {
         case 0: {
            ApiClient client = this.client;
            JSONObject payload = this.payload;
            // payload must hold operations, protocol_version and installation_id, or the JSON
            // getters throw; the catch below rethrows that error unchanged.
            JSONArray operations = payload.getJSONArray("operations");
            String operationsJson = operations.toString();
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            Charset charset = StandardCharsets.UTF_8;
            byte[] hash = digest.digest(operationsJson.getBytes(charset));
            // Hex encoding of the SHA-256 digest of the operations
            StringBuilder builder = new StringBuilder();
            builder.append("");
            int count = 0;
            for (byte value : hash) {
               if (++count > 1) {
                  builder.append("");
               }
               builder.append(String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(value)}, 1)));
            }
            builder.append("");
            String manifestKey = builder.toString();
            // This request's key embeds a fresh random UUID, so it differs on every invocation,
            // while the chunk and preview keys are built from the returned upload id.
            JSONObject upload = ApiClient.request(client, "POST", "/sync/enrollment/uploads",
                  new JSONObject().put("protocol_version", payload.getLong("protocol_version"))
                  .put("installation_id", payload.getString("installation_id")).put("manifest_key", manifestKey)
                  .put("operation_count", operations.length()), "enrollment-upload-" + UUID.randomUUID(),
                  40).body;
            // Sizes are measured as the UTF-8 bytes of each operation's own JSON text.
            int length = operations.length();
            ArrayList<Integer> sizes = new ArrayList<>(length);
            for (int index = 0; index < length; index++) {
               String operationJson = operations.getJSONObject(index).toString();
               Charset operationCharset = StandardCharsets.UTF_8;
               byte[] operationBytes = operationJson.getBytes(operationCharset);
               sizes.add(Integer.valueOf(operationBytes.length));
            }
            // Split the operations into batches of at most 500 entries and 786432 bytes
            ArrayList<Integer> batchCounts = new ArrayList<>();
            int sizeCount = sizes.size();
            int batchCount = 0;
            // A batch starts at 32 counted bytes, and each operation after the first adds one byte
            // on top of its own size.
            int batchBytes = 32;
            int sizeIndex = 0;
            while (sizeIndex < sizeCount) {
               int size = sizes.get(sizeIndex).intValue();
               sizeIndex++;
               // A batch is closed when it already has 500 operations or the next one would push
               // it past 786432 bytes. For example, sizes 400000 and 400000 reach 400032 after the
               // first; 400032+1+400000 = 800033 is too large, so the second starts a new batch
               // and the counts become [1, 1].
               if (batchCount > 0 && (batchCount == 500 || (batchCount == 0 ? 0 : 1) + batchBytes + size > 786432)) {
                  batchCounts.add(Integer.valueOf(batchCount));
                  batchCount = 0;
                  batchBytes = 32;
               }
               // This check runs after any flush, so batch_too_large is raised only for a single
               // operation that is too big even for an empty batch.
               if (batchBytes + size > 786432) {
                  throw new AccountLinkedException("batch_too_large");
               }
               batchBytes += (batchCount == 0 ? 0 : 1) + size;
               batchCount++;
            }
            if (batchCount > 0) {
               batchCounts.add(Integer.valueOf(batchCount));
            }
            // The counts are replayed in order over operations, so the batches keep the original
            // operation order.
            ArrayList<JSONArray> batches = new ArrayList<>(CollectionUtils.collectionSize(batchCounts));
            int batchTotal = batchCounts.size();
            int operationIndex = 0;
            int batchIndex = 0;
            while (batchIndex < batchTotal) {
               int countInBatch = batchCounts.get(batchIndex).intValue();
               batchIndex++;
               JSONArray batch = new JSONArray();
               int added = 0;
               while (added < countInBatch) {
                  batch.put(operations.getJSONObject(operationIndex));
                  added++;
                  operationIndex++;
               }
               batches.add(batch);
            }
            int nextSequence = upload.getInt("next_sequence");
            // next_sequence is one-based. A value of batches.size() + 1 means every chunk is
            // already stored, so the loop sends nothing and the preview follows at once; with no
            // operations the only accepted value is 1.
            if (1 > nextSequence || nextSequence > batches.size() + 1) {
               throw new AccountLinkedException("invalid_response");
            }
            int batchesSize = batches.size();
            int sequence;
            // Upload the remaining chunks, resuming at the sequence the server expects
            for (int chunk = nextSequence - 1; chunk < batchesSize; chunk = sequence) {
               sequence = chunk + 1;
               // Chunk sequence numbers are one-based, while chunk is the zero-based batch index.
               ApiClient.request(client, "PUT", "/sync/enrollment/uploads/" + upload.getString("id") + "/chunks/" + sequence,
                     new JSONObject().put("operations", batches.get(chunk)),
                     "enrollment-chunk-" + upload.getString("id") + "-" + sequence, 40);
            }
            return ApiClient.request(client, "POST", StringFormatter.concat("/sync/enrollment/uploads/", upload.getString("id"), "/preview"),
                  new JSONObject(), "enrollment-preview-" + upload.getString("id"), 8).body;
         }
         default: {
            ApiClient client = this.client;
            JSONObject payload = this.payload;
            return ApiClient.request(client, "POST", "/sync/proposals", payload, "submit-proposal-" + payload.getString("id"), 8).body;
         }
         }
      } catch (Throwable thrown) {
         // Rethrows the caught throwable itself, checked or not, without wrapping it, through the
         // generic cast in rethrow.
         throw rethrow(thrown);
      }
   }

   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
