// Stands in for androidx.datastore's SingleProcessDataStore (obfuscated name): the file it keeps and the active files.
package W;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class G {
    /** Guards {@link #E}. */
    public static final Object F = new Object();
    /** The paths of the stores that are active. */
    public static final Set<String> E = new HashSet<>();

    public final File file;

    public G(File file) {
        this.file = file;
    }

    /** The file the store keeps its data in. */
    public File v() {
        return file;
    }
}
