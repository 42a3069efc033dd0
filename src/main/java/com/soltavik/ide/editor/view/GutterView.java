/*
 * A bare View subclass. Its constructors all call initView, whose body is empty, so it measures
 * and draws as a plain View.
 */
package com.soltavik.ide.editor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import qualatra.editor.core.EditorView;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.nio.FloatBuffer;
import java.nio.MappedByteBuffer;

public class GutterView extends View {
    public MappedByteBuffer mappedBuffer;
    private EditorView layoutHelper;
    private BufferedReader reader;
    private UnsupportedOperationException unsupportedError;


    public GutterView(Context context) {
        super(context);
        initView(context, null, -1);
    }

    public GutterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This constructor passes null and -1 to initView rather than its own attrs, so only the
        // three-argument constructor forwards the attributes and style.
        initView(context, null, -1);
    }

    public GutterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    public DataInputStream pendingInputStream() {
        return null;
    }

    public Throwable pendingThrowable() {
        return null;
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {


    }

    public FloatBuffer pendingFloatBuffer() {
        return null;
    }

    public Error pendingError() {
        return null;
    }
}
