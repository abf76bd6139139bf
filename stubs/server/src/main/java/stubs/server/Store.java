// Local stand-in for the app's own servers (not the real backend): the in-memory state of the stub,
// seeded from stubs/server/data.json. Day offsets in the data file become real dates at start.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {
    static final ZoneId ZONE = ZoneId.of("America/New_York");

    /** An event ("events") or a game ("games"); tournament games are games with bracket fields. */
    static final class Ev {
        int id, siteId, programId;
        String cat, type, title, notes, state = "scheduled";
        Integer teamId, homeTeamId, awayTeamId, officialId, locationId, sublocationId, homeScore, awayScore;
        String homeResult, awayResult, scheduleType, label, prev1, prev2;
        Integer round, nextRoundGameId, seriesId;
        LocalDateTime start, end;
        long createdOn = System.currentTimeMillis();
        boolean isGame() { return "games".equals(cat); }
    }

    static final class Rsvp { String response, note; LocalDateTime at; }
    static final class CheckIn { String status; LocalDateTime created, updated; }

    static final class ChatThread {
        int id, siteId, programId, contextId, createdBy;
        String type, contextType, name;
        List<Integer> users = new ArrayList<>();
        Set<Integer> hiddenFor = new HashSet<>();
        Map<Integer, Long> lastRead = new HashMap<>();
        boolean deleted;
    }

    static final class Msg {
        long id, createdOn;
        int threadId, userId;
        String content, contentType = "plaintext", title = "";
        boolean urgent, deleted;
    }

    /** The day that data.json's day offsets count from: the device's (this machine's) today, as the app's schedule takes it. */
    final LocalDate today = LocalDate.now();
    String minVersion;
    final Map<Integer, JsonObject> sites = new LinkedHashMap<>(), programs = new LinkedHashMap<>(),
            teams = new LinkedHashMap<>(), users = new LinkedHashMap<>(), families = new LinkedHashMap<>(),
            locations = new LinkedHashMap<>();
    final List<JsonObject> rosters = new ArrayList<>();
    final Map<Integer, Ev> events = new LinkedHashMap<>();
    final Map<String, Rsvp> rsvps = new LinkedHashMap<>();       // key eventId:userId
    final Map<String, CheckIn> checkIns = new LinkedHashMap<>(); // key eventId:userId
    final Map<Integer, ChatThread> threads = new LinkedHashMap<>();
    final Map<Long, Msg> messages = new LinkedHashMap<>();
    final Map<String, Integer> accessTokens = new HashMap<>(), refreshTokens = new HashMap<>();
    final Map<Integer, JsonObject> pushTokens = new LinkedHashMap<>(); // userId -> {token, appId, googleProjectId}
    int tournamentProgramId;
    int nextId = 5000, nextSeries = 100;
    long nextMsgId = 9000;

    static Store load(Path file) throws IOException {
        try (InputStream in = file != null ? Files.newInputStream(file) : openDefault()) {
            Store s = new Store();
            s.seed(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
            return s;
        }
    }

    /** data.json next to the sources (stubs/server), from the working directory or the repo root. */
    private static InputStream openDefault() throws IOException {
        for (String p : new String[]{"stubs/server/data.json", "data.json", "../stubs/server/data.json"}) {
            if (Files.exists(Path.of(p))) return Files.newInputStream(Path.of(p));
        }
        InputStream in = Store.class.getResourceAsStream("/data.json");
        if (in == null) throw new IOException("stubs/server/data.json not found");
        return in;
    }

    private void seed(JsonObject d) {
        minVersion = d.get("minVersion").getAsString();
        index(d, "sites", sites);
        index(d, "programs", programs);
        index(d, "families", families);
        index(d, "users", users);
        index(d, "locations", locations);
        index(d, "teams", teams);
        for (JsonObject t : teams.values()) {
            JsonObject p = programs.get(i(t, "programId"));
            t.addProperty("siteId", i(p, "siteId"));
            if (!t.has("external")) t.addProperty("external", false);
        }
        for (JsonElement e : d.getAsJsonArray("rosters")) rosters.add(e.getAsJsonObject());
        for (JsonElement e : d.getAsJsonArray("events")) {
            JsonObject o = e.getAsJsonObject();
            Ev ev = base(o, "events", programs.get(i(teams.get(i(o, "teamId")), "programId")));
            ev.teamId = i(o, "teamId");
            ev.title = s(o, "title");
            if (o.has("series")) ev.seriesId = i(o, "series");
            events.put(ev.id, ev);
        }
        for (JsonElement e : d.getAsJsonArray("games")) {
            Ev g = game(e.getAsJsonObject(), programs.get(i(e.getAsJsonObject(), "programId")));
            events.put(g.id, g);
        }
        JsonObject tour = d.getAsJsonObject("tournament");
        tournamentProgramId = i(tour, "programId");
        for (JsonElement e : tour.getAsJsonArray("games")) {
            JsonObject o = e.getAsJsonObject();
            Ev g = game(o, programs.get(tournamentProgramId));
            g.scheduleType = s(o, "scheduleType");
            g.label = s(o, "label");
            g.round = o.has("round") ? i(o, "round") : null;
            g.nextRoundGameId = o.has("next") ? i(o, "next") : null;
            g.prev1 = s(o, "prev1");
            g.prev2 = s(o, "prev2");
            events.put(g.id, g);
        }
        for (JsonElement e : d.getAsJsonArray("rsvps")) {
            JsonObject o = e.getAsJsonObject();
            Rsvp r = new Rsvp();
            r.response = s(o, "response");
            r.note = s(o, "note");
            r.at = today.plusDays(i(o, "day")).atTime(12, 0);
            rsvps.put(i(o, "eventId") + ":" + i(o, "userId"), r);
        }
        for (JsonElement e : d.getAsJsonArray("checkIns")) {
            JsonObject o = e.getAsJsonObject();
            CheckIn c = new CheckIn();
            c.status = s(o, "status");
            c.created = c.updated = events.get(i(o, "eventId")).start;
            checkIns.put(i(o, "eventId") + ":" + i(o, "userId"), c);
        }
        long now = System.currentTimeMillis();
        for (JsonElement e : d.getAsJsonArray("threads")) {
            JsonObject o = e.getAsJsonObject();
            ChatThread t = new ChatThread();
            t.id = i(o, "id");
            t.siteId = i(o, "siteId");
            t.programId = i(o, "programId");
            t.type = s(o, "type");
            t.contextType = s(o, "contextType");
            t.contextId = i(o, "contextId");
            t.name = s(o, "name");
            t.createdBy = i(o, "createdBy");
            for (JsonElement u : o.getAsJsonArray("userIds")) t.users.add(u.getAsInt());
            threads.put(t.id, t);
            for (JsonElement me : o.getAsJsonArray("messages")) {
                JsonObject m = me.getAsJsonObject();
                Msg msg = addMessage(t, i(m, "userId"), s(m, "text"), "plaintext",
                        m.has("title") ? s(m, "title") : "", m.has("urgent") && m.get("urgent").getAsBoolean());
                msg.createdOn = now - 60_000L * i(m, "minutesAgo");
            }
            // Senders have read their own messages; the rest of the thread starts unread for others.
            for (int u : t.users) {
                long last = 0;
                for (Msg m : messages.values()) if (m.threadId == t.id && m.userId == u) last = Math.max(last, m.id);
                t.lastRead.put(u, last);
            }
        }
    }

    private Ev base(JsonObject o, String cat, JsonObject program) {
        Ev ev = new Ev();
        ev.id = i(o, "id");
        ev.cat = cat;
        ev.programId = i(program, "id");
        ev.siteId = i(program, "siteId");
        ev.type = s(o, "type");
        LocalDate day = today.plusDays(i(o, "day"));
        ev.start = day.atTime(LocalTime.parse(s(o, "start")));
        ev.end = o.has("end") ? day.atTime(LocalTime.parse(s(o, "end"))) : null;
        ev.locationId = o.has("locationId") ? i(o, "locationId") : null;
        ev.sublocationId = o.has("sublocationId") ? i(o, "sublocationId") : null;
        ev.notes = s(o, "notes");
        ev.createdOn = ev.start.minusDays(30).atZone(ZONE).toInstant().toEpochMilli();
        return ev;
    }

    private Ev game(JsonObject o, JsonObject program) {
        Ev g = base(o, "games", program);
        g.homeTeamId = o.has("home") ? i(o, "home") : null;
        g.awayTeamId = o.has("away") ? i(o, "away") : null;
        g.officialId = o.has("officialId") ? i(o, "officialId") : null;
        if (o.has("homeScore")) setScore(g, i(o, "homeScore"), i(o, "awayScore"), null);
        return g;
    }

    /** Scores a game: results WIN/LOSS/TIE, state played_regular_time, or a forfeit won by a team id. */
    void setScore(Ev g, Integer home, Integer away, Integer forfeitWinner) {
        if (forfeitWinner != null) {
            g.state = "default";
            g.homeResult = forfeitWinner.equals(g.homeTeamId) ? "WIN" : "LOSS";
            g.awayResult = forfeitWinner.equals(g.awayTeamId) ? "WIN" : "LOSS";
            g.homeScore = home;
            g.awayScore = away;
            return;
        }
        g.homeScore = home;
        g.awayScore = away;
        if (home == null || away == null) return;
        g.state = "played_regular_time";
        g.homeResult = home > away ? "WIN" : home < away ? "LOSS" : "TIE";
        g.awayResult = home < away ? "WIN" : home > away ? "LOSS" : "TIE";
    }

    Msg addMessage(ChatThread t, int userId, String text, String contentType, String title, boolean urgent) {
        Msg m = new Msg();
        m.id = nextMsgId++;
        m.threadId = t.id;
        m.userId = userId;
        m.content = text == null ? "" : text;
        m.contentType = contentType == null ? "plaintext" : contentType;
        m.title = title == null ? "" : title;
        m.urgent = urgent;
        m.createdOn = System.currentTimeMillis();
        messages.put(m.id, m);
        t.lastRead.put(userId, m.id);
        t.hiddenFor.clear();
        return m;
    }

    // ---- queries over the state -------------------------------------------------------------

    List<Integer> familyOf(int userId) {
        int fam = i(users.get(userId), "familyId");
        List<Integer> out = new ArrayList<>();
        for (JsonObject u : users.values()) if (i(u, "familyId") == fam) out.add(i(u, "id"));
        return out;
    }

    List<JsonObject> rosterOf(int teamId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rosters) if (i(r, "teamId") == teamId) out.add(r);
        return out;
    }

    List<Integer> teamsOf(int userId) {
        List<Integer> out = new ArrayList<>();
        for (JsonObject r : rosters) if (i(r, "userId") == userId) out.add(i(r, "teamId"));
        return out;
    }

    boolean isStaff(int userId, int teamId) {
        for (JsonObject r : rosterOf(teamId)) if (i(r, "userId") == userId && "Staff".equals(s(r, "role"))) return true;
        return false;
    }

    List<Integer> eventTeams(Ev e) {
        List<Integer> out = new ArrayList<>();
        if (e.teamId != null) out.add(e.teamId);
        if (e.homeTeamId != null) out.add(e.homeTeamId);
        if (e.awayTeamId != null) out.add(e.awayTeamId);
        return out;
    }

    /** Users on the rosters (players and staff) of the event's teams. */
    Set<Integer> eventUsers(Ev e) {
        Set<Integer> out = new java.util.LinkedHashSet<>();
        for (int t : eventTeams(e)) for (JsonObject r : rosterOf(t)) out.add(i(r, "userId"));
        return out;
    }

    List<Ev> series(Ev e) {
        List<Ev> out = new ArrayList<>();
        if (e.seriesId == null) { out.add(e); return out; }
        for (Ev x : events.values()) if (e.seriesId.equals(x.seriesId)) out.add(x);
        return out;
    }

    int unread(ChatThread t, int userId) {
        long last = t.lastRead.getOrDefault(userId, 0L);
        int n = 0;
        for (Msg m : messages.values()) if (m.threadId == t.id && !m.deleted && m.id > last && m.userId != userId) n++;
        return n;
    }

    Msg lastMessage(ChatThread t) {
        Msg last = null;
        for (Msg m : messages.values()) if (m.threadId == t.id && !m.deleted) last = m;
        return last;
    }

    // ---- small JSON helpers -------------------------------------------------------------------

    static int i(JsonObject o, String k) { return o.get(k).getAsInt(); }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static String fullName(JsonObject u) { return s(u, "firstName") + " " + s(u, "lastName"); }

    private static void index(JsonObject d, String key, Map<Integer, JsonObject> into) {
        JsonArray a = d.getAsJsonArray(key);
        for (JsonElement e : a) into.put(i(e.getAsJsonObject(), "id"), e.getAsJsonObject());
    }
}
