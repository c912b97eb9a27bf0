/*
 * Stand-in for the 360° camera, a device the app reaches over the camera's own Wi-Fi: an HTTP
 * server on 127.0.0.1 that answers the camera commands the app sends (info with serial number
 * and MAC, state with battery and storage, take a picture, list and delete files, get and set
 * options, reset) and streams a live preview as MJPEG of frames it draws.
 * Run: java stubcamera.StubCamera [port]   (port 0 takes a free one; default 18081)
 */
package stubcamera;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class StubCamera {

    public static final String SERIAL_NUMBER = "YL00105377";
    public static final String MAC_ADDRESS = "58:38:79:10:53:77";
    private static final long TOTAL_SPACE = 8L << 30;
    private static final long PICTURE_SIZE = 6L << 20;
    private static final String DEFAULT_OPTIONS = "{\"exposureProgram\":2,\"_filter\":\"off\",\"exposureCompensation\":0.0,"
            + "\"whiteBalance\":\"auto\",\"iso\":100,\"shutterSpeed\":0.0166,\"aperture\":2.0}";

    private final HttpServer mHttpServer;
    private final List<String> mFiles = new ArrayList<>();
    private JsonObject mOptions;
    private double mBatteryLevel;
    private int mPictureNumber;

    public StubCamera(int port) throws IOException {
        reset();
        mHttpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mHttpServer.createContext("/", this::serve);
        mHttpServer.setExecutor(Executors.newCachedThreadPool());
        mHttpServer.start();
    }

    public static void main(String[] args) throws IOException {
        StubCamera camera = new StubCamera(args.length > 0 ? Integer.parseInt(args[0]) : 18081);
        System.out.println("camera stand-in at " + camera.url());
    }

    public String url() {
        return "http://127.0.0.1:" + mHttpServer.getAddress().getPort() + "/";
    }

    /** A fresh camera: no pictures, a full battery, the factory options. */
    public synchronized void reset() {
        mFiles.clear();
        mBatteryLevel = 1.0;
        mPictureNumber = 0;
        mOptions = JsonParser.parseString(DEFAULT_OPTIONS).getAsJsonObject();
    }

    private void serve(HttpExchange exchange) throws IOException {
        JsonElement body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
        JsonObject request = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        // The preview starts whatever the path, as long as the body names camera.getLivePreview;
        // the Open Spherical Camera API sends that command to /osc/commands/execute.
        if (request.has("name") && "camera.getLivePreview".equals(request.get("name").getAsString())) {
            preview(exchange);
            return;
        }
        JsonObject answer;
        int status = 200;
        try {
            answer = answer(exchange.getRequestURI().getPath(), request);
        } catch (RuntimeException e) {
            status = 400;
            answer = new JsonObject();
            answer.addProperty("state", "error");
            answer.addProperty("message", e.getMessage());
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized JsonObject answer(String path, JsonObject request) {
        JsonObject answer = new JsonObject();
        // The API's info answer also has manufacturer, model, firmware version and supported API
        // levels, none of which are given here.
        if (path.equals("/osc/info")) {
            answer.addProperty("serialNumber", SERIAL_NUMBER);
            answer.addProperty("macAddress", MAC_ADDRESS);
            return answer;
        }
        // The API's state answer also carries a fingerprint, which this one lacks.
        if (path.equals("/osc/state")) {
            JsonObject state = new JsonObject();
            state.addProperty("batteryLevel", mBatteryLevel);
            state.addProperty("remainingSpace", TOTAL_SPACE - mFiles.size() * PICTURE_SIZE);
            state.addProperty("totalSpace", TOTAL_SPACE);
            answer.add("state", state);
            return answer;
        }
        if (!path.equals("/osc/commands/execute")) {
            throw new IllegalArgumentException("no such path: " + path);
        }
        String name = request.get("name").getAsString();
        JsonObject parameters = request.has("parameters") ? request.getAsJsonObject("parameters") : new JsonObject();
        JsonObject results = new JsonObject();
        switch (name) {
            case "camera.takePicture":
                // The fileUrl points into files/ on this server, which serves no such path, so
                // fetching it fails in answer as an unknown path; a camera returns the picture
                // there.
                String fileUrl = url() + "files/R" + String.format("%07d", ++mPictureNumber) + ".JPG";
                mFiles.add(fileUrl);
                mBatteryLevel = Math.max(0, mBatteryLevel - 0.01);
                results.addProperty("fileUrl", fileUrl);
                break;
            case "camera.listFiles":
                // Parameters such as entryCount are ignored and no totalEntries is returned,
                // though the API's listFiles takes and returns them.
                JsonArray entries = new JsonArray();
                for (String file : mFiles) {
                    JsonObject entry = new JsonObject();
                    entry.addProperty("fileUrl", file);
                    entries.add(entry);
                }
                results.add("entries", entries);
                break;
            case "camera.delete":
                for (JsonElement file : parameters.getAsJsonArray("fileUrls")) {
                    if (file.getAsString().equals("all")) {
                        mFiles.clear();
                    } else if (!mFiles.remove(file.getAsString())) {
                        throw new IllegalArgumentException("no such file: " + file.getAsString());
                    }
                }
                break;
            case "camera.getOptions":
                JsonObject options = new JsonObject();
                for (JsonElement option : parameters.getAsJsonArray("optionNames")) {
                    options.add(option.getAsString(), mOptions.get(option.getAsString()));
                }
                results.add("options", options);
                break;
            case "camera.setOptions":
                for (String option : parameters.getAsJsonObject("options").keySet()) {
                    if (!mOptions.has(option)) {
                        throw new IllegalArgumentException("no such option: " + option);
                    }
                    mOptions.add(option, parameters.getAsJsonObject("options").get(option));
                }
                break;
            case "camera.reset":
                mOptions = JsonParser.parseString(DEFAULT_OPTIONS).getAsJsonObject();
                break;
            default:
                throw new IllegalArgumentException("unknown command: " + name);
        }
        answer.addProperty("name", name);
        answer.addProperty("state", "done");
        answer.add("results", results);
        return answer;
    }

    /** Sends drawn JPEG frames, ten a second, until the app closes the stream. */
    private void preview(HttpExchange exchange) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "multipart/x-mixed-replace; boundary=frame");
        exchange.sendResponseHeaders(200, 0);
        try (OutputStream out = exchange.getResponseBody()) {
            for (int frame = 0; ; frame++) {
                BufferedImage image = new BufferedImage(320, 160, BufferedImage.TYPE_INT_RGB);
                Graphics2D graphics = image.createGraphics();
                graphics.setColor(Color.getHSBColor(frame % 100 / 100f, 0.6f, 0.9f));
                graphics.fillRect(0, 0, 320, 160);
                graphics.setColor(Color.BLACK);
                graphics.fillRect(frame * 8 % 320, 60, 40, 40);
                graphics.dispose();
                ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                ImageIO.write(image, "jpg", jpeg);
                out.write(("--frame\r\nContent-Type: image/jpeg\r\nContent-Length: " + jpeg.size() + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                jpeg.writeTo(out);
                out.write("\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
                Thread.sleep(100);
            }
        } catch (IOException | InterruptedException e) {
            // The app closed the stream.
        }
    }
}
