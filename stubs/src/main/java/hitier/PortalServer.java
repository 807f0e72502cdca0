// Stands in for the HI-Tier portal: a small HTTP server on loopback whose state lives in memory,
// seeded from hitier/portal.json. It answers every call that HitSession makes and takes the reports.
package hitier;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

public final class PortalServer {
    /** Wire codes of the message severities, as the app's SeverityCodec reads them. */
    public static final int OK = 0, INFO = 1, ERROR = 3;

    public final JSONObject state;
    public final HttpServer server;

    public PortalServer() throws IOException, JSONException {
        try (InputStream in = PortalServer.class.getResourceAsStream("/hitier/portal.json")) {
            state = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
    }

    /** Starts the stand-in alone and prints its address; it runs until the process ends. */
    public static void main(String[] args) throws Exception {
        System.out.println(new PortalServer().start());
    }

    /** Starts listening and gives the address to set as the app's portal setting. */
    public String start() {
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The farm with this number, or null. */
    public JSONObject farm(String farmNumber) throws JSONException {
        JSONArray farms = state.getJSONArray("farms");
        for (int i = 0; i < farms.length(); i++) {
            if (farms.getJSONObject(i).getString("farmNumber").equals(farmNumber)) return farms.getJSONObject(i);
        }
        return null;
    }

    /** The farm that holds the animal, or null. */
    public JSONObject holder(long lom) throws JSONException {
        JSONArray farms = state.getJSONArray("farms");
        for (int i = 0; i < farms.length(); i++) {
            if (indexOf(farms.getJSONObject(i).getJSONArray("animals"), lom) >= 0) return farms.getJSONObject(i);
        }
        return null;
    }

    public static int indexOf(JSONArray animals, long lom) throws JSONException {
        for (int i = 0; i < animals.length(); i++) {
            if (animals.getJSONObject(i).getLong("LOM") == lom) return i;
        }
        return -1;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String body;
        try {
            JSONObject farm = authenticate(exchange.getRequestHeaders().getFirst("Authorization"));
            if (farm == null) {
                status = 401;
                body = "{}";
            } else {
                Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
                String path = exchange.getRequestURI().getPath();
                body = "POST".equals(exchange.getRequestMethod())
                        ? report(farm, path, new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))).toString()
                        : answer(farm, path, query);
                if (body == null) {
                    status = 404;
                    body = "{}";
                }
            }
        } catch (JSONException | RuntimeException e) {
            status = 400;
            body = JSONObject.quote(String.valueOf(e.getMessage()));
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JSONObject authenticate(String header) throws JSONException {
        if (header == null || !header.startsWith("Basic ")) return null;
        String[] login = new String(Base64.getDecoder().decode(header.substring(6)), StandardCharsets.UTF_8).split(":", 2);
        JSONObject farm = farm(login[0]);
        return farm != null && login.length == 2 && farm.getString("password").equals(login[1]) ? farm : null;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(parts[0], parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    private String answer(JSONObject farm, String path, Map<String, String> query) throws JSONException {
        switch (path) {
            case "/farm/types": {
                JSONArray types = new JSONArray();
                JSONArray codes = farm.getJSONArray("types");
                for (int i = 0; i < codes.length(); i++) {
                    types.put(new JSONObject().put("TYP_BETR", codes.getInt(i)).put("DTYP_VON", "01.01.2000").put("DTYP_BIS", "31.12.2099"));
                }
                return new JSONObject().put("BTR_T_AKT", types).toString();
            }
            case "/farm":
                return new JSONObject().put("BTR_D_AKT", new JSONArray().put(new JSONObject()
                        .put("NAME", farm.getString("name")).put("#BESTREG", farm.getJSONArray("animals")))).toString();
            case "/farm/tags": {
                JSONArray free = new JSONArray();
                JSONArray ranges = farm.getJSONArray("freeTags");
                for (int i = 0; i < ranges.length(); i++) {
                    free.put(new JSONObject().put("LOMS_UG", ranges.getJSONObject(i).getLong("from"))
                            .put("LOMS_OG", ranges.getJSONObject(i).getLong("to")));
                }
                return new JSONObject().put("LOMS", new JSONArray().put(new JSONObject().put("#LOMSFREE", free))).toString();
            }
            case "/farm/count":
                return new JSONObject().put("VORGANG", new JSONArray().put(new JSONObject()
                        .put("$COUNT(*)", farm.getJSONArray("actions").length()))).toString();
            case "/actions":
                return new JSONObject().put("VORGANG", farm.getJSONArray("actions")).toString();
            case "/errors": {
                JSONArray errors = new JSONArray();
                JSONArray known = state.getJSONArray("errors");
                String ids = "," + query.get("ids") + ",";
                for (int i = 0; i < known.length(); i++) {
                    JSONObject error = known.getJSONObject(i);
                    if (ids.contains("," + error.getInt("PLAUSINR") + ",")) {
                        errors.put(new JSONObject(error.toString()).put("SCHWERE", ERROR));
                    }
                }
                return new JSONObject().put("PLAUSI", errors).toString();
            }
            case "/animal": {
                long lom = Long.parseLong(query.get("lom"));
                JSONObject holder = holder(lom);
                JSONArray found = new JSONArray();
                if (holder != null) {
                    JSONArray animals = holder.getJSONArray("animals");
                    JSONObject animal = animals.getJSONObject(indexOf(animals, lom));
                    found.put(new JSONObject(animal.toString()).put("GVE", livestockUnits(animal.getString("GEB_DATR"))));
                }
                return new JSONObject().put("BTR_D_AKT", new JSONArray().put(new JSONObject().put("#BESTREG", found))).toString();
            }
            case "/animal/messages": {
                JSONArray events = state.optJSONObject("events") == null ? null
                        : state.getJSONObject("events").optJSONArray(query.get("lom"));
                return new JSONObject().put("VWTIER", new JSONArray().put(new JSONObject()
                        .put("#VORHALT", events == null ? new JSONArray() : events))).toString();
            }
            default:
                return null;
        }
    }

    /** The animal's livestock units by its age: 0.3 below one year, 0.7 below two, else 1. */
    static double livestockUnits(String birthDate) {
        String[] day = birthDate.split("\\.");
        long years = java.time.temporal.ChronoUnit.YEARS.between(java.time.LocalDate.of(Integer.parseInt(day[2]),
                Integer.parseInt(day[1]), Integer.parseInt(day[0])), java.time.LocalDate.now());
        return years < 1 ? 0.3 : years < 2 ? 0.7 : 1.0;
    }

    /** Checks a report against the state, applies it when it passes, and answers a HitResult. */
    private JSONObject report(JSONObject farm, String path, JSONObject report) throws JSONException {
        long lom = report.getLong("LOM");
        JSONArray animals = farm.getJSONArray("animals");
        JSONObject holder = holder(lom);
        String refusal = null;
        switch (path) {
            case "/birth":
                if (holder != null) refusal = "Tier ist bereits registriert";
                else if (!report.has("LOM_MUT") || indexOf(animals, report.getLong("LOM_MUT")) < 0)
                    refusal = "Muttertier ist nicht im Bestand";
                else animals.put(new JSONObject().put("LOM", lom).put("GEB_DATR", report.getString("GEB_DATR"))
                        .put("GESCHL_R", report.getInt("GESCHL_R")).put("LOM_MUT", report.getLong("LOM_MUT"))
                        .put("RASSE", report.getInt("RASSE")));
                if (refusal == null) takeFreeTag(farm.getJSONArray("freeTags"), lom);
                break;
            case "/arrival":
                if (holder == null) refusal = "Ohrmarke unbekannt";
                else if (holder == farm) refusal = "Tier ist bereits im Bestand";
                else {
                    JSONArray from = holder.getJSONArray("animals");
                    animals.put(from.remove(indexOf(from, lom)));
                }
                break;
            case "/death":
            case "/removal":
                if (holder == null) refusal = "Ohrmarke unbekannt";
                else if (holder != farm) refusal = "Tier gehört zu einem anderen Betrieb";
                else animals.remove(indexOf(animals, lom));
                break;
            case "/order":
                refusal = order(farm, holder, report.getInt("BESTZAHL"));
                break;
            default:
                throw new IllegalArgumentException("Unbekannte Meldung " + path);
        }
        int severity = refusal == null ? OK : ERROR;
        JSONArray messages = new JSONArray().put(new JSONObject()
                .put("Message", refusal == null ? "Meldung angenommen" : refusal)
                .put("Schwere", severity).put("Plausinummer", refusal == null ? 0 : 9000 + path.length()));
        return new JSONObject().put("MaxSchwere", severity).put("Fehlerliste", messages);
    }

    /** Takes the used ear tag out of the free ranges; a range that holds it inside is split. */
    static void takeFreeTag(JSONArray ranges, long lom) throws JSONException {
        for (int i = 0; i < ranges.length(); i++) {
            JSONObject range = ranges.getJSONObject(i);
            long from = range.getLong("from"), to = range.getLong("to");
            if (lom < from || lom > to) continue;
            if (lom > from && lom < to) ranges.put(new JSONObject().put("from", lom + 1).put("to", to));
            if (lom > from) range.put("to", lom - 1);
            else range.put("from", lom + 1);
            if (range.getLong("from") > range.getLong("to")) ranges.remove(i);
            return;
        }
    }

    /** Takes the ordered count from the farm's free ear tags, or says why not. */
    private static String order(JSONObject farm, JSONObject holder, int count) throws JSONException {
        if (holder != farm) return "Tier ist nicht im Bestand";
        JSONArray ranges = farm.getJSONArray("freeTags");
        long free = 0;
        for (int i = 0; i < ranges.length(); i++) {
            free += ranges.getJSONObject(i).getLong("to") - ranges.getJSONObject(i).getLong("from") + 1;
        }
        if (count > free) return "Nicht genügend freie Ohrmarken";
        while (count > 0) {
            JSONObject range = ranges.getJSONObject(0);
            long take = Math.min(count, range.getLong("to") - range.getLong("from") + 1);
            range.put("from", range.getLong("from") + take);
            count -= take;
            if (range.getLong("from") > range.getLong("to")) ranges.remove(0);
        }
        return null;
    }
}
