package androidx.lifecycle;

/** Stands in for androidx's ViewModel; a() clears it when its store lets it go (this stand-in holds nothing to release). */
public class N_2 {
    public void a() {
    }
}
