/*
 * Provides four ready-made single-argument lambdas for setting up a Ktor HTTP client. JSON_CONFIG
 * configures a JsonBuilder, CONTENT_NEGOTIATION registers a Json built with JSON_CONFIG for
 * application/json, USER_AGENT sets an agent string derived from the device, and RETRY_CONFIG
 * turns on retries after server errors. invoke casts its argument to the config type of its kind,
 * so each constant must be given only the matching builder, or the cast throws ClassCastException.
 */
package bramevel.hit;

import android.os.Build;
import io.ktor.client.plugins.HttpRequestRetryConfig;
import io.ktor.client.plugins.UserAgentConfig;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig;
import io.ktor.http.ContentType;
import io.ktor.serialization.kotlinx.json.JsonSupportKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;
import kotlin.jvm.internal.Intrinsics;

public final class ClientConfigurator extends Lambda implements Function1 {
    /**
     * All four constants pass arity 1 to Lambda because invoke takes exactly one argument. The
     * second value selects the branch.
     */
    public static final ClientConfigurator JSON_CONFIG = new ClientConfigurator(1, 0);
    public static final ClientConfigurator CONTENT_NEGOTIATION = new ClientConfigurator(1, 1);
    public static final ClientConfigurator USER_AGENT = new ClientConfigurator(1, 2);
    public static final ClientConfigurator RETRY_CONFIG = new ClientConfigurator(1, 3);
    public final int kind;

    public ClientConfigurator(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    // kind selects which configuration block this single-argument lambda applies
    @Override
    public final Object invoke(Object install) {
        Unit unit = Unit.INSTANCE;
        // kinds 0, 1 and 2 have their own cases. Any other value, including 3 for RETRY_CONFIG,
        // falls to the default retry branch.
        switch (this.kind) {
            case 0:
                JsonBuilder jsonBuilder = (JsonBuilder) install;
                Intrinsics.checkNotNullParameter(jsonBuilder, "$this$Json");
                // Unknown keys are skipped when decoding, null values are left out when encoding,
                // properties equal to their defaults are still written, and parsing stays strict.
                jsonBuilder.setIgnoreUnknownKeys(true);
                jsonBuilder.setExplicitNulls(false);
                jsonBuilder.setEncodeDefaults(true);
                jsonBuilder.setLenient(false);
                return unit;
            case 1:
                ContentNegotiationConfig negotiationConfig = (ContentNegotiationConfig) install;
                Intrinsics.checkNotNullParameter(negotiationConfig, "$this$install");
                // A new Json is built from Json.Default each time this branch runs, configured by
                // JSON_CONFIG.
                Json json = JsonKt.Json(Json.Default, JSON_CONFIG);
                ContentType contentType = ContentType.Application.INSTANCE.getJson();
                Intrinsics.checkNotNullParameter(contentType, "contentType");
                JsonSupportKt.json(negotiationConfig, json, contentType);
                return unit;
            case 2:
                UserAgentConfig userAgentConfig = (UserAgentConfig) install;
                Intrinsics.checkNotNullParameter(userAgentConfig, "$this$install");
                // Joins a fixed prefix with Build.BRAND, Build.MODEL and the SDK level. For
                // example, brand X, model Y and SDK 33 end the string with "X Y - 33".
                StringBuilder agentBuilder = new StringBuilder("HI-Tier Meldeprogramm Android ").append(Build.BRAND).append(" ").append(Build.MODEL).append(" - ");
                agentBuilder.append(Build.VERSION.SDK_INT);
                String agent = agentBuilder.toString();
                Intrinsics.checkNotNullParameter(agent, "<set-?>");
                userAgentConfig.setAgent(agent);
                return unit;
            default:
                HttpRequestRetryConfig retryConfig = (HttpRequestRetryConfig) install;
                Intrinsics.checkNotNullParameter(retryConfig, "$this$install");
                // Retries a request once when the server answers with a 5xx status.
                retryConfig.retryOnServerErrors(1);
                return unit;
        }
    }
}
