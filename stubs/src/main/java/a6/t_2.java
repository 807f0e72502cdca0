package a6;

/** Stands in for kotlinx.serialization.json's StringJsonLexer: the lexer over a JSON string. */
public final class t_2 extends i_2 {
    public final String a;

    public t_2(String source) {
        this.a = source;
    }

    @Override
    public String b() {
        return a;
    }
}
