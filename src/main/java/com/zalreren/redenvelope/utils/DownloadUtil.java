/*
 * One lazily created singleton holds an OkHttpClient that all downloads share. download enqueues
 * the request and returns at once. The callback writes the body to disk in 2048-byte chunks and
 * reports progress, then success or failure, to the listener. Exactly one of onDownloadSuccess or
 * onDownloadFailed ends each call.
 */
package com.zalreren.redenvelope.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a file with OkHttp. The listener is called on the download thread, not the main one.
 */
public class DownloadUtil {
    private static DownloadUtil instance;
    private final OkHttpClient okHttpClient = new OkHttpClient();

    private DownloadUtil() {
    }

    public static synchronized DownloadUtil get() {
        if (instance == null) {
            instance = new DownloadUtil();
        }
        return instance;
    }

    /**
     * Saves url to saveDir/fileName (making saveDir if needed), reporting the percent done as it
     * goes.
     */
    public void download(String url, String saveDir, String fileName, OnDownloadListener listener) {
        Request request = new Request.Builder().url(url).build();
        // enqueue runs the request on OkHttp's own threads, so download never blocks the caller.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection or I/O failure before a response arrives.
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // A non-2xx reply is closed right away so its connection is released, and no file
                // is created.
                if (!response.isSuccessful()) {
                    response.close();
                    listener.onDownloadFailed(new IOException("下载失败：HTTP " + response.code()));
                    return;
                }
                File dir = new File(saveDir);
                if (!dir.exists()) {
                    // The mkdirs result is not checked. If the directory still does not exist,
                    // opening the stream below throws and the catch reports the failure.
                    dir.mkdirs();
                }
                // An existing file with this name is overwritten, because FileOutputStream
                // truncates it.
                File file = new File(dir, fileName);
                byte[] buf = new byte[2048];
                try (InputStream is = response.body().byteStream();
                     FileOutputStream fos = new FileOutputStream(file)) {
                    // contentLength is -1 when the server sends no length; progress then stays 0
                    // throughout.
                    long total = response.body().contentLength();
                    long sum = 0;
                    int last = -1;
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Reported only when the percent changes.
                        int progress = total > 0 ? (int) (sum * 100 / total) : 0;
                        if (progress != last) {
                            last = progress;
                            listener.onDownloading(progress);
                        }
                    }
                } catch (IOException e) {
                    // No half-written file is left to be taken for a finished one.
                    file.delete();
                    listener.onDownloadFailed(e);
                    return;
                }
                // Reached only after the loop ends and try-with-resources has closed both streams.
                listener.onDownloadSuccess(file);
            }
        });
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        /**
         * @param progress percent done, 0 to 100
         */
        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }
}
