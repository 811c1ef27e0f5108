/*
 * Stand-in for the app's own server, which is not part of this project: a small HTTP server
 * (com.sun.net.httpserver, JSON by Gson) that answers every path of api.Api for one user and keeps
 * its state in memory, so what the app sends changes what it later reads. Tests and the start
 * command run it on loopback.
 *
 * - One user, who exists from the start (reset() makes it); the WeChat login returns that user.
 *   Requests carry no identity, and none is needed.
 * - Every reply is HTTP 200 with {"code":..,"msg":..,"data":..}: 200 success, 201/202 the cases
 *   the views branch on (see each handler), 400 a refusal with its message, 404 an unknown path.
 * - Money is kept in fen and sent as yuan strings with two decimals, except the wheel prize "3",
 *   which LuckDrawActivity matches as exactly "3", and day 7's sign-in "50".
 * - The group feed: page 0 with first=1 is the current feed (header first), page 1 older rows
 *   (newest first, as RedPackageFragment inserts each at the top), higher pages nothing. Each
 *   poll (page 0, first=0) posts one new red envelope from the group and returns the rows the app
 *   has not had yet.
 * - Daily counters (tasks, wheel draws, card flips) start again when the date changes.
 * - Pictures are one tiny PNG under /img/, game and app downloads a small file under /download/.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

public class Backend {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
    private static final byte[] APK = "stand-in package\n".getBytes(StandardCharsets.UTF_8);

    /** Other members of the group: they take shares, fill the ranking and are the invited friends. */
    private static final String[] MEMBERS = {"小红", "阿明", "老王", "莉莉", "大壮", "晓峰", "佳佳", "阿强"};
    private static final int[] MEMBER_LEVEL = {3, 5, 2, 8, 4, 6, 1, 7};
    private static final long[] MEMBER_MONEY = {35620, 28800, 15630, 9900, 6650, 3210, 1880, 520};
    private static final int MY_CODE = 100001; // member i has code 100002 + i

    /** Daily tasks: id, tag, name, how many times, coupons. */
    private static final String[][] TASKS = {
            {"1", "online_red", "领取在线红包", "1", "2"},
            {"2", "turn_red", "幸运大转盘抽奖", "3", "2"},
            {"3", "video_red", "看视频领红包", "3", "2"},
            {"4", "sign_red", "每日签到", "1", "1"},
            {"5", "lucky_red", "幸运翻红包", "3", "2"},
            {"6", "hand_red", "抢手气红包", "3", "2"},
            {"7", "rain_red", "红包雨", "1", "1"},
    };
    /** Wheel prizes in turn; the texts are the ones LuckDrawActivity maps to wheel slots. */
    private static final String[] WHEEL_TEXT = {"0.05", "0.01", "0.03", "3"};
    private static final long[] WHEEL_FEN = {5, 1, 3, 300};
    private static final int WHEEL_DRAWS = 10;
    private static final long[] FLIP_FEN = {8, 12, 20, 5, 50};
    private static final int FLIP_CARDS = 9, FLIPS = 5;
    /** Withdrawal options: id i + 1 pays WITHDRAW_FEN[i]. */
    private static final long[] WITHDRAW_FEN = {30, 100, 500, 2000, 5000, 10000};
    private static final String[] GAMES = {"开心消消乐", "极速跑酷", "欢乐斗地主"};
    private static final int GAME_COUPONS = 5;

    private static HttpServer server;
    private static volatile boolean offline;
    private static int port = 18080;

    // ---- state (reset() sets all of it)
    private static String offeredVersion;
    private static int offeredForce;
    private static String pushId, device;
    private static long balance;                 // fen
    private static int coupons, couponsUsed, level;
    private static LocalDate day;                // the date the daily counters belong to
    private static int[] taskDone;
    private static boolean[] taskClaimed;
    private static int draws, flips;
    private static boolean[] flipped;
    private static long nextOnline;              // millis when the online red envelope is ready
    private static Set<LocalDate> signed;
    private static LocalDate cycleStart;         // first day of the current seven-day sign cycle
    private static Map<Integer, Envelope> envelopes;
    private static List<Row> history, feed;
    private static int delivered, nextRid;
    private static Map<String, Reward> rewards;  // rid -> reward that may be doubled
    private static Map<String, Integer> taskCoupons; // tid -> coupons a task gave, until doubled
    private static int nextReward;
    private static boolean[] gameClaimed, gameDoubled;
    private static boolean[] inviteClaimed;
    private static String filledCode;
    private static List<Map<String, Object>> profits, extracts, couponLog;

    static {
        reset();
    }

    static class Envelope {
        int rid, number;
        String type, time;
        long total;
        long[] shares;
        List<String[]> taken = new ArrayList<>(); // name, avatar path, time, fen
        boolean overdue;
        long mine = -1;                          // the user's share, -1 until opened
    }

    /** One feed row; a red envelope row reads its state from its Envelope. */
    static class Row {
        String type, remind = "", time, nickname = "";
        int rid, level;

        Row(String type, String time) {
            this.type = type;
            this.time = time;
        }
    }

    static class Reward {
        String money, memo;
        long fen;
        boolean doubled;
    }

    static class Reply {
        int code;
        String msg;
        Object data;

        Reply(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    // ---- life

    /** Starts the server on localhost:port; later calls do nothing. Its threads are daemons. */
    public static synchronized void start(int port) {
        if (server != null) return;
        try {
            Backend.port = port;
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", Backend::handle);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend");
                t.setDaemon(true);
                return t;
            }));
            // The dispatcher thread takes the daemon flag of the thread that starts the server.
            Thread starter = new Thread(server::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
        } catch (IOException | InterruptedException e) {
            server = null;
            throw new IllegalStateException("backend stand-in cannot start on port " + port, e);
        }
    }

    /** Fresh state: the user with no money, 3 coupons, level 1, and the group feed as at first. */
    public static synchronized void reset() {
        offline = false;
        offeredVersion = "1.0.2";
        offeredForce = 0;
        pushId = "";
        device = "";
        balance = 0;
        coupons = 3;
        couponsUsed = 0;
        level = 1;
        newDay(LocalDate.now());
        nextOnline = 0;
        signed = new HashSet<>();
        cycleStart = null;
        rewards = new HashMap<>();
        taskCoupons = new HashMap<>();
        nextReward = 0;
        gameClaimed = new boolean[GAMES.length];
        gameDoubled = new boolean[GAMES.length];
        inviteClaimed = new boolean[]{false, false, true};
        filledCode = null;
        profits = new ArrayList<>();
        extracts = new ArrayList<>();
        couponLog = new ArrayList<>();

        envelopes = new HashMap<>();
        history = new ArrayList<>();
        feed = new ArrayList<>();
        delivered = 0;
        history.add(remind("sign_red", "昨天"));
        history.add(redRow(envelope(1, "red", "昨天", 5, 200, 3, true)));
        history.add(upgrade("阿明", 5, "昨天"));
        history.add(redRow(envelope(2, "red", "昨天", 3, 60, 3, false)));   // all shares taken
        history.add(redRow(envelope(3, "red", "昨天", 5, 100, 5, true)));
        String now = clock("HH:mm");
        feed.add(new Row("head", now));
        feed.add(new Row("tip", now));
        feed.add(redRow(envelope(100, "newred", now, 1, 100, 0, false)));
        feed.add(redRow(envelope(101, "red", now, 5, 100, 2, false)));
        feed.add(remind("turn_red", now));
        feed.add(redRow(envelope(102, "red", now, 8, 200, 3, false)));
        feed.add(upgrade("小红", 3, now));
        feed.add(remind("lucky_red", now));
        feed.add(redRow(envelope(103, "red", now, 5, 50, 1, false)));
        nextRid = 104;
    }

    /** Test hook: while offline, every request is dropped unanswered, as by a server out of reach. */
    public static void offline(boolean value) {
        offline = value;
    }

    /** Test hook: the version the server offers, and whether the update is forced (1). */
    public static synchronized void offerVersion(String version, int force) {
        offeredVersion = version;
        offeredForce = force;
    }

    /** Runs the stand-in by hand: java backend.Backend [port]. */
    public static void main(String[] args) throws InterruptedException {
        int p = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 18080);
        start(p);
        System.out.println("backend stand-in on http://localhost:" + p + "/");
        Thread.currentThread().join();
    }

    // ---- HTTP

    private static void handle(HttpExchange ex) throws IOException {
        if (offline) {
            ex.close();
            return;
        }
        String path = ex.getRequestURI().getPath();
        byte[] body;
        String type;
        if (path.startsWith("/img/")) {
            body = PNG;
            type = "image/png";
        } else if (path.startsWith("/download/")) {
            body = APK;
            type = "application/vnd.android.package-archive";
        } else {
            Reply reply;
            try {
                Map<String, String> p = params(ex);
                synchronized (Backend.class) {
                    reply = answer(path, p);
                }
            } catch (RuntimeException e) {
                reply = new Reply(500, String.valueOf(e), null);
            }
            body = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Query and form fields together. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        String form = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String part : (ex.getRequestURI().getRawQuery() + "&" + form).split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                p.put(URLDecoder.decode(part.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return p;
    }

    private static Reply answer(String path, Map<String, String> p) {
        if (!LocalDate.now().equals(day)) newDay(LocalDate.now());
        switch (path) {
            case "/api/wechat":
                device = p.get("device");
                return ok(user());
            case "/api/user":
                return ok(user());
            case "/api/push":
                pushId = p.get("registration_id");
                return ok(null);
            case "/api/version":
                return version(p.get("version"));
            case "/api/config":
                return ok(List.of(map("id", 26, "value", "800800800"), map("id", 127, "value", "12")));
            case "/api/message":
                return ok(message(num(p.get("page")), num(p.get("first"))));
            case "/api/red/open":
                return openRed(num(p.get("rid")));
            case "/api/unclaimed":
                return unclaimed();
            case "/api/time":
                return ok(String.valueOf(Math.max(0, (nextOnline - System.currentTimeMillis() + 999) / 1000)));
            case "/api/reward":
                return reward(p.get("key"));
            case "/api/reward/double":
                return doubleMoney(p.get("rid"));
            case "/api/lucky":
                return ok(map("surplus", WHEEL_DRAWS - draws, "complete", draws, "is_ad", draws >= 3 ? 1 : 0));
            case "/api/lucky/draw":
                return lucky();
            case "/api/turn":
                return ok(turnList());
            case "/api/turn/open":
                return flip(num(p.get("id")));
            case "/api/sign":
                return ok(signList());
            case "/api/sign/today":
                return sign();
            case "/api/task":
                return tasks();
            case "/api/task/reward":
                return taskReward(p.get("id"));
            case "/api/task/double":
                return doubleCoupon(p.get("tid"));
            case "/api/demo":
                return ok(games());
            case "/api/demo/success":
                return gameDone(num(p.get("id")), p.get("double"));
            case "/api/extract":
                List<Object> options = new ArrayList<>();
                for (int i = 0; i < WITHDRAW_FEN.length; i++) options.add(map("id", i + 1, "money", yuan(WITHDRAW_FEN[i])));
                return ok(options);
            case "/api/apply":
                return apply(num(p.get("id")), p.get("type"));
            case "/api/extract/record":
                return ok(extracts);
            case "/api/profit":
                return ok(profits);
            case "/api/coupon":
                return ok(map("lst", couponLog, "used", couponsUsed, "usercoupon", coupons));
            case "/api/rank":
                return ok(rank());
            case "/api/strategy":
                return ok(List.of(
                        map("question", "红包券有什么用？", "answer", "开群里的手气红包时使用，每个红包用一张；没有红包券时看视频也能开。"),
                        map("question", "怎样获得红包券？", "answer", "完成今日任务和有奖试玩即可获得，看视频还能翻倍。"),
                        map("question", "怎样升级？", "answer", "领取完当天全部任务奖励即升一级。"),
                        map("question", "多久可以提现？", "answer", "余额达到提现金额即可申请，支付宝或微信到账。")));
            case "/api/record":
                int open = 0;
                for (boolean c : inviteClaimed) if (!c) open++;
                return ok(map("person", inviteClaimed.length, "invitation", filledCode != null, "message", open, "code", MY_CODE));
            case "/api/record/code":
                return fillCode(p.get("code"));
            case "/api/invitation":
                return ok(invites());
            case "/api/invitation/receive":
                return claimInvite(num(p.get("id")));
            default:
                return new Reply(404, "no such path: " + path, null);
        }
    }

    // ---- user, version

    private static Map<String, Object> user() {
        int done = 0;
        for (int i = 0; i < TASKS.length; i++) if (taskStatus(i).equals("1")) done++;
        return map("id", 10001, "nickname", "红包达人", "avatar", url("img/avatar.png"),
                "money", yuan(balance), "coupon", coupons, "level", level, "msg", done,
                "group_number", 8, "group_size", 500, "platform", "12580.00", "user", "3650.00", "day", 30);
    }

    /** 200 with the offered version when it is newer than the app's, else 201. */
    private static Reply version(String appVersion) {
        String[] a = offeredVersion.split("\\."), b = (appVersion == null ? "" : appVersion).split("\\.");
        int cmp = 0;
        for (int i = 0; i < Math.max(a.length, b.length) && cmp == 0; i++) {
            cmp = Integer.compare(i < a.length ? num(a[i]) : 0, i < b.length ? num(b[i]) : 0);
        }
        if (cmp <= 0) return new Reply(201, "已是最新版本", null);
        return ok(map("version", offeredVersion, "content", "修复已知问题，提升使用体验",
                "url", url("download/redenvelope-" + offeredVersion + ".apk"), "is_force", offeredForce));
    }

    // ---- group feed and its red envelopes

    private static List<Object> message(int page, int first) {
        List<Row> rows = new ArrayList<>();
        if (page == 0 && first == 1) {
            rows.addAll(feed);
            delivered = feed.size();
        } else if (page == 0) {
            String now = clock("HH:mm");
            feed.add(redRow(envelope(nextRid++, "red", now, 5, 100, 1, false)));
            rows.addAll(feed.subList(delivered, feed.size()));
            delivered = feed.size();
        } else if (page == 1) {
            for (int i = history.size() - 1; i >= 0; i--) rows.add(history.get(i));
        }
        List<Object> out = new ArrayList<>();
        for (Row r : rows) {
            Envelope e = envelopes.get(r.rid);
            int status = e == null ? 0 : e.mine >= 0 ? 1 : e.overdue ? 2 : 0;
            out.add(map("type", r.type, "rid", r.rid, "red_status", status, "remind_type", r.remind,
                    "createtime", r.time, "user_level", level, "nickname", r.nickname, "level", r.level));
        }
        return out;
    }

    /**
     * 200 on the first open (a share is credited; a coupon is spent on a group envelope while the
     * user has one); 200 again with the user's share when they opened it before. 201 with the
     * envelope when it is overdue or all taken (share "0").
     */
    private static Reply openRed(int rid) {
        Envelope e = envelopes.get(rid);
        if (e == null) return fail("红包不存在");
        if (e.mine >= 0) return ok(handRed(e, yuan(e.mine)));
        if (e.overdue || e.taken.size() >= e.number) {
            return new Reply(201, e.overdue ? "红包已过期" : "红包已被抢完", handRed(e, "0"));
        }
        e.mine = e.shares[e.taken.size()];
        e.taken.add(new String[]{"红包达人", "img/avatar.png", clock("HH:mm"), String.valueOf(e.mine)});
        if (e.type.equals("red")) {
            if (coupons > 0) {
                coupons--;
                couponsUsed++;
                couponRecord(1, "开手气红包", 0);
            }
            progress("hand_red");
        }
        credit(e.mine, e.type.equals("newred") ? "新人红包" : "手气红包");
        return ok(handRed(e, yuan(e.mine)));
    }

    /** Group envelopes the user can still open; rid is the first of them. */
    private static Reply unclaimed() {
        int num = 0, rid = 0;
        for (Row r : feed) {
            Envelope e = envelopes.get(r.rid);
            if (r.type.equals("red") && e != null && e.mine < 0 && !e.overdue && e.taken.size() < e.number) {
                if (num++ == 0) rid = r.rid;
            }
        }
        return ok(map("rid", rid, "num", num));
    }

    private static Map<String, Object> handRed(Envelope e, String userMoney) {
        List<Object> list = new ArrayList<>();
        for (String[] s : e.taken) {
            list.add(map("name", s[0], "createtime", s[2], "money", yuan(Long.parseLong(s[3])), "avatar", url(s[1])));
        }
        return map("userMoney", userMoney, "number", e.number, "money", yuan(e.total), "list", list);
    }

    /** An envelope of total fen in number shares, taken of which members already took. */
    private static Envelope envelope(int rid, String type, String time, int number, long total, int taken, boolean overdue) {
        Envelope e = new Envelope();
        e.rid = rid;
        e.type = type;
        e.time = time;
        e.number = number;
        e.total = total;
        e.overdue = overdue;
        e.shares = new long[number];
        long weights = 0, left = total;
        for (int i = 0; i < number; i++) weights += i % 4 + 1;
        for (int i = 0; i < number - 1; i++) {
            e.shares[i] = total * (i % 4 + 1) / weights;
            left -= e.shares[i];
        }
        e.shares[number - 1] = left;
        for (int i = 0; i < taken; i++) {
            int m = (rid + i) % MEMBERS.length;
            e.taken.add(new String[]{MEMBERS[m], "img/m" + m + ".png", time, String.valueOf(e.shares[i])});
        }
        envelopes.put(rid, e);
        return e;
    }

    private static Row redRow(Envelope e) {
        Row r = new Row(e.type, e.time);
        r.rid = e.rid;
        return r;
    }

    private static Row remind(String remindType, String time) {
        Row r = new Row("remind", time);
        r.remind = remindType;
        return r;
    }

    private static Row upgrade(String nickname, int level, String time) {
        Row r = new Row("upgrade", time);
        r.nickname = nickname;
        r.level = level;
        return r;
    }

    // ---- rewards: online, video, rain, wheel, flip cards, and their doubling

    private static Reply reward(String key) {
        if ("1".equals(key)) {
            if (System.currentTimeMillis() < nextOnline) return fail("在线红包还没刷新，请稍等");
            nextOnline = System.currentTimeMillis() + 3 * 60 * 1000;
            progress("online_red");
            return ok(red(18, yuan(18), "在线红包", false));
        } else if ("3".equals(key)) {
            progress("video_red");
            return ok(red(25, yuan(25), "看视频红包", false));
        } else if ("7".equals(key)) {
            progress("rain_red");
            return ok(red(66, yuan(66), "红包雨", true));
        }
        return fail("未知的奖励");
    }

    /** Credits a reward and answers it as a Red; one that can be doubled is kept under its rid. */
    private static Map<String, Object> red(long fen, String money, String memo, boolean twice) {
        credit(fen, memo);
        String rid = "r" + (++nextReward);
        if (twice) {
            Reward r = new Reward();
            r.fen = fen;
            r.money = money;
            r.memo = memo;
            rewards.put(rid, r);
        }
        return map("money", money, "twice", twice, "userMoney", yuan(balance), "rid", rid);
    }

    private static Reply doubleMoney(String rid) {
        Reward r = rewards.get(rid);
        if (r == null) return fail("该奖励不能翻倍");
        if (r.doubled) return fail("该奖励已经翻倍过了");
        r.doubled = true;
        credit(r.fen, r.memo + "翻倍");
        return ok(map("money", r.money, "twice", false, "userMoney", yuan(balance), "rid", rid));
    }

    private static Reply lucky() {
        if (draws >= WHEEL_DRAWS) return fail("今天的抽奖次数已用完");
        int i = draws++ % WHEEL_TEXT.length;
        progress("turn_red");
        return ok(red(WHEEL_FEN[i], WHEEL_TEXT[i], "幸运大转盘", true));
    }

    private static Map<String, Object> turnList() {
        List<Object> cards = new ArrayList<>();
        for (int i = 0; i < FLIP_CARDS; i++) {
            cards.add(map("id", i + 1, "status", flipped[i] ? 1 : 0, "is_ad", flips >= 2 ? "1" : "0"));
        }
        return map("surplus", FLIPS - flips, "red", cards);
    }

    private static Reply flip(int id) {
        if (id < 1 || id > FLIP_CARDS) return fail("红包不存在");
        if (flipped[id - 1]) return fail("这个红包已经翻开了");
        if (flips >= FLIPS) return fail("今天的翻红包次数已用完");
        flipped[id - 1] = true;
        long fen = FLIP_FEN[flips++ % FLIP_FEN.length];
        progress("lucky_red");
        return ok(red(fen, yuan(fen), "幸运翻红包", true));
    }

    // ---- sign-in: a cycle of seven days from the first sign; today "今天", status 1 signed, 2 open

    private static LocalDate cycle(LocalDate today) {
        return cycleStart == null || !today.isBefore(cycleStart.plusDays(7)) ? today : cycleStart;
    }

    private static Map<String, Object> signList() {
        LocalDate today = LocalDate.now(), start = cycle(today);
        List<Object> days = new ArrayList<>();
        int count = 0;
        for (int i = 0; i < 7; i++) {
            LocalDate d = start.plusDays(i);
            int status = signed.contains(d) ? 1 : d.equals(today) ? 2 : 0;
            if (status == 1) count++;
            days.add(map("time", d.equals(today) ? "今天" : "第" + (i + 1) + "天", "status", status));
        }
        return map("sy", 7 - count, "days", days);
    }

    /** 0.50 a day, 50 on the seventh (sent as "50", which MakeMoneyFragment matches); a second sign the same day is refused. */
    private static Reply sign() {
        LocalDate today = LocalDate.now();
        if (signed.contains(today)) return fail("今天已经签到过了");
        cycleStart = cycle(today);
        signed.add(today);
        int n = (int) ChronoUnit.DAYS.between(cycleStart, today) + 1;
        long fen = n == 7 ? 5000 : 50;
        credit(fen, "签到红包");
        progress("sign_red");
        return ok(map("money", n == 7 ? "50" : yuan(fen), "istoday", 1, "userMoney", yuan(balance), "day", n));
    }

    // ---- daily tasks and trial games

    private static void newDay(LocalDate today) {
        day = today;
        taskDone = new int[TASKS.length];
        taskClaimed = new boolean[TASKS.length];
        draws = 0;
        flips = 0;
        flipped = new boolean[FLIP_CARDS];
    }

    private static void progress(String tag) {
        for (int i = 0; i < TASKS.length; i++) if (TASKS[i][1].equals(tag)) taskDone[i]++;
    }

    private static String taskStatus(int i) {
        return taskClaimed[i] ? "2" : taskDone[i] >= num(TASKS[i][3]) ? "1" : "0";
    }

    /** 200 with the tasks; 201 once all are claimed, msg the seconds until they come back. */
    private static Reply tasks() {
        List<Object> list = new ArrayList<>();
        boolean allClaimed = true;
        for (int i = 0; i < TASKS.length; i++) {
            int target = num(TASKS[i][3]);
            list.add(map("id", TASKS[i][0], "tag", TASKS[i][1], "name", TASKS[i][2], "reward", TASKS[i][4],
                    "status", taskStatus(i), "progress", Math.min(taskDone[i], target) + "/" + target));
            allClaimed &= taskClaimed[i];
        }
        Map<String, Object> total = map("platform_revenue", "12580.00", "vip_revenue", level >= 20 ? "8.80" : "0.00", "task", list);
        if (!allClaimed) return ok(total);
        long seconds = Duration.between(LocalDateTime.now(), day.plusDays(1).atStartOfDay()).getSeconds();
        return new Reply(201, String.valueOf(Math.max(1, seconds)), total);
    }

    /** Credits the task's coupons; claiming the day's last task raises the level (202). */
    private static Reply taskReward(String id) {
        for (int i = 0; i < TASKS.length; i++) {
            if (!TASKS[i][0].equals(id)) continue;
            if (taskStatus(i).equals("2")) return fail("奖励已领取");
            if (taskStatus(i).equals("0")) return fail("任务还没完成");
            taskClaimed[i] = true;
            int n = num(TASKS[i][4]);
            coupons += n;
            couponRecord(n, TASKS[i][2], 1);
            String tid = "t" + (++nextReward);
            taskCoupons.put(tid, n);
            for (boolean c : taskClaimed) if (!c) return ok(map("tid", tid));
            level++;
            feed.add(upgrade("红包达人", level, clock("HH:mm")));
            return new Reply(202, "恭喜升级到" + level + "级", map("tid", tid));
        }
        return fail("任务不存在");
    }

    private static Reply doubleCoupon(String tid) {
        Integer n = taskCoupons.remove(tid);
        if (n == null) return fail("该奖励不能翻倍");
        coupons += n;
        couponRecord(n, "任务奖励翻倍", 1);
        return ok(String.valueOf(n));
    }

    private static List<Object> games() {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < GAMES.length; i++) {
            list.add(map("id", i + 1, "name", GAMES[i], "time", LocalDate.now().plusDays(7) + " 23:59",
                    "reward", String.valueOf(GAME_COUPONS), "image", url("img/game" + (i + 1) + ".png"),
                    "status", gameClaimed[i] ? "1" : "0", "boadname", "com.example.game" + (i + 1),
                    "progress", 0, "download", url("download/game" + (i + 1) + ".apk")));
        }
        return list;
    }

    /** d "0" claims the game's coupons once, "1" doubles them once after that. */
    private static Reply gameDone(int id, String d) {
        if (id < 1 || id > GAMES.length) return fail("试玩任务不存在");
        int i = id - 1;
        if ("0".equals(d)) {
            if (gameClaimed[i]) return fail("奖励已领取");
            gameClaimed[i] = true;
        } else if ("1".equals(d)) {
            if (!gameClaimed[i]) return fail("请先完成试玩");
            if (gameDoubled[i]) return fail("该奖励已经翻倍过了");
            gameDoubled[i] = true;
        } else {
            return fail("参数错误");
        }
        coupons += GAME_COUPONS;
        couponRecord(GAME_COUPONS, "试玩" + GAMES[i] + ("1".equals(d) ? "翻倍" : ""), 1);
        return ok(String.valueOf(GAME_COUPONS));
    }

    // ---- withdrawal, ranking

    private static Reply apply(int id, String type) {
        if (id < 1 || id > WITHDRAW_FEN.length) return fail("请选择提现金额");
        long fen = WITHDRAW_FEN[id - 1];
        if (fen > balance) return fail("余额不足，无法提现" + yuan(fen) + "元");
        balance -= fen;
        extracts.add(0, map("money", yuan(fen), "createtime", clock("yyyy-MM-dd HH:mm:ss"),
                "memo", "wepay".equals(type) ? "微信提现" : "支付宝提现"));
        return new Reply(200, "提现申请已提交", null);
    }

    private static List<Object> rank() {
        List<Object[]> all = new ArrayList<>();
        for (int i = 0; i < MEMBERS.length; i++) all.add(new Object[]{MEMBER_MONEY[i], MEMBER_LEVEL[i], url("img/m" + i + ".png")});
        all.add(new Object[]{balance, level, url("img/avatar.png")});
        all.sort((x, y) -> Long.compare((Long) y[0], (Long) x[0]));
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            Object[] r = all.get(i);
            list.add(map("level", r[1], "cover", r[2], "money", yuan((Long) r[0]), "rank", i + 1));
        }
        return list;
    }

    // ---- invites: the first three members are the user's invited friends

    private static List<Object> invites() {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < inviteClaimed.length; i++) {
            list.add(map("id", i + 1, "nickname", MEMBERS[i], "createtime", day.minusDays(3 - i) + " 12:00:00",
                    "avatar", url("img/m" + i + ".png"), "status", inviteClaimed[i] ? "已领取" : "领取奖励"));
        }
        return list;
    }

    private static Reply claimInvite(int id) {
        if (id < 1 || id > inviteClaimed.length) return fail("邀请记录不存在");
        if (inviteClaimed[id - 1]) return fail("奖励已领取");
        inviteClaimed[id - 1] = true;
        return ok(red(100, yuan(100), "邀请好友奖励", false));
    }

    private static Reply fillCode(String code) {
        if (code == null || code.trim().isEmpty()) return fail("请填写邀请码");
        if (filledCode != null) return fail("已经填写过邀请码");
        int c = num(code.trim());
        if (c == MY_CODE) return fail("不能填写自己的邀请码");
        if (c < MY_CODE + 1 || c > MY_CODE + MEMBERS.length) return fail("邀请码不存在");
        filledCode = code.trim();
        return new Reply(200, "填写成功", null);
    }

    // ---- helpers

    private static void credit(long fen, String memo) {
        balance += fen;
        profits.add(0, map("pm", 1, "money", yuan(fen), "createtime", clock("yyyy-MM-dd HH:mm:ss"), "memo", memo));
    }

    /** A coupon record; pm 1 gained, 0 spent. */
    private static void couponRecord(int n, String memo, int pm) {
        couponLog.add(0, map("createtime", clock("yyyy-MM-dd HH:mm:ss"), "coupon", String.valueOf(n), "memo", memo, "pm", pm));
    }

    private static Reply ok(Object data) {
        return new Reply(200, "success", data);
    }

    private static Reply fail(String msg) {
        return new Reply(400, msg, null);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String yuan(long fen) {
        return String.format("%d.%02d", fen / 100, fen % 100);
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String clock(String pattern) {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern(pattern));
    }

    private static String url(String path) {
        return "http://localhost:" + port + "/" + path;
    }
}
