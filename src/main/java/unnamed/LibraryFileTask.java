/*
 * Runs three library-storage jobs as suspend lambdas, picked by variant: 0 deletes a stored
 * library together with its saved name and last-opened entries, 1 imports a file as a new profile
 * database, and 2 renames a library. invoke builds a fresh task that holds the given continuation
 * and the same owner, name and argument, then runs invokeSuspend with Unit. Each job first
 * rethrows a failed prior result and calls checkReady on the owning LibraryStorage. The jobs share
 * its SharedPreferences keys active_path and library_names, and delete also uses
 * library_last_opened. Failures leave through sneakyThrow without being wrapped.
 */
package unnamed;

import android.content.SharedPreferences;

import app.norbevik.data.NativeLibrary;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.UUID;

import org.json.JSONObject;

public final class LibraryFileTask extends SuspendLambda implements SyncStep {
    public final byte variant;
    public final LibraryStorage owner;
    public final Object argument;
    public final String libraryName;

    /**
     * The str parameter becomes libraryName and obj becomes argument, which is a CoroutineScope
     * for variant 0 and the new name for variant 2.
     */
    public LibraryFileTask(LibraryStorage libraryStorage, String str, Object obj, Continuation continuation, byte b) {
        super(1, continuation);
        this.variant = b;
        this.owner = libraryStorage;
        this.libraryName = str;
        this.argument = obj;
    }

    /**
     * Import constructor: argument is the source file and libraryName is the display name wanted
     * for it.
     */
    public LibraryFileTask(LibraryStorage libraryStorage, File file, String str, Continuation continuation) {
        super(1, continuation);
        this.variant = (byte) 1;
        this.owner = libraryStorage;
        this.argument = file;
        this.libraryName = str;
    }

    @Override // unnamed.SyncStep
    public final Object invoke(Object obj) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        switch (variant) {
            case 0: {
                Continuation continuation = (Continuation) obj;
                CoroutineScope scope = (CoroutineScope) argument;
                return new LibraryFileTask(this.owner, this.libraryName, scope, continuation, (byte) 0).invokeSuspend(unit);
            }
            case 1: {
                Continuation continuation = (Continuation) obj;
                File file = (File) argument;
                String libraryName = this.libraryName;
                return new LibraryFileTask(this.owner, file, libraryName, continuation).invokeSuspend(unit);
            }
            default: {
                Continuation continuation = (Continuation) obj;
                String newName = (String) argument;
                return new LibraryFileTask(this.owner, this.libraryName, newName, continuation, (byte) 2).invokeSuspend(unit);
            }
        }
    }

    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        try {
            byte variant = this.variant;
            Object argument = this.argument;
            String libraryName = this.libraryName;
            LibraryStorage storage = this.owner;
            switch (variant) {
                case 0: {
                    kotlin.ResultKt.throwOnFailure(obj);
                    FileNameSanitizer registry = LibraryStorage.fileNameSanitizer;
                    storage.checkReady();
                    File file = storage.libraryFile(libraryName);
                    SharedPreferences preferences = storage.preferences;
                    String activePath = preferences.getString("active_path", null);
                    File activeFile;
                    if (activePath != null) {
                        activeFile = new File(activePath);
                    } else {
                        activeFile = null;
                    }
                    // The active library is matched by canonical path, so two spellings of the
                    // same file count as one. With no active_path stored, the comparison is
                    // against null and fails.
                    boolean isActive = ObjectUtils.areEqual(activeFile != null ? activeFile.getCanonicalPath() : null, file.getCanonicalPath());
                    if (isActive) {
                        NativeLibrary.closeLibrary();
                    }
                    try {
                        LibraryStorage.deleteLibrary(file);
                    } catch (Exception deleteError) {
                        // Reopen the active library when it could not be removed
                        if (isActive && file.isFile()) {
                            try {
                                String absolutePath = file.getAbsolutePath();
                                NativeLibrary.openLibrary(absolutePath);
                            } catch (Throwable ignored) {}
                        }
                        throw deleteError;
                    }
                    // Entries are keyed by the file name alone; both JSON maps are written back
                    // through one editor, and SharedPreferences.apply stores them asynchronously.
                    JSONObject names = storage.readNames();
                    JSONObject lastOpened = storage.readLastOpened();
                    names.remove(file.getName());
                    lastOpened.remove(file.getName());
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("library_names", names.toString());
                    editor.putString("library_last_opened", lastOpened.toString());
                    editor.apply();
                    if (isActive) {
                        storage.clearActive();
                    }
                    // Returns true only when the deleted library was the active one, after
                    // clearActive has run.
                    return isActive;
                }
                case 1: {
                    kotlin.ResultKt.throwOnFailure(obj);
                    FileNameSanitizer registry = LibraryStorage.fileNameSanitizer;
                    storage.checkReady();
                    File librariesDir = storage.libraryDir;
                    File file = (File) argument;
                    // A missing path, a directory or an empty file fails at once with UNREADABLE.
                    // This throw sits outside the cleanup block below, so it is not wrapped as
                    // UNKNOWN.
                    if (!file.isFile() || file.length() <= 0L) {
                        throw new LibraryImportException(ImportError.UNREADABLE);
                    }
                    // One random UUID names both the temporary copy and the final profile, so the
                    // two files of one import share a suffix.
                    UUID uuid = UUID.randomUUID();
                    File tmpFile = new File(librariesDir, ".import-" + uuid + ".tmp");
                    File profileFile = new File(librariesDir, "profile-" + uuid + ".sqlite");
                    boolean libraryOpened = false;
                    try {
                        long length = file.length();
                        // The free space asked for is the size capped at 1 GiB, plus a margin of a
                        // quarter of it that is at least 16 MiB. A 100 MiB file needs 125 MiB, a
                        // 10 MiB file needs 26 MiB, and anything over 1 GiB needs 1.25 GiB.
                        if (length > 1073741824L) {
                            length = 1073741824L;
                        }
                        storage.ensureSpace(Math.max(16777216L, length / 4L) + length);
                        FileInputStream input = new FileInputStream(file);
                        try {
                            FileOutputStream output = new FileOutputStream(tmpFile);
                            try {
                                storage.copy(input, output);
                                // The written bytes are synced to the device before the stream
                                // closes and before the rename below.
                                output.getFD().sync();
                            } catch (Throwable copyError) {
                                kotlin.io.CloseableKt.closeFinally(output, copyError);
                                throw copyError;
                            }
                            output.close();
                        } catch (Throwable writeError) {
                            kotlin.io.CloseableKt.closeFinally(input, writeError);
                            throw writeError;
                        }
                        input.close();
                        // The temporary file becomes the profile only through this rename; a
                        // failed rename turns into an IOException that the cleanup below handles.
                        if (!tmpFile.renameTo(profileFile)) {
                            throw new IOException("The downloaded library could not be committed.");
                        }
                        // The display name is trimmed and cut to 128 characters; a blank name
                        // falls back to the default profile name.
                        String displayName = kotlin.text.StringsKt.take(kotlin.text.StringsKt.trim(libraryName).toString(), 128);
                        if (displayName.length() == 0) {
                            displayName = "Norbevik profile";
                        }
                        String absolutePath = profileFile.getAbsolutePath();
                        Object description = LibraryStorage.describe(NativeLibrary.openLibrary(absolutePath), displayName);
                        // This is set only after describe succeeds, so a failure in register still
                        // closes the opened library.
                        libraryOpened = true;
                        return Results.pairOf(description, storage.register(profileFile, displayName));
                    } catch (Exception importError) {
                        // Any Exception removes both the temporary and the committed files and is
                        // rethrown wrapped as UNKNOWN; Errors skip this cleanup.
                        if (libraryOpened) {
                            LibraryStorage.closeLibraryQuietly();
                        }
                        LibraryStorage.deleteQuietly(tmpFile);
                        LibraryStorage.deleteQuietly(profileFile);
                        throw LibraryStorage.failure(ImportError.UNKNOWN, importError);
                    }
                }
                default: {
                    kotlin.ResultKt.throwOnFailure(obj);
                    FileNameSanitizer registry = LibraryStorage.fileNameSanitizer;
                    storage.checkReady();
                    SharedPreferences preferences = storage.preferences;
                    File file = storage.libraryFile(libraryName);
                    // The trimmed name must have 1 to 128 characters, so an all-space name trims
                    // to empty and is refused.
                    String newName = kotlin.text.StringsKt.trim((String) argument).toString();
                    if (newName.length() == 0 || newName.length() > 128) {
                        throw new IOException("The library name is invalid.");
                    }
                    JSONObject names = storage.readNames();
                    Iterator keys = names.keys();
                    for (Iterator iterator = ((OnceSequence) Sequences.asSequence(keys)).iterator(); iterator.hasNext();) {
                        String key = (String) iterator.next();
                        // The library's own entry is skipped, so renaming to its current name
                        // passes. Any other entry with the same name, case aside, blocks the rename.
                        if (!ObjectUtils.areEqual(key, file.getName()) && kotlin.text.StringsKt.equals(names.optString(key), newName, true)) {
                            throw new IOException("A library already uses that name.");
                        }
                    }
                    // Names are keyed by file name, so any existing entry for this library is
                    // replaced.
                    names.put(file.getName(), newName);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("library_names", names.toString());
                    String activePath = preferences.getString("active_path", null);
                    // active_name is rewritten only when the stored active path has this library's
                    // file name. Only file names are compared here, not the canonical paths used
                    // in delete.
                    if (ObjectUtils.areEqual(activePath != null ? new File(activePath).getName() : null, file.getName())) {
                        editor.putString("active_name", newName);
                    }
                    editor.apply();
                    // Returns the trimmed name that was stored.
                    return newName;
                }
            }
        } catch (Throwable thrown) {
            // Checked failures such as IOException reach the caller unchanged, even though
            // invokeSuspend declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
