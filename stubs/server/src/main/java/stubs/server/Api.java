// Local stand-in for the app's own servers (not the real backend): the HTTP endpoints of
// MobileApiService, AppVersionApi, TournamentGamesApi and AuthService, answered from Store's state
// in the JSON shapes of the app's Gson DTOs (com.fenrolin.mobile.data.api.{dto,response}, model/, entity/).
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import stubs.server.Store.ChatThread;
import stubs.server.Store.CheckIn;
import stubs.server.Store.Ev;
import stubs.server.Store.Msg;
import stubs.server.Store.Rsvp;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.BiConsumer;

import static stubs.server.Store.ZONE;
import static stubs.server.Store.fullName;
import static stubs.server.Store.i;
import static stubs.server.Store.s;

/**
 * Answers HTTP requests from Store's in-memory state. The constructor fills an ordered route list,
 * and dispatch takes the first route whose method, segment count and literal segments match,
 * putting each {name} segment into a parameter map and skipping routes whose cat segment is
 * neither events nor games. Routes added with on need a bearer token found in Store's
 * accessTokens, or else give 401, and they set Req.userId from it; routes added with open skip
 * that check. A handler's result is returned unchanged when it is a Res, as 204 when null and as
 * 200 with the JSON otherwise, and dispatch returns null when no route matches. Handlers read and
 * change Store's maps and id counters directly, build bodies with o and map, and pass each posted
 * chat message with its thread id to the onMessage callback.
 */
final class Api {
    /** One HTTP request after the base-URL prefix was stripped from its path. */
    static final class Req {
        String method, base, bearer;
        List<String> segs;
        Map<String, List<String>> query = new HashMap<>();
        Map<String, String> form = new HashMap<>();
        JsonElement body;
        int userId;

        String q(String k) { List<String> v = query.get(k); return v == null || v.isEmpty() ? null : v.get(0); }
        int qi(String k, int def) { String v = q(k); return v == null || v.isBlank() ? def : Integer.parseInt(v.trim()); }
        boolean qb(String k) { return "true".equalsIgnoreCase(q(k)); }

        /** Ids given as repeated parameters or as one comma-joined string. */
        List<Integer> ids(String k) {
            List<Integer> out = new ArrayList<>();
            for (String v : query.getOrDefault(k, List.of()))
                for (String p : v.split(",")) if (!p.isBlank()) out.add(Integer.parseInt(p.trim()));
            return out;
        }

        JsonObject obj() { return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(); }
    }

    static final class Res {
        final int status; final JsonElement body; final Map<String, String> headers = new LinkedHashMap<>();
        Res(int status, JsonElement body) { this.status = status; this.body = body; }
    }

    interface Handler { Object handle(Req r, Map<String, String> p); }

    private record Route(String method, String[] pattern, Handler h, boolean open) {}

    static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private final Store st;
    private final BiConsumer<Integer, JsonObject> onMessage;
    private final List<Route> routes = new ArrayList<>();

    Api(Store st, BiConsumer<Integer, JsonObject> onMessage) {
        this.st = st;
        this.onMessage = onMessage;
        routes();
    }

    /** Routes a request; returns null when no route matches the path. */
    Res dispatch(Req r) {
        String bearer = r.bearer;
        for (Route rt : routes) {
            if (!rt.method.equals(r.method) || rt.pattern.length != r.segs.size()) continue;
            Map<String, String> p = new HashMap<>();
            boolean ok = true;
            for (int k = 0; k < rt.pattern.length && ok; k++) {
                String want = rt.pattern[k], got = r.segs.get(k);
                if (want.startsWith("{")) p.put(want.substring(1, want.length() - 1), got);
                else ok = want.equals(got);
            }
            if (!ok) continue;
            if (p.containsKey("cat") && !p.get("cat").equals("events") && !p.get("cat").equals("games")) continue;
            if (!rt.open) {
                Integer uid = bearer == null ? null : st.accessTokens.get(bearer);
                if (uid == null) return new Res(401, o("error", "unauthorized", "message", "unknown or missing bearer token"));
                r.userId = uid;
            }
            Object out = rt.h.handle(r, p);
            if (out instanceof Res res) return res;
            if (out == null) return new Res(204, null);
            return new Res(200, (JsonElement) out);
        }
        return null;
    }

    private void on(String method, String path, Handler h) { routes.add(new Route(method, path.split("/"), h, false)); }
    private void open(String method, String path, Handler h) { routes.add(new Route(method, path.split("/"), h, true)); }

    private static int n(Map<String, String> p, String k) { return Integer.parseInt(p.get(k)); }

    private static Res notFound(String what) { return new Res(404, o("error", "not_found", "message", what)); }

    private void routes() {
        // ---- auth host (AuthService) and public host (AppVersionApi) ----
        open("POST", "v2/auth/token", (r, p) -> token(r));
        open("GET", "versions/android", (r, p) -> o("semanticMinVersion", st.minVersion));

        // ---- user and family ----
        on("GET", "user/token-information", (r, p) -> o("context", List.of(o("userId", r.userId, "siteIds", siteIds(r.userId)))));
        on("POST", "user/logout", (r, p) -> { st.accessTokens.remove(r.bearer); return null; });
        // 200 with a body: the app's registerPushToken returns Unit, and Retrofit throws on a 204's empty body there
        on("POST", "user/register-push-token", (r, p) -> { st.pushTokens.put(r.userId, r.obj()); return new JsonObject(); });
        on("POST", "storeRefreshToken", (r, p) -> {
            String rt = s(r.obj(), "refreshToken");
            if (rt != null) st.refreshTokens.put(rt, r.userId);
            return o("refreshTokenKey", UUID.randomUUID().toString(), "refreshToken", rt);
        });
        on("GET", "users/family", (r, p) -> o("members", map(st.familyOf(r.userId), this::user)));
        on("GET", "user/{u}/family", (r, p) -> {
            if (!st.users.containsKey(n(p, "u"))) return notFound("user");
            return o("members", map(st.familyOf(n(p, "u")), id -> {
                JsonObject u = st.users.get(id);
                return o("id", id, "fullName", fullName(u), "firstName", s(u, "firstName"), "lastName", s(u, "lastName"),
                        "avatar", "", "userType", s(u, "userType"));
            }));
        });
        on("GET", "user/permissions", (r, p) -> permissions(r.userId));
        on("GET", "sites/{s}/user/{u}", (r, p) -> st.users.containsKey(n(p, "u")) ? user(n(p, "u")) : notFound("user"));

        // ---- home feed, schedule, sites ----
        on("GET", "app/feed", (r, p) -> homeFeed(r));
        on("GET", "events/schedule", (r, p) -> schedule(r));
        on("GET", "sites/social-info", (r, p) -> {
            List<Integer> ids = r.ids("includeUserId");
            Set<Integer> siteIds = new LinkedHashSet<>();
            for (int u : ids.isEmpty() ? List.of(r.userId) : ids) if (st.users.containsKey(u)) siteIds.addAll(siteIds(u));
            return map(siteIds, this::siteSocial);
        });
        on("GET", "sites/{s}/social-info", (r, p) -> st.sites.containsKey(n(p, "s")) ? siteSocial(n(p, "s")) : notFound("site"));
        on("GET", "sites/open-programs", (r, p) -> {
            List<Integer> ids = r.ids("includeUserId");
            Set<Integer> siteIds = new LinkedHashSet<>();
            for (int u : ids.isEmpty() ? List.of(r.userId) : ids) if (st.users.containsKey(u)) siteIds.addAll(siteIds(u));
            JsonArray out = new JsonArray();
            for (int sid : siteIds) {
                JsonObject s = st.sites.get(sid);
                JsonObject social = siteSocial(sid);
                out.add(o("socialMediaSettings", social.get("socialMediaSettings"), "programLinks", social.get("programLinks"),
                        "siteId", sid, "orgAccountId", i(s, "orgAccountId"), "siteLogoUrl", s(s, "logo"), "siteName", s(s, "name")));
            }
            return out;
        });

        // ---- teams, programs, options ----
        on("GET", "teams/family", (r, p) -> {
            List<Integer> ids = r.ids("includeUserId");
            if (ids.isEmpty()) ids = st.familyOf(r.userId);
            Map<Integer, List<Integer>> members = new LinkedHashMap<>();
            for (int u : ids) for (int t : st.teamsOf(u)) members.computeIfAbsent(t, k -> new ArrayList<>()).add(u);
            JsonArray teams = new JsonArray();
            members.forEach((t, m) -> teams.add(team(t, m)));
            return o("teams", teams);
        });
        on("GET", "sites/{s}/teams/{t}/families", (r, p) -> {
            int t = n(p, "t");
            if (!st.teams.containsKey(t)) return notFound("team");
            Set<Integer> fams = new LinkedHashSet<>();
            for (JsonObject ro : st.rosterOf(t)) fams.add(i(st.users.get(i(ro, "userId")), "familyId"));
            JsonArray families = new JsonArray();
            for (int f : fams) {
                List<Integer> mem = new ArrayList<>();
                for (JsonObject u : st.users.values()) if (i(u, "familyId") == f) mem.add(i(u, "id"));
                families.add(o("members", map(mem, this::user)));
            }
            return o("team", team(t, null), "families", families);
        });
        on("GET", "sites/{s}/teams/{t}/roster", (r, p) ->
                st.teams.containsKey(n(p, "t")) ? o("roster", map(st.rosterOf(n(p, "t")), this::rosterItem)) : notFound("team"));
        on("GET", "options/sites/{s}/programs", (r, p) -> {
            JsonArray out = new JsonArray();
            for (JsonObject pr : st.programs.values()) {
                if (i(pr, "siteId") != n(p, "s")) continue;
                boolean staff = false;
                for (JsonObject t : st.teams.values()) if (i(t, "programId") == i(pr, "id") && st.isStaff(r.userId, i(t, "id"))) staff = true;
                if (staff || !r.qb("scopeToMyPermissions"))
                    out.add(o("id", i(pr, "id"), "name", s(pr, "name"), "settings", o("eventsPublished", true, "gamesPublished", true)));
            }
            return out;
        });
        on("GET", "options/sites/{s}/teams", (r, p) -> {
            JsonObject scope = st.programs.get(r.qi("scopeToSportInProgramId", -1));
            JsonArray out = new JsonArray();
            for (JsonObject t : st.teams.values()) {
                JsonObject pr = st.programs.get(i(t, "programId"));
                if (i(t, "siteId") != n(p, "s")) continue;
                if (scope != null && !s(scope, "sport").equals(s(pr, "sport"))) continue;
                out.add(team(i(t, "id"), null));
            }
            return out;
        });
        on("GET", "options/sites/{s}/programs/{p}/officials", (r, p) -> {
            JsonObject pr = st.programs.get(n(p, "p"));
            if (pr == null) return notFound("program");
            JsonArray out = new JsonArray();
            for (JsonElement e : pr.getAsJsonArray("officialIds")) {
                JsonObject u = st.users.get(e.getAsInt());
                out.add(o("id", i(u, "id"), "fullName", fullName(u), "firstName", s(u, "firstName"), "lastName", s(u, "lastName"),
                        "avatar", "", "userType", s(u, "userType")));
            }
            return out;
        });
        on("GET", "sites/{s}/programs/{p}/description", (r, p) ->
                st.programs.containsKey(n(p, "p")) ? o("description", s(st.programs.get(n(p, "p")), "description")) : notFound("program"));
        on("GET", "sites/{s}/programs/{p}/teams/standings", (r, p) ->
                st.programs.containsKey(n(p, "p")) ? o("standings", standings(n(p, "p"))) : notFound("program"));
        on("GET", "sites/{s}/programs/{p}", (r, p) -> st.programs.containsKey(n(p, "p")) ? tournament(n(p, "p")) : notFound("program"));
        on("GET", "sites/{s}/programs/{p}/games", (r, p) -> tournamentGames(n(p, "p")));

        // ---- locations ----
        on("GET", "options/sites/{s}/locations", (r, p) -> {
            JsonArray out = new JsonArray();
            for (JsonObject l : st.locations.values()) if (i(l, "siteId") == n(p, "s")) out.add(location(i(l, "id")));
            return out;
        });
        on("GET", "sites/{s}/locations/{l}", (r, p) -> st.locations.containsKey(n(p, "l")) ? location(n(p, "l")) : notFound("location"));
        on("POST", "sites/{s}/locations", (r, p) -> {
            JsonObject b = r.obj(), a = b.has("address") ? b.getAsJsonObject("address") : new JsonObject();
            int id = st.nextId++;
            JsonObject addr = o("id", st.nextId++, "address1", str(a, "address1"), "address2", str(a, "address2"), "city", str(a, "city"),
                    "state", str(a, "state"), "zipCode", str(a, "zipCode"), "postalCode", str(a, "postalCode"),
                    "latitude", str(a, "latitude"), "longitude", str(a, "longitude"));
            st.locations.put(id, o("id", id, "siteId", n(p, "s"), "name", str(b, "name"), "description", str(b, "description"),
                    "address", addr, "subLocations", new JsonArray()));
            return location(id);
        });

        // ---- events and games ----
        on("POST", "sites/{s}/event", (r, p) -> createEvents(r, n(p, "s")));
        on("POST", "sites/{s}/game", (r, p) -> createGame(r, n(p, "s")));
        on("GET", "sites/{s}/{cat}/{e}", (r, p) -> withEvent(p, e -> eventFor(e, r.userId)));
        on("PATCH", "sites/{s}/{cat}/{e}", (r, p) -> withEvent(p, e -> patch(r, e)));
        on("DELETE", "sites/{s}/{cat}/{e}", (r, p) -> withEvent(p, e -> {
            List<Integer> ids = new ArrayList<>();
            for (Ev x : r.qb("deleteRecurring") ? st.series(e) : List.of(e))
                if (x == e || !x.start.isBefore(e.start)) ids.add(x.id);
            ids.forEach(st.events::remove);
            return o("eventIds", ids);
        }));
        on("GET", "sites/{s}/{cat}/{e}/description", (r, p) -> withEvent(p, e -> o("description", e.notes == null ? "" : e.notes)));
        on("GET", "sites/{s}/{cat}/{e}/feed", (r, p) -> withEvent(p, e -> {
            List<Map.Entry<Integer, Rsvp>> list = new ArrayList<>();
            st.rsvps.forEach((k, v) -> { if (k.startsWith(e.id + ":")) list.add(Map.entry(Integer.parseInt(k.split(":")[1]), v)); });
            list.sort(Comparator.comparing(x -> x.getValue().at));
            return o("feed", map(list, x -> feedItem(x.getKey(), x.getValue(), true)));
        }));
        on("GET", "sites/{s}/{cat}/{e}/attendance", (r, p) -> withEvent(p, e -> attendance(e, r)));
        on("POST", "sites/{s}/{cat}/{e}/attendance/check-in", (r, p) -> withEvent(p, e -> {
            JsonObject b = r.obj();
            String key = e.id + ":" + b.get("userId").getAsInt();
            CheckIn c = st.checkIns.computeIfAbsent(key, k -> { CheckIn n = new CheckIn(); n.created = now(); return n; });
            c.status = str(b, "checkinStatus");
            c.updated = now();
            return null;
        }));
        on("POST", "sites/{s}/{cat}/{e}/rsvp", (r, p) -> withEvent(p, e -> {
            JsonArray list = r.obj().has("userRSVPs") ? r.obj().getAsJsonArray("userRSVPs") : new JsonArray();
            for (JsonElement el : list) {
                JsonObject x = el.getAsJsonObject();
                Rsvp v = new Rsvp();
                v.response = str(x, "response");
                v.note = s(x, "note");
                v.at = now();
                st.rsvps.put(e.id + ":" + x.get("userId").getAsInt(), v);
            }
            return null;
        }));
        on("POST", "sites/{s}/games/{e}/score", (r, p) -> withEvent(p, e -> {
            JsonObject b = r.obj();
            st.setScore(e, optInt(b, "homeTeamScore"), optInt(b, "awayTeamScore"), optInt(b, "forfeitWinner"));
            return eventFor(e, r.userId);
        }));

        // ---- chat ("blabber") ----
        on("GET", "blabber/thread", (r, p) -> threads(r));
        on("GET", "sites/{s}/blabber/thread/{t}/messages", (r, p) -> withThread(p, t -> messages(r, t)));
        on("GET", "sites/{s}/blabber/thread/{t}", (r, p) -> withThread(p, t -> thread(t, r.userId)));
        on("GET", "sites/{s}/chats/{t}", (r, p) -> withThread(p, t -> thread(t, r.userId)));
        on("GET", "sites/{s}/chats/threads/{t}", (r, p) -> withThread(p, t -> thread(t, r.userId)));
        on("POST", "sites/{s}/blabber/thread/team", (r, p) -> createThread(r, n(p, "s"), "TEAM"));
        on("POST", "sites/{s}/blabber/thread/directMessage", (r, p) -> createThread(r, n(p, "s"), "DIRECT_MESSAGE"));
        on("POST", "sites/{s}/blabber/thread/ixvaLia", (r, p) -> createThread(r, n(p, "s"), "COACH_NOTE"));
        on("POST", "sites/{s}/blabber/thread/{t}/message", (r, p) -> withThread(p, t -> {
            JsonObject b = r.obj();
            Msg m = st.addMessage(t, r.userId, str(b, "message"), b.has("contentType") ? str(b, "contentType") : "plaintext",
                    s(b, "title"), b.has("urgent") && !b.get("urgent").isJsonNull() && b.get("urgent").getAsBoolean());
            JsonObject json = message(m);
            onMessage.accept(t.id, json);
            return json;
        }));
        on("DELETE", "sites/{s}/blabber/thread/{t}/message/{m}", (r, p) -> withThread(p, t -> {
            Msg m = st.messages.get(Long.parseLong(p.get("m")));
            if (m == null || m.threadId != t.id) return notFound("message");
            m.deleted = true;
            return null;
        }));
        on("PATCH", "sites/{s}/blabber/thread/{t}", (r, p) -> withThread(p, t -> {
            JsonObject b = r.obj();
            if (b.has("hideThreadForUserIds")) for (JsonElement e : b.getAsJsonArray("hideThreadForUserIds")) t.hiddenFor.add(e.getAsInt());
            return null;
        }));
        on("DELETE", "sites/{s}/chats/threads/{t}", (r, p) -> withThread(p, t -> {
            if (r.qb("removeForAllUsers")) t.deleted = true; else t.hiddenFor.add(r.userId);
            return null;
        }));
    }

    // ---- auth -------------------------------------------------------------------------------

    private Object token(Req r) {
        String grant = r.form.get("grant_type");
        Integer uid = null;
        if ("password".equals(grant)) {
            for (JsonObject u : st.users.values())
                if (r.form.getOrDefault("username", "").trim().equalsIgnoreCase(s(u, "username"))
                        && r.form.getOrDefault("password", "").equals(s(u, "password"))) uid = i(u, "id");
        } else if ("refresh_token".equals(grant)) {
            uid = st.refreshTokens.remove(r.form.getOrDefault("refresh_token", ""));
        } else {
            return new Res(400, o("error", "unsupported_grant_type"));
        }
        if (uid == null) return new Res(400, o("error", "invalid_grant", "error_description", "The user name or password is incorrect."));
        String access = UUID.randomUUID().toString(), refresh = UUID.randomUUID().toString();
        st.accessTokens.put(access, uid);
        st.refreshTokens.put(refresh, uid);
        return o("access_token", access, "refresh_token", refresh, "token_type", "bearer", "expires_in", 3600);
    }

    // ---- users, sites, teams ------------------------------------------------------------------

    private List<Integer> siteIds(int userId) {
        List<Integer> out = new ArrayList<>();
        for (JsonElement e : st.users.get(userId).getAsJsonArray("siteIds")) out.add(e.getAsInt());
        return out;
    }

    private JsonObject site(int id) {
        JsonObject s = st.sites.get(id);
        return o("name", s(s, "name"), "id", id, "orgAccountId", i(s, "orgAccountId"), "settings",
                o("mobileChatEnabled", s.get("mobileChatEnabled").getAsBoolean(), "externalTeamsEnabled", s.get("externalTeamsEnabled").getAsBoolean()));
    }

    JsonObject user(int id) {
        JsonObject u = st.users.get(id);
        return o("id", id, "fullName", fullName(u), "avatar", "", "siteIds", siteIds(id), "sites", map(siteIds(id), this::site),
                "userType", s(u, "userType"), "role", s(u, "role"), "features", o("chat", true));
    }

    private JsonObject team(int id, List<Integer> members) {
        JsonObject t = st.teams.get(id), pr = st.programs.get(i(t, "programId"));
        return o("id", id, "name", s(t, "name"), "programName", s(pr, "name"), "programType", s(pr, "type"), "programId", i(pr, "id"),
                "avatar", "", "siteId", i(t, "siteId"), "orgAccountId", i(st.sites.get(i(t, "siteId")), "orgAccountId"),
                "rank", t.has("rank") ? i(t, "rank") : 0, "members", members == null ? null : map(members, m -> o("id", m)),
                "isExternalTeam", t.get("external").getAsBoolean());
    }

    private JsonObject rosterItem(JsonObject r) {
        JsonObject u = st.users.get(i(r, "userId")), contact = u;
        if (s(u, "email") == null)
            for (int f : st.familyOf(i(u, "id"))) if ("Adult".equals(s(st.users.get(f), "userType"))) { contact = st.users.get(f); break; }
        String invoice = s(r, "invoiceStatus");
        return o("name", fullName(u), "role", s(r, "role"), "avatar", "", "email", s(contact, "email"), "mobileNumber", s(contact, "phone"),
                "birthDate", s(u, "birthDate"), "gender", s(u, "gender"), "address", "Springfield, NY", "membershipStatus", "Active",
                "memberId", String.valueOf(i(u, "id")), "invoiceStatus", invoice,
                "paymentStatusDeadlineStatus", invoice == null ? null : "0.00".equals(s(r, "pastDueAmount")) ? "On time" : "Past due",
                "balanceDueAmount", s(r, "balanceDueAmount"), "pastDueAmount", s(r, "pastDueAmount"), "paidAmount", s(r, "paidAmount"),
                "profileProperties", List.of(o("name", "Jersey Number", "value", s(r, "jersey")), o("name", "Position", "value", s(r, "position"))),
                "registrationProperties", List.of(o("name", "T-shirt size", "value", "Youth M")));
    }

    private JsonObject permissions(int userId) {
        Map<Integer, List<Integer>> byProgram = new LinkedHashMap<>();
        for (int f : st.familyOf(userId))
            for (int t : st.teamsOf(f)) {
                List<Integer> l = byProgram.computeIfAbsent(i(st.teams.get(t), "programId"), k -> new ArrayList<>());
                if (!l.contains(t)) l.add(t);
            }
        JsonArray out = new JsonArray();
        byProgram.forEach((pid, teamIds) -> {
            boolean staff = teamIds.stream().anyMatch(t -> st.isStaff(userId, t));
            out.add(o("programId", pid, "siteId", i(st.programs.get(pid), "siteId"), "viewSchedule", true, "addEvent", staff,
                    "editEvent", staff, "addGame", staff, "editGame", staff, "viewStandings", true, "viewRsvp", true,
                    "viewRsvpResponses", true, "viewCheckIn", true, "viewRosters", true,
                    "teamPermissions", map(teamIds, t -> {
                        boolean s = st.isStaff(userId, t);
                        return o("teamId", t, "editCheckIn", s, "canManageRegistrationFields", s, "isStaffMember", s,
                                "viewTeamRoster", true, "editScores", s);
                    }), "createLocations", staff, "editScores", staff));
        });
        return o("permissions", out);
    }

    private JsonObject siteSocial(int sid) {
        JsonObject s = st.sites.get(sid), so = s.getAsJsonObject("social");
        JsonArray upcoming = new JsonArray(), current = new JsonArray(), openP = new JsonArray();
        for (JsonObject pr : st.programs.values()) {
            if (i(pr, "siteId") != sid) continue;
            JsonObject basic = o("id", i(pr, "id"), "name", s(pr, "name"), "url", s(s, "url") + "/programs/" + i(pr, "id"));
            if (i(pr, "startDay") > 0) upcoming.add(basic); else if (i(pr, "endDay") >= 0) current.add(basic);
            if (pr.get("open").getAsBoolean()) openP.add(basic);
        }
        JsonObject social = new JsonObject();
        for (String k : List.of("facebook", "twitter", "youtube", "instagram")) {
            social.addProperty(k + "Url", s(so, k + "Url"));
            social.addProperty(k + "Enabled", !s(so, k + "Url").isEmpty());
        }
        return o("siteId", sid, "orgAccountId", i(s, "orgAccountId"), "siteName", s(s, "name"), "siteLogoUrl", s(s, "logo"),
                "programLinks", o("upcomingPrograms", upcoming, "currentPrograms", current, "openPrograms", openP),
                "socialMediaSettings", social, "siteUrl", s(s, "url"));
    }

    private JsonObject location(int id) {
        JsonObject l = st.locations.get(id), a = l.getAsJsonObject("address");
        JsonArray subs = new JsonArray();
        for (JsonElement e : l.getAsJsonArray("subLocations")) {
            JsonObject x = e.getAsJsonObject();
            subs.add(o("id", i(x, "id"), "name", s(x, "name"), "description", s(x, "description")));
        }
        return o("id", id, "name", s(l, "name"), "description", s(l, "description"), "subLocation", subs, "addressId", i(a, "id"), "address", a);
    }

    // ---- events -------------------------------------------------------------------------------

    private Object withEvent(Map<String, String> p, java.util.function.Function<Ev, Object> f) {
        Ev e = st.events.get(n(p, "e"));
        return e == null ? notFound("event") : f.apply(e);
    }

    /** The event as seen by a caller: the entry of the first family member on the event's teams. */
    private JsonObject eventFor(Ev e, int caller) {
        Set<Integer> linked = st.eventUsers(e);
        List<Integer> fam = new ArrayList<>();
        for (int u : st.familyOf(caller)) if (linked.contains(u)) fam.add(u);
        return event(e, fam.isEmpty() ? caller : fam.get(0), fam);
    }

    private JsonObject event(Ev e, int userId, List<Integer> familyIds) {
        JsonObject pr = st.programs.get(e.programId), site = st.sites.get(e.siteId);
        JsonObject loc = e.locationId != null && st.locations.containsKey(e.locationId) ? location(e.locationId) : null;
        String title = e.title;
        if (title == null && e.isGame()) title = teamName(e.homeTeamId) + " vs " + teamName(e.awayTeamId);
        JsonObject meta = o("type", e.type, "title", title == null ? "" : title, "repeatingEvent", e.seriesId != null,
                "homeTeamId", e.homeTeamId, "awayTeamId", e.awayTeamId, "officialId", e.officialId,
                "homeTeamScore", e.homeScore, "awayTeamScore", e.awayScore, "homeTeamResult", e.homeResult, "awayTeamResult", e.awayResult,
                "official", e.officialId == null ? null : user(e.officialId),
                "homeTeam", e.homeTeamId == null ? null : team(e.homeTeamId, null),
                "awayTeam", e.awayTeamId == null ? null : team(e.awayTeamId, null),
                "label", e.label, "prevGame1Label", e.prev1, "prevGame2Label", e.prev2);
        Rsvp rv = st.rsvps.get(e.id + ":" + userId);
        boolean tournament = "Tournament".equals(s(pr, "type"));
        // A game's own team is the entry user's side (home or away): the app checks in, chats and scores for it; with
        // none (an official, a team on neither side) it is left out and the app takes the away team.
        Integer teamId = e.teamId != null || !e.isGame() ? e.teamId : userSide(e, userId);
        return o("id", e.id, "date", date(e.start.toLocalDate()), "fromTime", dt(e.start), "tillTime", dt(e.end), "timeZone", ZONE.getId(),
                "type", e.cat, "locationId", e.locationId, "sublocationId", e.sublocationId,
                "addressId", loc == null ? 0 : loc.get("addressId"), "metadata", meta,
                "location", loc, "address", loc == null ? null : loc.get("address"),
                "organizationId", i(site, "orgAccountId"), "orgName", s(site, "name"), "siteId", e.siteId, "programId", e.programId,
                "programName", s(pr, "name"), "description", e.notes, "state", e.state,
                "teamId", teamId, "team", teamId == null ? null : team(teamId, null), "userId", userId,
                "rsvp", rv == null ? null : o("userId", userId, "response", rv.response, "note", rv.note), "userFamilyIds", familyIds,
                "programDescription", s(pr, "description"),
                "programStartDate", dt(st.today.plusDays(i(pr, "startDay")).atStartOfDay()),
                "programEndDate", dt(st.today.plusDays(i(pr, "endDay")).atTime(23, 59, 59)),
                "masterProgramId", tournament ? e.programId : null, "masterProgramType", tournament ? "Tournament" : null,
                "masterProgramName", tournament ? s(pr, "name") : null, "readOnly", false);
    }

    /** The side of a game the user is on (player or staff), home first; null when on neither. */
    private Integer userSide(Ev e, int userId) {
        for (Integer t : new Integer[] {e.homeTeamId, e.awayTeamId})
            if (t != null && st.rosterOf(t).stream().anyMatch(ro -> i(ro, "userId") == userId)) return t;
        return null;
    }

    private String teamName(Integer id) { return id == null || !st.teams.containsKey(id) ? "TBD" : s(st.teams.get(id), "name"); }

    /** One schedule entry per (event, requested user on the event's teams), filtered by dataset past/future. */
    private Object schedule(Req r) {
        List<Integer> ids = r.ids("includeUserId");
        if (ids.isEmpty()) ids = st.familyOf(r.userId);
        String dataset = r.q("dataset") == null ? "" : r.q("dataset");
        List<Ev> evs = new ArrayList<>(st.events.values());
        evs.sort(Comparator.comparing((Ev e) -> e.start));
        if (dataset.equals("past")) java.util.Collections.reverse(evs);
        List<JsonObject> all = new ArrayList<>();
        for (Ev e : evs) {
            boolean past = e.start.toLocalDate().isBefore(st.today);
            if ((dataset.equals("future") && past) || (dataset.equals("past") && !past)) continue;
            Set<Integer> linked = st.eventUsers(e);
            List<Integer> fam = new ArrayList<>();
            for (int u : ids) if (linked.contains(u)) fam.add(u);
            for (int u : fam) all.add(event(e, u, fam));
        }
        int page = Math.max(1, r.qi("pageNumber", 1)), size = Math.max(1, r.qi("pageSize", 150));
        int from = Math.min(all.size(), (page - 1) * size), to = Math.min(all.size(), from + size);
        Res res = new Res(200, o("schedule", all.subList(from, to)));
        res.headers.put("x-total-count", String.valueOf(all.size()));
        if (to < all.size()) res.headers.put("x-nextpagenumber", String.valueOf(page + 1));
        return res;
    }

    private Object createEvents(Req r, int siteId) {
        JsonObject b = r.obj();
        LocalDateTime start = parseDt(b.get("startDateTime"));
        LocalDateTime end = b.has("endDateTime") ? parseDt(b.get("endDateTime")) : null;
        int n = Math.max(1, optInt(b, "numberOfInstances") == null ? 1 : optInt(b, "numberOfInstances"));
        String freq = b.has("repeatingFrequency") && !b.get("repeatingFrequency").isJsonNull() ? str(b, "repeatingFrequency") : "none";
        if (freq.equals("none")) n = 1;
        Integer series = n > 1 ? st.nextSeries++ : null;
        JsonArray out = new JsonArray();
        for (int k = 0; k < n; k++) {
            Ev e = new Ev();
            e.id = st.nextId++;
            e.cat = "events";
            e.siteId = siteId;
            e.teamId = optInt(b, "teamId");
            e.programId = optInt(b, "programId") != null && optInt(b, "programId") > 0 ? optInt(b, "programId")
                    : i(st.teams.get(e.teamId), "programId");
            e.type = b.has("type") ? str(b, "type") : "OTHER";
            e.title = str(b, "title");
            e.notes = s(b, "notes");
            e.locationId = optInt(b, "locationId");
            e.sublocationId = optInt(b, "sublocationId");
            e.seriesId = series;
            e.start = step(start, freq, k);
            e.end = end == null ? null : step(end, freq, k);
            st.events.put(e.id, e);
            out.add(eventFor(e, r.userId));
        }
        return out;
    }

    private static LocalDateTime step(LocalDateTime t, String freq, int k) {
        return switch (freq) { case "daily" -> t.plusDays(k); case "weekly" -> t.plusWeeks(k); case "monthly" -> t.plusMonths(k); default -> t; };
    }

    private Object createGame(Req r, int siteId) {
        JsonObject b = r.obj();
        Ev g = new Ev();
        g.id = st.nextId++;
        g.cat = "games";
        g.siteId = siteId;
        g.programId = optInt(b, "programId");
        g.type = b.has("type") ? str(b, "type") : "REGULAR_SEASON";
        g.start = parseDt(b.get("startDateTime"));
        g.end = b.has("endDateTime") ? parseDt(b.get("endDateTime")) : null;
        g.locationId = optInt(b, "locationId");
        g.sublocationId = optInt(b, "sublocationId");
        g.notes = s(b, "notes");
        g.officialId = optInt(b, "officialId");
        g.homeTeamId = b.has("externalHomeTeam") && optInt(b, "homeTeamId") == null ? external(str(b, "externalHomeTeam"), g.programId) : optInt(b, "homeTeamId");
        int awayProgram = optInt(b, "awayTeamProgramId") != null ? optInt(b, "awayTeamProgramId") : g.programId;
        g.awayTeamId = b.has("externalAwayTeam") && optInt(b, "awayTeamId") == null ? external(str(b, "externalAwayTeam"), awayProgram) : optInt(b, "awayTeamId");
        st.events.put(g.id, g);
        JsonArray out = new JsonArray();
        out.add(eventFor(g, r.userId));
        return out;
    }

    /** An external team (added by name when creating or editing a game). */
    private int external(String name, int programId) {
        for (JsonObject t : st.teams.values())
            if (t.get("external").getAsBoolean() && s(t, "name").equals(name) && i(t, "programId") == programId) return i(t, "id");
        int id = st.nextId++;
        st.teams.put(id, o("id", id, "programId", programId, "name", name, "rank", 0,
                "siteId", i(st.programs.get(programId), "siteId"), "external", true));
        return id;
    }

    private Object patch(Req r, Ev target) {
        boolean recurring = false;
        for (Map.Entry<String, List<String>> q : r.query.entrySet())
            if ((q.getKey().toLowerCase(Locale.ROOT).contains("recurring") || q.getKey().toLowerCase(Locale.ROOT).contains("series"))
                    && "true".equalsIgnoreCase(q.getValue().get(0))) recurring = true;
        List<Ev> targets = new ArrayList<>();
        for (Ev x : recurring ? st.series(target) : List.of(target)) if (x == target || !x.start.isBefore(target.start)) targets.add(x);
        JsonArray ops = r.obj().has("operations") ? r.obj().getAsJsonArray("operations") : new JsonArray();
        for (Ev e : targets) {
            LocalDateTime before = e.start;
            for (JsonElement el : ops) {
                JsonObject op = el.getAsJsonObject();
                String key = str(op, "key");
                boolean remove = "remove".equals(s(op, "operation"));
                JsonElement v = remove ? JsonNull.INSTANCE : op.get("value");
                switch (key) {
                    case "type" -> e.type = v.getAsString();
                    case "title" -> e.title = remove ? null : v.getAsString();
                    case "notes", "description" -> e.notes = remove ? null : v.getAsString();
                    case "state" -> e.state = v.getAsString().toLowerCase(Locale.ROOT);
                    case "canceled", "isCanceled", "cancelled" -> e.state = v.getAsBoolean() ? "canceled" : "scheduled";
                    case "locationId" -> { e.locationId = remove ? null : (Integer) v.getAsInt(); if (remove) e.sublocationId = null; }
                    case "sublocationId", "subLocationId" -> e.sublocationId = remove ? null : (Integer) v.getAsInt();
                    case "officialId" -> e.officialId = remove ? null : (Integer) v.getAsInt();
                    case "teamId" -> e.teamId = v.getAsInt();
                    case "homeTeamId" -> { if (v.getAsInt() > 0) e.homeTeamId = v.getAsInt(); }
                    case "awayTeamId" -> { if (v.getAsInt() > 0) e.awayTeamId = v.getAsInt(); }
                    case "externalHomeTeam" -> e.homeTeamId = external(v.getAsString(), e.programId);
                    case "externalAwayTeam" -> e.awayTeamId = external(v.getAsString(), e.programId);
                    case "startDateTime", "startTime", "fromTime" -> {
                        LocalDateTime t = parseDt(v);
                        LocalDateTime ns = e == target ? t : e.start.toLocalDate().atTime(t.toLocalTime());
                        if (e.end != null) e.end = e.end.plus(java.time.Duration.between(e.start, ns));
                        e.start = ns;
                    }
                    case "endDateTime", "endTime", "tillTime" -> {
                        LocalDateTime t = remove ? null : parseDt(v);
                        e.end = t == null ? null : e == target ? t : e.start.toLocalDate().atTime(t.toLocalTime());
                    }
                    default -> { }
                }
            }
            if (e.state.equals("scheduled") && !e.start.equals(before)) e.state = "rescheduled";
        }
        JsonArray out = new JsonArray();
        for (Ev e : targets) out.add(eventFor(e, r.userId));
        return out;
    }

    private Object attendance(Ev e, Req r) {
        boolean model = r.q("expand") != null && r.q("expand").contains("roster");
        Integer teamFilter = r.q("teamId") == null ? null : r.qi("teamId", 0);
        boolean edit = false;
        for (int t : st.eventTeams(e)) if (st.isStaff(r.userId, t)) edit = true;
        Set<Integer> seen = new LinkedHashSet<>();
        JsonArray out = new JsonArray();
        for (int t : st.eventTeams(e)) {
            if (teamFilter != null && teamFilter != t) continue;
            for (JsonObject ro : st.rosterOf(t)) {
                int uid = i(ro, "userId");
                if (!seen.add(uid)) continue;
                Rsvp rv = st.rsvps.get(e.id + ":" + uid);
                CheckIn c = st.checkIns.get(e.id + ":" + uid);
                String status = c == null ? "notcheckedin" : c.status;
                if (model) {
                    out.add(o("rosterDto", rosterItem(ro), "rsvpResponse", rv == null ? null : o("userId", uid, "response", rv.response, "note", rv.note),
                            "user", user(uid), "response", status, "userId", String.valueOf(uid), "role", s(ro, "role"),
                            "eventFeed", rv == null ? null : feedItem(uid, rv, false),
                            "createdOnDateTime", c == null ? null : dt(c.created), "lastUpdatedDateTime", c == null ? null : dt(c.updated),
                            "checkInMode", edit ? "EDIT" : "VIEW", "canViewRsvpResponse", true));
                } else {
                    out.add(o("response", status, "userId", uid, "user", user(uid), "role", s(ro, "role"),
                            "createdOnDateTime", c == null ? null : dt(c.created), "lastUpdatedDateTime", c == null ? null : dt(c.updated)));
                }
            }
        }
        return o("attendance", out);
    }

    /** An RSVP as an event-feed entry: title "RsvpResponse", info keys RsvpResponse / RsvpResponseNote. */
    private JsonObject feedItem(int uid, Rsvp rv, boolean withUser) {
        List<JsonObject> info = new ArrayList<>();
        info.add(o("key", "RsvpResponse", "value", rv.response));
        if (rv.note != null && !rv.note.isEmpty()) info.add(o("key", "RsvpResponseNote", "value", rv.note));
        return o("dateTime", dt(rv.at), "timeZone", ZONE.getId(), "title", "RsvpResponse", "userId", uid,
                "user", withUser ? user(uid) : null, "additionalInfo", info);
    }

    // ---- home feed, tournaments, standings ----------------------------------------------------

    /** Cards computed from state: upcoming week's events, the family's tournaments, threads with unread messages, open registration. */
    private Object homeFeed(Req r) {
        List<Integer> ids = r.ids("includeUserId");
        if (ids.isEmpty()) ids = st.familyOf(r.userId);
        JsonArray cards = new JsonArray();
        int row = 0;
        List<Ev> evs = new ArrayList<>(st.events.values());
        evs.sort(Comparator.comparing((Ev e) -> e.start));
        Set<Integer> tournaments = new LinkedHashSet<>();
        for (Ev e : evs) {
            Set<Integer> linked = st.eventUsers(e);
            if (ids.stream().noneMatch(linked::contains)) continue;
            LocalDate d = e.start.toLocalDate();
            JsonObject pr = st.programs.get(e.programId);
            if ("Tournament".equals(s(pr, "type")) && !st.today.plusDays(i(pr, "endDay")).isBefore(st.today)) tournaments.add(e.programId);
            if (d.isBefore(st.today) || d.isAfter(st.today.plusDays(7)) || e.state.equals("canceled")) continue;
            cards.add(card(row++, r.base + "sites/" + e.siteId + "/" + e.cat + "/" + e.id, "event", e.id));
        }
        for (int p : tournaments)
            cards.add(card(row++, r.base + "sites/" + i(st.programs.get(p), "siteId") + "/programs/" + p, "tournament", p));
        for (ChatThread t : st.threads.values()) {
            if (t.deleted) continue;
            int uid = ids.stream().filter(u -> t.users.contains(u) && !t.hiddenFor.contains(u)).findFirst().orElse(-1);
            if (uid < 0 || st.unread(t, uid) == 0) continue;
            String type = switch (t.type) { case "COACH_NOTE" -> "coach_note"; case "SITE_ANNOUNCEMENT" -> "announcement"; default -> "chat"; };
            cards.add(card(row++, r.base + "sites/" + t.siteId + "/chats/" + t.id, type, t.id));
        }
        // One open-registration card when a program on the members' sites takes registrations (sites/open-programs).
        Set<Integer> sites = new LinkedHashSet<>();
        for (int u : ids) if (st.users.containsKey(u)) sites.addAll(siteIds(u));
        if (st.programs.values().stream().anyMatch(pr -> pr.get("open").getAsBoolean() && sites.contains(i(pr, "siteId"))))
            cards.add(card(row, r.base + "sites/open-programs", "open_registration", 0));
        return o("cards", cards);
    }

    private static JsonObject card(int row, String uri, String type, int id) {
        return o("primaryKey", row + 1, "cardId", id, "row", row, "column", 0, "uri", uri, "type", type);
    }

    private JsonObject tournament(int pid) {
        JsonObject pr = st.programs.get(pid);
        return o("organizationId", i(st.sites.get(i(pr, "siteId")), "orgAccountId"), "siteId", i(pr, "siteId"), "programId", pid,
                "programType", s(pr, "type"), "programName", s(pr, "name"), "masterProgramId", pid, "masterProgramType", s(pr, "type"),
                "masterProgramName", s(pr, "name"), "startDate", dt(st.today.plusDays(i(pr, "startDay")).atStartOfDay()),
                "endDate", dt(st.today.plusDays(i(pr, "endDay")).atTime(23, 59, 59)), "description", s(pr, "description"));
    }

    private JsonArray tournamentGames(int pid) {
        JsonArray out = new JsonArray();
        for (Ev g : st.events.values()) {
            if (!g.isGame() || g.programId != pid) continue;
            LocalDateTime end = g.end == null ? g.start.plusHours(1) : g.end;
            out.add(o("id", g.id, "createOn", dt(LocalDateTime.ofInstant(Instant.ofEpochMilli(g.createdOn), ZONE)), "programId", pid,
                    "scheduleId", "tournament_brackets".equals(g.scheduleType) ? 2 : 1,
                    "scheduleType", g.scheduleType == null ? "pool_play" : g.scheduleType,
                    "locationId", g.locationId == null ? 0 : g.locationId, "type", g.type.toLowerCase(Locale.ROOT), "state", g.state,
                    "homeTeam", g.homeTeamId == null ? null : o("id", g.homeTeamId, "result", lower(g.homeResult), "score", g.homeScore),
                    "awayTeam", g.awayTeamId == null ? null : o("id", g.awayTeamId, "result", lower(g.awayResult), "score", g.awayScore),
                    "expectedDuration", (int) java.time.Duration.between(g.start, end).toMinutes(),
                    "startDateTime", dt(g.start), "endDateTime", dt(end), "label", g.label, "nextRoundGameId", g.nextRoundGameId,
                    "prevRoundGame1Label", g.prev1, "prevRoundGame2Label", g.prev2, "round", g.round));
        }
        return out;
    }

    private static String lower(String s) { return s == null ? null : s.toLowerCase(Locale.ROOT); }

    /** Standings computed from the scored games of a program: W, L, T, goals, points (3/1/0). */
    private JsonArray standings(int pid) {
        JsonObject pr = st.programs.get(pid);
        Map<Integer, int[]> rec = new LinkedHashMap<>(); // w, l, t, gf, ga
        for (JsonObject t : st.teams.values())
            if (i(t, "programId") == pid && !t.get("external").getAsBoolean()) rec.put(i(t, "id"), new int[5]);
        for (Ev g : st.events.values()) {
            if (!g.isGame() || g.programId != pid || g.homeResult == null) continue;
            for (int side = 0; side < 2; side++) {
                int[] x = rec.get(side == 0 ? g.homeTeamId : g.awayTeamId);
                if (x == null) continue;
                String res = side == 0 ? g.homeResult : g.awayResult;
                x[res.equals("WIN") ? 0 : res.equals("LOSS") ? 1 : 2]++;
                Integer f = side == 0 ? g.homeScore : g.awayScore, a = side == 0 ? g.awayScore : g.homeScore;
                x[3] += f == null ? 0 : f;
                x[4] += a == null ? 0 : a;
            }
        }
        List<Integer> order = new ArrayList<>(rec.keySet());
        order.sort(Comparator.comparingInt((Integer t) -> -(rec.get(t)[0] * 3 + rec.get(t)[2])).thenComparingInt(t -> -(rec.get(t)[3] - rec.get(t)[4])));
        JsonArray out = new JsonArray();
        int rank = 1;
        for (int t : order) {
            int[] x = rec.get(t);
            JsonObject team = st.teams.get(t);
            out.add(o("id", t, "name", s(team, "name"), "programName", s(pr, "name"), "programType", s(pr, "type"), "programId", pid,
                    "avatar", "", "siteId", i(pr, "siteId"), "orgAccountId", i(st.sites.get(i(pr, "siteId")), "orgAccountId"), "rank", rank++,
                    "standings", List.of(o("name", "W", "description", "Wins", "value", "" + x[0]), o("name", "L", "description", "Losses", "value", "" + x[1]),
                            o("name", "T", "description", "Ties", "value", "" + x[2]), o("name", "GF", "description", "Goals for", "value", "" + x[3]),
                            o("name", "GA", "description", "Goals against", "value", "" + x[4]),
                            o("name", "PTS", "description", "Points", "value", "" + (x[0] * 3 + x[2]))),
                    "sport", s(pr, "sport")));
        }
        return out;
    }

    // ---- chat ---------------------------------------------------------------------------------

    private Object withThread(Map<String, String> p, java.util.function.Function<ChatThread, Object> f) {
        ChatThread t = st.threads.get(n(p, "t"));
        return t == null || t.deleted ? notFound("thread") : f.apply(t);
    }

    private JsonObject message(Msg m) {
        int readBy = 0;
        for (Map.Entry<Integer, Long> e : st.threads.get(m.threadId).lastRead.entrySet()) if (e.getKey() != m.userId && e.getValue() >= m.id) readBy++;
        return o("id", m.id, "contentValue", m.deleted ? "" : m.content, "contentType", m.contentType, "title", m.title, "userId", m.userId,
                "createdOn", m.createdOn, "urgent", m.urgent, "threadId", m.threadId, "deleted", m.deleted, "readBy", readBy);
    }

    private JsonObject thread(ChatThread t, int viewer) {
        Msg last = st.lastMessage(t);
        return o("createdBy", t.createdBy, "contextType", t.contextType, "contextId", t.contextId, "lastMessage", last == null ? null : message(last),
                "siteId", t.siteId, "id", t.id, "type", t.type, "programId", t.programId, "name", t.name,
                "users", map(t.users, this::user), "unreadCount", st.unread(t, viewer));
    }

    private Object threads(Req r) {
        List<Integer> users = r.ids("includeUserIds");
        if (users.isEmpty()) users = List.of(r.userId);
        List<Integer> sites = r.ids("includeSiteIds");
        List<ChatThread> list = new ArrayList<>();
        int unread = 0;
        for (ChatThread t : st.threads.values()) {
            if (t.deleted || !t.users.contains(r.userId) || t.hiddenFor.contains(r.userId)) continue;
            if (users.stream().noneMatch(t.users::contains) || (!sites.isEmpty() && !sites.contains(t.siteId))) continue;
            list.add(t);
            unread += st.unread(t, r.userId);
        }
        list.sort(Comparator.comparingLong((ChatThread t) -> st.lastMessage(t) == null ? 0 : -st.lastMessage(t).createdOn));
        int size = Math.max(1, r.qi("pageSize", 100)), page = Math.max(1, r.qi("pageNumber", 1));
        int lastPage = Math.max(1, (list.size() + size - 1) / size);
        int from = Math.min(list.size(), (page - 1) * size), to = Math.min(list.size(), from + size);
        return o("lastPage", lastPage, "totalUnreadCount", unread, "nextPage", page < lastPage ? page + 1 : null,
                "threads", map(list.subList(from, to), t -> thread(t, r.userId)));
    }

    /** Messages newest first. lastPage is one past the last page, so the app's "nextPage < lastPage" check reaches every page. */
    private Object messages(Req r, ChatThread t) {
        List<Msg> list = new ArrayList<>();
        for (Msg m : st.messages.values()) if (m.threadId == t.id) list.add(0, m);
        if (!list.isEmpty()) t.lastRead.merge(r.userId, list.get(0).id, Math::max);
        int size = Math.max(1, r.qi("pageSize", 50)), page = Math.max(1, r.qi("pageNumber", 1));
        int pages = Math.max(1, (list.size() + size - 1) / size);
        int from = Math.min(list.size(), (page - 1) * size), to = Math.min(list.size(), from + size);
        return o("nextPage", page + 1, "lastPage", pages + 1, "messages", map(list.subList(from, to), this::message));
    }

    private Object createThread(Req r, int siteId, String defaultType) {
        JsonObject b = r.obj();
        String type = b.has("threadType") ? str(b, "threadType") : defaultType;
        int contextId = optInt(b, "contextId") == null ? siteId : optInt(b, "contextId");
        String contextType = b.has("contextType") ? str(b, "contextType") : "site";
        Set<Integer> users = new LinkedHashSet<>();
        users.add(r.userId);
        if (b.has("userIds")) for (JsonElement e : b.getAsJsonArray("userIds")) users.add(e.getAsInt());
        else if ("team".equals(contextType) && st.teams.containsKey(contextId)) users.addAll(teamAdults(contextId));
        if (!type.equals("COACH_NOTE"))
            for (ChatThread t : st.threads.values())
                if (!t.deleted && t.type.equals(type) && t.contextId == contextId && new LinkedHashSet<>(t.users).equals(users)) {
                    t.hiddenFor.remove(r.userId);
                    return thread(t, r.userId);
                }
        ChatThread t = new ChatThread();
        t.id = st.nextId++;
        t.siteId = siteId;
        t.programId = optInt(b, "programId") == null ? 0 : optInt(b, "programId");
        t.type = type;
        t.contextType = contextType;
        t.contextId = contextId;
        t.name = s(b, "name");
        if ((t.name == null || t.name.isEmpty()) && type.equals("TEAM") && st.teams.containsKey(contextId)) t.name = s(st.teams.get(contextId), "name");
        t.createdBy = r.userId;
        t.users.addAll(users);
        st.threads.put(t.id, t);
        return thread(t, r.userId);
    }

    /** Staff and the adults of the players' families of a team: the people a team chat reaches. */
    private Set<Integer> teamAdults(int teamId) {
        Set<Integer> out = new LinkedHashSet<>();
        for (JsonObject ro : st.rosterOf(teamId))
            for (int f : st.familyOf(i(ro, "userId")))
                if ("Adult".equals(s(st.users.get(f), "userType")) && (f == i(ro, "userId") || !"Staff".equals(s(ro, "role")))) out.add(f);
        return out;
    }

    // ---- JSON and date helpers ---------------------------------------------------------------

    static LocalDateTime now() { return LocalDateTime.now(ZONE).withNano(0); }

    /** LocalDateTime as the app's TimestampDateTimeAdapter reads it: yyyy-MM-dd'T'HH:mm:ss, New York wall clock. */
    static String dt(LocalDateTime t) { return t == null ? null : t.format(DT); }

    /** LocalDate as the app's TimestampDateAdapter reads it: epoch milliseconds (a string) of New York midnight. */
    static String date(LocalDate d) { return String.valueOf(d.atStartOfDay(ZONE).toInstant().toEpochMilli()); }

    /** A date-time the app sent: epoch milliseconds (its adapter's write form) or ISO text. */
    static LocalDateTime parseDt(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        String v = e.getAsString().trim();
        if (v.matches("-?\\d+")) return LocalDateTime.ofInstant(Instant.ofEpochMilli(Long.parseLong(v)), ZONE);
        return LocalDateTime.parse(v.length() > 19 ? v.substring(0, 19) : v);
    }

    private static String str(JsonObject o, String k) { String v = s(o, k); return v == null ? "" : v; }

    private static Integer optInt(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() || e.getAsString().isBlank() ? null : e.getAsInt();
    }

    static <T> JsonArray map(Collection<T> items, java.util.function.Function<T, JsonElement> f) {
        JsonArray a = new JsonArray();
        for (T t : items) a.add(f.apply(t));
        return a;
    }

    /** A JSON object from key/value pairs; null values are left out (Gson reads them as null). */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            JsonElement v = json(kv[k + 1]);
            if (v != null) o.add((String) kv[k], v);
        }
        return o;
    }

    private static JsonElement json(Object v) {
        if (v == null) return null;
        if (v instanceof JsonElement e) return e;
        if (v instanceof String s) return new JsonPrimitive(s);
        if (v instanceof Number num) return new JsonPrimitive(num);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Collection<?> c) {
            JsonArray a = new JsonArray();
            for (Object x : c) a.add(json(x));
            return a;
        }
        if (v instanceof Object[] arr) return json(Arrays.asList(arr));
        throw new IllegalArgumentException("no JSON for " + v.getClass());
    }
}
