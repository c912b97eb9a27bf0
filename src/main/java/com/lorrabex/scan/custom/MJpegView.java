package com.lorrabex.scan.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Shows the 360° camera's live preview: an MJPEG stream (JPEG parts, each with a Content-Length
 * header) read on a thread of its own, each frame drawn as it arrives.
 */
public class MJpegView extends AppCompatImageView {

    private volatile Thread mThread;

    public MJpegView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Asks the camera at cameraUrl for its live preview and plays it until stopPlayback. */
    public void startPlayback(String cameraUrl) {
        stopPlayback();
        mThread = new Thread(() -> play(cameraUrl));
        mThread.start();
    }

    public void stopPlayback() {
        mThread = null;
    }

    @SuppressWarnings("deprecation")
    private void play(String cameraUrl) {
        Thread thread = Thread.currentThread();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(cameraUrl + "osc/commands/execute").openConnection();
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write("{\"name\":\"camera.getLivePreview\"}".getBytes(StandardCharsets.UTF_8));
            }
            DataInputStream in = new DataInputStream(new BufferedInputStream(connection.getInputStream()));
            while (mThread == thread) {
                int length = -1;
                for (String line = ""; length < 0 || !line.isEmpty(); ) {
                    line = in.readLine();
                    if (line == null) {
                        return;
                    }
                    if (line.toLowerCase().startsWith("content-length:")) {
                        length = Integer.parseInt(line.substring(15).trim());
                    }
                }
                byte[] frame = new byte[length];
                in.readFully(frame);
                Bitmap bitmap = BitmapFactory.decodeByteArray(frame, 0, length);
                post(() -> setImageBitmap(bitmap));
            }
        } catch (IOException e) {
            // The stream ended or the camera is out of reach: the last frame stays.
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
