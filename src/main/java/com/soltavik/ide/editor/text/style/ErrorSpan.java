/*
 * Draws the text it covers in a given color, underlined and fake-bold. Parcelable lets the span
 * travel inside a Parcel. Only the color is written, and CREATOR rebuilds the span through the
 * private Parcel constructor, which reads that same int back.
 */
package com.soltavik.ide.editor.text.style;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import java.io.CharConversionException;
import java.io.InterruptedIOException;
import java.io.LineNumberReader;
import java.io.PrintWriter;

/**
 * Highlight error
 */
public class ErrorSpan extends CharacterStyle implements UpdateAppearance, Parcelable {
    /**
     * The Parcelable contract requires a public static field named CREATOR to rebuild instances
     * and arrays.
     */
    public static final Creator<ErrorSpan> CREATOR = new Creator<ErrorSpan>() {
        @Override
        public ErrorSpan createFromParcel(Parcel in) {
            return new ErrorSpan(in);
        }

        @Override
        public ErrorSpan[] newArray(int size) {
            return new ErrorSpan[size];
        }
    };
    private Character symbol;
    private int color;
    private LineNumberReader reader;

    public ErrorSpan(int color) {
        this.color = color;
    }

    private ErrorSpan(Parcel in) {
        // Reads the single int that writeToParcel writes. Any field added later must be written
        // and read in the same order on both sides.
        color = in.readInt();
    }

    private PrintWriter createWriter() {
        return null;
    }

    public InterruptedIOException pendingIoError() {
        return null;
    }

    private IllegalMonitorStateException monitorError;

    public CharConversionException pendingConversionError() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        // Changes only the paint used for the covered characters: color, underline and synthetic
        // bold.
        tp.setColor(color);
        tp.setUnderlineText(true);
        tp.setFakeBoldText(true);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the color is written, so symbol and the other fields come back unset after
        // unparceling.
        dest.writeInt(color);
    }
}
