package a;

import java.util.Locale;

/** Stands in for R8-merged static helpers: kotlinx.serialization's descriptor builders, the Java class of a Kotlin class and the portal date text. */
public class a_2 {
    /** PrimitiveSerialDescriptor. */
    public static g6.h0_2 a(String serialName, e6.e_2 kind) {
        return new g6.h0_2(serialName, kind);
    }

    /** buildSerialDescriptor: builderAction adds the elements. */
    public static e6.h_2 d(String serialName, e6.c_2 kind, e6.g[] typeParameters, A5.l_2 builderAction) {
        e6.h_2 descriptor = new e6.h_2(serialName, kind, typeParameters);
        builderAction.e(descriptor);
        return descriptor;
    }

    /** The Java class of a Kotlin class. */
    public static Class q(kotlin.reflect.KClass kotlinClass) {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(kotlinClass);
    }

    /** The date as dd.MM.yyyy, as syvidex.codec.LocalDateCodec reads it. */
    public static String o(V5.h_2 date) {
        return String.format(Locale.ROOT, "%02d.%02d.%04d", date.v.getDayOfMonth(), date.v.getMonthValue(), date.v.getYear());
    }
}
