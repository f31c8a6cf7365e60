// Stand-in for the audio recorder library's WAV helper (com.zlw.main.recorderlib).
package com.zlw.main.recorderlib.recorder.wav;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The 44-byte header of a PCM WAV file: "RIFF", size, "WAVE", a 16-byte "fmt " chunk, then
 * "data" and its size, all little-endian.
 */
public class WavUtils {

    public static final int HEADER_SIZE = 44;

    /** The header of a PCM WAV holding dataLength bytes of samples. */
    public static byte[] generateHeader(int dataLength, int sampleRate, int channels, int bitsPerSample) {
        int blockAlign = channels * bitsPerSample / 8;
        byte[] header = new byte[HEADER_SIZE];
        writeAscii(header, 0, "RIFF");
        writeInt(header, 4, 36 + dataLength);
        writeAscii(header, 8, "WAVE");
        writeAscii(header, 12, "fmt ");
        writeInt(header, 16, 16);
        writeShort(header, 20, 1);
        writeShort(header, 22, channels);
        writeInt(header, 24, sampleRate);
        writeInt(header, 28, sampleRate * blockAlign);
        writeShort(header, 32, blockAlign);
        writeShort(header, 34, bitsPerSample);
        writeAscii(header, 36, "data");
        writeInt(header, 40, dataLength);
        return header;
    }

    /**
     * The duration in milliseconds from the header's data size and byte rate; -1 when the file
     * can't be read or is no WAV.
     */
    public static long getWavDuration(String path) {
        byte[] header = new byte[HEADER_SIZE];
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            int read = 0;
            while (read < HEADER_SIZE) {
                int n = in.read(header, read, HEADER_SIZE - read);
                if (n < 0) return -1;
                read += n;
            }
        } catch (IOException e) {
            return -1;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
        if (!"RIFF".equals(new String(header, 0, 4)) || !"WAVE".equals(new String(header, 8, 4))) {
            return -1;
        }
        long byteRate = readInt(header, 28);
        long dataLength = readInt(header, 40);
        if (byteRate <= 0) return -1;
        return dataLength * 1000 / byteRate;
    }

    private static void writeAscii(byte[] b, int at, String s) {
        for (int i = 0; i < s.length(); i++) {
            b[at + i] = (byte) s.charAt(i);
        }
    }

    private static void writeInt(byte[] b, int at, int v) {
        b[at] = (byte) v;
        b[at + 1] = (byte) (v >> 8);
        b[at + 2] = (byte) (v >> 16);
        b[at + 3] = (byte) (v >> 24);
    }

    private static void writeShort(byte[] b, int at, int v) {
        b[at] = (byte) v;
        b[at + 1] = (byte) (v >> 8);
    }

    private static long readInt(byte[] b, int at) {
        return (b[at] & 0xFFL) | (b[at + 1] & 0xFFL) << 8 | (b[at + 2] & 0xFFL) << 16 | (b[at + 3] & 0xFFL) << 24;
    }
}
