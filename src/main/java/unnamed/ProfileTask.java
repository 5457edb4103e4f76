/*
 * Each task runs one LibraryStorage operation, chosen by id: 0 closes the native library and
 * clears the active profile, 1 creates a new profile database, 2 lists the profile files as sorted
 * entries, 3 reopens the profile recorded in preferences, and any other id exports a portable
 * copy. invoke builds a fresh task with the same storage, the given completion and the matching
 * id, then runs invokeSuspend on it directly. Every branch first rethrows a failed result and
 * calls prepareStorage. Any throwable leaves through sneakyThrow without being wrapped.
 */
package unnamed;

import android.content.SharedPreferences;

import app.norbevik.data.NativeLibrary;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

import kotlin.text.Regex;

import org.json.JSONObject;

public final class ProfileTask extends SuspendTask implements Action2 {
   /**
    * In invoke, any value above 3 is rebuilt as id 4; invokeSuspend sends every id other than 0 to
    * 3 to the export branch.
    */
   public final byte id;
   public final LibraryStorage storage;

   public ProfileTask(LibraryStorage storage, Continuation completion, byte id) {
      super(1, completion);
      this.id = id;
      this.storage = storage;
   }

   @Override
   public final Object invoke(Object o) {
      byte id = this.id;
      UnitValue unit = UnitValue.INSTANCE;
      LibraryStorage storage = this.storage;
      Continuation completion = (Continuation) o;
      switch (id) {
         case 0:
            {
               // Only this branch discards the result of invokeSuspend and returns unit; the
               // others return it.
               new ProfileTask(storage, completion, (byte) 0).invokeSuspend(unit);
               return unit;
            }
         case 1:
            return new ProfileTask(storage, completion, (byte) 1).invokeSuspend(unit);
         case 2:
            return new ProfileTask(storage, completion, (byte) 2).invokeSuspend(unit);
         case 3:
            return new ProfileTask(storage, completion, (byte) 3).invokeSuspend(unit);
         default:
            return new ProfileTask(storage, completion, (byte) 4).invokeSuspend(unit);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         byte id = this.id;
         // All failures wrapped below in the create and restore branches are reported with this
         // UNKNOWN kind.
         ImportError errorType = ImportError.UNKNOWN;
         String activeName = null;
         Object restored = null;
         LibraryStorage storage = this.storage;
         switch (id) {
            case 0:
               {
                  // Rethrows when the resumed result holds a failure, so no storage work starts
                  // after a failed resumption.
                  kotlin.ResultKt.throwOnFailure(result);
                  FileNameSanitizer sanitizer = LibraryStorage.fileNameSanitizer;
                  storage.prepareStorage();
                  // The native library is closed before the active record is cleared.
                  NativeLibrary.closeLibrary();
                  storage.clearActiveLibrary();
                  return UnitValue.INSTANCE;
               }
            case 1:
               {
                  kotlin.ResultKt.throwOnFailure(result);
                  FileNameSanitizer sanitizer = LibraryStorage.fileNameSanitizer;
                  storage.prepareStorage();
                  // A random UUID keeps the new file name from clashing with existing profiles in
                  // libraryDir.
                  File file = new File(storage.libraryDir, "profile-" + UUID.randomUUID() + ".sqlite");
                  try {
                     // Require 16 MiB of free space before creating a new profile.
                     storage.checkAvailableSpace(16777216L);
                     String absolutePath = file.getAbsolutePath();
                     // The native call creates the database at the absolute path; its output is
                     // parsed under the default name, which is then registered for the file.
                     return LibraryInfo.create(
                           LibraryStorage.parseStats(NativeLibrary.createLibrary(absolutePath), "Norbevik profile"),
                           storage.registerLibraryName(file, "Norbevik profile"));
                  } catch (Exception e) {
                     // Any failure, including too little free space, deletes the partly created
                     // database files before rethrowing as UNKNOWN.
                     LibraryStorage.deleteDatabaseFiles(file);
                     throw LibraryStorage.wrapError(errorType, e);
                  }
               }
            case 2:
               {
                  kotlin.ResultKt.throwOnFailure(result);
                  FileNameSanitizer sanitizer = LibraryStorage.fileNameSanitizer;
                  storage.prepareStorage();
                  File libraryDir = storage.libraryDir;
                  SharedPreferences preferences = storage.preferences;
                  String activePath = preferences.getString("active_path", null);
                  String activeFileName;
                  if (activePath != null) {
                     File file = new File(activePath);
                     // A stored path outside libraryDir counts as no active profile, so no entry
                     // gets marked active.
                     if (!LibraryStorage.isWithinDirectory(file, libraryDir)) {
                        file = null;
                     }
                     if (file != null) {
                        activeFileName = file.getName();
                     } else {
                        activeFileName = null;
                     }
                  } else {
                     activeFileName = null;
                  }
                  JSONObject names = storage.getLibraryNames();
                  JSONObject openedTimes = storage.getLastOpenedTimes();
                  // listFiles returns null when the directory cannot be read, and that case is
                  // treated as an empty folder.
                  File[] files = libraryDir.listFiles();
                  if (files == null) {
                     files = new File[0];
                  }
                  ArrayList<File> libraryFiles = new ArrayList<>();
                  int length = files.length;
                  for (int index = 0; index < length; index++) {
                     File file = files[index];
                     // Keeps only regular files inside libraryDir whose names match
                     // PROFILE_PATTERN.
                     if (file.isFile() && LibraryStorage.isWithinDirectory(file, libraryDir)) {
                        Regex pattern = LibraryStorage.PROFILE_PATTERN;
                        String fileName = file.getName();
                        if (pattern.matches(fileName)) {
                           libraryFiles.add(file);
                        }
                     }
                  }
                  ArrayList<ListEntry> entries = new ArrayList<>(CollectionUtils2.copyList(libraryFiles));
                  int size = libraryFiles.size();
                  int index = 0;
                  while (index < size) {
                     File file = libraryFiles.get(index);
                     index++;
                     String fileName = file.getName();
                     // optString yields an empty string for a missing key, so missing and blank
                     // names both fall through. For the active file a non-blank active_name
                     // preference wins, otherwise the file name is used; for example, an active
                     // file with no stored name and active_name "Work" is shown as "Work".
                     String displayName = names.optString(file.getName());
                     if (StringUtils.isBlank(displayName)) {
                        displayName = null;
                     }
                     if (displayName == null) {
                        if (ObjectUtils.areEqual(file.getName(), activeFileName)) {
                           displayName = file.getName();
                           String storedName = preferences.getString("active_name", null);
                           if (storedName != null) {
                              if (StringUtils.isBlank(storedName)) {
                                 storedName = null;
                              }
                              if (storedName != null) {
                                 displayName = storedName;
                              }
                           }
                        } else {
                           displayName = file.getName();
                        }
                     }
                     boolean active = ObjectUtils.areEqual(file.getName(), activeFileName);
                     long openedAt = openedTimes.optLong(file.getName());
                     // optLong yields 0 for a missing key, so a missing or non-positive time
                     // becomes null instead of a timestamp.
                     Long lastOpened = openedAt > 0L ? openedAt : null;
                     entries.add(new ListEntry(fileName, displayName, active, lastOpened, null, null, null, false, false, false));
                  }
                  SortKeyLambda sortKey = new SortKeyLambda((byte) 8);
                  ListEntryComparator byKey = new ListEntryComparator(sortKey, (byte) 2);
                  ListEntryComparator thenBy = new ListEntryComparator(byKey, (byte) 0);
                  // sortedWith returns a new list ordered by the nested comparators; entries
                  // itself stays in directory order.
                  return kotlin.collections.CollectionsKt.sortedWith(entries, new ListEntryComparator(thenBy, (byte) 1));
               }
            case 3:
               {
                  kotlin.ResultKt.throwOnFailure(result);
                  FileNameSanitizer sanitizer = LibraryStorage.fileNameSanitizer;
                  storage.prepareStorage();
                  SharedPreferences preferences = storage.preferences;
                  String activePath = preferences.getString("active_path", null);
                  if (activePath != null) {
                     File file = new File(activePath);
                     // Restoring needs a regular file inside libraryDir; a stale or outside path
                     // clears the active record, while a missing path returns null without
                     // clearing anything.
                     if (file.isFile() && LibraryStorage.isWithinDirectory(file, storage.libraryDir)) {
                        try {
                           String absolutePath = file.getAbsolutePath();
                           String opened = NativeLibrary.openLibrary(absolutePath);
                           String name = file.getName();
                           // A non-blank active_name overrides the file name; restored is only a
                           // flag here until it is replaced by the LibraryInfo.
                           String storedName = preferences.getString("active_name", null);
                           if (storedName != null) {
                              if (!StringUtils.isBlank(storedName)) {
                                 activeName = storedName;
                                 restored = activeName;
                              }
                              if (restored != null) {
                                 name = activeName;
                              }
                           }
                           LibraryInfo info = LibraryStorage.parseStats(opened, name);
                           restored = LibraryInfo.create(info, storage.registerLibraryName(file, info.name));
                        } catch (Exception e) {
                           // On an open failure the active record is cleared before rethrowing, so
                           // a later call no longer finds the path.
                           storage.clearActiveLibrary();
                           throw LibraryStorage.wrapError(errorType, e);
                        }
                     } else {
                        storage.clearActiveLibrary();
                     }
                  }
                  // Null when no profile was restored.
                  return restored;
               }
            default:
               {
                  kotlin.ResultKt.throwOnFailure(result);
                  FileNameSanitizer sanitizer = LibraryStorage.fileNameSanitizer;
                  storage.prepareStorage();
                  // Export is refused through checkAvailableSpace unless
                  // storage.getRequiredBytes() bytes are free.
                  storage.checkAvailableSpace(storage.getRequiredBytes());
                  return storage.exportLibrary(ExportMode.Portable);
               }
         }
      } catch (Throwable thrown) {
         // Lets checked exceptions leave invokeSuspend although it declares none; sneakyThrow
         // never returns, so this throw is never reached.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so no check takes place and the original throwable propagates
      // unchanged.
      throw (T) thrown;
   }
}
