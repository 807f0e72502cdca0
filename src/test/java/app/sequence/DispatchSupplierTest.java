/*
 * Checks three cases of DispatchSupplier, each pairing a selector number with the object it reads:
 * 5 with a JSON lexer gives the lexer's end-of-input message, 8 with a serial descriptor gives its
 * hash code, and 11 with a Ktor Java engine gives its coroutine context.
 */
package app.sequence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import io.ktor.client.engine.java.JavaHttpConfig;
import io.ktor.client.engine.java.JavaHttpEngine;
import kotlin.Unit;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Job;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.internal.StringJsonLexer;
import kotlin.jvm.internal.IntCompanionObject;

import org.junit.Test;

public class DispatchSupplierTest {
    @Test
    public void readsTheLexerTextTheDescriptorHashAndTheEngineContextThroughPublicMembers() {
        // The lexer is given an object cut off after a key's colon, so reading it ends in an
        // end-of-input message that quotes the whole unparsed text.
        assertEquals("Unexpected end of input: yet to parse '{\"a\":'",
                new DispatchSupplier(5, new StringJsonLexer("{\"a\":")).invoke());

        SerialDescriptor descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("Kuh",
                new SerialDescriptor[] {BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE).getDescriptor()},
                builder -> Unit.INSTANCE);
        assertEquals(descriptor.hashCode(), new DispatchSupplier(8, descriptor).invoke());

        JavaHttpEngine engine = new JavaHttpEngine(new JavaHttpConfig());
        // The context must carry the engine's name, the engine's own dispatcher as its
        // interceptor, and a Job; the engine is closed at the end.
        CoroutineContext context = (CoroutineContext) new DispatchSupplier(11, engine).invoke();
        assertEquals("ktor-java-context", context.get(CoroutineName.Key).getName());
        assertSame(engine.getDispatcher(), context.get(ContinuationInterceptor.Key));
        assertNotNull(context.get(Job.Key));
        engine.close();
    }
}
