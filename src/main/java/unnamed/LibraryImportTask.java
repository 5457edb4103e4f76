/*
 * Runs one of five storage operations as a resumable task, chosen by the kind byte: applying a
 * normalized value to a Config, deleting an export file, importing a library from a content Uri,
 * running a Computable, or opening a stored library by name. invoke builds a fresh task of the
 * same kind around the given continuation and runs invokeSuspend at once. Kinds 0 and 1 always
 * yield UnitValue, while the other kinds return whatever invokeSuspend produces. Every
 * LibraryStorage kind calls prepareStorage before any other work, and any throwable escapes
 * invokeSuspend unwrapped through sneakyThrow.
 */
package unnamed;

import android.net.Uri;

import app.norbevik.data.NativeLibrary;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

import kotlin.text.Regex;

public final class LibraryImportTask extends SuspendTask implements Action2 {
    /**
     * Selects the operation: 0 to 3 pick their own cases, and any other value takes the default
     * branch, which opens a library by name.
     */
    public final byte kind;
    /**
     * A Config for kind 0 and a LibraryStorage for every other kind; the argument's type also
     * follows the kind (File, Uri, Computable or String).
     */
    public final Object receiver;
    public final Object argument;

    public LibraryImportTask(Object obj, Object obj2, CoroutineContinuation continuation, byte b) {
        super(1, continuation);
        this.kind = b;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override // Action2
    public final Object invoke(Object obj) {
        CoroutineContinuation continuation = (CoroutineContinuation) obj;
        switch (this.kind) {
            // Kinds 0 and 1 discard the result of invokeSuspend and report UnitValue.
            case 0:
                new LibraryImportTask((Config) this.receiver, this.argument, continuation, (byte) 0).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 1:
                new LibraryImportTask((LibraryStorage) this.receiver, (File) this.argument, continuation, (byte) 1).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 2:
                return new LibraryImportTask((LibraryStorage) this.receiver, (Uri) this.argument, continuation, (byte) 2).invokeSuspend(UnitValue.INSTANCE);
            case 3:
                return new LibraryImportTask((LibraryStorage) this.receiver, (Computable) this.argument, continuation, (byte) 3).invokeSuspend(UnitValue.INSTANCE);
            default:
                return new LibraryImportTask((LibraryStorage) this.receiver, (String) this.argument, continuation, (byte) 4).invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @Override // SuspendTask
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    kotlin.ResultKt.throwOnFailure(obj);
                    Config config = (Config) this.receiver;
                    // ensureLoaded runs before normalize, and the one normalized value is written
                    // to both store.current and current, so the two end up holding the same value.
                    config.ensureLoaded();
                    Object normalized = config.normalize(this.argument);
                    config.store.current.setValue(normalized);
                    config.current.setValue(normalized);
                    return UnitValue.INSTANCE;
                case 1:
                    kotlin.ResultKt.throwOnFailure(obj);
                    LibraryStorage libraryStorage = (LibraryStorage) this.receiver;
                    libraryStorage.prepareStorage();
                    File candidate = (File) this.argument;
                    // The file is deleted only when it lies inside exportDir and its name matches
                    // NORBEVIK_PATTERN; otherwise this kind does nothing and still returns
                    // UnitValue.
                    if (LibraryStorage.isWithinDirectory(candidate, libraryStorage.exportDir)) {
                        Regex nameFilter = LibraryStorage.NORBEVIK_PATTERN;
                        String name = candidate.getName();
                        if (nameFilter.matches(name)) {
                            LibraryStorage.deleteDatabaseFiles(candidate);
                        }
                    }
                    return UnitValue.INSTANCE;
                case 2:
                    Uri uri = (Uri) this.argument;
                    kotlin.ResultKt.throwOnFailure(obj);
                    LibraryStorage libraryStorage2 = (LibraryStorage) this.receiver;
                    libraryStorage2.prepareStorage();
                    // One UUID names both the temporary copy and the final database file, so a
                    // failure removes exactly this import's pair.
                    UUID uuid = UUID.randomUUID();
                    File file = new File(libraryStorage2.libraryDir, ".import-" + uuid + ".tmp");
                    File file2 = new File(libraryStorage2.libraryDir, "profile-" + uuid + ".sqlite");
                    String libraryName;
                    InputStream inputStream;
                    try {
                        ImportResult importResult = libraryStorage2.readProfileInfo(uri);
                        libraryName = importResult.name;
                        Number size = importResult.size;
                        // When the size is known, the required space is the size capped at
                        // 1073741824, plus headroom of a quarter of that capped size but at least
                        // 16777216. For example, 100000000 bytes needs 100000000 + 25000000 =
                        // 125000000, and 40000000 bytes needs 40000000 + 16777216 = 56777216. An
                        // unknown size skips the check.
                        if (size != null) {
                            libraryStorage2.checkAvailableSpace(Math.max(16777216L, Math.min(size.longValue(), 1073741824L) / 4) + Math.min(size.longValue(), 1073741824L));
                        }
                        inputStream = libraryStorage2.context.getContentResolver().openInputStream(uri);
                    } catch (Exception e) {
                        LibraryStorage.deleteDatabaseFiles(file);
                        LibraryStorage.deleteDatabaseFiles(file2);
                        throw LibraryStorage.wrapError(ImportError.UNKNOWN, e);
                    }
                    boolean libraryOpened = false;
                    try {
                        // On failure each stream is closed with the original error kept as the cause.
                        try {
                            if (inputStream == null) {
                                throw new IllegalArgumentException("The selected file could not be opened.");
                            }
                            FileOutputStream fileOutputStream = new FileOutputStream(file);
                            try {
                                libraryStorage2.copyWithLimit(inputStream, fileOutputStream);
                                // The copy is synced to disk before the rename below makes it the
                                // committed file.
                                fileOutputStream.getFD().sync();
                            } catch (Throwable t) {
                                kotlin.io.CloseableKt.closeFinally(fileOutputStream, t);
                                throw t;
                            }
                            fileOutputStream.close();
                        } catch (Throwable t) {
                            kotlin.io.CloseableKt.closeFinally(inputStream, t);
                            throw t;
                        }
                        inputStream.close();
                        // A zero-length copy is rejected; this exception is caught below and
                        // passes through the same cleanup and wrapError as other failures.
                        if (file.length() == 0) {
                            throw new LibraryImportException(ImportError.UNREADABLE);
                        }
                        // renameTo reports failure only by returning false, so it is turned into
                        // an exception to reach the cleanup.
                        if (!file.renameTo(file2)) {
                            throw new IOException("The imported library could not be committed.");
                        }
                        String absolutePath = file2.getAbsolutePath();
                        String statsJson = NativeLibrary.openLibrary(absolutePath);
                        // Set only after openLibrary returns, so the cleanup closes the native
                        // library only when it was actually opened, for example when parseStats or
                        // registerLibraryName fails.
                        libraryOpened = true;
                        return LibraryInfo.create(LibraryStorage.parseStats(statsJson, libraryName), libraryStorage2.registerLibraryName(file2, libraryName));
                    } catch (Exception e) {
                        if (libraryOpened) {
                            LibraryStorage.closeLibraryQuietly();
                        }
                        LibraryStorage.deleteDatabaseFiles(file);
                        LibraryStorage.deleteDatabaseFiles(file2);
                        throw LibraryStorage.wrapError(ImportError.UNKNOWN, e);
                    }
                case 3:
                    kotlin.ResultKt.throwOnFailure(obj);
                    LibraryStorage libraryStorage3 = (LibraryStorage) this.receiver;
                    libraryStorage3.prepareStorage();
                    // The Computable's result is returned as is, once storage is prepared.
                    return ((Computable) this.argument).compute();
                default:
                    kotlin.ResultKt.throwOnFailure(obj);
                    LibraryStorage libraryStorage4 = (LibraryStorage) this.receiver;
                    libraryStorage4.prepareStorage();
                    File libraryFile = libraryStorage4.resolveLibraryFile((String) this.argument);
                    String optString = libraryStorage4.getLibraryNames().optString(libraryFile.getName());
                    // A missing or blank stored display name falls back to the file name.
                    String str = kotlin.text.StringsKt.isBlank(optString) ? null : optString;
                    if (str == null) {
                        str = libraryFile.getName();
                    }
                    try {
                        String absolutePath2 = libraryFile.getAbsolutePath();
                        String statsJson2 = NativeLibrary.openLibrary(absolutePath2);
                        return LibraryInfo.create(LibraryStorage.parseStats(statsJson2, str), libraryStorage4.registerLibraryName(libraryFile, str));
                    } catch (Exception e2) {
                        // Unlike the import case, a failure here deletes nothing, so the library
                        // file stays in place.
                        throw LibraryStorage.wrapError(ImportError.UNKNOWN, e2);
                    }
            }
        } catch (Throwable throwable) {
            // Checked exceptions such as IOException leave invokeSuspend unchanged, even though it
            // declares none.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
