/*
 * Sends feedback, made of an expression payload, an optional screenshot and any queued keyboard
 * expressions, as HTTP POSTs on a fixed thread pool. The send wrappers funnel through sendAll and
 * sendWithMeta into sendWithImage, which picks a destination and submits uploadExpression to the
 * executor. uploadExpression saves the bitmap with BitmapSaver when an attachment directory is
 * set, posts JSON or multipart, then drains the keyboard queue that queueKeyboard fills. The
 * queue, the success counter and the attachment directory live on one lazily created shared
 * instance.
 */
package qualatra.feedback;

import android.graphics.Bitmap;

import qualatra.ads.AdsKeys;
import qualatra.check.ExpressionUtils;
import qualatra.collect.TermList;
import qualatra.common.Logger;
import qualatra.config3.ConfigFactory;
import qualatra.config3.ConfigSource;
import qualatra.strings.EncodedString;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class FeedbackClient {
    private static final EncodedString encodedConstant;
    private static final MediaType jsonMediaType;

    static {
        encodedConstant = new EncodedString(new byte[]{80, 65, 89, 77, 65, 120, 99, 76, 74, 104,
                107, 99, 69, 81, 115, 81, 69, 103, 85, 77, 65, 67, 56, 79, 67, 119, 81, 76, 69, 81, 61, 61, 10});
        // Media type for JSON bodies; postJson passes it to RequestBody.create.
        jsonMediaType = MediaType.parse("application/json; charset=utf-8");
    }

    /**
     * Read by sendWithImage only while enabled is true, and then used as is, without the http
     * check applied to the other sources.
     */
    public static String baseUrl = "null";
    /** System property naming the upload host when remote config gives none, e.g. http://localhost:8080. */
    public static final String URL_PROPERTY = "qualatra.feedback.url";
    /**
     * While false, sendWithImage ignores baseUrl and looks to remote config and then the system
     * property.
     */
    public static boolean enabled = false;
    private static FeedbackClient instance;
    /**
     * Pool size is the processor count at creation; several uploads can run at once, while
     * postMultiples is synchronized so only one caller drains the queue at a time.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
    /**
     * Holds deep copies from queueKeyboard until postMultiples sends and clears them.
     */
    private final CopyOnWriteArrayList<TermList> listeners = new CopyOnWriteArrayList<>();
    /**
     * Counts HTTP 200 responses on both post paths; resetCounter sets it back to 0.
     */
    private AtomicInteger successCount = new AtomicInteger(0);
    /**
     * While null, uploads never save or send a bitmap, even when one is given.
     */
    private File attachmentDir = null;

    private FeedbackClient() {
    }

    /**
     * Creates the instance on the first call and returns the same one afterwards; setAttachmentDir
     * goes through here too.
     */
    public static FeedbackClient getInstance() {
        if (instance == null) {
            instance = new FeedbackClient();
        }
        return instance;
    }

    public static void setAttachmentDir(File attachmentDir) {
        FeedbackClient client = FeedbackClient.getInstance();
        client.attachmentDir = attachmentDir;
    }

    /**
     * Runs on the executor. The multipart endpoint is used only when a directory is set and saving
     * succeeded, else the JSON one; responses are closed at once because only their status
     * matters, through the counter. An exception in the main post skips postMultiples, so queued
     * keyboard items wait for a later upload.
     */
    private void uploadExpression(Bitmap bitmap, FeedbackPayload payload, String baseUrl) {
        File attachment = null;
        try {
            if (attachmentDir != null) {
                attachment = BitmapSaver.saveBitmap(bitmap, attachmentDir);
            }

            JSONObject json = payload.toJson();
            if (attachment == null) {
                postExpression(baseUrl, "/api/expression", json).close();
            } else {
                postAttachment(baseUrl, "/api/expression/attachment", json, attachment).close();
            }

            postMultiples(baseUrl, "/api/expression/multiples");
        } catch (Exception e) {
            Logger.logException(e);
        }
        // Placed after the try so the temporary PNG is removed whether the upload succeeded or
        // failed; delete errors are ignored.
        if (attachment != null) {
            try {
                attachment.delete();
            } catch (Exception ignore) {
            }
        }
    }

    private Response postJson(String baseUrl, String url, String json) throws IOException {
        OkHttpClient client = new OkHttpClient();

        Request.Builder builder = new Request.Builder();
        builder.url(new URL(baseUrl + url));
        builder.header("Content-Type", "application/json");
        builder.header("Accept-Encoding", "gzip, deflate, br");
        builder.header("Accept", "*/*");
        builder.header("AppId", "free.scientific.calculator.t36.ti36.pro");
        builder.header("VersionCode", String.valueOf(20231030));
        builder.header("VersionName", "6.8.1.777");
        RequestBody requestBody = RequestBody.create(jsonMediaType, json);
        builder.post(requestBody);

        // execute blocks until the response arrives, so this must run off the Android main thread,
        // as it does on the executor.
        Response execute = client.newCall(builder.build()).execute();
        if (execute.code() == 200) {
            successCount.incrementAndGet();
        }
        return execute;
    }

    private Response postExpression(String baseUrl, String url, JSONObject payload) throws IOException, JSONException {
        return postJson(baseUrl, url, payload.toString(0));
    }

    /**
     * Sends the file and the JSON text as two form parts named file and expr; no JSON Content-Type
     * header is set because the multipart body supplies its own type.
     */
    private Response postAttachment(String baseUrl, String url, JSONObject payload, File attachment) throws IOException, JSONException {
        OkHttpClient client = new OkHttpClient();

        Request.Builder builder = new Request.Builder();
        builder.url(new URL(baseUrl + url));

        builder.header("Accept-Encoding", "gzip, deflate, br");
        builder.header("Accept", "*/*");
        builder.header("AppId", "free.scientific.calculator.t36.ti36.pro");
        builder.header("VersionCode", String.valueOf(20231030));
        builder.header("VersionName", "6.8.1.777");

        // The part type comes from the file's extension through BitmapSaver.mimeTypeOf.
        String contentType = BitmapSaver.mimeTypeOf(attachment.getPath());
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", attachment.getName(), RequestBody.create(MediaType.parse(contentType), attachment))
                .addFormDataPart("expr", payload.toString(0))
                .build();

        builder.post(requestBody);

        Response execute = client.newCall(builder.build()).execute();
        if (execute.code() == 200) {
            successCount.incrementAndGet();
        }
        return execute;
    }

    /**
     * The TreeSet both snapshots the queue and drops entries that compare equal, so TermList must
     * be Comparable or the constructor throws ClassCastException, which is caught and logged. Each
     * expression becomes a payload with source keyboard and its infix and LaTeX forms, all sent
     * together as one JSON array.
     */
    private synchronized void postMultiples(String baseUrl, String url) {
        Set<TermList> tbSend = new TreeSet<>(listeners);
        if (tbSend.isEmpty()) {
            return;
        }
        try {
            JSONArray array = new JSONArray();
            for (TermList expr : tbSend) {
                String infix = ExpressionUtils.formatDefault(expr);
                String latex = ExpressionUtils.toStringDefault(expr);
                JSONObject json = new FeedbackPayloadBuilder().
                        withSource("keyboard")
                        .withInfix(infix)
                        .withLatex(latex)
                        .build().toJson();
                array.put(json);
            }
            String json = array.toString(0);
            postJson(baseUrl, url, json).close();
        } catch (Exception e) {
            Logger.logException(e);
        }
        // The queue is cleared even when the post failed, so items are not retried; queueKeyboard
        // shares this lock, so nothing can be added between the snapshot and the clear.
        listeners.clear();
    }

    public synchronized void queueKeyboard(TermList expression) {
        try {
            // A deep copy is queued so later edits to the caller's expression do not change what
            // is sent; a failed copy is logged and nothing is queued.
            TermList copy = expression.deepCopy();
            listeners.add(copy);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public int getSuccessCount() {
        return successCount.get();
    }

    public void sendWithBitmap(Bitmap bitmap, TermList expression) {
        sendAll(null, null, null, bitmap, expression, null, null);
    }

    /**
     * sendAll takes latex before asciiMath, the reverse of this method's parameter order.
     */
    public void sendWithLabels(Bitmap bitmap, TermList expression, String asciiMath, String latex) {
        sendAll(null, latex, asciiMath, bitmap, expression, null, null);
    }

    public void sendKeyboard(TermList expression) {
        sendAll(null, null, null, null, expression, null, null);
    }

    /**
     * Sends the payload without an image.
     */
    public void send(FeedbackPayload payload) {
        sendWithImage(payload, null);
    }

    /**
     * Destination is the static baseUrl while enabled. Otherwise it is the remote config BASE_URL
     * when that is an http(s) address, and then the system property qualatra.feedback.url (the
     * setting that points uploads at a host of one's own; no default). With no destination, the
     * call returns silently. Upload is asynchronous, so this returns before any network work.
     */
    public void sendWithImage(final FeedbackPayload payload, final Bitmap bitmap) {
        ConfigSource src = ConfigFactory.getInstance();
        String destination;
        if (enabled) destination = baseUrl;
        else destination = null;
        if (!enabled && src != null) {
            String baseUrl;
            try {
                // getString is reached only when config exists and enabled is false; its value is
                // kept only if it passes isHttpAddress.
                baseUrl = src.getString(AdsKeys.BASE_URL.get());
            } catch (RuntimeException e) {
                // A default stored under the key as another type (a Boolean) is no address.
                baseUrl = null;
            }
            if (isHttpAddress(baseUrl)) {
                destination = baseUrl;
            }
        }

        if (!enabled && destination == null && isHttpAddress(System.getProperty(URL_PROPERTY))) {
            destination = System.getProperty(URL_PROPERTY);
        }
        if (destination == null || destination.isEmpty()) {
            return;
        }

        // Copied to an effectively final local so the lambda can capture it, since destination is
        // assigned in several places.
        String target = destination;
        // Returns at once; exceptions inside uploadExpression are logged there, so the Future is
        // not kept.
        executor.submit(() -> uploadExpression(bitmap, payload, target));
    }

    /** Only an http or https address can be a destination; config values such as "false" are not. */
    static boolean isHttpAddress(String value) {
        if (value == null) {
            return false;
        }
        String lower = value.trim().toLowerCase(java.util.Locale.ROOT);
        return lower.startsWith("http://") || lower.startsWith("https://");
    }

    /**
     * Passes column2, column3 and source to sendWithMeta as null.
     */
    public void sendAll(String infix,
                        String latex, String asciiMath,
                        Bitmap bitmap, TermList expression,
                        Object column0, Object column1) {
        sendWithMeta(infix, latex, asciiMath, bitmap, expression, column0, column1,
                null, null, null);
    }

    /**
     * Copies the expression before building the payload, so the asynchronous upload sees its state
     * at call time; any failure while copying, building or submitting is logged and nothing is
     * sent.
     */
    public void sendWithMeta(String infix,
                             String latex, String asciiMath,
                             Bitmap bitmap, TermList expression,
                             Object column0, Object column1,
                             Object column2, Object column3,
                             String source) {
        try {
            String infixDefault = infix;
            String latexDefault = latex;
            String asciiMathDefault = asciiMath;
            if (expression != null) {
                expression = expression.deepCopy();
            }

            FeedbackPayloadBuilder builder = new FeedbackPayloadBuilder()
                    .withInfix(infixDefault)
                    .withLatex(latexDefault)
                    .withAsciiMath(asciiMathDefault)
                    .withExpression(expression)
                    .withColumn0(column0)
                    .withColumn1(column1)
                    .withColumn2(column2)
                    .withColumn3(column3)
                    .withSource(source);
            FeedbackPayload payload = builder.build();
            sendWithImage(payload, bitmap);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public void sendBitmap(Bitmap bitmap) {
        sendAll(null, null, null, bitmap, null, null, null);
    }

    public void sendWithJson(String latex, JSONObject json) {
        sendAll(null, latex, null, null, null, null, json);
    }

    public void resetCounter() {
        this.successCount.set(0);
    }

    /**
     * Stops new submissions, then waits up to ten minutes for queued uploads; after this,
     * sendWithImage on the shared instance throws RejectedExecutionException from submit.
     */
    public void shutdownAndWait() throws InterruptedException {
        executor.shutdown();
        executor.awaitTermination(10, TimeUnit.MINUTES);
    }
}
