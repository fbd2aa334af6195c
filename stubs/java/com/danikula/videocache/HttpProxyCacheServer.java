package com.danikula.videocache;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for AndroidVideoCache's proxy (the library is not served here), written from the app's
 * calls. A local HTTP server on 127.0.0.1 streams a remote file to the player and writes it into
 * the cache directory as it goes; once the whole file is there, later requests are answered from
 * it. Listeners hear the cached share in percent on the main thread, 100 when it is complete.
 */
public class HttpProxyCacheServer {

    private final File mCacheDir;
    private final ServerSocket mServerSocket;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, List<CacheListener>> mListeners = new HashMap<>();
    private final Set<String> mCaching = new HashSet<>();
    private volatile boolean mShutdown;

    /**
     * This stub is built from a cache directory, whereas AndroidVideoCache's public constructor
     * takes a Context and sets everything else through its Builder.
     */
    public HttpProxyCacheServer(File cacheDir) {
        mCacheDir = cacheDir;
        mCacheDir.mkdirs();
        ServerSocket socket = null;
        try {
            socket = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        mServerSocket = socket;
        if (socket != null) {
            Thread accept = new Thread(new Runnable() {
                @Override
                public void run() {
                    acceptLoop();
                }
            }, "ProxyCacheServer");
            accept.setDaemon(true);
            accept.start();
        }
    }

    /**
     * The cached file when it is complete, else the proxy address, or the url itself when the
     * proxy is not running.
     */
    public String getProxyUrl(String url) {
        File cached = getCacheFile(url);
        if (cached.exists()) {
            return cached.getAbsolutePath();
        }
        if (mServerSocket == null || mShutdown) {
            return url;
        }
        try {
            return "http://127.0.0.1:" + mServerSocket.getLocalPort() + "/" + URLEncoder.encode(url, "UTF-8");
        } catch (IOException e) {
            return url;
        }
    }

    public void registerCacheListener(CacheListener listener, String url) {
        synchronized (mListeners) {
            List<CacheListener> list = mListeners.get(url);
            if (list == null) {
                list = new ArrayList<>();
                mListeners.put(url, list);
            }
            list.add(listener);
        }
        File cached = getCacheFile(url);
        if (cached.exists()) {
            notifyListeners(cached, url, 100);
        }
    }

    public void unregisterCacheListener(CacheListener listener) {
        synchronized (mListeners) {
            for (List<CacheListener> list : mListeners.values()) {
                list.remove(listener);
            }
        }
    }

    public void shutdown() {
        mShutdown = true;
        try {
            if (mServerSocket != null) {
                mServerSocket.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The cache file of a url is named by its path on the server with '/' as '_', the name the
     * app gives a downloaded file, so a fully cached track is found as downloaded.
     */
    private File getCacheFile(String url) {
        String path = url.replaceAll("[?#].*$", "").replaceFirst("^[a-zA-Z]+://[^/]*", "").replaceAll("^/+", "");
        // Cache names come from the url's path in this stub, whereas AndroidVideoCache by default
        // names files by an MD5 hash of the url. AndroidVideoCache also trims its cache to a size
        // limit (512 MB by default), which this stub never does.
        return new File(mCacheDir, path.isEmpty() ? "index" : path.replace('/', '_'));
    }

    private void notifyListeners(final File file, final String url, final int percents) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                List<CacheListener> list;
                synchronized (mListeners) {
                    list = mListeners.containsKey(url) ? new ArrayList<>(mListeners.get(url)) : new ArrayList<CacheListener>();
                }
                for (CacheListener listener : list) {
                    listener.onCacheAvailable(file, url, percents);
                }
            }
        });
    }

    private void acceptLoop() {
        while (!mShutdown) {
            try {
                final Socket client = mServerSocket.accept();
                Thread worker = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        serve(client);
                    }
                }, "ProxyCacheClient");
                worker.setDaemon(true);
                worker.start();
            } catch (IOException e) {
                // closed by shutdown
            }
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = in.read()) >= 0 && c != '\n') {
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return line.toString();
    }

    private void serve(Socket client) {
        try {
            InputStream request = client.getInputStream();
            String[] requestLine = readLine(request).split(" ");
            long offset = 0;
            for (String header = readLine(request); !header.isEmpty(); header = readLine(request)) {
                if (header.toLowerCase().startsWith("range:")) {
                    String value = header.substring(header.indexOf('=') + 1).trim();
                    offset = Long.parseLong(value.substring(0, value.indexOf('-')));
                }
            }
            if (requestLine.length < 2 || requestLine[1].length() < 2) {
                return;
            }
            String url = URLDecoder.decode(requestLine[1].substring(1), "UTF-8");
            OutputStream out = client.getOutputStream();
            File cached = getCacheFile(url);
            if (cached.exists()) {
                serveFile(cached, offset, out);
            } else {
                serveRemote(url, cached, offset, out);
            }
        } catch (Exception e) {
            // the player went away or the source failed
        } finally {
            try {
                client.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private static void writeHead(OutputStream out, boolean partial, String type, long length, long offset, long total) throws IOException {
        StringBuilder head = new StringBuilder(partial ? "HTTP/1.1 206 Partial Content\r\n" : "HTTP/1.1 200 OK\r\n");
        head.append("Accept-Ranges: bytes\r\nConnection: close\r\n");
        if (type != null) {
            head.append("Content-Type: ").append(type).append("\r\n");
        }
        if (length >= 0) {
            head.append("Content-Length: ").append(length).append("\r\n");
        }
        if (partial && total > 0) {
            head.append("Content-Range: bytes ").append(offset).append('-').append(total - 1).append('/').append(total).append("\r\n");
        }
        out.write(head.append("\r\n").toString().getBytes("UTF-8"));
    }

    private static void serveFile(File file, long offset, OutputStream out) throws IOException {
        long total = file.length();
        writeHead(out, offset > 0, null, total - offset, offset, total);
        RandomAccessFile in = new RandomAccessFile(file, "r");
        try {
            in.seek(offset);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } finally {
            in.close();
        }
    }

    /**
     * A request from the start of a file that is not being cached yet caches it; other requests
     * (seeks, a second connection) are only passed through.
     */
    private void serveRemote(String url, File cached, long offset, OutputStream out) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        if (offset > 0) {
            conn.setRequestProperty("Range", "bytes=" + offset + "-");
        }
        int code = conn.getResponseCode();
        long length = conn.getContentLengthLong();
        boolean partial = code == HttpURLConnection.HTTP_PARTIAL;
        writeHead(out, partial, conn.getContentType(), length, offset, partial ? offset + length : length);
        boolean cache;
        synchronized (mCaching) {
            cache = code == HttpURLConnection.HTTP_OK && !mCaching.contains(url) && mCaching.add(url);
        }
        File part = new File(cached.getPath() + ".download");
        InputStream in = conn.getInputStream();
        FileOutputStream file = cache ? new FileOutputStream(part) : null;
        try {
            byte[] buffer = new byte[8192];
            long done = 0;
            int percents = -1;
            boolean playerGone = false;
            int read;
            while (!mShutdown && (read = in.read(buffer)) > 0) {
                if (!playerGone) {
                    try {
                        out.write(buffer, 0, read);
                    } catch (IOException e) {
                        // the player closed the connection; the download goes on into the cache
                        playerGone = true;
                    }
                }
                if (file == null) {
                    if (playerGone) {
                        break;
                    }
                    continue;
                }
                file.write(buffer, 0, read);
                done += read;
                if (length > 0 && (int) (done * 100 / length) != percents && done < length) {
                    percents = (int) (done * 100 / length);
                    notifyListeners(part, url, percents);
                }
            }
            if (file != null && !mShutdown && (length < 0 || done == length)) {
                file.close();
                file = null;
                if (part.renameTo(cached)) {
                    notifyListeners(cached, url, 100);
                }
            }
        } finally {
            in.close();
            conn.disconnect();
            if (file != null) {
                file.close();
            }
            if (cache) {
                part.delete();
                synchronized (mCaching) {
                    mCaching.remove(url);
                }
            }
        }
    }
}
