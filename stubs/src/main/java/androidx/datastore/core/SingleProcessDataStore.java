// Stands in for androidx.datastore's SingleProcessDataStore: the file it keeps and the active files.
package androidx.datastore.core;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * Holds only the file, whereas androidx's store also reads, writes and caches data through a
 * serializer.
 */
public class SingleProcessDataStore {
    /** Guards {@link #activeFiles}. */
    public static final Object activeFilesLock = new Object();
    /** The paths of the stores that are active. */
    public static final Set<String> activeFiles = new HashSet<>();

    public final File file;

    public SingleProcessDataStore(File file) {
        this.file = file;
    }

    /** The file the store keeps its data in. */
    public File produceFile() {
        return file;
    }
}
