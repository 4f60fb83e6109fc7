package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the shop's server (its client_mrshop REST API and its web payment gateway), on
 * 127.0.0.1 only. Catalogue, carts, vouchers, accounts, addresses, checkout and orders are worked
 * out on data held in memory, seeded from seed.json (a class-path resource beside this class).
 * Run alone with {@code main [port]} (default 18080), or from tests with {@link #start(int)} and
 * {@link #stop()}.
 */
public final class ShopServer {

    private static final int PAGE = 10;
    private static final String API = "/client_mrshop/";
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    /** Endpoints that need a logged-in customer (401 without a valid auth_token) */
    private static final Pattern CUSTOMER_ONLY = Pattern.compile(
            "customers/me|wishlist/.*|vouchers|orders(/.*)?|addresses(/.*)?|reorder|gdpr/.*|auth/edit_password|cart/init_payment|cart/validate_.*");
    private static final Pattern WITH_ID = Pattern.compile("(GET|POST|DELETE) (content_management_system|products|related_products|orders|addresses)/(\\d+)");

    private HttpServer server;
    private ExecutorService executor;
    private String base;
    private JsonObject seed;
    private final Map<Integer, JsonObject> products = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> categories = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> rules = new LinkedHashMap<>();
    private final List<JsonObject> customers = new ArrayList<>();
    private final List<JsonObject> addresses = new ArrayList<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final List<JsonObject> messages = new ArrayList<>();
    private final List<JsonObject> alerts = new ArrayList<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, Cart> carts = new HashMap<>();
    private final Map<Integer, Cart> cartsById = new HashMap<>();
    private final Map<Integer, Set<Integer>> wishlists = new HashMap<>();
    private final Set<Integer> paidAtGateway = new HashSet<>();
    /** SDK charges (PayPal, Satispay) by id, with their cart: approval happens in the provider's app */
    private final Map<String, Integer> sdkCharges = new HashMap<>();
    private final Random random = new Random();
    private int nextId = 1000;
    /** The currency that the request being served names (its "currency" id; the shop's first by default) */
    private final ThreadLocal<JsonObject> currency = new ThreadLocal<>();

    /** A cart: lines of {id_product, id_product_attribute, quantity} plus the checkout choices */
    private static final class Cart {
        int id;
        int customer;
        int guest;
        int carrier;
        int addressDelivery;
        int addressInvoice;
        final List<int[]> lines = new ArrayList<>();
        final List<Integer> rules = new ArrayList<>();
    }

    private static final class Req {
        String method;
        String route;
        String lang;
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> form = new HashMap<>();
        JsonObject body = new JsonObject();
        JsonObject customer;
        int guest;
    }

    private static final class Answer {
        final int code;
        final String type;
        final byte[] bytes;
        final List<String> cookies = new ArrayList<>();

        Answer(int code, String type, byte[] bytes) {
            this.code = code;
            this.type = type;
            this.bytes = bytes;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = new ShopServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("Shop server on http://127.0.0.1:" + port);
    }

    /** Start on the given port (0 picks a free one) with fresh seed data; returns the port */
    public synchronized int start(int port) throws IOException {
        try (InputStream in = ShopServer.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IOException("seed.json not on the class path");
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (JsonElement e : seed.getAsJsonArray("products")) products.put(integer(e, "id"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("categories")) categories.put(integer(e, "id"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("cart_rules")) rules.put(integer(e, "id"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("customers")) customers.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("addresses")) addresses.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("orders")) orders.add(e.getAsJsonObject());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        Answer answer;
        try {
            answer = route(ex);
        } catch (Exception e) {
            answer = error(500, "Server error: " + e);
        }
        for (String cookie : answer.cookies) ex.getResponseHeaders().add("Set-Cookie", cookie);
        ex.getResponseHeaders().set("Content-Type", answer.type);
        ex.sendResponseHeaders(answer.code, answer.bytes.length == 0 ? -1 : answer.bytes.length);
        if (answer.bytes.length > 0) ex.getResponseBody().write(answer.bytes);
        ex.close();
    }

    private Answer route(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        parseForm(ex.getRequestURI().getRawQuery(), r.query);
        currency.set(seed.getAsJsonArray("currencies").get(0).getAsJsonObject());
        for (JsonElement c : seed.getAsJsonArray("currencies")) {
            if (str(c, "id").equals(r.query.get("currency"))) currency.set(c.getAsJsonObject());
        }
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = ex.getRequestBody().read(chunk)) > 0; ) raw.write(chunk, 0, n);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(raw.toByteArray(), StandardCharsets.ISO_8859_1);
        if (type.startsWith("application/json") && !text.isEmpty()) {
            r.body = JsonParser.parseString(new String(raw.toByteArray(), StandardCharsets.UTF_8)).getAsJsonObject();
        } else if (type.startsWith("multipart/form-data")) {
            parseMultipart(text, type.substring(type.indexOf("boundary=") + 9), r.form);
        } else {
            parseForm(text, r.form);
        }
        String path = ex.getRequestURI().getRawPath();
        synchronized (this) {
            // Every path under /img/ gets the same fixed PNG bytes, whatever product or category
            // it names, unlike the shop, which serves each item's own picture.
            if (path.startsWith("/img/")) return new Answer(200, "image/png", PNG);
            if (path.startsWith("/gateway/")) return gateway(path.substring(9), r);
            int at = path.indexOf(API);
            if (at < 0) return error(404, "Not found");
            String prefix = path.substring(0, at);
            String segment = prefix.substring(prefix.lastIndexOf('/') + 1);
            r.lang = str(seed.getAsJsonArray("languages").get(0), "iso_code");
            for (JsonElement l : seed.getAsJsonArray("languages")) {
                if (str(l, "iso_code").equals(segment)) r.lang = segment;
            }
            r.route = URLDecoder.decode(path.substring(at + API.length()), "UTF-8");
            String token = r.query.get("auth_token");
            if (token != null && tokens.containsKey(token)) r.customer = customer(tokens.get(token));
            r.guest = r.query.containsKey("id_guest") ? Integer.parseInt(r.query.get("id_guest")) : 0;
            boolean staleToken = token != null && r.customer == null && !r.route.matches("languages|setup|auth/.*");
            if (staleToken || CUSTOMER_ONLY.matcher(r.route).matches() && r.customer == null) {
                return error(401, "Authentication required");
            }
            return api(r);
        }
    }

    /** Decodes a query or form string; keys are decoded too and the first value of a key wins */
    private static void parseForm(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            if (!into.containsKey(key)) into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Reads the fields of a multipart form; a file part gives "name" = its size and "name.filename" */
    private static void parseMultipart(String text, String boundary, Map<String, String> into) {
        for (String part : text.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (split < 0 || !name.find()) continue;
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, split));
            if (file.find()) {
                into.put(name.group(1) + ".filename", file.group(1));
                into.put(name.group(1), String.valueOf(content.length()));
            } else {
                into.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static Answer ok(JsonElement json) {
        return new Answer(200, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Answer error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return new Answer(code, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Answer message(String message) {
        return error(200, message);
    }

    // ---------------------------------------------------------------- router

    private Answer api(Req r) {
        switch (r.method + " " + r.route) {
            case "GET languages": return ok(seed.get("languages"));
            case "GET setup": return ok(setup(r));
            case "GET content_management_system": return ok(cmsPages(r, 0));
            case "GET stores": return ok(seed.get("stores"));
            case "GET countries": return ok(countries(r));
            case "GET states": return ok(states(r.query.get("filter[id_country]")));
            case "GET categories": return ok(categoryList(r));
            case "GET products":
            case "GET new_products":
            case "GET special_offers":
            case "GET search": return ok(productList(r));
            case "GET app_home": return ok(home(r));
            case "GET cart": return ok(cartJson(cart(r, true), r, r.query.get("payment_method")));
            case "POST cart": return postCart(r);
            case "POST cart/coupon/apply": return applyCoupon(r);
            case "POST cart/coupon/remove": return removeCoupon(r);
            case "POST cart/payment_methods": return ok(paymentMethods(r));
            case "GET allowed_carriers": return ok(carriers(r));
            case "POST mail_notifications": return mailAlert(r);
            case "POST cart/init_payment": return initPayment(r);
            case "POST cart/validate_webgateway": return validateGateway(r);
            case "POST cart/validate_paypal":
            case "POST cart/validate_satispay": return validateSdk(r);
            case "POST reorder": return reorder(r);
            case "GET auth/login": return login(r);
            case "POST auth/social_login": return socialLogin(r);
            case "POST auth/signup": return signUp(r);
            case "GET auth/reset_password": return resetPassword(r);
            case "POST auth/edit_password": return editPassword(r);
            case "GET customers/me": return ok(customerJson(r.customer));
            case "POST customers/me": return updateCustomer(r);
            case "GET wishlist/mine": return ok(wishlist(r));
            case "POST wishlist/add_product":
            case "POST wishlist/remove_product": return changeWishlist(r);
            case "GET vouchers": return ok(vouchers(r));
            case "GET orders": return ok(orderList(r));
            case "GET notifications": return ok(notifications(r));
            case "GET contacts": return ok(contacts(r));
            case "POST contacts": return sendContact(r);
            case "GET addresses": return ok(addressList(r));
            case "POST addresses": return saveAddress(r, 0);
            case "GET gdpr/export_profile": return export(r);
            default: break;
        }
        Matcher m = WITH_ID.matcher(r.method + " " + r.route);
        if (m.matches()) {
            int id = Integer.parseInt(m.group(3));
            switch (m.group(1) + " " + m.group(2)) {
                case "GET content_management_system":
                    JsonArray page = cmsPages(r, id);
                    return page.size() > 0 ? ok(page.get(0)) : error(404, "Page not found");
                case "GET products":
                    String attribute = r.query.get("filter[id_product_attribute]");
                    return products.containsKey(id) ? ok(productJson(products.get(id), r, true, attribute == null ? 0 : Integer.parseInt(attribute)))
                            : error(404, "Product not found");
                case "GET related_products": return ok(related(r, id));
                case "GET orders":
                    JsonObject order = order(r, id);
                    return order != null ? ok(orderJson(order)) : error(404, "Order not found");
                case "POST addresses": return saveAddress(r, id);
                case "DELETE addresses": return deleteAddress(r, id);
                default: break;
            }
        }
        return error(404, "Unknown endpoint " + r.method + " " + r.route);
    }

    // ---------------------------------------------------------------- shop and content

    private JsonObject setup(Req r) {
        JsonObject o = seed.getAsJsonObject("setup").deepCopy();
        o.add("currencies", seed.get("currencies"));
        o.addProperty("shop_url", base);
        o.addProperty("logo_url", base + str(o, "logo_url"));
        if (r.customer == null) {
            o.addProperty("id_guest", r.guest > 0 ? r.guest : nextId++);
        }
        return o;
    }

    private JsonArray cmsPages(Req r, int id) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("cms")) {
            if (id != 0 && integer(e, "id") != id) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", integer(e, "id"));
            o.addProperty("position", integer(e, "position"));
            o.addProperty("titolo", tr(e, "title", r.lang));
            o.addProperty("descrizione", tr(e, "content", r.lang));
            o.addProperty("title", tr(e, "title", r.lang));
            o.addProperty("content", tr(e, "content", r.lang));
            out.add(o);
        }
        return out;
    }

    private JsonArray countries(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("countries")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("name", tr(e, "name", r.lang));
            JsonArray fields = seed.getAsJsonObject("setup").getAsJsonArray("address_fields").deepCopy();
            if (states(str(e, "id")).size() > 0) {
                JsonObject state = new JsonObject();
                state.addProperty("field", "State:name");
                state.addProperty("label", "State");
                state.addProperty("required", true);
                fields.add(state);
            }
            o.add("address_fields", fields);
            out.add(o);
        }
        return out;
    }

    private JsonArray states(String idCountry) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("states")) {
            if (str(e, "id_country").equals(idCountry)) out.add(e);
        }
        return out;
    }

    private JsonArray notifications(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("notifications")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("title", tr(e, "title", r.lang));
            list.add(o);
        }
        // a logged-in customer also hears of each of their orders' state
        for (JsonObject order : orders) {
            if (r.customer == null || integer(order, "id_customer") != integer(r.customer, "id")) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", integer(order, "id"));
            o.addProperty("title", str(order, "reference") + ": " + str(order, "current_state"));
            o.addProperty("type", "ORDER_STATE_CHANGED");
            o.addProperty("id_order", integer(order, "id"));
            o.add("date", order.get("date_add"));
            list.add(o);
        }
        list.sort(Comparator.comparingLong((JsonObject o) -> o.get("date").getAsLong()).reversed());
        return page(list, integer(r.query, "offset"));
    }

    private JsonObject contacts(Req r) {
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("contacts")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("name", tr(e, "name", r.lang));
            o.addProperty("description", tr(e, "description", r.lang));
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("contacts", list);
        out.addProperty("file_upload", true);
        return out;
    }

    /** The messages customer service has taken, each with the form's fields */
    public synchronized List<JsonObject> messages() {
        return new ArrayList<>(messages);
    }

    private Answer sendContact(Req r) {
        String email = r.form.get("email");
        boolean known = false;
        for (JsonElement e : seed.getAsJsonArray("contacts")) known |= str(e, "id").equals(r.form.get("id_contact"));
        if (email == null || !email.contains("@")) return error(400, "Invalid email address");
        if (r.form.get("message") == null || r.form.get("message").trim().isEmpty()) return error(400, "The message cannot be blank");
        if (!known) return error(400, "Please select a subject from the list provided");
        JsonObject stored = new JsonObject();
        for (Map.Entry<String, String> field : r.form.entrySet()) stored.addProperty(field.getKey(), field.getValue());
        messages.add(stored);
        return message("Your message has been successfully sent to our team.");
    }

    // ---------------------------------------------------------------- catalogue

    private JsonArray categoryList(Req r) {
        int parent = integer(r.query, "id_category");
        return children(parent > 0 ? parent : integer(seed.getAsJsonObject("setup"), "home_category"), r);
    }

    private JsonArray children(int parent, Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : categories.values()) if (integer(c, "id_parent") == parent) list.add(c);
        list.sort(Comparator.comparingInt(c -> integer(c, "position")));
        JsonArray out = new JsonArray();
        for (JsonObject c : list) {
            int id = integer(c, "id");
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("id_parent", parent);
            o.addProperty("position", integer(c, "position"));
            o.addProperty("name", tr(c, "name", r.lang));
            o.addProperty("image", base + "/img/c/" + id + ".png");
            // products of the category itself; one without them opens its subcategories
            boolean hasProducts = false;
            for (JsonObject p : products.values()) hasProducts |= integer(p, "category") == id;
            o.addProperty("has_products", hasProducts);
            o.add("categories", children(id, r));
            out.add(o);
        }
        return out;
    }

    private boolean inCategory(JsonObject product, int category) {
        for (int c = integer(product, "category"); c != 0; c = categories.containsKey(c) ? integer(categories.get(c), "id_parent") : 0) {
            if (c == category) return true;
        }
        return false;
    }

    private JsonObject productList(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : products.values()) {
            boolean in;
            switch (r.route) {
                case "new_products": in = bool(p, "new"); break;
                case "special_offers": in = num(p, "reduction") > 0; break;
                case "search": in = matches(p, r.query.get("query"), r.lang); break;
                default:
                    int category = integer(r.query, "id_category");
                    in = (category <= 0 || inCategory(p, category)) && (!"true".equals(r.query.get("home")) || bool(p, "showcase"));
                    break;
            }
            if (in) list.add(p);
        }
        // Facets: selected filter ids, OR inside one facet, AND across facets
        Set<String> selected = new TreeSet<>();
        String q = r.query.get("q");
        if (q != null && !q.isEmpty()) Collections.addAll(selected, q.split("\\|"));
        Map<String, JsonObject> facets = new LinkedHashMap<>();
        Map<String, Integer> counts = new HashMap<>();
        for (JsonObject p : list) {
            for (String filter : filtersOf(p)) {
                counts.merge(filter, 1, Integer::sum);
                String facet = facetOf(filter);
                if (!facets.containsKey(facet)) facets.put(facet, facetJson(facet, r));
            }
        }
        List<JsonObject> filtered = new ArrayList<>();
        for (JsonObject p : list) if (passes(p, selected)) filtered.add(p);

        String order = r.query.containsKey("order") ? r.query.get("order") : "position.asc";
        Comparator<JsonObject> comparator = Comparator.comparingInt(p -> integer(p, "id"));
        if (order.startsWith("name")) comparator = Comparator.comparing(p -> tr(p, "name", r.lang).toLowerCase(Locale.ROOT));
        if (order.startsWith("price")) comparator = Comparator.comparingDouble(p -> unitPrice(p, combination(p, 0), 1));
        filtered.sort(order.endsWith(".desc") ? comparator.reversed() : comparator);

        JsonArray result = new JsonArray();
        int page = Math.max(1, integer(r.query, "page"));
        for (int i = (page - 1) * PAGE; i < Math.min(filtered.size(), page * PAGE); i++) {
            result.add(productJson(filtered.get(i), r, false, 0));
        }
        JsonArray sortOrders = new JsonArray();
        String[][] sorts = {{"position.asc", "Relevance"}, {"name.asc", "Name, A to Z"}, {"name.desc", "Name, Z to A"},
                {"price.asc", "Price, low to high"}, {"price.desc", "Price, high to low"}};
        for (String[] sort : sorts) {
            JsonObject o = new JsonObject();
            o.addProperty("label", sort[1]);
            o.addProperty("encoded_order", sort[0]);
            o.addProperty("selected", sort[0].equals(order));
            sortOrders.add(o);
        }
        JsonArray facetArray = new JsonArray();
        for (Map.Entry<String, JsonObject> facet : facets.entrySet()) {
            JsonArray filters = new JsonArray();
            for (String filter : new TreeSet<>(counts.keySet())) {
                if (!facetOf(filter).equals(facet.getKey())) continue;
                Set<String> toggled = new TreeSet<>(selected);
                if (!toggled.remove(filter)) toggled.add(filter);
                JsonObject o = new JsonObject();
                o.addProperty("id", filter);
                o.addProperty("label", filterLabel(filter, r));
                o.addProperty("products_quantity", counts.get(filter));
                o.addProperty("selected", selected.contains(filter));
                o.addProperty("encoded_facets", String.join("|", toggled));
                filters.add(o);
            }
            facet.getValue().add("filters", filters);
            facetArray.add(facet.getValue());
        }
        JsonObject out = new JsonObject();
        out.addProperty("count", filtered.size());
        out.add("result", result);
        out.add("sort_orders", sortOrders);
        out.add("facets", facetArray);
        return out;
    }

    private boolean matches(JsonObject p, String query, String lang) {
        if (query == null || query.trim().isEmpty()) return false;
        String text = (tr(p, "name", lang) + " " + tr(p, "description", lang) + " " + str(p, "reference")).toLowerCase(Locale.ROOT);
        for (String word : query.toLowerCase(Locale.ROOT).trim().split("\\s+")) if (!text.contains(word)) return false;
        return true;
    }

    /** Filter ids a product falls under: m-<manufacturer>, v-<attribute value>, stock-1 */
    private List<String> filtersOf(JsonObject p) {
        List<String> out = new ArrayList<>();
        out.add("m-" + integer(p, "manufacturer"));
        Set<Integer> values = new TreeSet<>();
        for (JsonElement c : array(p, "combinations")) for (JsonElement v : array(c, "attributes")) values.add(v.getAsInt());
        for (int v : values) out.add("v-" + v);
        if (stock(p, combination(p, 0)) > 0 || totalStock(p) > 0) out.add("stock-1");
        return out;
    }

    private String facetOf(String filter) {
        if (filter.startsWith("v-")) return "group-" + integer(attributeValue(Integer.parseInt(filter.substring(2))), "group");
        return filter.startsWith("m-") ? "manufacturer" : "availability";
    }

    private JsonObject facetJson(String facet, Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("id", facet);
        String label = facet.equals("manufacturer") ? "Brand" : "Availability";
        for (JsonElement g : seed.getAsJsonArray("attribute_groups")) if (facet.equals("group-" + integer(g, "id"))) label = tr(g, "name", r.lang);
        o.addProperty("label", label);
        o.addProperty("type", facet.startsWith("group-") ? "attribute_group" : facet);
        o.addProperty("input_type", "checkbox");
        return o;
    }

    private String filterLabel(String filter, Req r) {
        int id = Integer.parseInt(filter.substring(filter.indexOf('-') + 1));
        if (filter.startsWith("v-")) return tr(attributeValue(id), "name", r.lang);
        if (filter.startsWith("stock-")) return "In stock";
        for (JsonElement m : seed.getAsJsonArray("manufacturers")) if (integer(m, "id") == id) return str(m, "name");
        return filter;
    }

    private boolean passes(JsonObject p, Set<String> selected) {
        Map<String, Boolean> facetOk = new HashMap<>();
        List<String> own = filtersOf(p);
        for (String filter : selected) facetOk.merge(facetOf(filter), own.contains(filter), Boolean::logicalOr);
        return !facetOk.containsValue(false);
    }

    /** An attribute value with its group id added as "group" */
    private JsonObject attributeValue(int id) {
        for (JsonElement g : seed.getAsJsonArray("attribute_groups")) {
            for (JsonElement v : array(g, "values")) {
                if (integer(v, "id") == id) {
                    JsonObject o = v.getAsJsonObject().deepCopy();
                    o.addProperty("group", integer(g, "id"));
                    return o;
                }
            }
        }
        return new JsonObject();
    }

    /** The requested combination, else the default one, else null for a product without any */
    private JsonObject combination(JsonObject p, int id) {
        JsonObject first = null;
        for (JsonElement c : array(p, "combinations")) {
            if (integer(c, "id") == id) return c.getAsJsonObject();
            if (first == null || bool(c, "default")) first = c.getAsJsonObject();
        }
        return id == 0 ? first : null;
    }

    private int stock(JsonObject p, JsonObject combination) {
        return combination != null ? integer(combination, "quantity") : integer(p, "quantity");
    }

    private int totalStock(JsonObject p) {
        int total = integer(p, "quantity");
        for (JsonElement c : array(p, "combinations")) total += integer(c, "quantity");
        return total;
    }

    private double fullPrice(JsonObject p, JsonObject combination) {
        return num(p, "price") + (combination != null ? num(combination, "price") : 0);
    }

    /** Price of one unit with the special offer and the quantity discount for that quantity */
    private double unitPrice(JsonObject p, JsonObject combination, int quantity) {
        double discount = num(p, "reduction");
        for (JsonElement d : array(p, "quantity_discounts")) {
            if (quantity >= integer(d, "quantity")) discount = Math.max(discount, num(d, "discount"));
        }
        return Math.round(fullPrice(p, combination) * (100 - discount)) / 100.0;
    }

    private String attributesDescription(JsonObject combination, String lang) {
        List<String> names = new ArrayList<>();
        if (combination != null) for (JsonElement v : array(combination, "attributes")) names.add(tr(attributeValue(v.getAsInt()), "name", lang));
        return String.join(", ", names);
    }

    private JsonObject productJson(JsonObject p, Req r, boolean detail, int idCombination) {
        int id = integer(p, "id");
        JsonObject combination = combination(p, idCombination);
        int quantity = stock(p, combination);
        double unit = unitPrice(p, combination, 1);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("id_category_default", integer(p, "category"));
        o.addProperty("category_name", tr(categories.get(integer(p, "category")), "name", r.lang));
        o.addProperty("name", tr(p, "name", r.lang));
        o.addProperty("description", tr(p, "description", r.lang));
        o.addProperty("description_short", tr(p, "description", r.lang));
        o.addProperty("attributes_description", attributesDescription(combination, r.lang));
        o.addProperty("reference", str(p, "reference"));
        o.addProperty("ean", "");
        o.addProperty("quantity", quantity);
        o.addProperty("quantity_available", quantity);
        o.addProperty("minimum_quantity", 1);
        o.addProperty("is_purchasable", quantity > 0);
        o.addProperty("show_mail_notification", quantity <= 0);
        o.addProperty("full_price", money(fullPrice(p, combination)));
        o.addProperty("discounted_price", money(unit));
        o.addProperty("total_price", money(unit));
        o.addProperty("wishlist", r.customer != null && wishlistOf(r.customer).contains(id));
        o.addProperty("image", base + "/img/p/" + id + ".png");
        o.addProperty("image_large", base + "/img/p/" + id + "-large.png");
        JsonArray images = new JsonArray();
        for (int i = 1; i <= Math.max(1, integer(p, "images")); i++) {
            JsonObject image = new JsonObject();
            image.addProperty("id_image", id * 100 + i);
            image.addProperty("cover", i == 1);
            image.addProperty("id_product_attribute", 0);
            image.addProperty("image_large", base + "/img/p/" + id + "-" + i + "-large.png");
            image.addProperty("image_medium", base + "/img/p/" + id + "-" + i + ".png");
            images.add(image);
        }
        o.add("images", images);
        o.add("attributes", attributeGroups(p, r));
        o.addProperty("absolute_url", base + "/product/" + id);
        JsonArray features = new JsonArray();
        for (JsonElement f : array(p, "features")) {
            JsonObject feature = f.getAsJsonObject().deepCopy();
            feature.addProperty("id", features.size() + 1);
            feature.addProperty("position", features.size());
            features.add(feature);
        }
        o.add("features", features);
        o.addProperty("availability_title", quantity > 0 ? "In stock" : "Out of stock");
        o.addProperty("availability_color", quantity > 0 ? "#4CAF50" : "#F44336");
        o.addProperty("stock_quantity", String.valueOf(quantity));
        o.addProperty("id_manufacturer", integer(p, "manufacturer"));
        o.addProperty("manufacturer_name", filterLabel("m-" + integer(p, "manufacturer"), r));
        o.addProperty("id_product_attribute", combination != null ? integer(combination, "id") : 0);
        o.addProperty("new_product", bool(p, "new"));
        o.addProperty("special_offer", num(p, "reduction") > 0);
        o.addProperty("showcase", bool(p, "showcase"));
        if (detail) {
            JsonArray pack = new JsonArray();
            for (JsonElement item : array(p, "pack")) {
                JsonObject packed = products.get(integer(item, "id"));
                JsonObject o2 = new JsonObject();
                o2.addProperty("id", integer(item, "id"));
                o2.addProperty("id_product_attribute", 0);
                o2.addProperty("name", tr(packed, "name", r.lang));
                o2.addProperty("quantity", integer(item, "quantity"));
                o2.addProperty("attributes", "");
                o2.addProperty("image", base + "/img/p/" + integer(item, "id") + ".png");
                pack.add(o2);
            }
            o.add("pack_products", pack);
            JsonArray discounts = new JsonArray();
            for (JsonElement d : array(p, "quantity_discounts")) {
                JsonObject o2 = new JsonObject();
                o2.addProperty("quantity", str(d, "quantity"));
                o2.addProperty("discount", str(d, "discount") + "%");
                o2.addProperty("save", money((unit - unitPrice(p, combination, integer(d, "quantity"))) * integer(d, "quantity")));
                discounts.add(o2);
            }
            o.add("quantity_discounts", discounts);
            o.add("related_products", related(r, id).get("result"));
        }
        return o;
    }

    private JsonArray attributeGroups(JsonObject p, Req r) {
        JsonArray out = new JsonArray();
        JsonObject defaultCombination = combination(p, 0);
        for (JsonElement g : seed.getAsJsonArray("attribute_groups")) {
            JsonArray values = new JsonArray();
            for (JsonElement v : array(g, "values")) {
                JsonArray ids = new JsonArray();
                int preferred = 0;
                for (JsonElement c : array(p, "combinations")) {
                    if (!array(c, "attributes").contains(v.getAsJsonObject().get("id"))) continue;
                    ids.add(integer(c, "id"));
                    if (preferred == 0 || c == defaultCombination) preferred = integer(c, "id");
                }
                if (ids.size() == 0) continue;
                JsonObject o = new JsonObject();
                o.addProperty("id", integer(v, "id"));
                o.addProperty("id_group", integer(g, "id"));
                o.addProperty("name", tr(v, "name", r.lang));
                o.add("id_product_attributes", ids);
                o.addProperty("id_product_attribute_default", preferred);
                o.addProperty("default", defaultCombination != null && array(defaultCombination, "attributes").contains(v.getAsJsonObject().get("id")));
                values.add(o);
            }
            if (values.size() == 0) continue;
            JsonObject group = new JsonObject();
            group.addProperty("id", integer(g, "id"));
            group.addProperty("name", tr(g, "name", r.lang));
            group.addProperty("position", out.size());
            group.addProperty("is_color_group", integer(g, "is_color_group"));
            group.add("attributes", values);
            out.add(group);
        }
        return out;
    }

    private JsonObject related(Req r, int id) {
        JsonArray result = new JsonArray();
        if (products.containsKey(id)) {
            for (JsonElement e : array(products.get(id), "related")) result.add(productJson(products.get(e.getAsInt()), r, false, 0));
        }
        JsonObject out = new JsonObject();
        out.add("result", result);
        return out;
    }

    private JsonObject home(Req r) {
        JsonObject home = seed.getAsJsonObject("home");
        JsonArray sections = new JsonArray();
        for (JsonElement e : home.getAsJsonArray("sections")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("title", tr(e, "title", r.lang));
            if (o.has("image")) o.addProperty("image", base + str(o, "image"));
            if (!o.has("banner_type")) o.addProperty("banner_type", "BANNER_NO_LINK");
            if (o.has("id_category")) o.addProperty("category_brand", "q=&id_category=" + integer(o, "id_category") + "&order=");
            JsonArray list = new JsonArray();
            for (JsonObject p : products.values()) {
                boolean in = str(o, "type").equals("SHOWCASE_PRODUCTS") && bool(p, "showcase")
                        || str(o, "type").equals("NEW_PRODUCTS") && bool(p, "new")
                        || str(o, "type").equals("SPECIAL_OFFERS") && num(p, "reduction") > 0;
                if (in && list.size() < PAGE) list.add(productJson(p, r, false, 0));
            }
            o.add("products", list);
            sections.add(o);
        }
        JsonObject out = new JsonObject();
        out.addProperty("show_logo", bool(home, "show_logo"));
        out.addProperty("logo_url", base + str(seed.getAsJsonObject("setup"), "logo_url"));
        out.add("sections", sections);
        return out;
    }

    // ---------------------------------------------------------------- carts

    /** The current cart of the customer or guest; a guest without id gets one when create is set */
    private Cart cart(Req r, boolean create) {
        if (r.customer == null && r.guest == 0) {
            if (!create) return null;
            r.guest = nextId++;
        }
        String key = r.customer != null ? "c" + integer(r.customer, "id") : "g" + r.guest;
        Cart cart = carts.get(key);
        if (cart == null && create) {
            cart = new Cart();
            cart.id = nextId++;
            cart.customer = r.customer != null ? integer(r.customer, "id") : 0;
            cart.guest = r.customer != null ? 0 : r.guest;
            carts.put(key, cart);
            cartsById.put(cart.id, cart);
        }
        return cart;
    }

    private JsonObject cartJson(Cart cart, Req r, String paymentMethod) {
        JsonArray lines = new JsonArray();
        JsonArray info = new JsonArray();
        double productsTotal = 0;
        boolean stockOk = true;
        for (int[] line : cart.lines) {
            JsonObject p = products.get(line[0]);
            JsonObject combination = combination(p, line[1]);
            double unit = unitPrice(p, combination, line[2]);
            productsTotal += unit * line[2];
            int available = stock(p, combination);
            if (line[2] > available) {
                stockOk = false;
                info.add("Only " + Math.max(0, available) + " left of " + tr(p, "name", r.lang));
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", line[0]);
            o.addProperty("id_product_attribute", line[1]);
            o.addProperty("name", tr(p, "name", r.lang));
            o.addProperty("attributes_description", attributesDescription(combination, r.lang));
            o.addProperty("quantity", line[2]);
            o.addProperty("quantity_available", available);
            o.addProperty("minimum_quantity", 1);
            o.addProperty("total_price", money(unit * line[2]));
            o.addProperty("full_price", money(fullPrice(p, combination)));
            o.addProperty("discounted_price", money(unit));
            o.addProperty("image", base + "/img/p/" + line[0] + ".png");
            lines.add(o);
        }
        JsonArray cartRules = new JsonArray();
        double discount = 0;
        boolean freeShipping = freeShipping(cart, productsTotal);
        for (Integer id : new ArrayList<>(cart.rules)) {
            JsonObject rule = rules.get(id);
            if (productsTotal < num(rule, "minimum")) {
                cart.rules.remove(id);
                info.add("The voucher " + str(rule, "code") + " needs a total of " + money(num(rule, "minimum")));
                continue;
            }
            double amount = Math.min(productsTotal - discount, productsTotal * num(rule, "percent") / 100 + num(rule, "amount"));
            discount += amount;
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("name", tr(rule, "name", r.lang));
            o.addProperty("discount_amount", money(-amount));
            o.addProperty("description", tr(rule, "name", r.lang));
            o.addProperty("coupon_code", str(rule, "code"));
            cartRules.add(o);
        }
        JsonObject carrier = carrier(cart.carrier != 0 ? cart.carrier : integer(seed.getAsJsonArray("carriers").get(0), "id"));
        double shipping = cart.lines.isEmpty() || freeShipping ? 0 : num(carrier, "fee");
        JsonObject method = paymentMethod(paymentMethod);
        double fee = method != null ? num(method, "fee") : 0;
        productsTotal = Math.round(productsTotal * 100) / 100.0;
        double total = Math.round((productsTotal - discount + shipping + fee) * 100) / 100.0;
        boolean minimumOk = productsTotal >= num(seed, "minimum_order");

        JsonObject o = new JsonObject();
        o.addProperty("id", cart.id);
        o.addProperty("id_customer", cart.customer);
        o.addProperty("id_guest", cart.guest);
        o.addProperty("id_address_delivery", cart.addressDelivery);
        o.addProperty("id_address_invoice", cart.addressInvoice);
        o.addProperty("id_carrier", integer(carrier, "id"));
        o.addProperty("currency_iso", str(seed.getAsJsonArray("currencies").get(0), "iso_code"));
        o.addProperty("payment_amount", total);
        o.addProperty("payment_products", productsTotal);
        o.addProperty("payment_shipping", shipping);
        o.addProperty("total", money(total));
        o.addProperty("shipping_total", money(shipping));
        o.addProperty("products_total", money(productsTotal));
        o.add("info_messages", info);
        JsonObject payment = new JsonObject();
        payment.addProperty("id", "cart-" + cart.id);
        payment.addProperty("can_proceed", !cart.lines.isEmpty() && minimumOk && stockOk);
        payment.addProperty("message", cart.lines.isEmpty() ? "Your cart is empty"
                : !minimumOk ? "The minimum order amount is " + money(num(seed, "minimum_order"))
                : !stockOk ? "Some products are not available in the requested quantity" : "");
        o.add("payment", payment);
        o.add("cart_rules", cartRules);
        o.add("products", lines);
        return o;
    }

    private boolean freeShipping(Cart cart, double productsTotal) {
        boolean free = productsTotal >= num(seed, "free_shipping_over");
        for (Integer id : cart.rules) free |= bool(rules.get(id), "free_shipping");
        return free;
    }

    private JsonObject carrier(int id) {
        for (JsonElement e : seed.getAsJsonArray("carriers")) if (integer(e, "id") == id) return e.getAsJsonObject();
        return null;
    }

    private JsonObject paymentMethod(String name) {
        for (JsonElement e : seed.getAsJsonArray("payment_methods")) if (str(e, "name").equals(name)) return e.getAsJsonObject();
        return null;
    }

    private Answer postCart(Req r) {
        Cart cart = cart(r, true);
        JsonObject b = r.body;
        if (b.has("id_product")) {
            JsonObject p = products.get(integer(b, "id_product"));
            if (p == null) return error(400, "This product is no longer available");
            JsonObject combination = combination(p, integer(b, "id_product_attribute"));
            if (combination == null && array(p, "combinations").size() > 0) return error(400, "This combination does not exist");
            int idCombination = combination != null ? integer(combination, "id") : 0;
            int delta = integer(b, "quantity");
            int[] line = null;
            for (int[] l : cart.lines) if (l[0] == integer(p, "id") && l[1] == idCombination) line = l;
            int quantity = (line != null ? line[2] : 0) + delta;
            if (delta == 0 || quantity <= 0) {
                cart.lines.remove(line);
            } else if (delta > 0 && quantity > stock(p, combination)) {
                return error(400, "There are not enough products in stock");
            } else if (line != null) {
                line[2] = quantity;
            } else {
                cart.lines.add(new int[]{integer(p, "id"), idCombination, quantity});
            }
        }
        if (b.has("id_carrier")) {
            if (carrier(integer(b, "id_carrier")) == null) return error(400, "This carrier is not available");
            cart.carrier = integer(b, "id_carrier");
        }
        for (String key : new String[]{"id_address_invoice", "id_address_delivery"}) {
            if (!b.has(key)) continue;
            if (address(r, integer(b, key)) == null) return error(400, "This address does not exist");
            if (key.equals("id_address_invoice")) cart.addressInvoice = integer(b, key);
            else cart.addressDelivery = integer(b, key);
        }
        return ok(cartJson(cart, r, null));
    }

    private JsonObject ruleByCode(String code) {
        for (JsonObject rule : rules.values()) if (str(rule, "code").equalsIgnoreCase(String.valueOf(code))) return rule;
        return null;
    }

    private Answer applyCoupon(Req r) {
        Cart cart = cart(r, true);
        JsonObject rule = ruleByCode(str(r.body, "coupon_code"));
        if (rule == null) return error(400, "This voucher does not exist");
        int id = integer(rule, "id");
        if (cart.rules.contains(id)) return error(400, "This voucher is already in your cart");
        for (Integer other : cart.rules) {
            if (!bool(rule, "cumulable") || !bool(rules.get(other), "cumulable")) return error(400, "This voucher cannot be combined with the other vouchers in your cart");
        }
        double productsTotal = cartJson(cart, r, null).get("payment_products").getAsDouble();
        if (productsTotal < num(rule, "minimum")) return error(400, "The minimum amount to use this voucher is " + money(num(rule, "minimum")));
        cart.rules.add(id);
        JsonObject out = cartJson(cart, r, null);
        out.addProperty("message", "Voucher " + str(rule, "code") + " applied");
        return ok(out);
    }

    private Answer removeCoupon(Req r) {
        Cart cart = cart(r, true);
        JsonObject rule = ruleByCode(str(r.body, "coupon_code"));
        if (rule == null || !cart.rules.remove((Integer) integer(rule, "id"))) return error(400, "This voucher is not in your cart");
        return ok(cartJson(cart, r, null));
    }

    private JsonArray paymentMethods(Req r) {
        JsonArray out = new JsonArray();
        Cart cart = cart(r, false);
        if (cart == null || cart.lines.isEmpty()) return out;
        for (JsonElement e : seed.getAsJsonArray("payment_methods")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("display_name", tr(e, "display_name", r.lang));
            o.addProperty("description", tr(e, "description", r.lang));
            o.addProperty("logo", base + str(e, "logo"));
            o.addProperty("total_with_fee", money(cartJson(cart, r, str(e, "name")).get("payment_amount").getAsDouble()));
            out.add(o);
        }
        return out;
    }

    private JsonArray carriers(Req r) {
        JsonArray out = new JsonArray();
        Cart cart = cart(r, false);
        boolean free = cart != null && freeShipping(cart, cartJson(cart, r, null).get("payment_products").getAsDouble());
        for (JsonElement e : seed.getAsJsonArray("carriers")) {
            JsonObject o = new JsonObject();
            o.addProperty("id", integer(e, "id"));
            o.addProperty("id_carrier", integer(e, "id"));
            o.addProperty("name", str(e, "name"));
            o.addProperty("delay", tr(e, "delay", r.lang));
            o.addProperty("details", tr(e, "delay", r.lang));
            o.addProperty("fee", money(free ? 0 : num(e, "fee")));
            out.add(o);
        }
        return out;
    }

    private Answer mailAlert(Req r) {
        JsonObject p = products.get(integer(r.body, "id_product"));
        String email = r.customer != null ? str(r.customer, "email") : str(r.body, "customer_email");
        if (p == null) return error(400, "This product is no longer available");
        if (!email.contains("@")) return error(400, "Please enter a valid email address");
        JsonObject alert = r.body.deepCopy();
        alert.addProperty("customer_email", email);
        // The alert is only kept in memory and no email follows a restock here, unlike the shop,
        // which mails the customer once the product is back.
        alerts.add(alert);
        return message("You will be notified by email when this product is available");
    }

    // ---------------------------------------------------------------- checkout and orders

    private Answer initPayment(Req r) {
        Cart cart = cart(r, false);
        JsonObject method = paymentMethod(str(r.body, "payment_method"));
        if (cart == null || cart.lines.isEmpty()) return error(400, "Your cart is empty");
        if (method == null) return error(400, "This payment method is not available");
        JsonObject totals = cartJson(cart, r, str(method, "name"));
        if (!totals.getAsJsonObject("payment").get("can_proceed").getAsBoolean()) {
            return error(400, str(totals.getAsJsonObject("payment"), "message"));
        }
        JsonArray own = addressList(r);
        if (own.size() == 0) return error(400, "Please add an address first");
        if (cart.addressDelivery == 0) cart.addressDelivery = integer(own.get(0), "id");
        if (cart.addressInvoice == 0) cart.addressInvoice = cart.addressDelivery;
        JsonObject out = new JsonObject();
        out.addProperty("type", str(method, "type"));
        out.addProperty("method", str(method, "name"));
        out.addProperty("currency_code", str(seed.getAsJsonArray("currencies").get(0), "iso_code"));
        out.addProperty("amount", totals.get("payment_amount").getAsDouble());
        out.addProperty("web_method", "GET");
        out.addProperty("web_body", "");
        if (str(method, "type").equals("web")) {
            out.addProperty("gateway", base + "/gateway/pay?cart=" + cart.id);
            out.addProperty("web_method", "POST");
            out.addProperty("web_body", "cart=" + cart.id + "&amount=" + totals.get("payment_amount").getAsDouble());
            out.addProperty("reference", "");
            out.addProperty("text", "");
        } else if (str(method, "type").equals("sdk")) {
            if (str(method, "name").equals("satispay") && str(r.body.get("extra"), "phone_number").isEmpty()) {
                return error(400, "Please enter your phone number");
            }
            String charge = str(method, "name") + "-" + cart.id + "-" + Integer.toHexString(random.nextInt());
            sdkCharges.put(charge, cart.id);
            out.addProperty("gateway", charge);
            out.addProperty("reference", "");
            out.addProperty("text", "");
        } else {
            JsonObject order = createOrder(cart, method, str(r.body, "note"), false, r);
            out.addProperty("reference", str(order, "reference"));
            out.addProperty("text", "Your order " + str(order, "reference") + " is confirmed. Please pay "
                    + str(order, "total_paid") + " with " + tr(method, "display_name", r.lang) + ".");
        }
        for (String kind : new String[]{"success", "failure", "cancel"}) {
            JsonArray patterns = new JsonArray();
            patterns.add("/\\/gateway\\/return\\/" + kind + "/i");
            out.add("return_url_" + kind, patterns);
        }
        Answer answer = ok(out);
        answer.cookies.add("shop_session=" + cart.id + "-" + Integer.toHexString(random.nextInt()) + "; Path=/");
        return answer;
    }

    private Answer gateway(String page, Req r) throws IOException {
        String cart = r.query.containsKey("cart") ? r.query.get("cart") : String.valueOf(r.form.get("cart"));
        String html;
        // This gateway page only offers Pay, Decline and Cancel links, and following Pay marks the
        // cart paid without any card being charged, unlike a real payment gateway, which takes the
        // payment before it reports success.
        if (page.startsWith("pay")) {
            html = "<h1>Secure payment</h1><p>Amount: " + r.form.get("amount") + "</p>"
                    + "<p><a href=\"/gateway/return/success?cart=" + cart + "\">Pay</a></p>"
                    + "<p><a href=\"/gateway/return/failure?cart=" + cart + "\">Decline</a></p>"
                    + "<p><a href=\"/gateway/return/cancel?cart=" + cart + "\">Cancel</a></p>";
        } else if (page.equals("return/success")) {
            paidAtGateway.add(Integer.parseInt(cart));
            html = "<h1>Payment accepted</h1>";
        } else {
            html = "<h1>Payment not completed</h1>";
        }
        Answer answer = new Answer(200, "text/html; charset=utf-8", ("<html><body>" + html + "</body></html>").getBytes(StandardCharsets.UTF_8));
        answer.cookies.add("gateway_session=" + cart + "; Path=/gateway");
        return answer;
    }

    private Answer validateGateway(Req r) {
        Cart cart = cartsById.get(integer(r.body, "id_cart"));
        if (cart == null || cart.customer != integer(r.customer, "id")) return error(400, "This cart does not exist");
        if (!paidAtGateway.remove(cart.id)) return error(400, "The payment was not completed");
        return reference(createOrder(cart, paymentMethod("card"), "", true, r));
    }

    /** PayPal and Satispay: a charge of this cart stays unpaid, since no provider's app approves it here */
    private Answer validateSdk(Req r) {
        Cart cart = cart(r, false);
        String nonce = r.route.endsWith("paypal") ? str(r.body, "payment_method_nonce") : str(r.body, "charge_id");
        if (cart == null || cart.lines.isEmpty()) return error(400, "Your cart is empty");
        if (cart.id != sdkCharges.getOrDefault(nonce, 0)) return error(400, "This payment does not exist");
        return error(400, "The payment was not completed");
    }

    private static Answer reference(JsonObject order) {
        JsonObject out = new JsonObject();
        out.addProperty("reference", str(order, "reference"));
        return ok(out);
    }

    /** Turns the cart into an order, takes the stock and gives the customer a new empty cart */
    private JsonObject createOrder(Cart cart, JsonObject method, String note, boolean paid, Req r) {
        JsonObject totals = cartJson(cart, r, str(method, "name"));
        StringBuilder reference = new StringBuilder();
        for (int i = 0; i < 9; i++) reference.append((char) ('A' + random.nextInt(26)));
        JsonObject order = new JsonObject();
        order.addProperty("id", nextId++);
        order.addProperty("id_customer", cart.customer);
        order.addProperty("id_cart", cart.id);
        order.addProperty("reference", reference.toString());
        order.addProperty("module", str(method, "name"));
        order.addProperty("date_add", System.currentTimeMillis() / 1000);
        order.addProperty("payment", tr(method, "display_name", r.lang));
        order.addProperty("total_paid_real", paid ? str(totals, "total") : money(0));
        order.addProperty("total_paid", str(totals, "total"));
        order.addProperty("delivery_date", "");
        order.addProperty("current_state", paid ? "Payment accepted" : "Awaiting payment");
        order.addProperty("current_state_color", paid ? "#32CD32" : "#4169E1");
        order.addProperty("id_order_state", paid ? 2 : 10);
        order.addProperty("tracking_code", "");
        order.addProperty("tracking_url", "");
        order.add("address_invoice", address(r, cart.addressInvoice));
        order.add("address_delivery", address(r, cart.addressDelivery));
        order.add("cart_rules", totals.get("cart_rules"));
        order.addProperty("note", note);
        JsonObject payment = method.deepCopy();
        payment.addProperty("display_name", tr(method, "display_name", r.lang));
        payment.addProperty("description", tr(method, "description", r.lang));
        order.add("payment_method", payment);
        order.add("carrier", carriers(r).get(Math.max(0, integer(totals, "id_carrier") - 1)));
        JsonArray details = new JsonArray();
        for (JsonElement e : totals.getAsJsonArray("products")) {
            JsonObject line = new JsonObject();
            line.addProperty("id", details.size() + 1);
            line.addProperty("product_id", integer(e, "id"));
            line.addProperty("id_product_attribute", integer(e, "id_product_attribute"));
            line.addProperty("name", str(e, "name"));
            line.addProperty("quantity", integer(e, "quantity"));
            line.addProperty("unit_price", str(e, "discounted_price"));
            line.addProperty("total_price", str(e, "total_price"));
            details.add(line);
        }
        order.add("details", details);
        order.addProperty("delivery", false);
        order.addProperty("shipped", false);
        order.addProperty("paid", paid);
        orders.add(order);
        for (int[] line : cart.lines) {
            JsonObject p = products.get(line[0]);
            JsonObject combination = combination(p, line[1]);
            JsonObject holder = combination != null ? combination : p;
            holder.addProperty("quantity", integer(holder, "quantity") - line[2]);
        }
        carts.remove(cart.customer != 0 ? "c" + cart.customer : "g" + cart.guest);
        return order;
    }

    private JsonObject order(Req r, int id) {
        for (JsonObject o : orders) if (integer(o, "id") == id && integer(o, "id_customer") == integer(r.customer, "id")) return o;
        return null;
    }

    private static JsonObject orderJson(JsonObject order) {
        JsonObject o = order.deepCopy();
        o.remove("id_customer");
        if (str(o, "tracking_url").isEmpty()) o.remove("tracking_url"); // not shipped yet: no tracking link
        return o;
    }

    private JsonArray orderList(Req r) {
        List<JsonObject> own = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            if (integer(orders.get(i), "id_customer") == integer(r.customer, "id")) own.add(orderJson(orders.get(i)));
        }
        return page(own, integer(r.query, "offset"));
    }

    private Answer reorder(Req r) {
        JsonObject order = order(r, integer(r.body, "id_order"));
        if (order == null) return error(400, "This order does not exist");
        Cart cart = cart(r, true);
        for (JsonElement d : order.getAsJsonArray("details")) {
            JsonObject p = products.get(integer(d, "product_id"));
            int available = stock(p, combination(p, integer(d, "id_product_attribute")));
            int[] line = null;
            for (int[] l : cart.lines) if (l[0] == integer(d, "product_id") && l[1] == integer(d, "id_product_attribute")) line = l;
            if (line == null) cart.lines.add(line = new int[]{integer(d, "product_id"), integer(d, "id_product_attribute"), 0});
            line[2] = Math.min(available, line[2] + integer(d, "quantity"));
            if (line[2] <= 0) cart.lines.remove(line);
        }
        return ok(cartJson(cart, r, null));
    }

    // ---------------------------------------------------------------- accounts

    private JsonObject customer(int id) {
        for (JsonObject c : customers) if (integer(c, "id") == id) return c;
        return null;
    }

    private JsonObject customerByEmail(String email) {
        for (JsonObject c : customers) if (str(c, "email").equalsIgnoreCase(String.valueOf(email))) return c;
        return null;
    }

    private static JsonObject customerJson(JsonObject customer) {
        JsonObject o = customer.deepCopy();
        o.remove("password");
        o.remove("providers");
        return o;
    }

    /** A new token for the customer; the guest's cart lines move into the customer's cart */
    private Answer session(JsonObject customer, Req r) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, integer(customer, "id"));
        Cart guestCart = r.guest > 0 ? carts.remove("g" + r.guest) : null;
        r.customer = customer;
        if (guestCart != null && !guestCart.lines.isEmpty()) {
            Cart cart = cart(r, true);
            for (int[] line : guestCart.lines) {
                int[] same = null;
                for (int[] l : cart.lines) if (l[0] == line[0] && l[1] == line[1]) same = l;
                if (same != null) same[2] += line[2];
                else cart.lines.add(line);
            }
            for (Integer rule : guestCart.rules) if (!cart.rules.contains(rule)) cart.rules.add(rule);
        }
        JsonObject out = new JsonObject();
        out.addProperty("token", token);
        out.addProperty("full_name", str(customer, "firstname") + " " + str(customer, "lastname"));
        out.add("user", customerJson(customer));
        return ok(out);
    }

    private Answer login(Req r) {
        JsonObject customer = customerByEmail(r.query.get("username"));
        if (customer == null || str(customer, "password").isEmpty() || !str(customer, "password").equals(r.query.get("password"))) {
            return error(400, "Authentication failed");
        }
        return session(customer, r);
    }

    private Answer socialLogin(Req r) {
        JsonObject token = r.body.has("token") ? r.body.getAsJsonObject("token") : new JsonObject();
        if (str(token, "access_token").isEmpty() && str(token, "code").isEmpty()) return error(400, "Missing token");
        // The token is never checked with the provider here, so the session goes to the first
        // customer whose providers list names that provider, while the shop's server finds the
        // account from the verified token.
        for (JsonObject c : customers) {
            if (array(c, "providers").contains(r.body.get("provider"))) return session(c, r);
        }
        return error(400, "No account linked to this " + str(r.body, "provider") + " login");
    }

    private String checkProfile(JsonObject b, JsonObject self) {
        if (!str(b, "email").contains("@")) return "Invalid email address";
        if (str(b, "firstname").trim().isEmpty() || str(b, "lastname").trim().isEmpty()) return "First and last name are required";
        JsonObject other = customerByEmail(str(b, "email"));
        if (other != null && other != self) return "An account using this email address has already been registered.";
        return null;
    }

    private Answer signUp(Req r) {
        JsonObject b = r.body;
        String problem = checkProfile(b, null);
        boolean social = b.has("provider") && b.has("identifier");
        if (problem == null && !social && str(b, "password").length() < 5) problem = "The password must be at least 5 characters long";
        if (problem != null) return error(400, problem);
        JsonObject customer = new JsonObject();
        customer.addProperty("id", nextId++);
        customer.addProperty("id_default_group", 3);
        customer.addProperty("id_lang", 1);
        for (String key : new String[]{"firstname", "lastname", "email", "password"}) customer.addProperty(key, str(b, key));
        customer.addProperty("gender", integer(b, "gender"));
        customer.addProperty("newsletter", integer(b, "newsletter") != 0);
        customer.addProperty("newsletter_offers", integer(b, "newsletter_offers") != 0);
        JsonArray providers = new JsonArray();
        if (social) providers.add(str(b, "provider"));
        customer.add("providers", providers);
        customers.add(customer);
        JsonObject out = new JsonObject();
        out.addProperty("message", "Your account has been created");
        out.add("user", customerJson(customer));
        return ok(out);
    }

    private Answer resetPassword(Req r) {
        if (customerByEmail(r.query.get("email")) == null) return error(400, "No account registered for this email address");
        // No email is sent here, though the reply says one was, whereas the shop's server mails a
        // reset link to that address.
        return message("A link to reset your password has been sent to " + r.query.get("email"));
    }

    private Answer editPassword(Req r) {
        if (!str(r.customer, "password").equals(str(r.body, "old_password"))) return error(400, "The current password is wrong");
        if (str(r.body, "new_password").length() < 5) return error(400, "The password must be at least 5 characters long");
        r.customer.addProperty("password", str(r.body, "new_password"));
        return message("Your password has been updated");
    }

    private Answer updateCustomer(Req r) {
        String problem = checkProfile(r.body, r.customer);
        if (problem != null) return error(400, problem);
        for (String key : new String[]{"firstname", "lastname", "email"}) r.customer.addProperty(key, str(r.body, key));
        r.customer.addProperty("gender", integer(r.body, "gender"));
        r.customer.addProperty("newsletter", bool(r.body, "newsletter"));
        r.customer.addProperty("newsletter_offers", bool(r.body, "newsletter_offers"));
        return ok(customerJson(r.customer));
    }

    private Set<Integer> wishlistOf(JsonObject customer) {
        return wishlists.computeIfAbsent(integer(customer, "id"), k -> new TreeSet<>());
    }

    private JsonObject wishlist(Req r) {
        JsonArray list = new JsonArray();
        for (int id : wishlistOf(r.customer)) list.add(productJson(products.get(id), r, false, 0));
        JsonObject out = new JsonObject();
        out.addProperty("id", integer(r.customer, "id"));
        out.addProperty("name", "My wishlist");
        out.add("products", list);
        return out;
    }

    private Answer changeWishlist(Req r) {
        int id = integer(r.body, "id_product");
        if (!products.containsKey(id)) return error(400, "This product is no longer available");
        if (r.route.endsWith("add_product")) wishlistOf(r.customer).add(id);
        else wishlistOf(r.customer).remove(id);
        return ok(wishlist(r));
    }

    private JsonArray vouchers(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject rule : rules.values()) {
            if (!bool(rule, "public")) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id_cart_rule", integer(rule, "id"));
            o.addProperty("name", tr(rule, "name", r.lang));
            o.addProperty("description", tr(rule, "name", r.lang));
            o.addProperty("code", str(rule, "code"));
            o.addProperty("voucher_date", str(rule, "date_to"));
            o.addProperty("voucher_minimal", money(num(rule, "minimum")));
            o.addProperty("voucher_cumulable", bool(rule, "cumulable"));
            o.addProperty("value", num(rule, "percent") > 0 ? (int) num(rule, "percent") + "%" : money(num(rule, "amount")));
            out.add(o);
        }
        return out;
    }

    private JsonObject address(Req r, int id) {
        for (JsonObject a : addresses) {
            if (integer(a, "id") == id && r.customer != null && integer(a, "id_customer") == integer(r.customer, "id")) return a;
        }
        return null;
    }

    private JsonArray addressList(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject a : addresses) if (integer(a, "id_customer") == integer(r.customer, "id")) out.add(a);
        return out;
    }

    private Answer saveAddress(Req r, int id) {
        JsonObject b = r.body;
        JsonObject country = null;
        for (JsonElement c : seed.getAsJsonArray("countries")) if (integer(c, "id") == integer(b, "id_country")) country = c.getAsJsonObject();
        for (String key : new String[]{"firstname", "lastname", "address1", "city"}) {
            if (str(b, key).trim().isEmpty()) return error(400, "The field " + key + " is required");
        }
        if (country == null) return error(400, "Please choose a country");
        String postcode = str(b, "postcode").trim();
        String format = str(country, "zip_code_format").replace("N", "[0-9]").replace("L", "[A-Za-z]");
        if (bool(country, "need_zip_code") && !postcode.matches(format)) return error(400, "Invalid postcode, it must be like " + str(country, "zip_code_format"));
        boolean stateOk = states(str(country, "id")).size() == 0;
        for (JsonElement s : states(str(country, "id"))) stateOk |= integer(s, "id") == integer(b, "id_state");
        if (!stateOk) return error(400, "Please choose a state");
        JsonObject address = id == 0 ? new JsonObject() : address(r, id);
        if (address == null) return error(400, "This address does not exist");
        for (Map.Entry<String, JsonElement> field : b.entrySet()) address.add(field.getKey(), field.getValue().isJsonNull() ? new JsonPrimitive("") : field.getValue());
        address.remove("id_address");
        if (str(address, "alias").trim().isEmpty()) address.addProperty("alias", "My address");
        address.addProperty("id", id == 0 ? nextId++ : id);
        address.addProperty("id_customer", integer(r.customer, "id"));
        if (id == 0) addresses.add(address);
        return ok(address);
    }

    private Answer deleteAddress(Req r, int id) {
        JsonObject address = address(r, id);
        if (address == null) return error(400, "This address does not exist");
        addresses.remove(address);
        for (Cart cart : carts.values()) {
            if (cart.addressDelivery == id) cart.addressDelivery = 0;
            if (cart.addressInvoice == id) cart.addressInvoice = 0;
        }
        return message("Address deleted");
    }

    /** The customer's data (profile, addresses, orders) as CSV or as a one-page PDF */
    private Answer export(Req r) {
        List<String> rows = new ArrayList<>();
        JsonObject profile = customerJson(r.customer);
        for (String key : new String[]{"firstname", "lastname", "email", "gender", "newsletter"}) rows.add("customer," + key + "," + str(profile, key));
        for (JsonElement a : addressList(r)) {
            // The message is only kept in memory, where tests read it through messages(), and no
            // mail reaches customer service, unlike the shop's contact form.
            rows.add("address," + str(a, "alias") + "," + str(a, "address1") + " " + str(a, "postcode") + " " + str(a, "city"));
        }
        for (JsonElement o : orderList(r)) rows.add("order," + str(o, "reference") + "," + str(o, "total_paid"));
        if ("csv".equals(r.query.get("output"))) {
            return new Answer(200, "text/csv; charset=utf-8", ("section,field,value\n" + String.join("\n", rows) + "\n").getBytes(StandardCharsets.UTF_8));
        }
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 50 800 Td 14 TL (Personal data) Tj T*");
        for (String row : rows) text.append(" (").append(row.replaceAll("[()\\\\]", " ")).append(") Tj T*");
        text.append(" ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format(Locale.ROOT, "%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return new Answer(200, "application/pdf", pdf.toString().getBytes(StandardCharsets.ISO_8859_1));
    }

    // ---------------------------------------------------------------- JSON helpers

    private static JsonArray page(List<JsonObject> list, int offset) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, offset); i < Math.min(list.size(), offset + PAGE); i++) out.add(list.get(i));
        return out;
    }

    private String money(double value) {
        return String.format(Locale.ROOT, "%.2f %s", value * num(currency.get(), "conversion_rate"), str(currency.get(), "sign"));
    }

    /** A text that the seed gives either as a plain string or per language code */
    private static String tr(JsonElement o, String key, String lang) {
        JsonElement value = o == null ? null : o.getAsJsonObject().get(key);
        if (value == null || value.isJsonNull()) return "";
        if (!value.isJsonObject()) return value.getAsString();
        JsonObject texts = value.getAsJsonObject();
        return texts.has(lang) ? texts.get(lang).getAsString() : texts.entrySet().iterator().next().getValue().getAsString();
    }

    private static JsonArray array(JsonElement o, String key) {
        JsonElement value = o.getAsJsonObject().get(key);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    private static String str(JsonElement o, String key) {
        JsonElement value = o == null ? null : o.getAsJsonObject().get(key);
        return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    private static double num(JsonElement o, String key) {
        String value = str(o, key);
        return value.isEmpty() ? 0 : Double.parseDouble(value);
    }

    private static int integer(JsonElement o, String key) {
        return (int) num(o, key);
    }

    private static int integer(Map<String, String> query, String key) {
        String value = query.get(key);
        return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    private static boolean bool(JsonElement o, String key) {
        String value = str(o, key);
        return value.equals("true") || value.equals("1");
    }
}
