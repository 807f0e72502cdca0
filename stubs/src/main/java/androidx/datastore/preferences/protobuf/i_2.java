package androidx.datastore.preferences.protobuf;

import com.google.android.gms.internal.ads.SJ;

/** Stands in for ExoPlayer's DefaultAllocator (filed here by the obfuscator): blocks handed out b, free count c, free blocks d. */
public final class i_2 {
    public int b;
    public int c;
    public Object d = new SJ[100];
}
