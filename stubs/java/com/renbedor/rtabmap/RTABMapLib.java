/*
 * Stand-in for the native 3D-mapping library and its GL renderer (not rebuilt): keeps the mapping
 * state and the mesh mapped so far (a floor quad), clears each frame, writes the mesh as OBJ.
 */
package com.renbedor.rtabmap;

import android.opengl.GLSurfaceView;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class RTABMapLib implements GLSurfaceView.Renderer {
    boolean paused;
    int camera;
    boolean floorVisible;
    private String mesh = "v -1 0 -1\nv 1 0 -1\nv 1 0 1\nv -1 0 1\nf 1 2 3 4\n";

    public void setPausedMapping(boolean paused) {
        this.paused = paused;
    }

    public void setCamera(int camera) {
        this.camera = camera;
    }

    public void setFloorVisible(boolean visible) {
        floorVisible = visible;
    }

    public void resetMapping() {
        mesh = "";
    }

    public void exportMesh(File file) throws IOException {
        try (Writer writer = new FileWriter(file)) {
            writer.write(mesh);
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        gl.glClearColor(0.2f, 0.2f, 0.2f, 1f);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        gl.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
    }
}
