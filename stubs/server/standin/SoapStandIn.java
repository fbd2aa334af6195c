/*
 * STAND-IN for the app's remote web service. The app talks SOAP 1.1 (.NET style, namespace
 * http://tempuri.org/) to a server that cannot be reached from here; this program takes its place on
 * this machine. It computes every answer from the small data set below plus the writes it has received
 * (kept in memory for the run): counts count, pages page (1-based, UpdateTime ASC then Id ASC), cutoffs
 * compare (strict >, parsed in the time zone of system property hdzg.tz, default the JVM's), soft deletes
 * are returned, search filters by text. GET serves the attachment files the data set names.
 *
 * Start: java stubs/server/standin/SoapStandIn.java [port]   (port: argument, else -Dhdzg.port, else 8090)
 * In tests: SoapStandIn s = SoapStandIn.start(0); s.baseUrl(); ... s.stop();
 *
 * Data set ids (see seed()):
 *   home tab (menu) albums, SpecialType 0: 7, 1, 2, 3, 4, 5, 6, 8, 256 (SortNum in that order); GetAlbumList and
 *     GetAlbumCount with specialType 0, and GetLoadingCount's type 1, cover every album (the app syncs them all that way)
 *   type 1: category 101; albums 102, 103, 225 (live page album), 109 (soft-deleted), all ParentId 101
 *   type 2: category 201; albums 202, 203      type 4: category 401; albums 402, 403
 *   type 3: courses 301, 302 (ParentId 0); sub-albums 311 (of 301), 312 (of 302)
 *   type 5: category 501; albums 502, 503      type 242 (tools): 243, 244, 245, 246; 2441, 2442 (of 244), 2451, 2452 (of 245)
 *   type 253: 2530; sub-albums 2531, 2532      type 256: 2561, 2562
 *   chants, numbered <album id><n>: audio 1021, 1022, 1023 (soft-deleted), 1031, 1032, 2251, 2431, 2432, 24411, 24412,
 *     24511, 24512, 5021, 5022, 5031, 5032, 3011, 3021; video 2252, 2021, 2022, 2031, 2032, 4021, 4022, 4031, 4032,
 *     25311, 25312, 25321, 25322, 3012, 3022 (3011, 3012 have SpecialId 301 and SpecialId2 311; 3021, 3022: 302 and 312);
 *     articles (FileType 2) 25611, 25612, 25621, 25622. The first chant of each album (<album id>1, and 3011) has a
 *     test file, a video for audio chants and the audio track for video chants; 2251, 2252, 3021 and 3022 have none.
 *   chants' Time and TestFileTime are milliseconds (search PlayTime, recommend TestFile and collection FileCount: seconds);
 *     PlayCount is the byte size of the HD download (the hd video, else 0); WallpaperSrc is the share hash
 *   recommend lists: types 2, 4, 6, 7, 253, 256 (rows with Id 0 are section headers)
 *   prajna types 61, 62, 63; books 601 (Point 301), 602 (Point 302), 603 (Point 102), 604; chapters 6011.. per book
 *   banners: 1 (type 9 splash), 2.. (two per tab type 1, 2, 3, 4, 5, 7 (home feed), 256, and 253 with SpecialId 2530)
 *   notices 1, 2 (type 1), 3 (type 2 marquee, running now), 4 (soft-deleted); push messages 1, 2, 3
 *   members 10001 (phone 13800000001, bound to type 1 / "wx-10001"), 10002 (13800000002, type 2 / "qq-10002");
 *   collections of 10001: 1, 2 (type 1: 102, 243), 3, 4 (type 2: 1021, 1031), 5, 6 (type 3: 2021, 2022), 7, 8 (type 6: 601, 603);
 *   member records (op logs) of 10001: 2
 *   live broadcasts 1 (ended), 2 (running from start-30 min to start+24 h)
 */
package standin;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.ChronoField;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.xml.parsers.DocumentBuilderFactory;

public final class SoapStandIn {
    static final String NS = "http://tempuri.org/";
    /** 2024-01-01T00:00:00Z: the data set's times are this plus whole minutes. */
    static final long T0 = 1704067200000L;
    static final long MIN = 60_000L;
    static final int VIDEO_SD = 8192, VIDEO_HD = 16384, RATE = 8000;
    /** The newest app version the server offers (the app's own manifest version). */
    static final int APK_CODE = 21;
    static final String APK_NAME = "1.10.3", APK_FILE = "upload/apk/app_21.apk";

    static final String[] OPLOG_KEYS = {"OpType", "OpTypeName", "OpFileId", "MemberId", "OpFileName", "PhoneId", "SubmitTime",
            "Progress", "IsDeleted"};

    private final HttpServer server;
    private final ExecutorService pool;
    private final ZoneId zone;
    private final long startedAt = System.currentTimeMillis();
    private long lastWrite = startedAt;
    private int seq;

    private final List<Map<String, Object>> albums = new ArrayList<>(), chants = new ArrayList<>(),
            recommends = new ArrayList<>(), lives = new ArrayList<>(), notices = new ArrayList<>(),
            pushes = new ArrayList<>(), ptypes = new ArrayList<>(), books = new ArrayList<>(),
            chapters = new ArrayList<>(), banners = new ArrayList<>(), members = new ArrayList<>(),
            bindings = new ArrayList<>(), collections = new ArrayList<>(), oplogs = new ArrayList<>(),
            feedbacks = new ArrayList<>(), crashes = new ArrayList<>();
    private final Map<String, List<Map<String, Object>>> tables = new LinkedHashMap<>();
    /** Attachment paths the data set names, with the seconds of each audio file. */
    private final Set<String> files = new LinkedHashSet<>();
    private final Map<String, Integer> seconds = new HashMap<>();

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("hdzg.port", 8090);
        SoapStandIn s = start(port);
        System.out.println("SoapStandIn (stand-in for the app's web service) listening at " + s.baseUrl()
                + " (time zone " + s.zone + ")");
    }

    public static SoapStandIn start(int port) {
        try {
            return new SoapStandIn(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on port " + port, e);
        }
    }

    private SoapStandIn(int port) throws IOException {
        String tz = System.getProperty("hdzg.tz");
        zone = tz == null || tz.isBlank() ? ZoneId.systemDefault() : ZoneId.of(tz);
        seed();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "soap-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** Copies of the rows of one table (albums, chants, ..., collections, oplogs, feedbacks, crashes), for tests. */
    public synchronized List<Map<String, Object>> rows(String table) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : tables.getOrDefault(table, Collections.emptyList())) out.add(new LinkedHashMap<>(r));
        return out;
    }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String m = ex.getRequestMethod();
            if ("POST".equalsIgnoreCase(m)) soap(ex);
            else if ("GET".equalsIgnoreCase(m) || "HEAD".equalsIgnoreCase(m)) file(ex);
            else send(ex, 405, "text/plain", new byte[0]);
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void soap(HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String method;
        Map<String, String> p = new HashMap<>();
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            Element root = f.newDocumentBuilder().parse(new ByteArrayInputStream(body)).getDocumentElement();
            // The method comes from the first element inside the SOAP Body, and the SOAPAction
            // header is never read. By default an ASP.NET (ASMX) web service routes a request by
            // its SOAPAction header instead. So a request whose header names a different method
            // from its body is answered here for the body's method. The unknown-method fault below
            // still quotes the header wording an ASMX service uses.
            Element call = firstChild(firstChild(root, "Body"), null);
            method = call.getLocalName();
            for (Node n = call.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n instanceof Element) p.put(n.getLocalName().toLowerCase(Locale.ROOT), n.getTextContent());
            }
        } catch (Exception e) {
            fault(ex, "soap:Client", "Cannot read the SOAP request: " + e);
            return;
        }
        String result;
        try {
            result = call(method, p, base(ex));
        } catch (Exception e) {
            fault(ex, "soap:Server", "Server was unable to process request. ---> " + e);
            return;
        }
        if (result == null) {
            fault(ex, "soap:Client", "Server did not recognize the value of HTTP Header SOAPAction: " + NS + method + ".");
            return;
        }
        String xml = "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"><soap:Body>"
                + "<" + method + "Response xmlns=\"" + NS + "\"><" + method + "Result>" + xmlEscape(result) + "</" + method
                + "Result></" + method + "Response></soap:Body></soap:Envelope>";
        send(ex, 200, "text/xml; charset=utf-8", xml.getBytes(StandardCharsets.UTF_8));
    }

    private static Element firstChild(Element parent, String localName) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && (localName == null || localName.equals(n.getLocalName()))) return (Element) n;
        }
        throw new IllegalArgumentException("no " + (localName == null ? "method" : localName) + " element");
    }

    private void fault(HttpExchange ex, String code, String text) throws IOException {
        String xml = "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                + "<soap:Body><soap:Fault><faultcode>" + code + "</faultcode><faultstring>" + xmlEscape(text)
                + "</faultstring><detail /></soap:Fault></soap:Body></soap:Envelope>";
        send(ex, 500, "text/xml; charset=utf-8", xml.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) try (OutputStream o = ex.getResponseBody()) {
            o.write(data);
        }
    }

    /** The base URL the client used to reach this server (its Host header), else baseUrl(). */
    private String base(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return host == null || host.isBlank() ? baseUrl() : "http://" + host + "/";
    }

    /** Serves an attachment named by the data set, matched as the tail of the request path. */
    private void file(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String name = null;
        for (String f : files) {
            if (path.equals("/" + f) || path.endsWith("/" + f)) name = f;
        }
        if (name == null) {
            send(ex, 404, "text/plain", ("Not found: " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] data = content(name);
        int from = 0, to = data.length - 1, status = 200;
        String range = ex.getRequestHeaders().getFirst("Range");
        Headers h = ex.getResponseHeaders();
        if (range != null && range.startsWith("bytes=") && !range.contains(",")) {
            String[] ab = range.substring(6).trim().split("-", -1);
            if (!ab[0].isEmpty()) from = Integer.parseInt(ab[0]);
            if (!ab[1].isEmpty()) to = ab[0].isEmpty() ? data.length - 1 : Math.min(to, Integer.parseInt(ab[1]));
            if (ab[0].isEmpty() && !ab[1].isEmpty()) from = Math.max(0, data.length - Integer.parseInt(ab[1]));
            if (from > to) {
                h.set("Content-Range", "bytes */" + data.length);
                send(ex, 416, "text/plain", new byte[0]);
                return;
            }
            status = 206;
            h.set("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
        }
        int len = to - from + 1;
        h.set("Content-Type", mime(name));
        h.set("Accept-Ranges", "bytes");
        if ("HEAD".equalsIgnoreCase(ex.getRequestMethod())) {
            h.set("Content-Length", String.valueOf(len));
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, len);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(data, from, len);
        }
    }

    private static String mime(String name) {
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".wav")) return "audio/wav";
        if (name.endsWith(".mp4")) return "video/mp4";
        if (name.endsWith(".epub")) return "application/epub+zip";
        if (name.endsWith(".apk")) return "application/vnd.android.package-archive";
        return "application/octet-stream";
    }

    // ------------------------------------------------------------------ SOAP methods

    /** Returns the Result text, or null for an unknown method. */
    synchronized String call(String method, Map<String, String> p, String base) {
        switch (method.toLowerCase(Locale.ROOT).replace("_", "")) {
            // albums and chants
            case "getalbumcount":
                return count(albumsOf(p), "UpdateTime", cutoff(p, "updatetime"));
            case "getalbumlist":
                return page(since(albumsOf(p), "UpdateTime", cutoff(p, "updatetime")), p, "UpdateTime");
            case "getsongdes":
                return des(ip(p, "chantsId", 0), cutoff(p, "updatetime"));
            case "getsongcountbytype": {
                int type = ip(p, "specialType", 0);
                return count(where(chants, c -> type(i(c, "SpecialId")) == type), "UpdateTime", cutoff(p, "updatetime"));
            }
            case "getsongcount":
                return count(chantsOf(ip(p, "specialId", 0)), "UpdateTime", cutoff(p, "updatetime"));
            case "getsonglist":
                return page(since(chantsOf(ip(p, "specialId", 0)), "UpdateTime", cutoff(p, "updatetime")), p, "UpdateTime");
            case "getchantone":
                return json(find(chants, ip(p, "id", 0)));
            case "getbuddhachantstask":
                return task(p);
            case "getrecommendfilecountbytype":
                return count(where(recommends, r -> i(r, "Type") == ip(p, "type", 0)), "UpdateTime", cutoff(p, "updatetime"));
            case "getrecommendfilebytype":
                return json(since(where(recommends, r -> i(r, "Type") == ip(p, "type", 0)), "UpdateTime", cutoff(p, "updatetime")));
            case "getlastlivebroadcast":
                return lastLive(base);
            case "gettop30recentrecommendfile":
                return top30();
            case "getcommsearchresults":
                return search(ip(p, "type", 0), dp(p, "searchStr"));
            // collections
            case "checkbuddhachantcollection": {
                Map<String, Object> c = activeCollection(ip(p, "memberId", 0), ip(p, "type", 0), ip(p, "fileId", 0));
                return c == null ? "0" : String.valueOf(i(c, "Id"));
            }
            case "addcollection":
                return addCollection(ip(p, "memberId", 0), ip(p, "type", 0), ip(p, "fileId", 0));
            case "cancelcollection":
                return cancelCollection(ip(p, "id", 0));
            case "cancelallcollection":
                return cancelAllCollections(ip(p, "memberId", 0));
            case "getbuddhachantcollectioncount":
                return count(collectionsOf(p), "UpdateTime", cutoff(p, "updatetime"));
            case "getbuddhachantcollection":
                return collectionPage(p);
            // app config, logs, feedback
            case "fileoperationlog":
                return fileOperationLog(p);
            case "getversionswitch":
                return json(row("Url", base, "Type", ip(p, "netType", 0) > 0 ? ip(p, "netType", 0) : 1));
            case "getnewapk":
                return newApk(p, base);
            case "submitsuggestionnew":
                return feedback(p);
            case "insertexception":
                return crash(p);
            // notices and push messages
            case "getnoticecount":
                return count(noticesOf(p), "UpdateTime", cutoff(p, "updatetime"));
            case "getnoticelist":
                return page(since(noticesOf(p), "UpdateTime", cutoff(p, "updatetime")), p, "UpdateTime");
            case "getpushmessagecount":
                return count(pushes, "CreateTime", cutoff(p, "updatetime"));
            case "getpushmessagelist":
                return page(since(pushes, "CreateTime", cutoff(p, "updatetime")), p, "CreateTime");
            case "getnoticecontent": {
                Map<String, Object> n = find(notices, ip(p, "noticeId", 0));
                return n == null || l(n, "UpdateTime") <= cutoff(p, "updatetime") ? "" : s(n, "Content");
            }
            case "getnoticebyid":
                return json(find(notices, ip(p, "noticeId", 0)));
            // books
            case "getprajnatypecount":
                return count(ptypes, "UpdateTime", cutoff(p, "updatetime"));
            case "getprajnatype":
                return page(since(ptypes, "UpdateTime", cutoff(p, "updatetime")), p, "UpdateTime");
            case "getprajnabooknewcount":
                return count(books, "CreateTime", cutoff(p, "updatetime"));
            case "getprajnabookcount":
                return count(booksOf(ip(p, "typeId", 0)), "UpdateTime", cutoff(p, "updatetime"));
            case "getprajnabook":
                return page(since(booksOf(ip(p, "typeId", 0)), "UpdateTime", cutoff(p, "updatetime")), p, "UpdateTime");
            case "getprajnabookbefore": {
                long cut = cutoff(p, "updatetime");
                return page(where(booksOf(ip(p, "typeId", 0)), b -> l(b, "UpdateTime") <= cut), p, "UpdateTime");
            }
            case "getprajnabookone":
                return json(find(books, ip(p, "id", 0)));
            case "getprajnabookonebychantspecialid":
                return json(bookByPoint(ip(p, "chantSpecialId", 0)));
            case "getprajnabooklistscount":
                return count(chaptersOf(ip(p, "bookId", 0)), "UpdateTime", cutoff(p, "updatetime"));
            case "getprajnabooklists":
                return page(since(chaptersOf(ip(p, "bookId", 0)), "UpdateTime", cutoff(p, "updatetime")), p, "UpdateTime");
            case "getprajnabooklistscountbychantspecialid":
                return count(chaptersOfPoint(ip(p, "chantSpecialId", 0)), "UpdateTime", cutoff(p, "updatetime"));
            case "getprajnabooklistsbychantspecialid":
                return page(since(chaptersOfPoint(ip(p, "chantSpecialId", 0)), "UpdateTime", cutoff(p, "updatetime")), p, "UpdateTime");
            case "getprajnabooklistone":
                return json(find(chapters, ip(p, "listId", 0)));
            // members, banners, start-up counts
            case "getuserinfo":
                return json(member(ip(p, "id", 0)));
            case "thridplatformvalidate":
                return validate(p);
            case "thridplatformbindmember":
                return bind(p);
            case "updatelabel":
                return updateLabel(ip(p, "id", 0), dp(p, "label"));
            case "getloadingcount":
                return loadingCount(sp(p, "jsonStr"));
            case "gettaskbannerupdatecount":
                return count(bannersOf(ip(p, "type", -1)), "UpdateTime", cutoff(p, "updatetime"));
            case "gettaskbannerupdate":
                return page(since(bannersOf(ip(p, "type", -1)), "UpdateTime", cutoff(p, "updatetime")), p, "UpdateTime");
            case "getmemberrecordcount":
                return count(logsOf(ip(p, "memberId", 0)), "SubmitTime", cutoff(p, "updatetime"));
            case "getmemberrecord": {
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> o : since(logsOf(ip(p, "memberId", 0)), "SubmitTime", cutoff(p, "updatetime"))) {
                    Map<String, Object> r = new LinkedHashMap<>();
                    for (String k : OPLOG_KEYS) r.put(k, o.get(k));
                    out.add(r);
                }
                return page(out, p, "SubmitTime");
            }
            default:
                return null;
        }
    }

    private List<Map<String, Object>> albumsOf(Map<String, String> p) {
        int type = ip(p, "specialType", 0);
        return type == 0 ? albums : where(albums, a -> i(a, "SpecialType") == type);
    }

    private List<Map<String, Object>> chantsOf(int albumId) {
        return where(chants, c -> i(c, "SpecialId") == albumId || i(c, "SpecialId2") == albumId);
    }

    private int type(int albumId) {
        Map<String, Object> a = find(albums, albumId);
        return a == null ? -1 : i(a, "SpecialType");
    }

    /** Chant description (GetSongDes on the chant endpoint), else the album description (album endpoint). */
    private String des(int id, long cut) {
        Map<String, Object> c = find(chants, id);
        if (c != null) return l(c, "UpdateTime") > cut ? s(c, "ChantDes") : "";
        Map<String, Object> a = find(albums, id);
        return a != null && l(a, "UpdateTime") > cut ? s(a, "SpecialDes") : "";
    }

    /** GetBuddhaChantsTask: the chants the member keeps in active audio/video collections. */
    private String task(Map<String, String> p) {
        int member = ip(p, "memberId", 0);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : collections) {
            if (i(c, "MemberId") == member && !b(c, "IsDeleted") && (i(c, "Type") == 2 || i(c, "Type") == 3)) {
                Map<String, Object> ch = find(chants, i(c, "FileId"));
                if (ch != null) out.add(ch);
            }
        }
        return page(since(out, "UpdateTime", cutoff(p, "updatetime")), p, "UpdateTime");
    }

    private String lastLive(String base) {
        long now = System.currentTimeMillis();
        List<Map<String, Object>> on = where(lives, v -> b(v, "IsEnable") && l(v, "EndTime") > now);
        if (on.isEmpty() && !lives.isEmpty()) {
            on = new ArrayList<>(lives);
            on.sort(Comparator.comparingLong((Map<String, Object> v) -> l(v, "StartTime")).reversed());
            on = on.subList(0, 1);
        }
        on.sort(Comparator.comparingLong(v -> l(v, "StartTime")));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> v : on) {
            Map<String, Object> r = new LinkedHashMap<>(v);
            r.put("VideoUrl", base + v.get("VideoUrl"));
            r.put("AudioUrl", base + v.get("AudioUrl"));
            out.add(r);
        }
        return json(out);
    }

    /** The 30 newest audio and video chants, as RecommendFile rows (TestFile = seconds). */
    private String top30() {
        List<Map<String, Object>> list = where(chants, c -> !b(c, "IsDeleted") && i(c, "FileType") <= 1);
        list.sort(Comparator.comparingLong((Map<String, Object> c) -> l(c, "CreateTime")).thenComparingLong(c -> l(c, "Id")).reversed());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : list.subList(0, Math.min(30, list.size()))) out.add(recommendOf(0, 0, "", c, l(c, "UpdateTime")));
        return json(out);
    }

    private String search(int type, String text) {
        String key = text.trim().toLowerCase(Locale.ROOT);
        List<Map<String, Object>> out = new ArrayList<>();
        if (type == 1) {
            for (Map<String, Object> a : albums) {
                if (b(a, "IsDeleted") || i(a, "SpecialType") == 0 || !has(key, a, "SpecialName", "SpeicalShortDes")) continue;
                out.add(row("Id", a.get("Id"), "Type", a.get("SpecialType"), "Name", a.get("SpecialName"), "Pic", a.get("SpecialImg"),
                        "Des", a.get("SpeicalShortDes"), "FileCount", a.get("FileCount"), "PublishDate", isoDate(l(a, "CreateTime")),
                        "PlayTime", "", "ChantDesTitle", ""));
            }
        } else if (type == 2 || type == 3 || type == 5) {
            int fileType = type == 2 ? 0 : type == 3 ? 1 : 2;
            for (Map<String, Object> c : chants) {
                if (b(c, "IsDeleted") || i(c, "FileType") != fileType || !has(key, c, "ChantName", "ChantShortDes", "ChantDesTitle")) continue;
                out.add(row("Id", c.get("Id"), "Type", type, "Name", c.get("ChantName"), "Pic", c.get("CoverImg"),
                        "Des", c.get("ChantShortDes"), "FileCount", 1, "PublishDate", isoDate(l(c, "CreateTime")),
                        "PlayTime", fileType == 2 ? "" : String.valueOf(i(c, "Time") / 1000), "ChantDesTitle", c.get("ChantDesTitle")));
            }
        } else if (type == 4) {
            for (Map<String, Object> k : books) {
                if (b(k, "IsDeleted") || !has(key, k, "Name", "BookDes", "PrajnaAuthor")) continue;
                out.add(row("Id", k.get("Id"), "Type", 4, "Name", k.get("Name"), "Pic", k.get("Pic"), "Des", k.get("BookDes"),
                        "FileCount", k.get("BookListCount"), "PublishDate", isoDate(l(k, "PublishTime")), "PlayTime", "",
                        "ChantDesTitle", ""));
            }
        }
        return json(out);
    }

    /** Every word of the search text occurs in one of the fields. */
    private static boolean has(String key, Map<String, Object> r, String... fields) {
        for (String word : key.split("\\s+")) {
            boolean found = false;
            for (String f : fields) found |= s(r, f).toLowerCase(Locale.ROOT).contains(word);
            if (!found) return false;
        }
        return true;
    }

    // collections

    private Map<String, Object> activeCollection(int member, int type, int fileId) {
        for (Map<String, Object> c : collections) {
            if (i(c, "MemberId") == member && i(c, "Type") == type && i(c, "FileId") == fileId && !b(c, "IsDeleted")) return c;
        }
        return null;
    }

    /** The collected album (type 1), chant (2 audio, 3 video) or book (6). */
    private Map<String, Object> collected(int type, int fileId) {
        return type == 1 ? find(albums, fileId) : type == 2 || type == 3 ? find(chants, fileId) : type == 6 ? find(books, fileId) : null;
    }

    private String addCollection(int member, int type, int fileId) {
        if (member(member) == null || collected(type, fileId) == null) return "0";
        Map<String, Object> c = activeCollection(member, type, fileId);
        if (c != null) return String.valueOf(i(c, "Id"));
        for (Map<String, Object> old : collections) {
            if (i(old, "MemberId") == member && i(old, "Type") == type && i(old, "FileId") == fileId) {
                long t = now();
                old.put("IsDeleted", false);
                old.put("CreateTime", t);
                old.put("UpdateTime", t);
                return String.valueOf(i(old, "Id"));
            }
        }
        long t = now();
        c = row("Id", nextId(collections), "Type", type, "FileId", fileId, "MemberId", member, "CreateTime", t, "UpdateTime", t, "IsDeleted", false);
        collections.add(c);
        return String.valueOf(i(c, "Id"));
    }

    private String cancelCollection(int id) {
        Map<String, Object> c = find(collections, id);
        if (c == null || b(c, "IsDeleted")) return "0";
        c.put("IsDeleted", true);
        c.put("UpdateTime", now());
        return "1";
    }

    private String cancelAllCollections(int member) {
        if (member(member) == null) return "0";
        int n = 0;
        for (Map<String, Object> c : collections) {
            if (i(c, "MemberId") == member && !b(c, "IsDeleted")) {
                c.put("IsDeleted", true);
                c.put("UpdateTime", now());
                n++;
            }
        }
        return String.valueOf(Math.max(n, 1));
    }

    private List<Map<String, Object>> collectionsOf(Map<String, String> p) {
        int member = ip(p, "memberId", 0), type = ip(p, "type", 0);
        return where(collections, c -> i(c, "MemberId") == member && i(c, "Type") == type);
    }

    /** A page of collections with the names, picture and count of what they point at. */
    private String collectionPage(Map<String, String> p) {
        List<Map<String, Object>> list = since(collectionsOf(p), "UpdateTime", cutoff(p, "updatetime"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : list) {
            Map<String, Object> r = new LinkedHashMap<>(c), f = collected(i(c, "Type"), i(c, "FileId"));
            if (f == null) f = Collections.emptyMap();
            switch (i(c, "Type")) {
                case 1:
                    r.putAll(row("SpecialName", s(f, "SpecialName"), "FileName", s(f, "SpecialName"), "Pic", s(f, "SpecialImg"),
                            "FileCount", i(f, "FileCount"), "ChantDesTitle", ""));
                    break;
                case 6:
                    r.putAll(row("SpecialName", s(f, "Name"), "FileName", s(f, "Name"), "Pic", s(f, "Pic"),
                            "FileCount", i(f, "BookListCount"), "ChantDesTitle", ""));
                    break;
                default:
                    Map<String, Object> a = find(albums, i(f, "SpecialId"));
                    r.putAll(row("SpecialName", a == null ? "" : s(a, "SpecialName"), "FileName", s(f, "ChantName"),
                            "Pic", s(f, "CoverImg"), "FileCount", i(f, "Time") / 1000, "ChantDesTitle", s(f, "ChantDesTitle")));
            }
            out.add(r);
        }
        return page(out, p, "UpdateTime");
    }

    // logs, feedback, versions

    private String fileOperationLog(Map<String, String> p) {
        int id = nextId(oplogs);
        oplogs.add(row("Id", id, "OpType", ip(p, "opType", 0), "OpTypeName", dp(p, "opName"), "OpFileId", ip(p, "fileId", 0),
                "MemberId", ip(p, "memberId", 0), "OpFileName", dp(p, "fileName"), "PhoneId", sp(p, "phoneId"),
                "SubmitTime", now(), "Progress", 0L, "IsDeleted", false, "AppId", ip(p, "appId", 0),
                "AppName", dp(p, "appName"), "VersionId", ip(p, "versionId", 0), "VersionName", dp(p, "versionName")));
        return String.valueOf(id);
    }

    private String newApk(Map<String, String> p, String base) {
        int have = APK_CODE;
        for (String k : new String[]{"versionCode", "versionNo", "appVersion", "versionId"}) {
            if (!sp(p, k).isBlank()) {
                have = ip(p, k, APK_CODE);
                break;
            }
        }
        boolean newer = have < APK_CODE;
        return json(row("IsEnforce", false, "ReturnMsg", newer ? "发现新版本" : "当前已是最新版本",
                "UpdateDes", newer ? "版本 " + APK_NAME + "：修正问题，改进体验。" : "", "UpdateUrl", newer ? base + APK_FILE : "",
                "VersionName", APK_NAME));
    }

    private String feedback(Map<String, String> p) {
        int id = nextId(feedbacks);
        feedbacks.add(row("Id", id, "PhoneId", sp(p, "phoneId"), "AppName", dp(p, "appName"), "UserId", ip(p, "userId", 0),
                "Type", ip(p, "type", 0), "Content", dp(p, "content"), "Contact", dp(p, "contact"),
                "VersionNo", ip(p, "versionNo", 0), "VersionName", dp(p, "versionName"), "OSType", sp(p, "oSType"), "CreateTime", now()));
        return String.valueOf(id);
    }

    private String crash(Map<String, String> p) {
        Map<String, Object> r = row("Id", nextId(crashes), "CreateTime", now());
        for (Map.Entry<String, String> e : p.entrySet()) r.put(e.getKey(), e.getValue());
        crashes.add(r);
        return "OK";
    }

    // notices, books, banners, members

    private List<Map<String, Object>> noticesOf(Map<String, String> p) {
        int app = ip(p, "appId", 2);
        return where(notices, n -> i(n, "AppId") == app || i(n, "AppId") == 0);
    }

    private List<Map<String, Object>> booksOf(int typeId) {
        return where(books, k -> i(k, "PrajnaType") == typeId || i(k, "PrajnaType2") == typeId);
    }

    private Map<String, Object> bookByPoint(int point) {
        for (Map<String, Object> k : books) if (i(k, "Point") == point && !b(k, "IsDeleted")) return k;
        return null;
    }

    private List<Map<String, Object>> chaptersOf(int bookId) {
        return where(chapters, c -> i(c, "BookId") == bookId);
    }

    private List<Map<String, Object>> chaptersOfPoint(int point) {
        Map<String, Object> k = bookByPoint(point);
        return k == null ? new ArrayList<>() : chaptersOf(i(k, "Id"));
    }

    /** Banners of one type; -1 means all types. */
    private List<Map<String, Object>> bannersOf(int type) {
        return where(banners, n -> type == -1 || i(n, "Type") == type);
    }

    private List<Map<String, Object>> logsOf(int member) {
        return where(oplogs, o -> i(o, "MemberId") == member);
    }

    private Map<String, Object> member(int id) {
        for (Map<String, Object> m : members) if (i(m, "ID") == id) return m;
        return null;
    }

    private String validate(Map<String, String> p) {
        int type = ip(p, "type", 0);
        String loginId = sp(p, "loginId");
        for (Map<String, Object> k : bindings) {
            if (i(k, "Type") == type && s(k, "LoginId").equals(loginId)) return json(login(member(i(k, "MemberId")), p));
        }
        return "-1";
    }

    /** Records a login of the member and gives it a fresh token. */
    private Map<String, Object> login(Map<String, Object> m, Map<String, String> p) {
        long t = now();
        m.put("LastLoginTime", t);
        m.put("UpdateTime", t);
        m.put("PhoneId", dp(p, "phoneId"));
        m.put("PushUserId", sp(p, "pushDeviceId"));
        m.put("LastVersion", sp(p, "version"));
        m.put("LastPlatform", ip(p, "platform", 0));
        m.put("TokenId", "T" + i(m, "ID") + "-" + Long.toHexString(t));
        return m;
    }

    /** -1: the third-party id is bound to another member; -2: not a mobile number; else the member. */
    private String bind(Map<String, String> p) {
        int type = ip(p, "type", 0);
        String loginId = sp(p, "loginId"), phone = sp(p, "userNameOrPhone").trim();
        if (!phone.matches("1\\d{10}")) return "-2";
        Map<String, Object> m = null;
        for (Map<String, Object> u : members) if (phone.equals(s(u, "PhoneNum")) || phone.equals(s(u, "UserName"))) m = u;
        for (Map<String, Object> k : bindings) {
            if (i(k, "Type") == type && s(k, "LoginId").equals(loginId)) {
                if (m == null || i(k, "MemberId") != i(m, "ID")) return "-1";
                return json(login(m, p));
            }
        }
        if (m == null) {
            int id = 10001;
            for (Map<String, Object> u : members) id = Math.max(id, i(u, "ID") + 1);
            m = member(id, phone, dp(p, "nickName"), sp(p, "picUrl"), now());
            members.add(m);
        }
        bindings.add(row("Type", type, "LoginId", loginId, "MemberId", i(m, "ID")));
        return json(login(m, p));
    }

    private String updateLabel(int id, String label) {
        Map<String, Object> m = member(id);
        if (m == null) return "0";
        m.put("Label", label);
        m.put("UpdateTime", now());
        return "1";
    }

    /** jsonStr lists {type, updateTime}: 1 albums (all types, as GetAlbumList's specialType 0), 2 system notices, 3 banners (all types). */
    private String loadingCount(String jsonStr) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : (List<?>) new Json(jsonStr).value()) {
            Map<String, Object> q = new HashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) q.put(((String) e.getKey()).toLowerCase(Locale.ROOT), e.getValue());
            int type = ((Number) q.getOrDefault("type", 0)).intValue();
            String time = q.get("updatetime") == null ? "" : q.get("updatetime").toString();
            long cut = cutoff(time);
            List<Map<String, Object>> set = type == 1 ? albums
                    : type == 2 ? where(notices, n -> i(n, "AppId") == 2 || i(n, "AppId") == 0) : type == 3 ? banners : new ArrayList<>();
            out.add(row("Type", type, "UpdateTime", time, "UpdateCount", since(set, "UpdateTime", cut).size()));
        }
        return json(out);
    }

    // ------------------------------------------------------------------ generic helpers

    private static List<Map<String, Object>> where(List<Map<String, Object>> rows, Predicate<Map<String, Object>> f) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : rows) if (f.test(r)) out.add(r);
        return out;
    }

    private static List<Map<String, Object>> since(List<Map<String, Object>> rows, String timeKey, long cut) {
        return where(rows, r -> l(r, timeKey) > cut);
    }

    private static String count(List<Map<String, Object>> rows, String timeKey, long cut) {
        return String.valueOf(since(rows, timeKey, cut).size());
    }

    /** A 1-based page of the rows in a stable order: time ASC, then Id ASC. pageSize <= 0 gives all. */
    private static String page(List<Map<String, Object>> rows, Map<String, String> p, String timeKey) {
        List<Map<String, Object>> s = new ArrayList<>(rows);
        s.sort(Comparator.comparingLong((Map<String, Object> r) -> l(r, timeKey)).thenComparingLong(r -> l(r, "Id")));
        int size = ip(p, "pageSize", 0), index = Math.max(1, ip(p, "pageIndex", 1));
        if (size > 0) {
            long from = Math.min(s.size(), (long) (index - 1) * size);
            s = s.subList((int) from, (int) Math.min(s.size(), from + size));
        }
        return json(s);
    }

    private static Map<String, Object> find(List<Map<String, Object>> rows, int id) {
        for (Map<String, Object> r : rows) if (i(r, "Id") == id) return r;
        return null;
    }

    private static int nextId(List<Map<String, Object>> rows) {
        int id = 0;
        for (Map<String, Object> r : rows) id = Math.max(id, i(r, "Id"));
        return id + 1;
    }

    /** A strictly increasing clock for writes, so a write is always newer than the cutoff a client holds. */
    private long now() {
        lastWrite = Math.max(System.currentTimeMillis(), lastWrite + 1);
        return lastWrite;
    }

    private long cutoff(Map<String, String> p, String key) {
        return cutoff(sp(p, key));
    }

    /** "yyyy-MM-dd HH:mm:ss[.SSS]" in the server's time zone, or epoch ms; empty means no cutoff. */
    private long cutoff(String s) {
        s = s.trim();
        if (s.isEmpty()) return Long.MIN_VALUE;
        if (s.matches("-?\\d+")) return Long.parseLong(s);
        s = s.replace('T', ' ');
        if (s.length() == 10) s += " 00:00:00";
        DateTimeFormatter f = new DateTimeFormatterBuilder().appendPattern("yyyy-MM-dd HH:mm:ss")
                .optionalStart().appendFraction(ChronoField.NANO_OF_SECOND, 1, 9, true).optionalEnd().toFormatter();
        return LocalDateTime.parse(s, f).atZone(zone).toInstant().toEpochMilli();
    }

    private String text(long ms) {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(Instant.ofEpochMilli(ms).atZone(zone));
    }

    private String isoDate(long ms) {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").format(Instant.ofEpochMilli(ms).atZone(zone));
    }

    private static int ip(Map<String, String> p, String key, int def) {
        String v = sp(p, key).trim();
        return v.isEmpty() ? def : Integer.parseInt(v);
    }

    private static String sp(Map<String, String> p, String key) {
        String v = p.get(key.toLowerCase(Locale.ROOT));
        return v == null ? "" : v;
    }

    /** A text parameter the app sends URL-encoded (URLEncoder, UTF-8). */
    private static String dp(Map<String, String> p, String key) {
        try {
            return URLDecoder.decode(sp(p, key), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return sp(p, key);
        }
    }

    static Map<String, Object> row(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) r.put((String) kv[k], kv[k + 1]);
        return r;
    }

    private static long l(Map<String, Object> r, String k) {
        Object v = r.get(k);
        return v instanceof Number ? ((Number) v).longValue() : 0L;
    }

    private static int i(Map<String, Object> r, String k) {
        return (int) l(r, k);
    }

    private static boolean b(Map<String, Object> r, String k) {
        return Boolean.TRUE.equals(r.get(k));
    }

    private static String s(Map<String, Object> r, String k) {
        Object v = r.get(k);
        return v == null ? "" : v.toString();
    }

    static String xmlEscape(String s) {
        StringBuilder b = new StringBuilder(s.length() + 16);
        for (char c : s.toCharArray()) {
            if (c == '&') b.append("&amp;");
            else if (c == '<') b.append("&lt;");
            else if (c == '>') b.append("&gt;");
            else b.append(c);
        }
        return b.toString();
    }

    /** JSON text of a row, a list of rows or a scalar; a missing row is the empty reply "". */
    static String json(Object v) {
        if (v == null) return "";
        StringBuilder b = new StringBuilder();
        write(b, v);
        return b.toString();
    }

    private static void write(StringBuilder b, Object v) {
        if (v == null) {
            b.append("null");
        } else if (v instanceof Map) {
            b.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                if (!first) b.append(',');
                first = false;
                write(b, e.getKey().toString());
                b.append(':');
                write(b, e.getValue());
            }
            b.append('}');
        } else if (v instanceof List) {
            b.append('[');
            for (int k = 0; k < ((List<?>) v).size(); k++) {
                if (k > 0) b.append(',');
                write(b, ((List<?>) v).get(k));
            }
            b.append(']');
        } else if (v instanceof Number || v instanceof Boolean) {
            b.append(v);
        } else {
            b.append('"');
            for (char c : v.toString().toCharArray()) {
                if (c == '"' || c == '\\') b.append('\\').append(c);
                else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                else b.append(c);
            }
            b.append('"');
        }
    }

    /** A small JSON reader (objects, arrays, strings, numbers, true/false/null) for GetLoadingCount's jsonStr. */
    static final class Json {
        private final String s;
        private int k;

        Json(String s) {
            this.s = s;
        }

        Object value() {
            skip();
            char c = s.charAt(k);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                k++;
                skip();
                if (s.charAt(k) == '}') {
                    k++;
                    return m;
                }
                do {
                    skip();
                    String key = (String) value();
                    skip();
                    k++; // ':'
                    m.put(key, value());
                    skip();
                } while (s.charAt(k++) == ',');
                return m;
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                k++;
                skip();
                if (s.charAt(k) == ']') {
                    k++;
                    return list;
                }
                do {
                    list.add(value());
                    skip();
                } while (s.charAt(k++) == ',');
                return list;
            }
            if (c == '"') {
                StringBuilder b = new StringBuilder();
                for (k++; s.charAt(k) != '"'; k++) {
                    char d = s.charAt(k);
                    if (d == '\\') {
                        d = s.charAt(++k);
                        if (d == 'u') {
                            d = (char) Integer.parseInt(s.substring(k + 1, k + 5), 16);
                            k += 4;
                        } else if (d == 'n') d = '\n';
                        else if (d == 't') d = '\t';
                        else if (d == 'r') d = '\r';
                        else if (d == 'b') d = '\b';
                        else if (d == 'f') d = '\f';
                    }
                    b.append(d);
                }
                k++;
                return b.toString();
            }
            int start = k;
            while (k < s.length() && ",}] \t\r\n".indexOf(s.charAt(k)) < 0) k++;
            String w = s.substring(start, k);
            if (w.equals("true") || w.equals("false")) return Boolean.valueOf(w);
            if (w.equals("null")) return null;
            return w.contains(".") || w.contains("e") || w.contains("E") ? (Object) Double.valueOf(w) : (Object) Long.valueOf(w);
        }

        private void skip() {
            while (k < s.length() && Character.isWhitespace(s.charAt(k))) k++;
        }
    }

    // ------------------------------------------------------------------ attachments

    /** The bytes of an attachment, generated from its path (the same path always gives the same bytes). */
    byte[] content(String path) {
        int h = path.hashCode();
        if (path.endsWith(".png")) return png(0x404040 | (h & 0xbfbfbf));
        if (path.endsWith(".wav")) return wav(seconds.getOrDefault(path, 3), h);
        if (path.endsWith(".epub")) return epub(path);
        return filler(path.contains("/hd/") ? VIDEO_HD : VIDEO_SD, h);
    }

    /** A 32x32 RGB PNG of one colour, stored uncompressed (over 3 KB). */
    static byte[] png(int rgb) {
        int w = 32;
        byte[] raw = new byte[w * (1 + 3 * w)];
        for (int y = 0; y < w; y++) {
            for (int x = 0; x < w; x++) {
                int o = y * (1 + 3 * w) + 1 + 3 * x;
                raw[o] = (byte) (rgb >> 16);
                raw[o + 1] = (byte) (rgb >> 8);
                raw[o + 2] = (byte) rgb;
            }
        }
        Deflater d = new Deflater(Deflater.NO_COMPRESSION);
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(w).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(type.getBytes(StandardCharsets.US_ASCII));
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** An 8 kHz 8-bit mono PCM WAV of a square-wave tone lasting the given seconds. */
    static byte[] wav(int secs, int seed) {
        int n = RATE * secs, half = RATE / (2 * (200 + Math.floorMod(seed, 12) * 20));
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(RATE).putInt(RATE).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n);
        for (int k = 0; k < n; k++) b.put((byte) ((k / half) % 2 == 0 ? 160 : 96));
        return b.array();
    }

    static int wavSize(int secs) {
        return 44 + RATE * secs;
    }

    /** An EPUB-style zip: the mimetype entry and one text chapter. */
    static byte[] epub(String path) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream z = new ZipOutputStream(out)) {
                byte[] mt = "application/epub+zip".getBytes(StandardCharsets.US_ASCII);
                ZipEntry e = new ZipEntry("mimetype");
                e.setTime(T0);
                e.setMethod(ZipEntry.STORED);
                e.setSize(mt.length);
                CRC32 crc = new CRC32();
                crc.update(mt);
                e.setCrc(crc.getValue());
                z.putNextEntry(e);
                z.write(mt);
                ZipEntry t = new ZipEntry("OEBPS/chapter.xhtml");
                t.setMethod(ZipEntry.STORED);
                t.setTime(T0);
                StringBuilder b = new StringBuilder("<html><body><h1>" + path + "</h1>");
                while (b.length() < 3000) b.append("<p>Stand-in chapter text.</p>");
                byte[] body = b.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
                t.setSize(body.length);
                crc.reset();
                crc.update(body);
                t.setCrc(crc.getValue());
                z.putNextEntry(t);
                z.write(body);
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] filler(int size, int seed) {
        byte[] b = new byte[size];
        int x = seed | 1;
        for (int k = 0; k < size; k++) {
            x = x * 1103515245 + 12345;
            b[k] = (byte) (x >>> 24);
        }
        return b;
    }

    // ------------------------------------------------------------------ data set

    private long tick() {
        return T0 + (seq++) * MIN;
    }

    private static String typeName(int type) {
        switch (type) {
            case 0: return "菜单";
            case 1: return "法语";
            case 2: return "问答";
            case 3: return "禅修";
            case 4: return "视频";
            case 5: return "文集";
            case 242: return "工具";
            case 253: return "专题";
            case 256: return "文章";
            default: return "其他";
        }
    }

    private Map<String, Object> album(int id, int type, int parent, String name, int sort) {
        long t = tick();
        Map<String, Object> a = row("Id", id, "SpecialType", type, "ParentId", parent, "TypeName", typeName(type),
                "SpecialName", name, "SpecialAuthor", "讲师" + (id % 3 + 1), "SpecialDes", "<p>" + name + "：专辑详细介绍。</p>",
                "SpeicalShortDes", name + "简介", "SpecialImg", "upload/cover/album_" + id + ".png",
                "HomePageImg", "upload/cover/album_" + id + "_home.png", "Copyright", "upload/cover/album_" + id + "_bg.png",
                "Count", 0, "FileCount", 0, "PraiseState", 0, "PraiseId", 0, "Praise", id % 50, "SetTopTime", 0L,
                "PublishTime", text(t), "CreateTime", t, "UpdateTime", t, "LastFileTime", t, "IsDeleted", false,
                "IsRecommend", false, "SortNum", sort);
        albums.add(a);
        return a;
    }

    /** fileType 0 audio (test file: a video), 1 video (test file: its audio), 2 article (HTML only). */
    private Map<String, Object> chant(int id, int albumId, Integer album2, int fileType, String name, int secs, boolean test) {
        long t = tick();
        String audio = "upload/audio/chant_" + id + ".wav", video = "upload/video/sd/chant_" + id + ".mp4";
        String file = fileType == 0 ? audio : fileType == 1 ? video : "";
        String testFile = !test || fileType == 2 ? "" : fileType == 0 ? video : audio;
        seconds.put(audio, secs);
        Map<String, Object> a = find(albums, albumId);
        Map<String, Object> c = row("Id", id, "SpecialId", albumId, "SpecialId2", album2 == null ? 0 : album2, "SpecialType", i(a, "SpecialType"),
                "SectId", album2 == null ? albumId : album2, "ChantAuthorId", id % 3 + 1, "ChantName", name,
                "ChantAuthor", "讲师" + (id % 3 + 1), "ChantDesTitle", s(a, "SpecialName"),
                "ChantDes", "<p>" + name + "：内容介绍。</p>" + (fileType == 2 ? "<p>正文第一段。</p><p>正文第二段。</p>" : ""),
                "ChantShortDes", name + "摘要", "ChantLyrics", "", "ShareDes", name,
                "ChantFile", file, "FileSize", (long) (fileType == 0 ? wavSize(secs) : fileType == 1 ? VIDEO_SD : 0),
                "TestFile", testFile, "TestFileSize", (long) (testFile.isEmpty() ? 0 : fileType == 0 ? VIDEO_SD : wavSize(secs)),
                "Time", fileType == 2 ? 0 : secs * 1000, "TestFileTime", testFile.isEmpty() ? 0 : secs * 1000, "FileType", fileType,
                "CoverImg", "upload/cover/chant_" + id + ".png", "WallpaperSrc", "c" + Integer.toHexString(id * 7919), "WallpaperPoint", 0,
                "PublishTime", text(t), "CreateTime", t, "UpdateTime", t, "SetTopTime", 0L, "SetTopTimePraise", 0L,
                "SortNum", id % 10, "IsFee", false, "IsHasDes", true, "IsDeleted", false, "IsPractice", false, "Cycle", 0,
                "ChantAllTime", 0L, "PraiseState", 0, "PraiseId", 0, "Praise", id % 20, "Point", 0, "RingPoint", 0,
                "PlayCount", fileType == 1 || fileType == 0 && !testFile.isEmpty() ? VIDEO_HD : 0, "RelationBook", null, "RelationChant", null, "RelationBookListId", null);
        chants.add(c);
        return c;
    }

    /** Two or more chants numbered <album id>1, <album id>2, ... */
    private void chants(int albumId, Integer album2, int fileType, String... names) {
        for (int k = 0; k < names.length; k++) {
            chant(albumId * 10 + k + 1, albumId, album2, fileType, names[k], 4 + (albumId + k) % 5, fileType != 2 && k == 0);
        }
    }

    /** One section of a recommend list: a header row (Id 0) and rows made from chants (c), albums (a) or books (b). */
    private void recommend(int type, int typeId, String typeName, char kind, int... ids) {
        long t = tick();
        recommends.add(row("Id", 0, "Type", type, "TypeId", typeId, "TypeName", typeName, "Name", typeName, "Pic", "",
                "Des", "", "TestFile", "", "FileCount", ids.length, "FileType", 0, "PublishTime", t, "UpdateTime", t));
        for (int id : ids) {
            Map<String, Object> r = kind == 'c' ? find(chants, id) : kind == 'a' ? find(albums, id) : find(books, id);
            recommends.add(recommendOf(type, typeId, typeName, r, tick()));
        }
    }

    private Map<String, Object> recommendOf(int type, int typeId, String typeName, Map<String, Object> r, long t) {
        if (r.containsKey("ChantName")) {
            int fileType = i(r, "FileType");
            return row("Id", r.get("Id"), "Type", type, "TypeId", typeId, "TypeName", typeName, "Name", r.get("ChantName"),
                    "Pic", r.get("CoverImg"), "Des", r.get("ChantShortDes"),
                    "TestFile", type == 256 ? s(r, "ChantAuthor") : String.valueOf(i(r, "Time") / 1000),
                    "FileCount", fileType == 1 && s(r, "TestFile").isEmpty() ? 0 : 1, "FileType", fileType,
                    "PublishTime", l(r, "CreateTime"), "UpdateTime", t);
        }
        if (r.containsKey("SpecialName")) {
            return row("Id", r.get("Id"), "Type", type, "TypeId", typeId, "TypeName", typeName, "Name", r.get("SpecialName"),
                    "Pic", r.get("SpecialImg"), "Des", r.get("SpeicalShortDes"), "TestFile", "", "FileCount", r.get("FileCount"),
                    "FileType", 0, "PublishTime", l(r, "CreateTime"), "UpdateTime", t);
        }
        return row("Id", r.get("Id"), "Type", type, "TypeId", typeId, "TypeName", typeName, "Name", r.get("Name"),
                "Pic", r.get("Pic"), "Des", r.get("BookDes"), "TestFile", "", "FileCount", r.get("BookListCount"),
                "FileType", 0, "PublishTime", l(r, "PublishTime"), "UpdateTime", t);
    }

    private void book(int id, int type, int point, String name, String... chapterNames) {
        long t = tick();
        String file = "upload/book/book_" + id + ".epub";
        books.add(row("Id", id, "PrajnaType", type, "PrajnaType2", null, "PrajnaAuthor", "作者" + (id % 3 + 1), "Name", name,
                "Pic", "upload/cover/book_" + id + ".png", "Praise", id % 30, "CommentCount", 0, "ReadCount", id % 200,
                "Point", point, "SortNum", id % 10, "ShowTitle", "upload/cover/book_" + id + "_bg.png", "PublishTime", t,
                "Statement", "", "IsContinuous", false, "IsRecommend", true, "BookDes", name + "：书籍简介。", "BookList", "",
                "CreateTime", t, "UpdateTime", t, "IsDeleted", false, "BookListCount", chapterNames.length, "BookFile", file,
                "AudioFile", "", "FileSize", (long) epub(file).length));
        for (int k = 0; k < chapterNames.length; k++) {
            long c = tick();
            String cf = "upload/book/book_" + id + "_" + (k + 1) + ".epub";
            chapters.add(row("Id", id * 10 + k + 1, "BookId", id, "ListSort", k + 1, "ListName", chapterNames[k], "BookFile", cf,
                    "PublishTime", c, "CreateTime", c, "UpdateTime", c, "IsDeleted", false, "FileSize", (long) epub(cf).length));
        }
    }

    private void banner(int type, int specialId, int openType, int openId, String remark, String url) {
        int id = banners.size() + 1;
        banners.add(row("Id", id, "Type", type, "OpenType", openType, "OpenId", openId, "BannerPic", "upload/banner/banner_" + id + ".png",
                "OpenUrl", url, "Remark", remark, "UpdateTime", tick(), "IsDeleted", false, "SpecialId", specialId, "SortNum", id));
    }

    private Map<String, Object> member(int id, String phone, String nick, String pic, long t) {
        return row("ID", id, "UserName", phone, "PhoneNum", phone, "Pswd", "", "NickName", nick, "Birthday", null, "Age", 0,
                "Sex", 0, "Region", "", "Email", "", "Pic", pic, "Points", 0, "TotalPoints", 0, "Exp", 0, "CreateTime", t,
                "UpdateTime", t, "Status", 1, "TokenId", "", "IpAddress", "127.0.0.1", "LastLoginTime", t, "PushUserId", "",
                "PhoneId", "", "IsValid", true, "IsSecret", false, "IsDeleted", false, "LastPlatform", 1, "LastVersion", "",
                "PhoneState", 0, "WxOpenId", 0, "WxCreateTime", 0L, "CommLevel", 0, "CommExp", 0, "WxAppId", "", "QqAppId", "",
                "NewHead", "", "IDCard", "", "Label", "", "Degree", "", "TotalStep", 0, "Ylbx", 0.0, "Yilbx", 0.0, "Gjj", 0.0,
                "YygUpdateTime", 0L, "Guid", "member-" + id, "ValidInfoDetail", "");
    }

    private void seed() {
        // Home tabs: SpecialType 0, ParentId 0; the tab screen is chosen by the album id.
        int sort = 1;
        for (Object[] m : new Object[][]{{7, "推荐"}, {1, "法语"}, {2, "问答"}, {3, "禅修"}, {4, "视频"}, {5, "文集"},
                {6, "书籍"}, {8, "直播"}, {256, "文章"}}) {
            album((Integer) m[0], 0, 0, (String) m[1], sort++);
        }
        album(101, 1, 0, "法语分类", 1);
        album(102, 1, 101, "慈悲法语", 1);
        album(103, 1, 101, "智慧法语", 2);
        album(225, 1, 101, "直播课诵", 3);
        album(201, 2, 0, "问答分类", 1);
        album(202, 2, 201, "修行问答", 1);
        album(203, 2, 201, "生活问答", 2);
        album(301, 3, 0, "禅修入门", 1);
        album(302, 3, 0, "禅修进阶", 2);
        album(311, 3, 301, "入门练习", 1);
        album(312, 3, 302, "进阶练习", 1);
        album(401, 4, 0, "视频分类", 1);
        album(402, 4, 401, "精选视频", 1);
        album(403, 4, 401, "讲座视频", 2);
        album(501, 5, 0, "文集分类", 1);
        album(502, 5, 501, "慈悲文集", 1);
        album(503, 5, 501, "开示文集", 2);
        album(243, 242, 0, "随身念诵", 1);
        album(244, 242, 0, "功课工具", 2);
        album(245, 242, 0, "发愿工具", 3);
        album(246, 242, 0, "资料查询", 4);
        album(2441, 242, 244, "早课", 1);
        album(2442, 242, 244, "功课说明", 2);
        album(2451, 242, 245, "发愿文", 1);
        album(2452, 242, 245, "发愿说明", 2);
        album(2530, 253, 0, "专题活动", 1);
        album(2531, 253, 2530, "专题一", 1);
        album(2532, 253, 2530, "专题二", 2);
        album(2561, 256, 0, "慈悲文章", 1);
        album(2562, 256, 0, "修行文章", 2);

        chants(102, null, 0, "慈悲法语 第一讲", "慈悲法语 第二讲", "慈悲法语 第三讲");
        chants(103, null, 0, "智慧法语 第一讲", "智慧法语 第二讲");
        chant(2251, 225, null, 0, "直播课诵 音频", 6, false);
        chant(2252, 225, null, 1, "直播课诵 视频", 6, false);
        chants(202, null, 1, "修行问答 一", "修行问答 二");
        chants(203, null, 1, "生活问答 一", "生活问答 二");
        chant(3011, 301, 311, 0, "入门练习 音频", 5, true);
        chant(3012, 301, 311, 1, "入门练习 视频", 5, false);
        chant(3021, 302, 312, 0, "进阶练习 音频", 7, false);
        chant(3022, 302, 312, 1, "进阶练习 视频", 7, false);
        chants(402, null, 1, "精选视频 一", "精选视频 二");
        chants(403, null, 1, "讲座视频 一", "讲座视频 二");
        chants(502, null, 0, "慈悲文集 一", "慈悲文集 二");
        chants(503, null, 0, "开示文集 一", "开示文集 二");
        chants(243, null, 0, "随身念诵 一", "随身念诵 二");
        chants(2441, null, 0, "早课 一", "早课 二");
        chants(2451, null, 0, "发愿文 一", "发愿文 二");
        chants(2531, null, 1, "专题一 视频一", "专题一 视频二");
        chants(2532, null, 1, "专题二 视频一", "专题二 视频二");
        chants(2561, null, 2, "慈悲文章 一", "慈悲文章 二");
        chants(2562, null, 2, "修行文章 一", "修行文章 二");

        // Soft deletes: an album and a chant removed after they were published (newest UpdateTime).
        album(109, 1, 101, "已下架专辑", 9).put("IsDeleted", true);
        Map<String, Object> gone = find(chants, 1023);
        gone.put("IsDeleted", true);
        gone.put("UpdateTime", tick());

        // Each album's file count is its live chants.
        for (Map<String, Object> a : albums) a.put("FileCount", where(chantsOf(i(a, "Id")), c -> !b(c, "IsDeleted")).size());

        ptypes.add(row("Id", 61, "TypeName", "经论", "TypeDes", "经论类书籍", "ParentId", 0, "Total", 2, "Pic", "upload/cover/ptype_61.png",
                "Sort", 1, "CreateTime", T0, "UpdateTime", tick(), "IsDeleted", false, "LastFileTime", T0));
        ptypes.add(row("Id", 62, "TypeName", "开示", "TypeDes", "开示类书籍", "ParentId", 0, "Total", 2, "Pic", "upload/cover/ptype_62.png",
                "Sort", 2, "CreateTime", T0, "UpdateTime", tick(), "IsDeleted", false, "LastFileTime", T0));
        ptypes.add(row("Id", 63, "TypeName", "经论注释", "TypeDes", "经论的注释", "ParentId", 61, "Total", 0, "Pic", "upload/cover/ptype_63.png",
                "Sort", 3, "CreateTime", T0, "UpdateTime", tick(), "IsDeleted", false, "LastFileTime", T0));
        book(601, 61, 301, "禅修入门讲义", "第一章 调身", "第二章 调息", "第三章 调心");
        book(602, 61, 302, "禅修进阶讲义", "第一章 止", "第二章 观");
        book(603, 62, 102, "慈悲法语文字版", "第一讲", "第二讲");
        book(604, 62, 0, "开示选集", "上篇", "下篇");

        recommend(2, 202, "修行问答", 'c', 2021, 2022);
        recommend(2, 203, "生活问答", 'c', 2031, 2032);
        recommend(4, 402, "精选视频", 'c', 4021, 4022);
        recommend(4, 403, "讲座视频", 'c', 4031, 4032);
        recommend(6, 61, "经论", 'b', 601, 602);
        recommend(6, 62, "开示", 'b', 603, 604);
        recommend(7, 101, "专题推荐", 'a', 102, 103);
        recommend(7, 102, "最近更新", 'c', 1021, 1031);
        recommend(7, 2, "问答", 'c', 2021, 2031);
        recommend(7, 3, "禅修", 'a', 301, 302);
        recommend(7, 4, "视频", 'c', 4021, 4031);
        recommend(7, 5, "文集", 'c', 5021, 5031);
        recommend(7, 6, "书籍", 'b', 601, 603);
        recommend(253, 2531, "专题一", 'c', 25311, 25312);
        recommend(253, 2532, "专题二", 'c', 25321, 25322);
        recommend(256, 2561, "慈悲文章", 'c', 25611, 25612);
        recommend(256, 2562, "修行文章", 'c', 25621, 25622);

        // A home tab counts what its screen lists: the live album's chants (8), the home feed (7), the books (6),
        // else the albums of the tab's special type.
        for (Map<String, Object> a : albums) {
            if (i(a, "SpecialType") != 0) continue;
            int tab = i(a, "Id");
            int n = tab == 8 ? i(find(albums, 225), "FileCount")
                    : tab == 7 ? where(recommends, r -> i(r, "Type") == 7 && i(r, "Id") != 0).size()
                    : tab == 6 ? where(books, k -> !b(k, "IsDeleted")).size()
                    : where(albums, x -> i(x, "SpecialType") == tab && !b(x, "IsDeleted")).size();
            a.put("FileCount", n);
            a.put("Count", n);
        }

        banner(9, 0, 0, 0, "启动页", "");
        for (int type : new int[]{1, 2, 3, 4, 5, 7, 256}) {
            banner(type, 0, 4, type == 1 ? 102 : type == 2 ? 202 : type == 3 ? 301 : type == 4 ? 402 : type == 5 ? 502 : 2561, "专辑推荐", "");
            banner(type, 0, 3, 0, "活动介绍", "https://www.example.org/event/" + type);
        }
        banner(253, 2530, 2, 25311, "专题视频", "");
        banner(253, 2530, 1, 1021, "专题音频", "");

        long live = startedAt - startedAt % MIN;
        lives.add(row("Id", 1, "Name", "上次直播", "Author", "讲师1", "PublishDate", live - 48 * 60 * MIN,
                "VideoUrl", "upload/live/live_1/sd/stream.mp4", "AudioUrl", "upload/live/live_1/stream.wav",
                "StartTime", live - 26 * 60 * MIN, "EndTime", live - 24 * 60 * MIN, "StartTimeReal", live - 26 * 60 * MIN,
                "EndTimeReal", live - 24 * 60 * MIN, "Remark", "已结束", "IsEnable", true, "PicBefore", "upload/cover/live_1_before.png",
                "PicProcessing", "upload/cover/live_1_on.png", "PicEnd", "upload/cover/live_1_end.png", "PicError", "upload/cover/live_1_error.png",
                "CreateTime", T0, "UpdateTime", tick()));
        lives.add(row("Id", 2, "Name", "今日直播", "Author", "讲师2", "PublishDate", live - 24 * 60 * MIN,
                "VideoUrl", "upload/live/live_2/sd/stream.mp4", "AudioUrl", "upload/live/live_2/stream.wav",
                "StartTime", live - 30 * MIN, "EndTime", live + 24 * 60 * MIN, "StartTimeReal", live - 30 * MIN,
                "EndTimeReal", live + 24 * 60 * MIN, "Remark", "直播中", "IsEnable", true, "PicBefore", "upload/cover/live_2_before.png",
                "PicProcessing", "upload/cover/live_2_on.png", "PicEnd", "upload/cover/live_2_end.png", "PicError", "upload/cover/live_2_error.png",
                "CreateTime", T0, "UpdateTime", tick()));
        seconds.put("upload/live/live_1/stream.wav", 10);
        seconds.put("upload/live/live_2/stream.wav", 10);

        for (int n = 1; n <= 4; n++) {
            long t = tick();
            notices.add(row("Id", n, "Guid", "notice-" + n, "AppId", 2, "AppVersion", "", "Title", n == 3 ? "滚动通知" : "通知公告 " + n,
                    "Type", n == 3 ? 2 : 1, "Source", "系统", "OpenType", 0, "OpenId", 0, "OpenUrl", "", "CoverImg", "upload/cover/notice_" + n + ".png",
                    "Content", "<p>通知内容 " + n + "</p>", "CreateTime", t, "UpdateTime", t,
                    "StartTime", n == 3 ? live - 60 * MIN : t, "EndTime", n == 3 ? live + 24 * 60 * MIN : t + 365L * 24 * 60 * MIN,
                    "SortNum", n, "IsDeleted", n == 4, "Position", 0, "State", 1));
        }
        for (int n = 1; n <= 3; n++) {
            pushes.add(row("Id", n, "Platform", 1, "Type", "1", "Description", "推送说明 " + n, "DisplayType", "notification",
                    "Title", "个性化推送 " + n, "Text", "推送内容 " + n, "Ticker", "推送 " + n, "AfterOpen", "go_app", "DeviceTokens", "",
                    "Url", "", "Activity", "", "Extra", "", "DataJson", "", "ApiResult", "", "MsgId", "msg-" + n, "TaskId", "task-" + n,
                    "ErrorCode", "", "ErrorMsg", "", "CreateTime", tick(), "IsDeleted", false));
        }

        members.add(member(10001, "13800000001", "测试用户", "upload/cover/member_10001.png", tick()));
        members.add(member(10002, "13800000002", "第二用户", "upload/cover/member_10002.png", tick()));
        bindings.add(row("Type", 1, "LoginId", "wx-10001", "MemberId", 10001));
        bindings.add(row("Type", 2, "LoginId", "qq-10002", "MemberId", 10002));
        int[][] kept = {{1, 102}, {1, 243}, {2, 1021}, {2, 1031}, {3, 2021}, {3, 2022}, {6, 601}, {6, 603}};
        for (int n = 0; n < kept.length; n++) {
            long t = tick();
            collections.add(row("Id", n + 1, "Type", kept[n][0], "FileId", kept[n][1], "MemberId", 10001, "CreateTime", t,
                    "UpdateTime", t, "IsDeleted", false));
        }
        for (int n = 0; n < 2; n++) {
            Map<String, Object> c = find(chants, n == 0 ? 1021 : 2021);
            oplogs.add(row("Id", n + 1, "OpType", n == 0 ? 2 : 3, "OpTypeName", s(c, "ChantDesTitle"), "OpFileId", c.get("Id"),
                    "MemberId", 10001, "OpFileName", c.get("ChantName"), "PhoneId", "", "SubmitTime", tick(), "Progress", 1000L,
                    "IsDeleted", false));
        }

        tables.putAll(Map.of("albums", albums, "chants", chants, "recommends", recommends, "lives", lives, "notices", notices,
                "pushes", pushes, "ptypes", ptypes, "books", books, "chapters", chapters, "banners", banners));
        tables.putAll(Map.of("members", members, "bindings", bindings, "collections", collections, "oplogs", oplogs,
                "feedbacks", feedbacks, "crashes", crashes));
        for (List<Map<String, Object>> t : tables.values()) {
            for (Map<String, Object> r : t) {
                for (Object v : r.values()) {
                    if (v instanceof String && ((String) v).startsWith("upload/")) {
                        String f = (String) v;
                        files.add(f);
                        if (f.contains("/sd/")) files.add(f.replace("/sd/", "/hd/"));
                    }
                }
            }
        }
        files.add(APK_FILE);
    }
}
