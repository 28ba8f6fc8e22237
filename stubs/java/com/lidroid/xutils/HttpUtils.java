/*
 * Stand-in for xUtils 2 (com.lidroid.xutils), which no registry serves: a small working
 * replacement of the members this app calls. send POSTs the form fields and download saves a
 * file, each with HttpURLConnection on a worker thread; the callbacks run on the main thread.
 */
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtils {

    private static final int DEFAULT_TIMEOUT = 15 * 1000;
    /**
     * Progress is reported at most once per second for every request. xUtils lets a
     * RequestCallBack set its own rate, with one second as the default, but this stub has no way
     * to change it.
     */
    private static final long LOADING_RATE = 1000;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int timeout = DEFAULT_TIMEOUT;

    public HttpUtils configTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> void send(final HttpRequest.HttpMethod method, final String url, final RequestParams params,
                         final RequestCallBack<T> callBack) {
        // Each call starts a new thread, where xUtils runs requests on a shared pool of worker
        // threads, so here many calls made at once all run at the same time.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection conn = open(url);
                    conn.setRequestMethod(method.name());
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    byte[] body = (params == null ? "" : params.toFormBody()).getBytes("UTF-8");
                    OutputStream out = conn.getOutputStream();
                    out.write(body);
                    out.close();
                    if (!checkStatus(conn, callBack)) {
                        return;
                    }
                    InputStream in = conn.getInputStream();
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    copy(in, bytes, -1, null);
                    in.close();
                    conn.disconnect();
                    success(callBack, (T) bytes.toString("UTF-8"));
                } catch (IOException e) {
                    failure(callBack, new HttpException(e), e.getMessage());
                }
            }
        }).start();
    }

    @SuppressWarnings("unchecked")
    public <T> void download(final String url, final String target, final RequestCallBack<T> callBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection conn = open(url);
                    if (!checkStatus(conn, callBack)) {
                        return;
                    }
                    File file = new File(target);
                    long total = conn.getContentLength();
                    InputStream in = conn.getInputStream();
                    OutputStream out = new FileOutputStream(file);
                    long current = copy(in, out, total, callBack);
                    out.close();
                    in.close();
                    conn.disconnect();
                    loading(callBack, total, current);
                    success(callBack, (T) file);
                } catch (IOException e) {
                    failure(callBack, new HttpException(e), e.getMessage());
                }
            }
        }).start();
    }

    private HttpURLConnection open(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(timeout);
        conn.setReadTimeout(timeout);
        return conn;
    }

    private <T> boolean checkStatus(HttpURLConnection conn, RequestCallBack<T> callBack) throws IOException {
        int code = conn.getResponseCode();
        if (code < 300) {
            return true;
        }
        String reason = conn.getResponseMessage();
        conn.disconnect();
        failure(callBack, new HttpException(code, reason), reason);
        return false;
    }

    /**
     * Copies in to out. With a callBack, reports progress at most once per LOADING_RATE.
     */
    private <T> long copy(InputStream in, OutputStream out, long total, RequestCallBack<T> callBack)
            throws IOException {
        byte[] buffer = new byte[8192];
        long current = 0;
        long last = 0;
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
            current += n;
            if (callBack != null && System.currentTimeMillis() - last >= LOADING_RATE) {
                last = System.currentTimeMillis();
                loading(callBack, total, current);
            }
        }
        return current;
    }

    private <T> void loading(final RequestCallBack<T> callBack, final long total, final long current) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onLoading(total, current, false);
            }
        });
    }

    private <T> void success(final RequestCallBack<T> callBack, final T result) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess(new ResponseInfo<T>(result));
            }
        });
    }

    private <T> void failure(final RequestCallBack<T> callBack, final HttpException error, final String msg) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onFailure(error, msg);
            }
        });
    }
}
