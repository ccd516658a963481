package upload;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.pzs.gpjl.R;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import g.api.http.HttpClient;
import g.app.dr.UP;
import g.app.dr.bean.BaseBean;
import sdk.SdkInitializer;

/**
 * Uploads picked media to the server's file store: {@code POST <base>sys/file_upload.do}, one
 * file per multipart/form-data request, with the text field {@code dir} naming the folder and the
 * usual headers ({@code _token} and the others of {@link UP#setParamsHeader}). The reply is the
 * usual envelope whose {@code datas} is the stored path (e.g. "upload/feedback/&lt;id&gt;.png"),
 * which the server serves back at base URL + path. Each stored path is put into its media's
 * custom data ({@link LocalMedia#getCustomData()}).
 */
public final class FileUploader {

    private static final String SUB_URL = "sys/file_upload.do";
    private static final int READ_TIMEOUT_MS = 60000;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** One thread, so the files of a job go up one after the other, in order. */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "FileUploader");
        t.setDaemon(true);
        return t;
    });

    private FileUploader() {
    }

    /**
     * The server folder for uploads of one kind, e.g. "feedback" (stored under
     * "upload/feedback/").
     */
    public static String getUploadDir(Context context, String folder) {
        return folder;
    }

    /**
     * Returns at once; the callback then gets onStart, and either onSuccess with the same media
     * (each with its stored path as custom data) or onError at the first failed file.
     */
    public static void upload(Context context, final ArrayList<LocalMedia> medias, final String dir,
                              final UploadCallback<List<LocalMedia>> callback) {
        final Context appContext = context.getApplicationContext();
        // Headers are read now, on the calling thread, like every other request's.
        final Map<String, String> headers = UP.setParamsHeader(context, null).getHeaders();
        final String url = SdkInitializer.getBaseUrl() + SUB_URL;
        MAIN.post(callback::onStart);
        EXECUTOR.execute(() -> {
            try {
                for (LocalMedia media : medias) {
                    media.setCustomData(send(appContext, url, headers, dir, media));
                }
                MAIN.post(() -> callback.onSuccess(medias));
            } catch (UploadException e) {
                MAIN.post(() -> callback.onError(e, e.getMessage()));
            } catch (Exception e) {
                final String msg = appContext.getString(R.string.toast_err_net);
                MAIN.post(() -> callback.onError(e, msg));
            }
        });
    }

    /** A reply with a status other than success; the message is the server's. */
    private static final class UploadException extends IOException {
        UploadException(String message) {
            super(message);
        }
    }

    /** Sends one file and returns the stored path. Runs on the upload thread. */
    private static String send(Context context, String url, Map<String, String> headers, String dir,
                               LocalMedia media) throws IOException {
        String boundary = "----FileUploader" + System.nanoTime();
        String path = media.getAvailablePath();
        String mimeType = media.getMimeType() != null ? media.getMimeType() : "application/octet-stream";
        String fileName = media.getFileName() != null ? media.getFileName()
                : path.substring(path.lastIndexOf('/') + 1);

        ByteArrayOutputStream body = new ByteArrayOutputStream();
        writeText(body, "--" + boundary + "\r\n"
                + "Content-Disposition: form-data; name=\"dir\"\r\n\r\n"
                + dir + "\r\n"
                + "--" + boundary + "\r\n"
                + "Content-Disposition: form-data; name=\"file\"; filename=\"" + fileName.replace("\"", "") + "\"\r\n"
                + "Content-Type: " + mimeType + "\r\n\r\n");
        InputStream in = PictureMimeType.isContent(path)
                ? context.getContentResolver().openInputStream(Uri.parse(path))
                : new FileInputStream(path);
        try {
            copy(in, body);
        } finally {
            in.close();
        }
        writeText(body, "\r\n--" + boundary + "--\r\n");
        byte[] out = body.toByteArray();

        byte[] reply = HttpClient.exchange("POST", url, headers,
                "multipart/form-data; boundary=" + boundary, out, READ_TIMEOUT_MS);
        BaseBean<String> bean = new Gson().fromJson(new String(reply, StandardCharsets.UTF_8),
                new TypeToken<BaseBean<String>>() {
                }.getType());
        if (bean == null || bean.status != BaseBean.STATE_SUCC || bean.getD() == null) {
            throw new UploadException(bean == null ? "" : bean.message);
        }
        return bean.getD();
    }

    private static void writeText(OutputStream out, String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.UTF_8));
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
    }
}
