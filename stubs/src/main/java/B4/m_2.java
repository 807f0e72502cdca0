// Stands in for ktor's JsonContentTypeMatcher (obfuscated name): application/json and any "+json" type.
package B4;

public final class m_2 implements J4.g {
    public static final m_2 v = new m_2();

    @Override
    public boolean a(J4.f_2 contentType) {
        String type = contentType.type.toLowerCase().split(";")[0].trim();
        return type.equals("application/json") || type.endsWith("+json");
    }
}
